/*
 * Turns view tags and layout resource ids from the register module into the matching data binding
 * objects, and answers the reverse lookups the binding runtime asks for. A layout resource id is
 * first narrowed to a small local id from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, and then the
 * root view's tag is checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId works the other way, from a tag string to a resource id, using
 * InnerLayoutIdLookup. convertBrIdToString maps numeric binding property ids to their names
 * through InnerBrLookup. collectDependencies lists the mappers of the libraries and modules whose
 * layouts this one relies on.
 */
package com.zb.module_register;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_register.databinding.BackWhiteBindingImpl;
import com.zb.module_register.databinding.ItemRegisterImageBindingImpl;
import com.zb.module_register.databinding.RegisterBackBlackLayoutBindingImpl;
import com.zb.module_register.databinding.RegisterBindingPhoneBindingImpl;
import com.zb.module_register.databinding.RegisterBirthdayBindingImpl;
import com.zb.module_register.databinding.RegisterCodeBindingImpl;
import com.zb.module_register.databinding.RegisterImagesBindingImpl;
import com.zb.module_register.databinding.RegisterLoginBindingImpl;
import com.zb.module_register.databinding.RegisterLogoBindingImpl;
import com.zb.module_register.databinding.RegisterMainBindingImpl;
import com.zb.module_register.databinding.RegisterNickBindingImpl;
import com.zb.module_register.databinding.RegisterPhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in static initializers, so any
 * number of instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 12, and none of them is 0, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats 0 as "not one of ours". Any new layout needs a new
   * positive, unique constant here, a put in the static block below, a switch case and a tag entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_BACKWHITE = 1;

  private static final int LAYOUT_ITEMREGISTERIMAGE = 2;

  private static final int LAYOUT_REGISTERBACKBLACKLAYOUT = 3;

  private static final int LAYOUT_REGISTERBINDINGPHONE = 4;

  private static final int LAYOUT_REGISTERBIRTHDAY = 5;

  private static final int LAYOUT_REGISTERCODE = 6;

  private static final int LAYOUT_REGISTERIMAGES = 7;

  private static final int LAYOUT_REGISTERLOGIN = 8;

  private static final int LAYOUT_REGISTERLOGO = 9;

  private static final int LAYOUT_REGISTERMAIN = 10;

  private static final int LAYOUT_REGISTERNICK = 11;

  private static final int LAYOUT_REGISTERPHONE = 12;

  /**
   * Keyed by R.layout resource id, with the local LAYOUT_ constant as the value. The initial
   * capacity of 12 matches the twelve puts that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each put ties one resource id to one local id; if two resource ids ever shared a key, the
    // later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.back_white, LAYOUT_BACKWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_image, LAYOUT_ITEMREGISTERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_back_black_layout, LAYOUT_REGISTERBACKBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_binding_phone, LAYOUT_REGISTERBINDINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_birthday, LAYOUT_REGISTERBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_code, LAYOUT_REGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_images, LAYOUT_REGISTERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_login, LAYOUT_REGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_logo, LAYOUT_REGISTERLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_main, LAYOUT_REGISTERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_nick, LAYOUT_REGISTERNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_phone, LAYOUT_REGISTERPHONE);
  }

  /**
   * Builds the binding for a single root view. A layout id that is not in
   * INTERNAL_LAYOUT_ID_LOOKUP returns null without touching the view. A known id with an untagged
   * view throws RuntimeException, and a known id with the wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that is not registered here, get returns the default 0, which fails the > 0 test
    // below and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other layouts are
      // never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its own layout. For example, a view inflated for
      // register_code but tagged "layout/register_phone_0" reaches the LAYOUT_REGISTERCODE case,
      // fails the equals and throws with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_BACKWHITE: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails to match and leads to the throw below rather than a cast error.
          if ("layout/back_white_0".equals(tag)) {
            return new BackWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for back_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERIMAGE: {
          if ("layout/item_register_image_0".equals(tag)) {
            return new ItemRegisterImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_image is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERBACKBLACKLAYOUT: {
          if ("layout/register_back_black_layout_0".equals(tag)) {
            return new RegisterBackBlackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_back_black_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERBINDINGPHONE: {
          if ("layout/register_binding_phone_0".equals(tag)) {
            return new RegisterBindingPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_binding_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERBIRTHDAY: {
          if ("layout/register_birthday_0".equals(tag)) {
            return new RegisterBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERCODE: {
          if ("layout/register_code_0".equals(tag)) {
            return new RegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_code is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERIMAGES: {
          if ("layout/register_images_0".equals(tag)) {
            return new RegisterImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_images is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLOGIN: {
          if ("layout/register_login_0".equals(tag)) {
            return new RegisterLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_login is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERLOGO: {
          if ("layout/register_logo_0".equals(tag)) {
            return new RegisterLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERMAIN: {
          if ("layout/register_main_0".equals(tag)) {
            return new RegisterMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_main is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERNICK: {
          if ("layout/register_nick_0".equals(tag)) {
            return new RegisterNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERPHONE: {
          if ("layout/register_phone_0".equals(tag)) {
            return new RegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here; the switch itself has no path that
    // falls out for a known id, because every case returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root yields several views. A null or empty array returns null before
   * any lookup. For a registered id, only the first view's tag is checked, and a missing tag
   * throws. No layout in this module has a multi-view case, so even a properly tagged first view
   * ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so its tag alone decides whether this throws; the other views'
      // tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, returning 0 both for a null tag and for
   * any tag not in InnerLayoutIdLookup. For example, "layout/register_nick_0" gives
   * R.layout.register_nick, while "layout/register_nick_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is checked for null before unboxing; returning tmpVal directly on a miss would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id, or null for any id outside 0 to 237, since
   * SparseArray.get yields null for a missing key. For example, 128 gives "nick" and 238 gives
   * null. The first call loads InnerBrLookup and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of three new mapper instances on every call; the capacity of 3 matches the
   * three adds. Each mapper covers the layouts and ids of its own package, so this mapper handles
   * only the register layouts listed above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    result.add(new com.zb.module_camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested static class, its table is filled the first time sKeys is read, not when the
   * outer class loads. The 238 entries use contiguous ids from 0 to 237, with the names in
   * alphabetical order after "_all".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 238 equals the number of puts, so the array is not resized while the static block
     * runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(238);

    static {
      // Id 0 is "_all", and every other name occupies the id one higher than the name before it in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNo");
      sKeys.put(2, "accountPerson");
      sKeys.put(3, "adapter");
      sKeys.put(4, "address");
      sKeys.put(5, "addressInfo");
      sKeys.put(6, "age");
      sKeys.put(7, "alipayNotifyUrl");
      sKeys.put(8, "atUserId");
      sKeys.put(9, "atUserImage");
      sKeys.put(10, "atUserNick");
      sKeys.put(11, "attentionQuantity");
      sKeys.put(12, "attentionStatus");
      sKeys.put(13, "bankLogo");
      sKeys.put(14, "bankName");
      sKeys.put(15, "bankType");
      sKeys.put(16, "beLikeCount");
      sKeys.put(17, "beLikeQuantity");
      sKeys.put(18, "beSuperLikeCount");
      sKeys.put(19, "birthday");
      sKeys.put(20, "bloodType");
      sKeys.put(21, "btnName");
      sKeys.put(22, "canUseWallet");
      sKeys.put(23, "canWithdrawCreditWallet");
      sKeys.put(24, "captcha");
      sKeys.put(25, "cityId");
      sKeys.put(26, "cityName");
      sKeys.put(27, "code");
      sKeys.put(28, "concernCount");
      sKeys.put(29, "constellation");
      sKeys.put(30, "content");
      sKeys.put(31, "createTime");
      sKeys.put(32, "creationDate");
      sKeys.put(33, "dayCount");
      sKeys.put(34, "destroyType");
      sKeys.put(35, "distance");
      sKeys.put(36, "districtId");
      // 237 is the highest id; convertBrIdToString returns null for anything above it.
      sKeys.put(37, "districtName");
      sKeys.put(38, "driftBottleId");
      sKeys.put(39, "driftBottleType");
      sKeys.put(40, "dycType");
      sKeys.put(41, "education");
      sKeys.put(42, "extraGiveMoney");
      sKeys.put(43, "faceAttest");
      sKeys.put(44, "fansCount");
      sKeys.put(45, "fansQuantity");
      sKeys.put(46, "feeMoney");
      sKeys.put(47, "feeRates");
      sKeys.put(48, "fileName");
      sKeys.put(49, "forUserId");
      sKeys.put(50, "friendDynId");
      sKeys.put(51, "friendDynamicDycType");
      sKeys.put(52, "friendDynamicGiftId");
      sKeys.put(53, "friendDynamicGiftNum");
      sKeys.put(54, "friendDynamicGoodNum");
      sKeys.put(55, "friendDynamicId");
      sKeys.put(56, "friendDynamicImageSize");
      sKeys.put(57, "friendDynamicImages");
      sKeys.put(58, "friendDynamicReviewNum");
      sKeys.put(59, "friendDynamicText");
      sKeys.put(60, "friendDynamicTitle");
      sKeys.put(61, "friendDynamicVideoUrl");
      sKeys.put(62, "friendTitle");
      sKeys.put(63, "frozenWallet");
      sKeys.put(64, "giftId");
      sKeys.put(65, "giftImage");
      sKeys.put(66, "giftName");
      sKeys.put(67, "giftNumber");
      sKeys.put(68, "givingUserHeadImage");
      sKeys.put(69, "givingUserId");
      sKeys.put(70, "givingUserNick");
      sKeys.put(71, "goodNum");
      sKeys.put(72, "goodNumStr");
      sKeys.put(73, "hasWeixinNum");
      sKeys.put(74, "headImage");
      sKeys.put(75, "height");
      sKeys.put(76, "id");
      sKeys.put(77, "idAttest");
      sKeys.put(78, "idBackImage");
      sKeys.put(79, "idFrontImage");
      sKeys.put(80, "identityNum");
      sKeys.put(81, "image");
      sKeys.put(82, "imageList");
      sKeys.put(83, "imageRes");
      sKeys.put(84, "imageSize");
      sKeys.put(85, "imageUrl");
      sKeys.put(86, "images");
      sKeys.put(87, "imgVerifyStatus");
      sKeys.put(88, "interfaceType");
      sKeys.put(89, "isChecked");
      sKeys.put(90, "isCreate");
      sKeys.put(91, "isDelete");
      sKeys.put(92, "isDoGood");
      sKeys.put(93, "isFinish");
      sKeys.put(94, "isMore");
      sKeys.put(95, "isPair");
      sKeys.put(96, "isPass");
      sKeys.put(97, "isPayed");
      sKeys.put(98, "isRead");
      sKeys.put(99, "isRecorder");
      sKeys.put(100, "isSelect");
      sKeys.put(101, "isThree");
      sKeys.put(102, "isTop");
      sKeys.put(103, "isUpload");
      sKeys.put(104, "isVideo");
      sKeys.put(105, "item");
      sKeys.put(106, "job");
      sKeys.put(107, "latitude");
      sKeys.put(108, "lightIndex");
      sKeys.put(109, "likeCount");
      sKeys.put(110, "likeMeNum");
      sKeys.put(111, "likeOtherStatus");
      sKeys.put(112, "link");
      sKeys.put(113, "linkContent");
      sKeys.put(114, "longitude");
      sKeys.put(115, "mark");
      sKeys.put(116, "memberOfOpenedProductId");
      sKeys.put(117, "memberType");
      sKeys.put(118, "mineInfo");
      sKeys.put(119, "modifyTime");
      sKeys.put(120, "moneyType");
      sKeys.put(121, "moreImages");
      sKeys.put(122, "msgType");
      sKeys.put(123, "myHead");
      sKeys.put(124, "mySex");
      sKeys.put(125, "name");
      sKeys.put(126, "newDycCreateTime");
      sKeys.put(127, "newDycType");
      sKeys.put(128, "nick");
      sKeys.put(129, "noReadNum");
      sKeys.put(130, "number");
      sKeys.put(131, "openAccountLocation");
      sKeys.put(132, "openId");
      sKeys.put(133, "orderNumber");
      sKeys.put(134, "orderStatus");
      sKeys.put(135, "orderTitle");
      sKeys.put(136, "originalMoney");
      sKeys.put(137, "originalPrice");
      sKeys.put(138, "otherHead");
      sKeys.put(139, "otherHeadImage");
      sKeys.put(140, "otherNick");
      sKeys.put(141, "otherSex");
      sKeys.put(142, "otherUserId");
      sKeys.put(143, "pageviews");
      sKeys.put(144, "pairTime");
      sKeys.put(145, "pass");
      sKeys.put(146, "path");
      sKeys.put(147, "payInfo");
      sKeys.put(148, "payMoney");
      sKeys.put(149, "paySayText");
      sKeys.put(150, "payType");
      sKeys.put(151, "personalImage");
      sKeys.put(152, "personalitySign");
      sKeys.put(153, "phone");
      sKeys.put(154, "phoneNum");
      sKeys.put(155, "pollQuantity");
      sKeys.put(156, "popularity");
      sKeys.put(157, "position");
      sKeys.put(158, "price");
      sKeys.put(159, "priceDesc");
      sKeys.put(160, "privateRedPageNum");
      sKeys.put(161, "productCount");
      sKeys.put(162, "productPrice");
      sKeys.put(163, "provinceId");
      sKeys.put(164, "provinceName");
      sKeys.put(165, "pw");
      sKeys.put(166, "realMoney");
      sKeys.put(167, "realName");
      sKeys.put(168, "remark");
      sKeys.put(169, "rentQuantity");
      sKeys.put(170, "replyContent");
      sKeys.put(171, "replyState");
      sKeys.put(172, "replyTime");
      sKeys.put(173, "resLink");
      sKeys.put(174, "resTime");
      sKeys.put(175, "reviewId");
      sKeys.put(176, "reviewMsgId");
      sKeys.put(177, "reviewType");
      sKeys.put(178, "reviewUserId");
      sKeys.put(179, "reviewUserImage");
      sKeys.put(180, "reviewUserNick");
      sKeys.put(181, "reviews");
      sKeys.put(182, "reviewsStr");
      sKeys.put(183, "rewardNum");
      sKeys.put(184, "right");
      sKeys.put(185, "rstatus");
      sKeys.put(186, "second");
      sKeys.put(187, "serviceScope");
      sKeys.put(188, "serviceTags");
      sKeys.put(189, "sessionId");
      sKeys.put(190, "sex");
      sKeys.put(191, "shareName");
      sKeys.put(192, "shareRes");
      sKeys.put(193, "sharetextId");
      sKeys.put(194, "shopUrl");
      sKeys.put(195, "showBottom");
      sKeys.put(196, "showList");
      sKeys.put(197, "showTime");
      sKeys.put(198, "showVideo");
      sKeys.put(199, "simpleDesc");
      sKeys.put(200, "singleImage");
      sKeys.put(201, "size");
      sKeys.put(202, "sizeIndex");
      sKeys.put(203, "stanza");
      sKeys.put(204, "statusType");
      sKeys.put(205, "styleType");
      sKeys.put(206, "systemNewsNum");
      sKeys.put(207, "text");
      sKeys.put(208, "timeScope");
      sKeys.put(209, "title");
      sKeys.put(210, "totalMoney");
      sKeys.put(211, "tranDesc");
      sKeys.put(212, "tranMoney");
      sKeys.put(213, "tranOrderId");
      sKeys.put(214, "tranSimpleDesc");
      sKeys.put(215, "tranType");
      sKeys.put(216, "tranUserId");
      sKeys.put(217, "type");
      sKeys.put(218, "typeName");
      sKeys.put(219, "unionId");
      sKeys.put(220, "unionType");
      sKeys.put(221, "url");
      sKeys.put(222, "useType");
      sKeys.put(223, "useWay");
      sKeys.put(224, "userId");
      sKeys.put(225, "userImage");
      sKeys.put(226, "userName");
      sKeys.put(227, "userNick");
      sKeys.put(228, "userOrderNumber");
      sKeys.put(229, "videoPath");
      sKeys.put(230, "videoUrl");
      sKeys.put(231, "viewModel");
      sKeys.put(232, "vipInfo");
      sKeys.put(233, "wallet");
      sKeys.put(234, "walletInfo");
      sKeys.put(235, "weight");
      sKeys.put(236, "weixinNum");
      sKeys.put(237, "width");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key here must match, character for character,
   * the literal that the matching switch case compares against, or getLayoutId and getDataBinder
   * would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds exactly twelve entries, one per LAYOUT_ constant, and the initial capacity is set to
     * that count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Keys follow "layout/<layout name>_0", which is the same form the root view tag must have.
      // The resource ids are written with the full R class name, but they are the same ids used in
      // the INTERNAL_LAYOUT_ID_LOOKUP block.
      sKeys.put("layout/back_white_0", com.zb.module_register.R.layout.back_white);
      sKeys.put("layout/item_register_image_0", com.zb.module_register.R.layout.item_register_image);
      sKeys.put("layout/register_back_black_layout_0", com.zb.module_register.R.layout.register_back_black_layout);
      sKeys.put("layout/register_binding_phone_0", com.zb.module_register.R.layout.register_binding_phone);
      sKeys.put("layout/register_birthday_0", com.zb.module_register.R.layout.register_birthday);
      sKeys.put("layout/register_code_0", com.zb.module_register.R.layout.register_code);
      sKeys.put("layout/register_images_0", com.zb.module_register.R.layout.register_images);
      sKeys.put("layout/register_login_0", com.zb.module_register.R.layout.register_login);
      sKeys.put("layout/register_logo_0", com.zb.module_register.R.layout.register_logo);
      sKeys.put("layout/register_main_0", com.zb.module_register.R.layout.register_main);
      sKeys.put("layout/register_nick_0", com.zb.module_register.R.layout.register_nick);
      sKeys.put("layout/register_phone_0", com.zb.module_register.R.layout.register_phone);
    }
  }
}
