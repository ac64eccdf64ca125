/*
 * Connects this module's layouts to their binding classes, using two kinds of key: a layout
 * resource id and the string tag carried by an inflated root view. getLayoutId turns a tag into a
 * resource id. getDataBinder takes a resource id, maps it to a small local number in a sparse
 * table, and switches on that number to check the view's tag and build the matching binding.
 * convertBrIdToString turns a bindable-property id into its name. collectDependencies returns two
 * further mappers that cover layouts this one does not know. All state lives in static tables that
 * are filled once during class initialization and only read afterwards.
 */
package com.zb.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.databinding.BottleTitleBindingImpl;
import com.zb.lib_base.databinding.GoodLayoutBindingImpl;
import com.zb.lib_base.databinding.ItemAdBindingImpl;
import com.zb.lib_base.databinding.ItemHomeVipInfoBindingImpl;
import com.zb.lib_base.databinding.ItemSelectorBindingImpl;
import com.zb.lib_base.databinding.ItemShareBindingImpl;
import com.zb.lib_base.databinding.ItemShareBottomBindingImpl;
import com.zb.lib_base.databinding.ItemVipAdBindingImpl;
import com.zb.lib_base.databinding.PwsBirthdayBindingImpl;
import com.zb.lib_base.databinding.PwsBottleQuestionBindingImpl;
import com.zb.lib_base.databinding.PwsCountUsedBindingImpl;
import com.zb.lib_base.databinding.PwsEditBindingImpl;
import com.zb.lib_base.databinding.PwsFunctionBindingImpl;
import com.zb.lib_base.databinding.PwsHomeVipRechargeBindingImpl;
import com.zb.lib_base.databinding.PwsImageCapptchaBindingImpl;
import com.zb.lib_base.databinding.PwsPaymentBindingImpl;
import com.zb.lib_base.databinding.PwsPerformBindingImpl;
import com.zb.lib_base.databinding.PwsRuleBindingImpl;
import com.zb.lib_base.databinding.PwsSelectorBindingImpl;
import com.zb.lib_base.databinding.PwsShareBindingImpl;
import com.zb.lib_base.databinding.PwsSuperLikeBindingImpl;
import com.zb.lib_base.databinding.PwsTextBindingImpl;
import com.zb.lib_base.databinding.PwsVipAdBindingImpl;
import com.zb.lib_base.databinding.SuperLikeBigBindingImpl;
import com.zb.lib_base.databinding.SuperLikeBindingImpl;
import com.zb.lib_base.databinding.ToastViewBindingImpl;
import com.zb.lib_base.databinding.ToastViewBlackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields, so every instance answers the same way. Any lookup that misses here
 * returns null or 0 instead of throwing, which leaves the case to another mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run densely from 1 to 27 and start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key. A result of 0 therefore always means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_BOTTLETITLE = 1;

  private static final int LAYOUT_GOODLAYOUT = 2;

  private static final int LAYOUT_ITEMAD = 3;

  private static final int LAYOUT_ITEMHOMEVIPINFO = 4;

  private static final int LAYOUT_ITEMSELECTOR = 5;

  private static final int LAYOUT_ITEMSHARE = 6;

  private static final int LAYOUT_ITEMSHAREBOTTOM = 7;

  private static final int LAYOUT_ITEMVIPAD = 8;

  private static final int LAYOUT_PWSBIRTHDAY = 9;

  private static final int LAYOUT_PWSBOTTLEQUESTION = 10;

  private static final int LAYOUT_PWSCOUNTUSED = 11;

  private static final int LAYOUT_PWSEDIT = 12;

  private static final int LAYOUT_PWSFUNCTION = 13;

  private static final int LAYOUT_PWSHOMEVIPRECHARGE = 14;

  private static final int LAYOUT_PWSIMAGECAPPTCHA = 15;

  private static final int LAYOUT_PWSPAYMENT = 16;

  private static final int LAYOUT_PWSPERFORM = 17;

  private static final int LAYOUT_PWSRULE = 18;

  private static final int LAYOUT_PWSSELECTOR = 19;

  private static final int LAYOUT_PWSSHARE = 20;

  private static final int LAYOUT_PWSSUPERLIKE = 21;

  private static final int LAYOUT_PWSTEXT = 22;

  private static final int LAYOUT_PWSVIPAD = 23;

  private static final int LAYOUT_SUPERLIKE = 24;

  private static final int LAYOUT_SUPERLIKEBIG = 25;

  private static final int LAYOUT_TOASTVIEW = 26;

  /**
   * The highest local number, 27, equals the number of entries in both lookup tables. A new layout
   * needs the next number here, a put in the static block below, a switch case in getDataBinder
   * and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_TOASTVIEWBLACK = 27;

  /**
   * Keys are R.layout resource ids, which are large, scattered ints, and values are the local
   * numbers 1 to 27. The initial capacity of 27 matches the entry count, so filling it never grows
   * the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of puts does not matter. A resource id put twice would keep only its last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottle_title, LAYOUT_BOTTLETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_layout, LAYOUT_GOODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad, LAYOUT_ITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_vip_info, LAYOUT_ITEMHOMEVIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector, LAYOUT_ITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, LAYOUT_ITEMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_bottom, LAYOUT_ITEMSHAREBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_ad, LAYOUT_ITEMVIPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_birthday, LAYOUT_PWSBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_bottle_question, LAYOUT_PWSBOTTLEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_count_used, LAYOUT_PWSCOUNTUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_edit, LAYOUT_PWSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_function, LAYOUT_PWSFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_home_vip_recharge, LAYOUT_PWSHOMEVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_image_capptcha, LAYOUT_PWSIMAGECAPPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_payment, LAYOUT_PWSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_perform, LAYOUT_PWSPERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_rule, LAYOUT_PWSRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_selector, LAYOUT_PWSSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_share, LAYOUT_PWSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_super_like, LAYOUT_PWSSUPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_text, LAYOUT_PWSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_vip_ad, LAYOUT_PWSVIPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_like, LAYOUT_SUPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_like_big, LAYOUT_SUPERLIKEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_view, LAYOUT_TOASTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_view_black, LAYOUT_TOASTVIEWBLACK);
  }

  /**
   * Turns a single inflated root view into its binding, or returns null when the layout id belongs
   * to no layout of this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pws_edit gives 12. Any id not put in the static block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules skip all checks and fall through to the null return. This lets a
    // combining mapper go on to the next one.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Only the root is checked here, not its
      // children.
      final Object tag = view.getTag();
      // A null tag on a layout this module does own is treated as an error rather than a miss. The
      // id matched, but the view cannot be confirmed as the tagged layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 27 has a case, and each case either returns or throws. So once the
      // id is known here, control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTLETITLE: {
          // Calling equals on the literal means a tag that is not a String, or differs in any
          // character, fails the test without a cast error. The "_0" suffix must match exactly as
          // stored in InnerLayoutIdLookup.
          if ("layout/bottle_title_0".equals(tag)) {
            return new BottleTitleBindingImpl(component, view);
          }
          // A wrong tag for a known layout throws rather than returning null. The message includes
          // the received tag, which helps find a view inflated from a different layout under the
          // same id.
          throw new IllegalArgumentException("The tag for bottle_title is invalid. Received: " + tag);
        }
        // Each case follows the same pattern: compare the tag with the one literal for that
        // layout, then construct the binding from the component and view unchanged.
        case  LAYOUT_GOODLAYOUT: {
          if ("layout/good_layout_0".equals(tag)) {
            return new GoodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for good_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAD: {
          if ("layout/item_ad_0".equals(tag)) {
            return new ItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIPINFO: {
          if ("layout/item_home_vip_info_0".equals(tag)) {
            return new ItemHomeVipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_vip_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOR: {
          if ("layout/item_selector_0".equals(tag)) {
            return new ItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHARE: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREBOTTOM: {
          if ("layout/item_share_bottom_0".equals(tag)) {
            return new ItemShareBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPAD: {
          if ("layout/item_vip_ad_0".equals(tag)) {
            return new ItemVipAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSBIRTHDAY: {
          if ("layout/pws_birthday_0".equals(tag)) {
            return new PwsBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSBOTTLEQUESTION: {
          if ("layout/pws_bottle_question_0".equals(tag)) {
            return new PwsBottleQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_bottle_question is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSCOUNTUSED: {
          if ("layout/pws_count_used_0".equals(tag)) {
            return new PwsCountUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_count_used is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.pws_edit gives local number 12, and the tag
        // "layout/pws_edit_0" passes, so a new PwsEditBindingImpl is returned. Any other tag, even
        // "layout/pws_edit_1", reaches the throw below.
        case  LAYOUT_PWSEDIT: {
          if ("layout/pws_edit_0".equals(tag)) {
            return new PwsEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSFUNCTION: {
          if ("layout/pws_function_0".equals(tag)) {
            return new PwsFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_function is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSHOMEVIPRECHARGE: {
          if ("layout/pws_home_vip_recharge_0".equals(tag)) {
            return new PwsHomeVipRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_home_vip_recharge is invalid. Received: " + tag);
        }
        // The literal and the binding class keep the "capptcha" spelling of the layout name. All
        // three must keep matching R.layout.pws_image_capptcha, or this case throws.
        case  LAYOUT_PWSIMAGECAPPTCHA: {
          if ("layout/pws_image_capptcha_0".equals(tag)) {
            return new PwsImageCapptchaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_image_capptcha is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSPAYMENT: {
          if ("layout/pws_payment_0".equals(tag)) {
            return new PwsPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSPERFORM: {
          if ("layout/pws_perform_0".equals(tag)) {
            return new PwsPerformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_perform is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSRULE: {
          if ("layout/pws_rule_0".equals(tag)) {
            return new PwsRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSSELECTOR: {
          if ("layout/pws_selector_0".equals(tag)) {
            return new PwsSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSSHARE: {
          if ("layout/pws_share_0".equals(tag)) {
            return new PwsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_share is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSSUPERLIKE: {
          if ("layout/pws_super_like_0".equals(tag)) {
            return new PwsSuperLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_super_like is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSTEXT: {
          if ("layout/pws_text_0".equals(tag)) {
            return new PwsTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSVIPAD: {
          if ("layout/pws_vip_ad_0".equals(tag)) {
            return new PwsVipAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_vip_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERLIKE: {
          if ("layout/super_like_0".equals(tag)) {
            return new SuperLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_like is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPERLIKEBIG: {
          if ("layout/super_like_big_0".equals(tag)) {
            return new SuperLikeBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for super_like_big is invalid. Received: " + tag);
        }
        case  LAYOUT_TOASTVIEW: {
          if ("layout/toast_view_0".equals(tag)) {
            return new ToastViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
        }
        // Last case, for local number 27. A layout added after this one needs a case of its own
        // here, or its number falls out of the switch to the null return.
        case  LAYOUT_TOASTVIEWBLACK: {
          if ("layout/toast_view_black_0".equals(tag)) {
            return new ToastViewBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_view_black is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout belongs to another module.
    return null;
  }

  /**
   * Version of getDataBinder for a layout whose inflation produced several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view version, so the same 0-means-unknown rule applies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view version, a known layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a non-null tag leaves this
      // block and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag such as "layout/item_ad_0" into
   * R.layout.item_ad.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not initialized by
    // a null query.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers InnerLayoutIdLookup's static initializer, so that table is
    // filled on first use and not at class load.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the ternary unboxes the value prevents a NullPointerException for
    // unknown tags. Those return 0, the same "not found" value used for the local layout numbers.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable-property id to its name, for example 120 to "nick" and 0 to "_all". Any id
   * outside 0 to 222 returns null, since SparseArray.get has no other default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, this first access runs InnerBrLookup's static block, so the 223
    // names load only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list with fresh mapper instances; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's base-adapters mapper, listed so its bindings and property names
    // are reachable through this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The xbanner module's mapper. Its layouts are handled there, which is why lookups here return
    // null or 0 for them instead of throwing.
    result.add(new com.app.abby.xbanner.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class so it is built only when convertBrIdToString first
   * reads it. Java initializes a nested class on first use of its static field, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 223 matches the keys 0 to 222, which are contiguous and unique.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(223);

    static {
      // Key 0 is the entry whose name is "_all"; the remaining keys follow in alphabetical order
      // of their names.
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
      sKeys.put(85, "images");
      sKeys.put(86, "imgVerifyStatus");
      sKeys.put(87, "interfaceType");
      sKeys.put(88, "isChecked");
      sKeys.put(89, "isDelete");
      sKeys.put(90, "isDoGood");
      sKeys.put(91, "isPair");
      sKeys.put(92, "isPass");
      sKeys.put(93, "isPayed");
      sKeys.put(94, "isRead");
      sKeys.put(95, "isSelect");
      sKeys.put(96, "isTop");
      sKeys.put(97, "isVideo");
      sKeys.put(98, "item");
      sKeys.put(99, "job");
      // Keys must stay unique. A second put with an existing key replaces the earlier name, and
      // convertBrIdToString would then return the new one.
      sKeys.put(100, "latitude");
      sKeys.put(101, "likeCount");
      sKeys.put(102, "likeMeNum");
      sKeys.put(103, "likeOtherStatus");
      sKeys.put(104, "link");
      sKeys.put(105, "linkContent");
      sKeys.put(106, "longitude");
      sKeys.put(107, "mark");
      sKeys.put(108, "memberOfOpenedProductId");
      sKeys.put(109, "memberType");
      sKeys.put(110, "mineInfo");
      sKeys.put(111, "modifyTime");
      sKeys.put(112, "moneyType");
      sKeys.put(113, "moreImages");
      sKeys.put(114, "msgType");
      sKeys.put(115, "myHead");
      sKeys.put(116, "mySex");
      sKeys.put(117, "name");
      sKeys.put(118, "newDycCreateTime");
      sKeys.put(119, "newDycType");
      sKeys.put(120, "nick");
      sKeys.put(121, "noReadNum");
      sKeys.put(122, "number");
      sKeys.put(123, "openAccountLocation");
      sKeys.put(124, "openId");
      sKeys.put(125, "orderNumber");
      sKeys.put(126, "orderStatus");
      sKeys.put(127, "orderTitle");
      sKeys.put(128, "originalMoney");
      sKeys.put(129, "originalPrice");
      sKeys.put(130, "otherHead");
      sKeys.put(131, "otherHeadImage");
      sKeys.put(132, "otherNick");
      sKeys.put(133, "otherSex");
      sKeys.put(134, "otherUserId");
      sKeys.put(135, "pageviews");
      sKeys.put(136, "pairTime");
      sKeys.put(137, "pass");
      sKeys.put(138, "path");
      sKeys.put(139, "payInfo");
      sKeys.put(140, "payMoney");
      sKeys.put(141, "paySayText");
      sKeys.put(142, "payType");
      sKeys.put(143, "personalImage");
      sKeys.put(144, "personalitySign");
      sKeys.put(145, "phone");
      sKeys.put(146, "phoneNum");
      sKeys.put(147, "pollQuantity");
      sKeys.put(148, "popularity");
      sKeys.put(149, "position");
      sKeys.put(150, "price");
      sKeys.put(151, "priceDesc");
      sKeys.put(152, "privateRedPageNum");
      sKeys.put(153, "productCount");
      sKeys.put(154, "productPrice");
      sKeys.put(155, "provinceId");
      sKeys.put(156, "provinceName");
      sKeys.put(157, "pw");
      sKeys.put(158, "realMoney");
      sKeys.put(159, "realName");
      sKeys.put(160, "remark");
      sKeys.put(161, "rentQuantity");
      sKeys.put(162, "replyContent");
      sKeys.put(163, "replyState");
      sKeys.put(164, "replyTime");
      sKeys.put(165, "resLink");
      sKeys.put(166, "resTime");
      sKeys.put(167, "reviewId");
      sKeys.put(168, "reviewMsgId");
      sKeys.put(169, "reviewType");
      sKeys.put(170, "reviewUserId");
      sKeys.put(171, "reviewUserImage");
      sKeys.put(172, "reviewUserNick");
      sKeys.put(173, "reviews");
      sKeys.put(174, "reviewsStr");
      sKeys.put(175, "rewardNum");
      sKeys.put(176, "rstatus");
      sKeys.put(177, "serviceScope");
      sKeys.put(178, "serviceTags");
      sKeys.put(179, "sessionId");
      sKeys.put(180, "sex");
      sKeys.put(181, "shareName");
      sKeys.put(182, "shareRes");
      sKeys.put(183, "sharetextId");
      sKeys.put(184, "shopUrl");
      sKeys.put(185, "showTime");
      sKeys.put(186, "simpleDesc");
      sKeys.put(187, "singleImage");
      sKeys.put(188, "size");
      sKeys.put(189, "stanza");
      sKeys.put(190, "statusType");
      sKeys.put(191, "styleType");
      sKeys.put(192, "systemNewsNum");
      sKeys.put(193, "text");
      sKeys.put(194, "timeScope");
      sKeys.put(195, "title");
      sKeys.put(196, "totalMoney");
      sKeys.put(197, "tranDesc");
      sKeys.put(198, "tranMoney");
      sKeys.put(199, "tranOrderId");
      sKeys.put(200, "tranSimpleDesc");
      sKeys.put(201, "tranType");
      sKeys.put(202, "tranUserId");
      sKeys.put(203, "type");
      sKeys.put(204, "typeName");
      sKeys.put(205, "unionId");
      sKeys.put(206, "unionType");
      sKeys.put(207, "url");
      sKeys.put(208, "useType");
      sKeys.put(209, "useWay");
      sKeys.put(210, "userId");
      sKeys.put(211, "userImage");
      sKeys.put(212, "userName");
      sKeys.put(213, "userNick");
      sKeys.put(214, "userOrderNumber");
      sKeys.put(215, "videoPath");
      sKeys.put(216, "videoUrl");
      sKeys.put(217, "vipInfo");
      sKeys.put(218, "wallet");
      sKeys.put(219, "walletInfo");
      sKeys.put(220, "weight");
      sKeys.put(221, "weixinNum");
      // Last key, 222. Any id above it returns null from convertBrIdToString.
      sKeys.put(222, "width");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, initialized lazily on the first getLayoutId call with a
   * non-null tag, just like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 27 in all. The constructor argument is only an initial capacity,
     * so the map still grows as needed while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares
      // against for the same layout. Otherwise getLayoutId and getDataBinder would disagree about
      // which views belong to which layout.
      sKeys.put("layout/bottle_title_0", com.zb.lib_base.R.layout.bottle_title);
      sKeys.put("layout/good_layout_0", com.zb.lib_base.R.layout.good_layout);
      sKeys.put("layout/item_ad_0", com.zb.lib_base.R.layout.item_ad);
      sKeys.put("layout/item_home_vip_info_0", com.zb.lib_base.R.layout.item_home_vip_info);
      sKeys.put("layout/item_selector_0", com.zb.lib_base.R.layout.item_selector);
      sKeys.put("layout/item_share_0", com.zb.lib_base.R.layout.item_share);
      sKeys.put("layout/item_share_bottom_0", com.zb.lib_base.R.layout.item_share_bottom);
      sKeys.put("layout/item_vip_ad_0", com.zb.lib_base.R.layout.item_vip_ad);
      sKeys.put("layout/pws_birthday_0", com.zb.lib_base.R.layout.pws_birthday);
      sKeys.put("layout/pws_bottle_question_0", com.zb.lib_base.R.layout.pws_bottle_question);
      sKeys.put("layout/pws_count_used_0", com.zb.lib_base.R.layout.pws_count_used);
      sKeys.put("layout/pws_edit_0", com.zb.lib_base.R.layout.pws_edit);
      sKeys.put("layout/pws_function_0", com.zb.lib_base.R.layout.pws_function);
      // Example: "layout/pws_home_vip_recharge_0" maps to R.layout.pws_home_vip_recharge. Passing
      // that id back to getDataBinder gives local number 14 and a PwsHomeVipRechargeBindingImpl.
      sKeys.put("layout/pws_home_vip_recharge_0", com.zb.lib_base.R.layout.pws_home_vip_recharge);
      sKeys.put("layout/pws_image_capptcha_0", com.zb.lib_base.R.layout.pws_image_capptcha);
      sKeys.put("layout/pws_payment_0", com.zb.lib_base.R.layout.pws_payment);
      sKeys.put("layout/pws_perform_0", com.zb.lib_base.R.layout.pws_perform);
      sKeys.put("layout/pws_rule_0", com.zb.lib_base.R.layout.pws_rule);
      sKeys.put("layout/pws_selector_0", com.zb.lib_base.R.layout.pws_selector);
      sKeys.put("layout/pws_share_0", com.zb.lib_base.R.layout.pws_share);
      sKeys.put("layout/pws_super_like_0", com.zb.lib_base.R.layout.pws_super_like);
      sKeys.put("layout/pws_text_0", com.zb.lib_base.R.layout.pws_text);
      sKeys.put("layout/pws_vip_ad_0", com.zb.lib_base.R.layout.pws_vip_ad);
      sKeys.put("layout/super_like_0", com.zb.lib_base.R.layout.super_like);
      sKeys.put("layout/super_like_big_0", com.zb.lib_base.R.layout.super_like_big);
      sKeys.put("layout/toast_view_0", com.zb.lib_base.R.layout.toast_view);
      // Last of the 27 entries, matching local number 27 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/toast_view_black_0", com.zb.lib_base.R.layout.toast_view_black);
    }
  }
}
