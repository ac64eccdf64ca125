/*
 * Maps this module's layout resources to their binding classes and back, for use by the androidx
 * data binding runtime. getDataBinder turns a layout resource id into a local constant from 1 to 9
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view carries the expected tag string,
 * and builds the matching binding object. getLayoutId runs the other way, from a tag string to a
 * resource id, and convertBrIdToString turns numeric binding variable ids into their names. All
 * lookups read static tables that are filled once, when their class is first initialised, and
 * never changed afterwards. collectDependencies names three more mappers whose layouts and
 * variables sit outside this module.
 */
package com.zb.module_chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_chat.databinding.ChatChatBindingImpl;
import com.zb.module_chat.databinding.ChatFragBindingImpl;
import com.zb.module_chat.databinding.ChatListFragmentBindingImpl;
import com.zb.module_chat.databinding.ChatMainBindingImpl;
import com.zb.module_chat.databinding.ChatPairFragmentBindingImpl;
import com.zb.module_chat.databinding.ItemChatBindingImpl;
import com.zb.module_chat.databinding.ItemChatListBindingImpl;
import com.zb.module_chat.databinding.ItemChatPairBindingImpl;
import com.zb.module_chat.databinding.ItemEmojiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way and the same instance can serve
 * any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants run from 1 to 9 and are all positive, which lets getDataBinder tell
   * a known layout apart from the 0 that SparseIntArray returns for a missing key.
   */
  private static final int LAYOUT_CHATCHAT = 1;

  private static final int LAYOUT_CHATFRAG = 2;

  private static final int LAYOUT_CHATLISTFRAGMENT = 3;

  private static final int LAYOUT_CHATMAIN = 4;

  private static final int LAYOUT_CHATPAIRFRAGMENT = 5;

  private static final int LAYOUT_ITEMCHAT = 6;

  private static final int LAYOUT_ITEMCHATLIST = 7;

  private static final int LAYOUT_ITEMCHATPAIR = 8;

  private static final int LAYOUT_ITEMEMOJI = 9;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 9
   * matches the nine entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Runs once, when the class is initialised, so the table is complete before the first
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.chat_chat, LAYOUT_CHATCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.chat_frag, LAYOUT_CHATFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.chat_list_fragment, LAYOUT_CHATLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.chat_main, LAYOUT_CHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.chat_pair_fragment, LAYOUT_CHATPAIRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.item_chat_pair, LAYOUT_ITEMCHATPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zb.module_chat.R.layout.item_emoji, LAYOUT_ITEMEMOJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table gives 0; for example, a layout from another module
    // skips the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view must name the same layout that was requested; it is the only
      // check that the view was inflated from that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout that belongs to this module but whose root view has no tag is a hard error, not
        // a null result, so another mapper never gets the chance to try it.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "layout/<name>_0" tag for its own layout and throws
      // IllegalArgumentException, quoting the received tag, for anything else. For example,
      // R.layout.item_emoji maps to 9, the LAYOUT_ITEMEMOJI case matches "layout/item_emoji_0",
      // and an ItemEmojiBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_CHATCHAT: {
          // The string literal is the receiver of equals, so a tag that is not a String simply
          // fails the test and reaches the throw; it never causes a cast error.
          if ("layout/chat_chat_0".equals(tag)) {
            return new ChatChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATFRAG: {
          if ("layout/chat_frag_0".equals(tag)) {
            return new ChatFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATLISTFRAGMENT: {
          if ("layout/chat_list_fragment_0".equals(tag)) {
            return new ChatListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATMAIN: {
          if ("layout/chat_main_0".equals(tag)) {
            return new ChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATPAIRFRAGMENT: {
          if ("layout/chat_pair_fragment_0".equals(tag)) {
            return new ChatPairFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_pair_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATPAIR: {
          if ("layout/item_chat_pair_0".equals(tag)) {
            return new ItemChatPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every known case either returns
    // a binding or throws.
    return null;
  }

  /**
   * The multi-view overload never returns a binding. For a known layout it only insists that the
   * first view has a tag, throwing if it is null; in every other case the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard has to come before views[0] is read; a null or empty array gives null, not an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same zero-for-unknown rule as the single-view overload.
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
   * Inverse of the tag check in getDataBinder: returns the resource id for a tag string, with 0
   * meaning the tag is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, before the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/chat_main_0" yields R.layout.chat_main. Any other string, including one
    // with a different numeric suffix, finds no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a numeric id; ids outside 0 to 240 have no entry and come back
   * as null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 106 gives "item" and 234 gives "viewModel". Reading InnerBrLookup here is what
    // first initialises that class and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, so callers may keep or change the
   * result without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below; the order of the adds is the order of the
    // returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    result.add(new com.zb.module_camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its 241-entry table is filled only when convertBrIdToString first touches it,
   * and not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id; the capacity of 241 covers the ids 0 to 240, which run without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(241);

    static {
      // Id 0 is the catch-all name "_all". The other names follow in alphabetical order, each with
      // the next id, so adding a name in the middle would shift every id after it.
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
      sKeys.put(93, "isEmoji");
      sKeys.put(94, "isFinish");
      sKeys.put(95, "isMore");
      sKeys.put(96, "isPair");
      sKeys.put(97, "isPass");
      sKeys.put(98, "isPayed");
      sKeys.put(99, "isRead");
      sKeys.put(100, "isRecorder");
      sKeys.put(101, "isSelect");
      sKeys.put(102, "isTop");
      sKeys.put(103, "isUpload");
      sKeys.put(104, "isVideo");
      sKeys.put(105, "isVoice");
      sKeys.put(106, "item");
      sKeys.put(107, "job");
      sKeys.put(108, "latitude");
      sKeys.put(109, "lightIndex");
      sKeys.put(110, "likeCount");
      sKeys.put(111, "likeMeNum");
      sKeys.put(112, "likeOtherStatus");
      sKeys.put(113, "link");
      sKeys.put(114, "linkContent");
      sKeys.put(115, "longitude");
      sKeys.put(116, "mark");
      sKeys.put(117, "memberOfOpenedProductId");
      sKeys.put(118, "memberType");
      sKeys.put(119, "mineInfo");
      sKeys.put(120, "mineNewsCount");
      sKeys.put(121, "modifyTime");
      sKeys.put(122, "moneyType");
      sKeys.put(123, "moreImages");
      sKeys.put(124, "msgType");
      sKeys.put(125, "myHead");
      sKeys.put(126, "mySex");
      sKeys.put(127, "name");
      sKeys.put(128, "newDycCreateTime");
      sKeys.put(129, "newDycType");
      sKeys.put(130, "nick");
      sKeys.put(131, "noReadNum");
      sKeys.put(132, "number");
      sKeys.put(133, "openAccountLocation");
      sKeys.put(134, "openId");
      sKeys.put(135, "orderNumber");
      sKeys.put(136, "orderStatus");
      sKeys.put(137, "orderTitle");
      sKeys.put(138, "originalMoney");
      sKeys.put(139, "originalPrice");
      sKeys.put(140, "otherHead");
      sKeys.put(141, "otherHeadImage");
      sKeys.put(142, "otherNick");
      sKeys.put(143, "otherSex");
      sKeys.put(144, "otherUserId");
      sKeys.put(145, "pageviews");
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
      sKeys.put(168, "realMoney");
      sKeys.put(169, "realName");
      sKeys.put(170, "recommendInfo");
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
      sKeys.put(188, "second");
      sKeys.put(189, "serviceScope");
      sKeys.put(190, "serviceTags");
      sKeys.put(191, "sessionId");
      sKeys.put(192, "sex");
      sKeys.put(193, "shareName");
      sKeys.put(194, "shareRes");
      sKeys.put(195, "sharetextId");
      sKeys.put(196, "shopUrl");
      sKeys.put(197, "showBottom");
      sKeys.put(198, "showList");
      sKeys.put(199, "showTime");
      sKeys.put(200, "showVideo");
      sKeys.put(201, "simpleDesc");
      sKeys.put(202, "singleImage");
      sKeys.put(203, "size");
      sKeys.put(204, "sizeIndex");
      sKeys.put(205, "stanza");
      sKeys.put(206, "stanzaInfo");
      sKeys.put(207, "statusType");
      sKeys.put(208, "styleType");
      sKeys.put(209, "systemNewsNum");
      sKeys.put(210, "text");
      sKeys.put(211, "timeScope");
      sKeys.put(212, "title");
      sKeys.put(213, "totalMoney");
      sKeys.put(214, "tranDesc");
      sKeys.put(215, "tranMoney");
      sKeys.put(216, "tranOrderId");
      sKeys.put(217, "tranSimpleDesc");
      sKeys.put(218, "tranType");
      sKeys.put(219, "tranUserId");
      sKeys.put(220, "type");
      sKeys.put(221, "typeName");
      sKeys.put(222, "unionId");
      sKeys.put(223, "unionType");
      sKeys.put(224, "url");
      sKeys.put(225, "useType");
      sKeys.put(226, "useWay");
      sKeys.put(227, "userId");
      sKeys.put(228, "userImage");
      sKeys.put(229, "userName");
      sKeys.put(230, "userNick");
      sKeys.put(231, "userOrderNumber");
      sKeys.put(232, "videoPath");
      sKeys.put(233, "videoUrl");
      sKeys.put(234, "viewModel");
      sKeys.put(235, "vipInfo");
      sKeys.put(236, "wallet");
      sKeys.put(237, "walletInfo");
      sKeys.put(238, "weight");
      sKeys.put(239, "weixinNum");
      sKeys.put(240, "width");
    }
  }

  /**
   * Nested so that this table is built only when getLayoutId first reads it. Its keys must match,
   * character for character, the tag strings compared in getDataBinder, or a layout could be bound
   * but never found by its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 9, one entry for each layout; the values are the same R.layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // Each tag is "layout/", the layout's resource name and the suffix "_0". An unknown key
      // makes the map return null, which getLayoutId turns into 0.
      sKeys.put("layout/chat_chat_0", com.zb.module_chat.R.layout.chat_chat);
      sKeys.put("layout/chat_frag_0", com.zb.module_chat.R.layout.chat_frag);
      sKeys.put("layout/chat_list_fragment_0", com.zb.module_chat.R.layout.chat_list_fragment);
      sKeys.put("layout/chat_main_0", com.zb.module_chat.R.layout.chat_main);
      sKeys.put("layout/chat_pair_fragment_0", com.zb.module_chat.R.layout.chat_pair_fragment);
      sKeys.put("layout/item_chat_0", com.zb.module_chat.R.layout.item_chat);
      sKeys.put("layout/item_chat_list_0", com.zb.module_chat.R.layout.item_chat_list);
      sKeys.put("layout/item_chat_pair_0", com.zb.module_chat.R.layout.item_chat_pair);
      sKeys.put("layout/item_emoji_0", com.zb.module_chat.R.layout.item_emoji);
    }
  }
}
