/*
 * Maps this module's twelve data-binding layouts to their binding classes, and answers the reverse
 * lookups the data-binding runtime asks for. A layout resource id is first turned into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag
 * string before building the matching binding. getLayoutId goes the other way, from tag string to
 * layout id, using InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies returns two more mappers for layouts and ids this one does not cover.
 */
package com.zb.module_bottle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_bottle.databinding.BottleBgBindingImpl;
import com.zb.module_bottle.databinding.BottleBlackBackBindingImpl;
import com.zb.module_bottle.databinding.BottleChatBindingImpl;
import com.zb.module_bottle.databinding.BottleListBindingImpl;
import com.zb.module_bottle.databinding.BottleThrowBindingImpl;
import com.zb.module_bottle.databinding.BottleWhiteBackBindingImpl;
import com.zb.module_bottle.databinding.ItemBottleBindingImpl;
import com.zb.module_bottle.databinding.ItemBottleChatBindingImpl;
import com.zb.module_bottle.databinding.ItemBottleContentBindingImpl;
import com.zb.module_bottle.databinding.ItemBottleEmojiBindingImpl;
import com.zb.module_bottle.databinding.ItemBottleVipBindingImpl;
import com.zb.module_bottle.databinding.PwsBottleVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 12 with no zero, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats any value of 0 or less as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_BOTTLEBG = 1;

  private static final int LAYOUT_BOTTLEBLACKBACK = 2;

  private static final int LAYOUT_BOTTLECHAT = 3;

  private static final int LAYOUT_BOTTLELIST = 4;

  private static final int LAYOUT_BOTTLETHROW = 5;

  private static final int LAYOUT_BOTTLEWHITEBACK = 6;

  private static final int LAYOUT_ITEMBOTTLE = 7;

  private static final int LAYOUT_ITEMBOTTLECHAT = 8;

  private static final int LAYOUT_ITEMBOTTLECONTENT = 9;

  private static final int LAYOUT_ITEMBOTTLEEMOJI = 10;

  private static final int LAYOUT_ITEMBOTTLEVIP = 11;

  private static final int LAYOUT_PWSBOTTLEVIP = 12;

  /**
   * Keyed by the R.layout resource id and valued by the local index above. The initial capacity of
   * 12 matches the twelve puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout resource is registered once, and the order of these puts does not matter. Adding
    // a layout needs a new constant, a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_bg, LAYOUT_BOTTLEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_black_back, LAYOUT_BOTTLEBLACKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_chat, LAYOUT_BOTTLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_list, LAYOUT_BOTTLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_throw, LAYOUT_BOTTLETHROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_white_back, LAYOUT_BOTTLEWHITEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle, LAYOUT_ITEMBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle_chat, LAYOUT_ITEMBOTTLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle_content, LAYOUT_ITEMBOTTLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle_emoji, LAYOUT_ITEMBOTTLEEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottle_vip, LAYOUT_ITEMBOTTLEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_bottle_vip, LAYOUT_PWSBOTTLEVIP);
  }

  /**
   * Builds the binding for a single root view. Binding is chosen by the layout id, and the view's
   * tag must then match that layout. A null result means the layout is not one of this module's
   * twelve.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose root
      // view has no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
      // case. So for any index above 0, the switch either returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTLEBG: {
          // Only the exact string "layout/bottle_bg_0" is accepted. A bottle_bg view carrying any
          // other tag, including another string ending in a different suffix, throws
          // IllegalArgumentException with the received tag in its message.
          if ("layout/bottle_bg_0".equals(tag)) {
            return new BottleBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTLEBLACKBACK: {
          // Same pattern as every case: the tag literal must equal the key that
          // InnerLayoutIdLookup stores for this layout, so that a tag-to-layout lookup and a
          // layout-to-binding lookup agree.
          if ("layout/bottle_black_back_0".equals(tag)) {
            return new BottleBlackBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_black_back is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTLECHAT: {
          if ("layout/bottle_chat_0".equals(tag)) {
            return new BottleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTLELIST: {
          if ("layout/bottle_list_0".equals(tag)) {
            return new BottleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTLETHROW: {
          if ("layout/bottle_throw_0".equals(tag)) {
            return new BottleThrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_throw is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTLEWHITEBACK: {
          if ("layout/bottle_white_back_0".equals(tag)) {
            return new BottleWhiteBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottle_white_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTLE: {
          if ("layout/item_bottle_0".equals(tag)) {
            return new ItemBottleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTLECHAT: {
          if ("layout/item_bottle_chat_0".equals(tag)) {
            return new ItemBottleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottle_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTLECONTENT: {
          if ("layout/item_bottle_content_0".equals(tag)) {
            return new ItemBottleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottle_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTLEEMOJI: {
          if ("layout/item_bottle_emoji_0".equals(tag)) {
            return new ItemBottleEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottle_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTLEVIP: {
          if ("layout/item_bottle_vip_0".equals(tag)) {
            return new ItemBottleVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottle_vip is invalid. Received: " + tag);
        }
        // Last of the twelve cases. The tag compared here, "layout/pws_bottle_vip_0", is also the
        // last key registered in InnerLayoutIdLookup.
        case  LAYOUT_PWSBOTTLEVIP: {
          if ("layout/pws_bottle_vip_0".equals(tag)) {
            return new PwsBottleVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_bottle_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root overload. It returns null for a null or empty array. For a known layout it checks
   * only the first view's tag, throwing if it is null, and then still returns null, since no case
   * here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown layout skips the tag check and returns
    // null even when views[0] has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: a root view's tag string gives back its layout resource id. For
   * example, "layout/item_bottle_0" gives R.layout.item_bottle. A null tag returns 0 before the
   * holder map is touched, and any tag that is not one of the twelve keys also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup returns a boxed Integer, which is null for a missing key. The ternary
    // turns that null into 0 rather than unboxing it, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding id. For example, 21 gives "bottleInfo", 0 gives "_all", and
   * 233 gives "width". Any id outside 0 to 233 is not in the SparseArray, so the method returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers on each call: the androidx base adapters mapper and the one in
   * com.zb.lib_base. Layouts and ids outside this module are resolved through those rather than
   * here. A new list and new mapper instances are created every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: its 234-entry table is built by class initialization on first access to
   * sKeys. That happens the first time convertBrIdToString runs, not when the outer mapper is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 234 equals the number of entries, which cover every id from 0 through 233 without
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(234);

    static {
      // Ids climb by one while the names stay in alphabetical order. Because SparseArray keeps its
      // keys sorted, inserting them in ascending order means each put appends instead of shifting
      // earlier entries.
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
      sKeys.put(21, "bottleInfo");
      sKeys.put(22, "btnName");
      sKeys.put(23, "canUseWallet");
      sKeys.put(24, "canWithdrawCreditWallet");
      sKeys.put(25, "captcha");
      sKeys.put(26, "cityId");
      sKeys.put(27, "cityName");
      sKeys.put(28, "code");
      sKeys.put(29, "concernCount");
      sKeys.put(30, "constellation");
      sKeys.put(31, "content");
      sKeys.put(32, "createTime");
      sKeys.put(33, "creationDate");
      // Final entry. A new name placed in alphabetical order before it would move the ids of
      // everything after it, so this table must stay in step with the ids the bindings use.
      sKeys.put(34, "dayCount");
      sKeys.put(35, "destroyType");
      sKeys.put(36, "distance");
      sKeys.put(37, "districtId");
      sKeys.put(38, "districtName");
      sKeys.put(39, "driftBottleId");
      sKeys.put(40, "driftBottleType");
      sKeys.put(41, "dycType");
      sKeys.put(42, "education");
      sKeys.put(43, "extraGiveMoney");
      sKeys.put(44, "faceAttest");
      sKeys.put(45, "fansCount");
      sKeys.put(46, "fansQuantity");
      sKeys.put(47, "feeMoney");
      sKeys.put(48, "feeRates");
      sKeys.put(49, "fileName");
      sKeys.put(50, "forUserId");
      sKeys.put(51, "friendDynId");
      sKeys.put(52, "friendDynamicDycType");
      sKeys.put(53, "friendDynamicGiftId");
      sKeys.put(54, "friendDynamicGiftNum");
      sKeys.put(55, "friendDynamicGoodNum");
      sKeys.put(56, "friendDynamicId");
      sKeys.put(57, "friendDynamicImageSize");
      sKeys.put(58, "friendDynamicImages");
      sKeys.put(59, "friendDynamicReviewNum");
      sKeys.put(60, "friendDynamicText");
      sKeys.put(61, "friendDynamicTitle");
      sKeys.put(62, "friendDynamicVideoUrl");
      sKeys.put(63, "friendTitle");
      sKeys.put(64, "frozenWallet");
      sKeys.put(65, "giftId");
      sKeys.put(66, "giftImage");
      sKeys.put(67, "giftName");
      sKeys.put(68, "giftNumber");
      sKeys.put(69, "givingUserHeadImage");
      sKeys.put(70, "givingUserId");
      sKeys.put(71, "givingUserNick");
      sKeys.put(72, "goodNum");
      sKeys.put(73, "goodNumStr");
      sKeys.put(74, "hasWeixinNum");
      sKeys.put(75, "headImage");
      sKeys.put(76, "height");
      sKeys.put(77, "id");
      sKeys.put(78, "idAttest");
      sKeys.put(79, "idBackImage");
      sKeys.put(80, "idFrontImage");
      sKeys.put(81, "identityNum");
      sKeys.put(82, "image");
      sKeys.put(83, "imageList");
      sKeys.put(84, "imageRes");
      sKeys.put(85, "imageSize");
      sKeys.put(86, "images");
      sKeys.put(87, "imgVerifyStatus");
      sKeys.put(88, "info");
      sKeys.put(89, "interfaceType");
      sKeys.put(90, "isBottle");
      sKeys.put(91, "isChecked");
      sKeys.put(92, "isDelete");
      sKeys.put(93, "isDoGood");
      sKeys.put(94, "isEmoji");
      sKeys.put(95, "isPair");
      sKeys.put(96, "isPass");
      sKeys.put(97, "isPayed");
      sKeys.put(98, "isRead");
      sKeys.put(99, "isSelect");
      sKeys.put(100, "isTop");
      sKeys.put(101, "isVideo");
      sKeys.put(102, "item");
      sKeys.put(103, "job");
      sKeys.put(104, "latitude");
      sKeys.put(105, "likeCount");
      sKeys.put(106, "likeMeNum");
      sKeys.put(107, "likeOtherStatus");
      sKeys.put(108, "link");
      sKeys.put(109, "linkContent");
      sKeys.put(110, "longitude");
      sKeys.put(111, "mark");
      sKeys.put(112, "memberInfo");
      sKeys.put(113, "memberOfOpenedProductId");
      sKeys.put(114, "memberType");
      sKeys.put(115, "mineInfo");
      sKeys.put(116, "modifyTime");
      sKeys.put(117, "moneyType");
      sKeys.put(118, "moreImages");
      sKeys.put(119, "msgType");
      sKeys.put(120, "myHead");
      sKeys.put(121, "mySex");
      sKeys.put(122, "name");
      sKeys.put(123, "newDycCreateTime");
      sKeys.put(124, "newDycType");
      sKeys.put(125, "nick");
      sKeys.put(126, "noData");
      sKeys.put(127, "noReadNum");
      sKeys.put(128, "number");
      sKeys.put(129, "openAccountLocation");
      sKeys.put(130, "openId");
      sKeys.put(131, "orderNumber");
      sKeys.put(132, "orderStatus");
      sKeys.put(133, "orderTitle");
      sKeys.put(134, "originalMoney");
      sKeys.put(135, "originalPrice");
      sKeys.put(136, "otherHead");
      sKeys.put(137, "otherHeadImage");
      sKeys.put(138, "otherNick");
      sKeys.put(139, "otherSex");
      sKeys.put(140, "otherUserId");
      sKeys.put(141, "pageviews");
      sKeys.put(142, "pairTime");
      sKeys.put(143, "pass");
      sKeys.put(144, "path");
      sKeys.put(145, "payInfo");
      sKeys.put(146, "payMoney");
      sKeys.put(147, "paySayText");
      sKeys.put(148, "payType");
      sKeys.put(149, "personalImage");
      sKeys.put(150, "personalitySign");
      sKeys.put(151, "phone");
      sKeys.put(152, "phoneNum");
      sKeys.put(153, "pollQuantity");
      sKeys.put(154, "popularity");
      sKeys.put(155, "position");
      sKeys.put(156, "price");
      sKeys.put(157, "priceDesc");
      sKeys.put(158, "privateRedPageNum");
      sKeys.put(159, "productCount");
      sKeys.put(160, "productPrice");
      sKeys.put(161, "provinceId");
      sKeys.put(162, "provinceName");
      sKeys.put(163, "pw");
      sKeys.put(164, "realMoney");
      sKeys.put(165, "realName");
      sKeys.put(166, "remark");
      sKeys.put(167, "rentQuantity");
      sKeys.put(168, "replyContent");
      sKeys.put(169, "replyState");
      sKeys.put(170, "replyTime");
      sKeys.put(171, "resLink");
      sKeys.put(172, "resTime");
      sKeys.put(173, "reviewId");
      sKeys.put(174, "reviewMsgId");
      sKeys.put(175, "reviewType");
      sKeys.put(176, "reviewUserId");
      sKeys.put(177, "reviewUserImage");
      sKeys.put(178, "reviewUserNick");
      sKeys.put(179, "reviews");
      sKeys.put(180, "reviewsStr");
      sKeys.put(181, "rewardNum");
      sKeys.put(182, "rstatus");
      sKeys.put(183, "serviceScope");
      sKeys.put(184, "serviceTags");
      sKeys.put(185, "sessionId");
      sKeys.put(186, "sex");
      sKeys.put(187, "shareName");
      sKeys.put(188, "shareRes");
      sKeys.put(189, "sharetextId");
      sKeys.put(190, "shopUrl");
      sKeys.put(191, "showBg");
      sKeys.put(192, "showBottleTop");
      sKeys.put(193, "showBtn");
      sKeys.put(194, "showTime");
      sKeys.put(195, "simpleDesc");
      sKeys.put(196, "singleImage");
      sKeys.put(197, "size");
      sKeys.put(198, "stanza");
      sKeys.put(199, "statusType");
      sKeys.put(200, "styleType");
      sKeys.put(201, "systemNewsNum");
      sKeys.put(202, "text");
      sKeys.put(203, "throwIndex");
      sKeys.put(204, "timeScope");
      sKeys.put(205, "title");
      sKeys.put(206, "totalMoney");
      sKeys.put(207, "tranDesc");
      sKeys.put(208, "tranMoney");
      sKeys.put(209, "tranOrderId");
      sKeys.put(210, "tranSimpleDesc");
      sKeys.put(211, "tranType");
      sKeys.put(212, "tranUserId");
      sKeys.put(213, "type");
      sKeys.put(214, "typeName");
      sKeys.put(215, "unionId");
      sKeys.put(216, "unionType");
      sKeys.put(217, "url");
      sKeys.put(218, "useType");
      sKeys.put(219, "useWay");
      sKeys.put(220, "userId");
      sKeys.put(221, "userImage");
      sKeys.put(222, "userName");
      sKeys.put(223, "userNick");
      sKeys.put(224, "userOrderNumber");
      sKeys.put(225, "videoPath");
      sKeys.put(226, "videoUrl");
      sKeys.put(227, "viewModel");
      sKeys.put(228, "vipInfo");
      sKeys.put(229, "wallet");
      sKeys.put(230, "walletInfo");
      sKeys.put(231, "weight");
      sKeys.put(232, "weixinNum");
      sKeys.put(233, "width");
    }
  }

  /**
   * Static nested holder for tag-to-layout lookups, initialized the first time getLayoutId is
   * called with a non-null tag. Its twelve keys are the same strings getDataBinder compares
   * against, so the two methods agree on which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap sized for the twelve tags. Tags are matched by String equality, so a tag that
     * differs in any character, such as a suffix other than "_0", is simply not found.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Values use the fully qualified module R class. This is the same R.layout.bottle_bg that
      // the static block of the outer class registers under LAYOUT_BOTTLEBG.
      sKeys.put("layout/bottle_bg_0", com.zb.module_bottle.R.layout.bottle_bg);
      sKeys.put("layout/bottle_black_back_0", com.zb.module_bottle.R.layout.bottle_black_back);
      sKeys.put("layout/bottle_chat_0", com.zb.module_bottle.R.layout.bottle_chat);
      sKeys.put("layout/bottle_list_0", com.zb.module_bottle.R.layout.bottle_list);
      sKeys.put("layout/bottle_throw_0", com.zb.module_bottle.R.layout.bottle_throw);
      sKeys.put("layout/bottle_white_back_0", com.zb.module_bottle.R.layout.bottle_white_back);
      sKeys.put("layout/item_bottle_0", com.zb.module_bottle.R.layout.item_bottle);
      sKeys.put("layout/item_bottle_chat_0", com.zb.module_bottle.R.layout.item_bottle_chat);
      sKeys.put("layout/item_bottle_content_0", com.zb.module_bottle.R.layout.item_bottle_content);
      sKeys.put("layout/item_bottle_emoji_0", com.zb.module_bottle.R.layout.item_bottle_emoji);
      sKeys.put("layout/item_bottle_vip_0", com.zb.module_bottle.R.layout.item_bottle_vip);
      // Each tag string appears here once and also in one case of getDataBinder. A layout added to
      // only one of the two places makes getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/pws_bottle_vip_0", com.zb.module_bottle.R.layout.pws_bottle_vip);
    }
  }
}
