/*
 * Resolves this module's two data-binding layouts to their binding classes and translates between
 * binding-property ids and names. getDataBinder converts an Android layout resource id into a
 * private code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * one tag string accepted for that layout before constructing the binding. getLayoutId goes the
 * other way, from a tag string to the resource id, through the InnerLayoutIdLookup holder, which
 * is initialized the first time it is accessed. collectDependencies returns eight further mapper
 * instances from other packages, and convertBrIdToString reads the fixed id-to-name table in
 * InnerBrLookup.
 */
package com.pelvano.rentme;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.databinding.AcLoadingBindingImpl;
import com.pelvano.rentme.databinding.AcMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * can only mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACLOADING = 1;

  private static final int LAYOUT_ACMAIN = 2;

  /**
   * Initial capacity 2 equals the number of layouts registered in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvano.rentme.R.layout.ac_loading, LAYOUT_ACLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvano.rentme.R.layout.ac_main, LAYOUT_ACMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the lookup comes back as 0, which fails the check below and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag on its root view; a missing tag throws rather than
      // returning null, so the caller never gets a silent miss for a layout this mapper owns.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. For example, a view inflated
      // from ac_loading and tagged "layout/ac_loading_0" yields an AcLoadingBindingImpl, while any
      // other non-null tag throws IllegalArgumentException with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACLOADING: {
          if ("layout/ac_loading_0".equals(tag)) {
            return new AcLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMAIN: {
          if ("layout/ac_main_0".equals(tag)) {
            return new AcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because both switch
    // cases either return or throw.
    return null;
  }

  /**
   * Multi-root variant: it checks only the tag of the first view, and only for a known layout. It
   * returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For either layout registered here, a missing tag on views[0] throws. A present tag still
    // leads to null, because no case builds a binding from several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers can treat 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // only when a tag is first resolved. An absent key gives null, which is turned into 0 instead
    // of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside the table. For example, 3 gives "adapter" and
    // 298 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below. A new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    result.add(new com.zb.module_bottle.DataBinderMapperImpl());
    result.add(new com.zb.module_card.DataBinderMapperImpl());
    result.add(new com.zb.module_chat.DataBinderMapperImpl());
    result.add(new com.zb.module_home.DataBinderMapperImpl());
    result.add(new com.zb.module_mine.DataBinderMapperImpl());
    result.add(new com.zb.module_register.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids run contiguously from 0 to 297, with 0 bound to "_all" and the remaining names in
   * alphabetical order. The capacity of 298 equals the entry count, and adding a name means
   * renumbering every name sorted after it.
   */
  private static class InnerBrLookup {
    /**
     * Written only in the static initializer and afterwards only read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(298);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountNo");
      sKeys.put(2, "accountPerson");
      sKeys.put(3, "adapter");
      sKeys.put(4, "address");
      sKeys.put(5, "addressInfo");
      sKeys.put(6, "age");
      sKeys.put(7, "ageName");
      sKeys.put(8, "alipayNotifyUrl");
      sKeys.put(9, "atUserId");
      sKeys.put(10, "atUserImage");
      sKeys.put(11, "atUserNick");
      sKeys.put(12, "attentionQuantity");
      sKeys.put(13, "attentionStatus");
      sKeys.put(14, "bankAccount");
      sKeys.put(15, "bankAddress");
      sKeys.put(16, "bankLogo");
      sKeys.put(17, "bankName");
      sKeys.put(18, "bankType");
      sKeys.put(19, "beLikeCount");
      sKeys.put(20, "beLikeQuantity");
      sKeys.put(21, "beSuperLikeCount");
      sKeys.put(22, "birthday");
      sKeys.put(23, "bloodType");
      sKeys.put(24, "bottleInfo");
      sKeys.put(25, "btnName");
      sKeys.put(26, "cacheSize");
      sKeys.put(27, "canUseWallet");
      sKeys.put(28, "canWithdrawCreditWallet");
      sKeys.put(29, "captcha");
      sKeys.put(30, "cardCallback");
      sKeys.put(31, "checkStatus");
      sKeys.put(32, "cityId");
      sKeys.put(33, "cityName");
      sKeys.put(34, "code");
      sKeys.put(35, "concernCount");
      sKeys.put(36, "constellation");
      sKeys.put(37, "contactNum");
      sKeys.put(38, "content");
      sKeys.put(39, "createTime");
      sKeys.put(40, "creationDate");
      sKeys.put(41, "currentView");
      sKeys.put(42, "dayCount");
      sKeys.put(43, "destroyType");
      sKeys.put(44, "discoverInfo");
      sKeys.put(45, "distance");
      sKeys.put(46, "districtId");
      sKeys.put(47, "districtName");
      sKeys.put(48, "driftBottleId");
      sKeys.put(49, "driftBottleType");
      sKeys.put(50, "dycType");
      sKeys.put(51, "education");
      sKeys.put(52, "extraGiveMoney");
      sKeys.put(53, "faceAttest");
      sKeys.put(54, "fansCount");
      sKeys.put(55, "fansQuantity");
      sKeys.put(56, "feeMoney");
      sKeys.put(57, "feeRates");
      sKeys.put(58, "fileName");
      sKeys.put(59, "forUserId");
      sKeys.put(60, "friendDynId");
      sKeys.put(61, "friendDynamicDycType");
      sKeys.put(62, "friendDynamicGiftId");
      sKeys.put(63, "friendDynamicGiftNum");
      sKeys.put(64, "friendDynamicGoodNum");
      sKeys.put(65, "friendDynamicId");
      sKeys.put(66, "friendDynamicImageSize");
      sKeys.put(67, "friendDynamicImages");
      sKeys.put(68, "friendDynamicReviewNum");
      sKeys.put(69, "friendDynamicText");
      sKeys.put(70, "friendDynamicTitle");
      sKeys.put(71, "friendDynamicVideoUrl");
      sKeys.put(72, "friendTitle");
      sKeys.put(73, "frozenWallet");
      sKeys.put(74, "giftId");
      sKeys.put(75, "giftImage");
      sKeys.put(76, "giftInfo");
      sKeys.put(77, "giftName");
      sKeys.put(78, "giftNum");
      sKeys.put(79, "giftNumber");
      sKeys.put(80, "givingUserHeadImage");
      sKeys.put(81, "givingUserId");
      sKeys.put(82, "givingUserNick");
      sKeys.put(83, "goodDb");
      sKeys.put(84, "goodNum");
      sKeys.put(85, "goodNumStr");
      sKeys.put(86, "hasNewBeLike");
      sKeys.put(87, "hasWeixinNum");
      sKeys.put(88, "headImage");
      sKeys.put(89, "height");
      sKeys.put(90, "hint");
      sKeys.put(91, "id");
      sKeys.put(92, "idAttest");
      sKeys.put(93, "idBackImage");
      sKeys.put(94, "idFrontImage");
      sKeys.put(95, "identityNum");
      sKeys.put(96, "image");
      sKeys.put(97, "imageList");
      sKeys.put(98, "imageRes");
      sKeys.put(99, "imageSize");
      sKeys.put(100, "imageUrl");
      sKeys.put(101, "images");
      sKeys.put(102, "imgVerifyStatus");
      sKeys.put(103, "index");
      sKeys.put(104, "info");
      sKeys.put(105, "interfaceType");
      sKeys.put(106, "isAttention");
      sKeys.put(107, "isBottle");
      sKeys.put(108, "isChecked");
      sKeys.put(109, "isCreate");
      sKeys.put(110, "isDelete");
      sKeys.put(111, "isDoGood");
      sKeys.put(112, "isEmoji");
      sKeys.put(113, "isFinish");
      sKeys.put(114, "isImageSelect");
      sKeys.put(115, "isLast");
      sKeys.put(116, "isMine");
      sKeys.put(117, "isMore");
      sKeys.put(118, "isPair");
      sKeys.put(119, "isPass");
      sKeys.put(120, "isPayed");
      sKeys.put(121, "isPlay");
      sKeys.put(122, "isProgress");
      sKeys.put(123, "isRead");
      sKeys.put(124, "isRecorder");
      sKeys.put(125, "isSelect");
      sKeys.put(126, "isThree");
      sKeys.put(127, "isTop");
      sKeys.put(128, "isUpload");
      sKeys.put(129, "isVideo");
      sKeys.put(130, "isVoice");
      sKeys.put(131, "item");
      sKeys.put(132, "job");
      sKeys.put(133, "key");
      sKeys.put(134, "latitude");
      sKeys.put(135, "lightIndex");
      sKeys.put(136, "likeCount");
      sKeys.put(137, "likeMeNum");
      sKeys.put(138, "likeOtherStatus");
      sKeys.put(139, "likeType");
      sKeys.put(140, "lines");
      sKeys.put(141, "link");
      sKeys.put(142, "linkContent");
      sKeys.put(143, "listNum");
      sKeys.put(144, "longitude");
      sKeys.put(145, "mark");
      sKeys.put(146, "memberInfo");
      sKeys.put(147, "memberOfOpenedProductId");
      sKeys.put(148, "memberType");
      sKeys.put(149, "mineBank");
      sKeys.put(150, "mineInfo");
      sKeys.put(151, "mineNewsCount");
      sKeys.put(152, "modifyTime");
      sKeys.put(153, "money");
      sKeys.put(154, "moneyType");
      sKeys.put(155, "moreImages");
      sKeys.put(156, "msgType");
      sKeys.put(157, "myHead");
      sKeys.put(158, "mySex");
      sKeys.put(159, "name");
      sKeys.put(160, "newDycCreateTime");
      sKeys.put(161, "newDycType");
      sKeys.put(162, "newPass");
      sKeys.put(163, "newsCount");
      sKeys.put(164, "nick");
      sKeys.put(165, "noData");
      sKeys.put(166, "noReadNum");
      sKeys.put(167, "number");
      sKeys.put(168, "oldPass");
      sKeys.put(169, "openAccountLocation");
      sKeys.put(170, "openId");
      sKeys.put(171, "orderNumber");
      sKeys.put(172, "orderStatus");
      sKeys.put(173, "orderTitle");
      sKeys.put(174, "originalMoney");
      sKeys.put(175, "originalPrice");
      sKeys.put(176, "otherHead");
      sKeys.put(177, "otherHeadImage");
      sKeys.put(178, "otherNick");
      sKeys.put(179, "otherSex");
      sKeys.put(180, "otherUserId");
      sKeys.put(181, "pageviews");
      sKeys.put(182, "pairInfo");
      sKeys.put(183, "pairTime");
      sKeys.put(184, "pass");
      sKeys.put(185, "path");
      sKeys.put(186, "payInfo");
      sKeys.put(187, "payMoney");
      sKeys.put(188, "paySayText");
      sKeys.put(189, "payType");
      sKeys.put(190, "personalImage");
      sKeys.put(191, "personalitySign");
      sKeys.put(192, "phone");
      sKeys.put(193, "phoneNum");
      sKeys.put(194, "pollQuantity");
      sKeys.put(195, "popularity");
      sKeys.put(196, "position");
      sKeys.put(197, "price");
      sKeys.put(198, "priceDesc");
      sKeys.put(199, "privateRedPageNum");
      sKeys.put(200, "productCount");
      sKeys.put(201, "productPrice");
      sKeys.put(202, "progress");
      sKeys.put(203, "provinceId");
      sKeys.put(204, "provinceName");
      sKeys.put(205, "pw");
      sKeys.put(206, "raIndex");
      sKeys.put(207, "realMoney");
      sKeys.put(208, "realName");
      sKeys.put(209, "recommendInfo");
      sKeys.put(210, "remark");
      sKeys.put(211, "remind");
      sKeys.put(212, "rentQuantity");
      sKeys.put(213, "replyContent");
      sKeys.put(214, "replyState");
      sKeys.put(215, "replyTime");
      sKeys.put(216, "resLink");
      sKeys.put(217, "resTime");
      sKeys.put(218, "reviewId");
      sKeys.put(219, "reviewMsgId");
      sKeys.put(220, "reviewType");
      sKeys.put(221, "reviewUserId");
      sKeys.put(222, "reviewUserImage");
      sKeys.put(223, "reviewUserNick");
      sKeys.put(224, "reviews");
      sKeys.put(225, "reviewsStr");
      sKeys.put(226, "rewardNum");
      sKeys.put(227, "right");
      sKeys.put(228, "rstatus");
      sKeys.put(229, "searchKey");
      sKeys.put(230, "second");
      sKeys.put(231, "serviceScope");
      sKeys.put(232, "serviceTags");
      sKeys.put(233, "sessionId");
      sKeys.put(234, "sex");
      sKeys.put(235, "sexName");
      sKeys.put(236, "shareName");
      sKeys.put(237, "shareRes");
      sKeys.put(238, "sharetextId");
      sKeys.put(239, "shopUrl");
      sKeys.put(240, "showAddress");
      sKeys.put(241, "showBg");
      sKeys.put(242, "showBottle");
      sKeys.put(243, "showBottleTop");
      sKeys.put(244, "showBottom");
      sKeys.put(245, "showBtn");
      sKeys.put(246, "showCount");
      sKeys.put(247, "showList");
      sKeys.put(248, "showNewPass");
      sKeys.put(249, "showRight");
      sKeys.put(250, "showSurePass");
      sKeys.put(251, "showTag");
      sKeys.put(252, "showTime");
      sKeys.put(253, "showVideo");
      sKeys.put(254, "simpleDesc");
      sKeys.put(255, "singleImage");
      sKeys.put(256, "size");
      sKeys.put(257, "sizeIndex");
      sKeys.put(258, "stanza");
      sKeys.put(259, "stanzaInfo");
      sKeys.put(260, "statusType");
      sKeys.put(261, "step");
      sKeys.put(262, "styleType");
      sKeys.put(263, "surePass");
      sKeys.put(264, "systemNewsNum");
      sKeys.put(265, "text");
      sKeys.put(266, "throwIndex");
      sKeys.put(267, "timeScope");
      sKeys.put(268, "title");
      sKeys.put(269, "totalMoney");
      sKeys.put(270, "tranDesc");
      sKeys.put(271, "tranMoney");
      sKeys.put(272, "tranOrderId");
      sKeys.put(273, "tranSimpleDesc");
      sKeys.put(274, "tranType");
      sKeys.put(275, "tranUserId");
      sKeys.put(276, "type");
      sKeys.put(277, "typeName");
      sKeys.put(278, "unReadCount");
      sKeys.put(279, "unionId");
      sKeys.put(280, "unionType");
      sKeys.put(281, "url");
      sKeys.put(282, "useType");
      sKeys.put(283, "useWay");
      sKeys.put(284, "userId");
      sKeys.put(285, "userImage");
      sKeys.put(286, "userName");
      sKeys.put(287, "userNick");
      sKeys.put(288, "userOrderNumber");
      sKeys.put(289, "videoPath");
      sKeys.put(290, "videoUrl");
      sKeys.put(291, "viewModel");
      sKeys.put(292, "vipInfo");
      sKeys.put(293, "wallet");
      sKeys.put(294, "walletInfo");
      sKeys.put(295, "weight");
      sKeys.put(296, "weixinNum");
      sKeys.put(297, "width");
    }
  }

  /**
   * Kept in its own nested class so the HashMap is filled on the first getLayoutId call rather
   * than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two must change
     * together. Capacity 2 equals the entry count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Example: getLayoutId("layout/ac_loading_0") returns R.layout.ac_loading. Passing that id
      // to getDataBinder maps it to LAYOUT_ACLOADING, which expects the same tag.
      sKeys.put("layout/ac_loading_0", com.pelvano.rentme.R.layout.ac_loading);
      sKeys.put("layout/ac_main_0", com.pelvano.rentme.R.layout.ac_main);
    }
  }
}
