/*
 * Turns Android layout resource ids and view tags into binding objects for fifteen layouts of this
 * module. It also answers reverse lookups from tag strings to layout ids, and from numeric
 * binding-variable ids to their names. A layout resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which folds it to a local number from 1 to 15. The switch in
 * getDataBinder then checks the root view's tag against the one string that layout accepts and
 * builds the matching BindingImpl. getLayoutId and convertBrIdToString read two nested holder
 * tables that are filled in static initializers and only read afterwards, and collectDependencies
 * lists three further mappers.
 */
package com.zb.module_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_card.databinding.CardDiscoverListBindingImpl;
import com.zb.module_card.databinding.CardFragBindingImpl;
import com.zb.module_card.databinding.CardMainBindingImpl;
import com.zb.module_card.databinding.CardMemberDetailBindingImpl;
import com.zb.module_card.databinding.CardMemberDiscoverBindingImpl;
import com.zb.module_card.databinding.CardMemberVideoBindingImpl;
import com.zb.module_card.databinding.ItemCardBindingImpl;
import com.zb.module_card.databinding.ItemCardDiscoverBindingImpl;
import com.zb.module_card.databinding.ItemCardDiscoverImageBindingImpl;
import com.zb.module_card.databinding.ItemCardImageBindingImpl;
import com.zb.module_card.databinding.ItemCardTagBindingImpl;
import com.zb.module_card.databinding.ItemCardVideoBindingImpl;
import com.zb.module_card.databinding.ProgressBindingImpl;
import com.zb.module_card.databinding.PwsExposureBindingImpl;
import com.zb.module_card.databinding.PwsGuidanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state: every table is static, filled once when its class initializes
 * and never written again, so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 15 with no gaps. Zero stays unused because
   * SparseIntArray.get answers 0 for a missing key, and getDataBinder treats any value not above 0
   * as a layout it does not own.
   */
  private static final int LAYOUT_CARDDISCOVERLIST = 1;

  private static final int LAYOUT_CARDFRAG = 2;

  private static final int LAYOUT_CARDMAIN = 3;

  private static final int LAYOUT_CARDMEMBERDETAIL = 4;

  private static final int LAYOUT_CARDMEMBERDISCOVER = 5;

  private static final int LAYOUT_CARDMEMBERVIDEO = 6;

  private static final int LAYOUT_ITEMCARD = 7;

  private static final int LAYOUT_ITEMCARDDISCOVER = 8;

  private static final int LAYOUT_ITEMCARDDISCOVERIMAGE = 9;

  private static final int LAYOUT_ITEMCARDIMAGE = 10;

  private static final int LAYOUT_ITEMCARDTAG = 11;

  private static final int LAYOUT_ITEMCARDVIDEO = 12;

  private static final int LAYOUT_PROGRESS = 13;

  private static final int LAYOUT_PWSEXPOSURE = 14;

  private static final int LAYOUT_PWSGUIDANCE = 15;

  /**
   * Maps each R.layout id of this module to its local number. The capacity of 15 matches the
   * fifteen puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a resource id with the constant of the same name. A layout reaches a binding
    // only if it has a constant, a put here and a case in getDataBinder. getLayoutId also needs
    // its tag in InnerLayoutIdLookup, otherwise it answers 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_discover_list, LAYOUT_CARDDISCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_frag, LAYOUT_CARDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_main, LAYOUT_CARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_member_detail, LAYOUT_CARDMEMBERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_member_discover, LAYOUT_CARDMEMBERDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_member_video, LAYOUT_CARDMEMBERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, LAYOUT_ITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_discover, LAYOUT_ITEMCARDDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_discover_image, LAYOUT_ITEMCARDDISCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_image, LAYOUT_ITEMCARDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_tag, LAYOUT_ITEMCARDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_video, LAYOUT_ITEMCARDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_exposure, LAYOUT_PWSEXPOSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_guidance, LAYOUT_PWSGUIDANCE);
  }

  /**
   * Builds the binding for one root view. When layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, the
   * result is null and the view is never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids not in the table come back as 0. For example, a layout id from lib_base gives 0 here,
    // and the method ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other modules' layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A view without a tag is rejected with a RuntimeException rather than bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<name>_0. The comparison puts the literal
      // first, so a tag that is not an equal String also fails. That case then throws an
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CARDDISCOVERLIST: {
          if ("layout/card_discover_list_0".equals(tag)) {
            return new CardDiscoverListBindingImpl(component, view);
          }
          // Putting the received tag in the message shows which layout the view was actually
          // inflated from when the two do not match.
          throw new IllegalArgumentException("The tag for card_discover_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDFRAG: {
          if ("layout/card_frag_0".equals(tag)) {
            return new CardFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMAIN: {
          if ("layout/card_main_0".equals(tag)) {
            return new CardMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEMBERDETAIL: {
          if ("layout/card_member_detail_0".equals(tag)) {
            return new CardMemberDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_member_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEMBERDISCOVER: {
          if ("layout/card_member_discover_0".equals(tag)) {
            return new CardMemberDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_member_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEMBERVIDEO: {
          if ("layout/card_member_video_0".equals(tag)) {
            return new CardMemberVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_member_video is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.item_card maps to 7. A tag of layout/item_card_0 yields an
        // ItemCardBindingImpl, while layout/item_card_1 throws.
        case  LAYOUT_ITEMCARD: {
          if ("layout/item_card_0".equals(tag)) {
            return new ItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDDISCOVER: {
          if ("layout/item_card_discover_0".equals(tag)) {
            return new ItemCardDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDDISCOVERIMAGE: {
          if ("layout/item_card_discover_image_0".equals(tag)) {
            return new ItemCardDiscoverImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_discover_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDIMAGE: {
          if ("layout/item_card_image_0".equals(tag)) {
            return new ItemCardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDTAG: {
          if ("layout/item_card_tag_0".equals(tag)) {
            return new ItemCardTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDVIDEO: {
          if ("layout/item_card_video_0".equals(tag)) {
            return new ItemCardVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESS: {
          if ("layout/progress_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSEXPOSURE: {
          if ("layout/pws_exposure_0".equals(tag)) {
            return new PwsExposureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_exposure is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSGUIDANCE: {
          if ("layout/pws_guidance_0".equals(tag)) {
            return new PwsGuidanceBindingImpl(component, view);
          }
          // pws_guidance is the last case. A local number without a case here would leave the
          // switch and reach return null.
          throw new IllegalArgumentException("The tag for pws_guidance is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each number from 1 to 15
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Array form of getDataBinder, taking several root views for one layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a local layout. A missing tag still
      // throws, but no branch here builds a binding, so every one of the fifteen layouts ends at
      // return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Works the opposite way to the tag check in getDataBinder: it turns a tag string into the
   * R.layout id it belongs to, with 0 meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here runs that class's static initializer on first use.
    // Example: layout/progress_0 gives R.layout.progress, while layout/progress_1 is absent and
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null first keeps a missing key from being unboxed into an Integer, which would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup. For example, 105 gives
   * item and 229 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0 to 235 has no entry, and SparseArray.get then returns null, which is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds fresh instances of three mappers: the data binding
   * base-adapters mapper, the xbanner package's mapper and lib_base's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. Callers see the mappers in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.abby.xbanner.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout map. As a nested static class, its initializer runs when sKeys is
   * first read by getLayoutId, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder tests, each paired with the same
     * R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses, giving 15 entries in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key follows the pattern layout/<resource name>_0. HashMap lookups use String.equals,
      // so case and the _0 suffix must match exactly.
      sKeys.put("layout/card_discover_list_0", com.zb.module_card.R.layout.card_discover_list);
      sKeys.put("layout/card_frag_0", com.zb.module_card.R.layout.card_frag);
      sKeys.put("layout/card_main_0", com.zb.module_card.R.layout.card_main);
      sKeys.put("layout/card_member_detail_0", com.zb.module_card.R.layout.card_member_detail);
      sKeys.put("layout/card_member_discover_0", com.zb.module_card.R.layout.card_member_discover);
      sKeys.put("layout/card_member_video_0", com.zb.module_card.R.layout.card_member_video);
      sKeys.put("layout/item_card_0", com.zb.module_card.R.layout.item_card);
      sKeys.put("layout/item_card_discover_0", com.zb.module_card.R.layout.item_card_discover);
      sKeys.put("layout/item_card_discover_image_0", com.zb.module_card.R.layout.item_card_discover_image);
      sKeys.put("layout/item_card_image_0", com.zb.module_card.R.layout.item_card_image);
      sKeys.put("layout/item_card_tag_0", com.zb.module_card.R.layout.item_card_tag);
      sKeys.put("layout/item_card_video_0", com.zb.module_card.R.layout.item_card_video);
      sKeys.put("layout/progress_0", com.zb.module_card.R.layout.progress);
      sKeys.put("layout/pws_exposure_0", com.zb.module_card.R.layout.pws_exposure);
      // A tag added to getDataBinder without a matching entry here would still bind, yet
      // getLayoutId would answer 0 for it.
      sKeys.put("layout/pws_guidance_0", com.zb.module_card.R.layout.pws_guidance);
    }
  }

  /**
   * Holds the id-to-name table of binding variables. It is loaded lazily, like
   * InnerLayoutIdLookup, when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * There are 236 entries with ids 0 through 235 and no gaps, so the initial capacity of 236
     * holds all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(236);

    static {
      // Id 0 is named _all. After it, names rise in character-code order, so capitals sort before
      // lowercase, as in friendDynId coming before friendDynamicDycType.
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
      sKeys.put(25, "cardCallback");
      sKeys.put(26, "cityId");
      sKeys.put(27, "cityName");
      sKeys.put(28, "code");
      sKeys.put(29, "concernCount");
      sKeys.put(30, "constellation");
      sKeys.put(31, "contactNum");
      sKeys.put(32, "content");
      sKeys.put(33, "createTime");
      sKeys.put(34, "creationDate");
      sKeys.put(35, "currentView");
      sKeys.put(36, "dayCount");
      sKeys.put(37, "destroyType");
      sKeys.put(38, "distance");
      sKeys.put(39, "districtId");
      sKeys.put(40, "districtName");
      sKeys.put(41, "driftBottleId");
      sKeys.put(42, "driftBottleType");
      sKeys.put(43, "dycType");
      sKeys.put(44, "education");
      sKeys.put(45, "extraGiveMoney");
      sKeys.put(46, "faceAttest");
      sKeys.put(47, "fansCount");
      sKeys.put(48, "fansQuantity");
      sKeys.put(49, "feeMoney");
      sKeys.put(50, "feeRates");
      sKeys.put(51, "fileName");
      sKeys.put(52, "forUserId");
      sKeys.put(53, "friendDynId");
      sKeys.put(54, "friendDynamicDycType");
      sKeys.put(55, "friendDynamicGiftId");
      sKeys.put(56, "friendDynamicGiftNum");
      sKeys.put(57, "friendDynamicGoodNum");
      sKeys.put(58, "friendDynamicId");
      sKeys.put(59, "friendDynamicImageSize");
      sKeys.put(60, "friendDynamicImages");
      sKeys.put(61, "friendDynamicReviewNum");
      sKeys.put(62, "friendDynamicText");
      sKeys.put(63, "friendDynamicTitle");
      sKeys.put(64, "friendDynamicVideoUrl");
      sKeys.put(65, "friendTitle");
      sKeys.put(66, "frozenWallet");
      sKeys.put(67, "giftId");
      sKeys.put(68, "giftImage");
      sKeys.put(69, "giftName");
      sKeys.put(70, "giftNumber");
      sKeys.put(71, "givingUserHeadImage");
      sKeys.put(72, "givingUserId");
      sKeys.put(73, "givingUserNick");
      sKeys.put(74, "goodNum");
      sKeys.put(75, "goodNumStr");
      sKeys.put(76, "hasWeixinNum");
      sKeys.put(77, "headImage");
      sKeys.put(78, "height");
      sKeys.put(79, "id");
      sKeys.put(80, "idAttest");
      sKeys.put(81, "idBackImage");
      sKeys.put(82, "idFrontImage");
      sKeys.put(83, "identityNum");
      sKeys.put(84, "image");
      sKeys.put(85, "imageList");
      sKeys.put(86, "imageRes");
      sKeys.put(87, "imageSize");
      sKeys.put(88, "images");
      sKeys.put(89, "imgVerifyStatus");
      sKeys.put(90, "info");
      sKeys.put(91, "interfaceType");
      sKeys.put(92, "isAttention");
      sKeys.put(93, "isChecked");
      sKeys.put(94, "isDelete");
      sKeys.put(95, "isDoGood");
      sKeys.put(96, "isImageSelect");
      sKeys.put(97, "isPair");
      sKeys.put(98, "isPass");
      sKeys.put(99, "isPayed");
      sKeys.put(100, "isPlay");
      sKeys.put(101, "isRead");
      sKeys.put(102, "isSelect");
      sKeys.put(103, "isTop");
      sKeys.put(104, "isVideo");
      // Id 105, item, is one of the names a binding variable can report through
      // convertBrIdToString.
      sKeys.put(105, "item");
      sKeys.put(106, "job");
      sKeys.put(107, "latitude");
      sKeys.put(108, "likeCount");
      sKeys.put(109, "likeMeNum");
      sKeys.put(110, "likeOtherStatus");
      sKeys.put(111, "likeType");
      sKeys.put(112, "link");
      sKeys.put(113, "linkContent");
      sKeys.put(114, "longitude");
      sKeys.put(115, "mark");
      sKeys.put(116, "memberInfo");
      sKeys.put(117, "memberOfOpenedProductId");
      sKeys.put(118, "memberType");
      sKeys.put(119, "mineInfo");
      sKeys.put(120, "modifyTime");
      sKeys.put(121, "moneyType");
      sKeys.put(122, "moreImages");
      sKeys.put(123, "msgType");
      sKeys.put(124, "myHead");
      sKeys.put(125, "mySex");
      sKeys.put(126, "name");
      sKeys.put(127, "newDycCreateTime");
      sKeys.put(128, "newDycType");
      sKeys.put(129, "nick");
      sKeys.put(130, "noReadNum");
      sKeys.put(131, "number");
      sKeys.put(132, "openAccountLocation");
      sKeys.put(133, "openId");
      sKeys.put(134, "orderNumber");
      sKeys.put(135, "orderStatus");
      sKeys.put(136, "orderTitle");
      sKeys.put(137, "originalMoney");
      sKeys.put(138, "originalPrice");
      sKeys.put(139, "otherHead");
      sKeys.put(140, "otherHeadImage");
      sKeys.put(141, "otherNick");
      sKeys.put(142, "otherSex");
      sKeys.put(143, "otherUserId");
      sKeys.put(144, "pageviews");
      sKeys.put(145, "pairInfo");
      sKeys.put(146, "pairTime");
      sKeys.put(147, "pass");
      sKeys.put(148, "path");
      sKeys.put(149, "payInfo");
      sKeys.put(150, "payMoney");
      sKeys.put(151, "paySayText");
      sKeys.put(152, "payType");
      sKeys.put(153, "personalImage");
      sKeys.put(154, "personalitySign");
      sKeys.put(155, "phone");
      sKeys.put(156, "phoneNum");
      sKeys.put(157, "pollQuantity");
      sKeys.put(158, "popularity");
      sKeys.put(159, "position");
      sKeys.put(160, "price");
      sKeys.put(161, "priceDesc");
      sKeys.put(162, "privateRedPageNum");
      sKeys.put(163, "productCount");
      sKeys.put(164, "productPrice");
      sKeys.put(165, "provinceId");
      sKeys.put(166, "provinceName");
      sKeys.put(167, "pw");
      sKeys.put(168, "raIndex");
      sKeys.put(169, "realMoney");
      sKeys.put(170, "realName");
      sKeys.put(171, "remark");
      sKeys.put(172, "rentQuantity");
      sKeys.put(173, "replyContent");
      sKeys.put(174, "replyState");
      sKeys.put(175, "replyTime");
      sKeys.put(176, "resLink");
      sKeys.put(177, "resTime");
      sKeys.put(178, "reviewId");
      sKeys.put(179, "reviewMsgId");
      sKeys.put(180, "reviewType");
      sKeys.put(181, "reviewUserId");
      sKeys.put(182, "reviewUserImage");
      sKeys.put(183, "reviewUserNick");
      sKeys.put(184, "reviews");
      sKeys.put(185, "reviewsStr");
      sKeys.put(186, "rewardNum");
      sKeys.put(187, "rstatus");
      sKeys.put(188, "serviceScope");
      sKeys.put(189, "serviceTags");
      sKeys.put(190, "sessionId");
      sKeys.put(191, "sex");
      sKeys.put(192, "shareName");
      sKeys.put(193, "shareRes");
      sKeys.put(194, "sharetextId");
      sKeys.put(195, "shopUrl");
      sKeys.put(196, "showCount");
      sKeys.put(197, "showTime");
      sKeys.put(198, "simpleDesc");
      sKeys.put(199, "singleImage");
      sKeys.put(200, "size");
      sKeys.put(201, "stanza");
      sKeys.put(202, "statusType");
      sKeys.put(203, "styleType");
      sKeys.put(204, "systemNewsNum");
      sKeys.put(205, "text");
      sKeys.put(206, "timeScope");
      sKeys.put(207, "title");
      sKeys.put(208, "totalMoney");
      sKeys.put(209, "tranDesc");
      sKeys.put(210, "tranMoney");
      sKeys.put(211, "tranOrderId");
      sKeys.put(212, "tranSimpleDesc");
      sKeys.put(213, "tranType");
      sKeys.put(214, "tranUserId");
      sKeys.put(215, "type");
      sKeys.put(216, "typeName");
      sKeys.put(217, "unionId");
      sKeys.put(218, "unionType");
      sKeys.put(219, "url");
      sKeys.put(220, "useType");
      sKeys.put(221, "useWay");
      sKeys.put(222, "userId");
      sKeys.put(223, "userImage");
      sKeys.put(224, "userName");
      sKeys.put(225, "userNick");
      sKeys.put(226, "userOrderNumber");
      sKeys.put(227, "videoPath");
      sKeys.put(228, "videoUrl");
      // Id 229, viewModel, sits near the end because lowercase v sorts after most other leading
      // letters.
      sKeys.put(229, "viewModel");
      sKeys.put(230, "vipInfo");
      sKeys.put(231, "wallet");
      sKeys.put(232, "walletInfo");
      sKeys.put(233, "weight");
      sKeys.put(234, "weixinNum");
      // The last entry is 235, width, so convertBrIdToString(236) finds nothing and returns null.
      sKeys.put(235, "width");
    }
  }
}
