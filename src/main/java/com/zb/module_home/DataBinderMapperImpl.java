/*
 * Maps Android layout resource ids and root view tags to this module's data binding classes, and
 * maps binding property ids to their names. getDataBinder turns a resource id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one
 * string expected for that layout and constructs the matching binding class. getLayoutId runs the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. All tables are static and filled once, so
 * every instance shares them; collectDependencies returns four mappers from other packages.
 */
package com.zb.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_home.R;
import com.zb.module_home.databinding.HomeDiscoverDetailBindingImpl;
import com.zb.module_home.databinding.HomeFollowBindingImpl;
import com.zb.module_home.databinding.HomeFragBindingImpl;
import com.zb.module_home.databinding.HomeMainBindingImpl;
import com.zb.module_home.databinding.HomePublicImageBindingImpl;
import com.zb.module_home.databinding.HomeReportBindingImpl;
import com.zb.module_home.databinding.HomeRewardListBindingImpl;
import com.zb.module_home.databinding.HomeSearchBindingImpl;
import com.zb.module_home.databinding.HomeVideoL2BindingImpl;
import com.zb.module_home.databinding.HomeVideoListBindingImpl;
import com.zb.module_home.databinding.ItemAutoReviewBindingImpl;
import com.zb.module_home.databinding.ItemHomeDiscoverBindingImpl;
import com.zb.module_home.databinding.ItemHomeImageBindingImpl;
import com.zb.module_home.databinding.ItemHomePwsGiftBindingImpl;
import com.zb.module_home.databinding.ItemHomeReviewBindingImpl;
import com.zb.module_home.databinding.ItemHomeRewardBindingImpl;
import com.zb.module_home.databinding.ItemHomeRewardRankingBindingImpl;
import com.zb.module_home.databinding.ItemReportBindingImpl;
import com.zb.module_home.databinding.ItemReportImageBindingImpl;
import com.zb.module_home.databinding.ItemReviewBindingImpl;
import com.zb.module_home.databinding.ItemSearchBindingImpl;
import com.zb.module_home.databinding.ItemVideoBindingImpl;
import com.zb.module_home.databinding.ItemVideoL2BindingImpl;
import com.zb.module_home.databinding.PwsDownloadBindingImpl;
import com.zb.module_home.databinding.PwsGiftPayBindingImpl;
import com.zb.module_home.databinding.PwsGiveSuccessBindingImpl;
import com.zb.module_home.databinding.PwsHomeGiftBindingImpl;
import com.zb.module_home.databinding.PwsHomeReviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper, so the data binding runtime calls these overrides; an
 * instance holds no fields of its own and all state lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 28 with no gaps or repeats. They must stay above zero
   * because getDataBinder treats 0, which SparseIntArray.get returns for an unknown key, as a
   * layout that is not handled here.
   */
  private static final int LAYOUT_HOMEDISCOVERDETAIL = 1;

  private static final int LAYOUT_HOMEFOLLOW = 2;

  private static final int LAYOUT_HOMEFRAG = 3;

  private static final int LAYOUT_HOMEMAIN = 4;

  private static final int LAYOUT_HOMEPUBLICIMAGE = 5;

  private static final int LAYOUT_HOMEREPORT = 6;

  private static final int LAYOUT_HOMEREWARDLIST = 7;

  private static final int LAYOUT_HOMESEARCH = 8;

  private static final int LAYOUT_HOMEVIDEOL2 = 9;

  private static final int LAYOUT_HOMEVIDEOLIST = 10;

  private static final int LAYOUT_ITEMAUTOREVIEW = 11;

  private static final int LAYOUT_ITEMHOMEDISCOVER = 12;

  private static final int LAYOUT_ITEMHOMEIMAGE = 13;

  private static final int LAYOUT_ITEMHOMEPWSGIFT = 14;

  private static final int LAYOUT_ITEMHOMEREVIEW = 15;

  private static final int LAYOUT_ITEMHOMEREWARD = 16;

  private static final int LAYOUT_ITEMHOMEREWARDRANKING = 17;

  private static final int LAYOUT_ITEMREPORT = 18;

  private static final int LAYOUT_ITEMREPORTIMAGE = 19;

  private static final int LAYOUT_ITEMREVIEW = 20;

  private static final int LAYOUT_ITEMSEARCH = 21;

  private static final int LAYOUT_ITEMVIDEO = 22;

  private static final int LAYOUT_ITEMVIDEOL2 = 23;

  private static final int LAYOUT_PWSDOWNLOAD = 24;

  private static final int LAYOUT_PWSGIFTPAY = 25;

  private static final int LAYOUT_PWSGIVESUCCESS = 26;

  private static final int LAYOUT_PWSHOMEGIFT = 27;

  /**
   * The highest local number; it equals the number of layouts and the starting capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_PWSHOMEREVIEW = 28;

  /**
   * Keyed by R.layout resource id and valued by the local number; the capacity is only a starting
   * size, since SparseIntArray grows when more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each R.layout id gets exactly one local number. A new layout needs a constant, an entry
    // here, a case in the single-view getDataBinder and a tag entry in InnerLayoutIdLookup;
    // otherwise one of these lookups returns null or 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_discover_detail, LAYOUT_HOMEDISCOVERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_follow, LAYOUT_HOMEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag, LAYOUT_HOMEFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_main, LAYOUT_HOMEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_public_image, LAYOUT_HOMEPUBLICIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_report, LAYOUT_HOMEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_reward_list, LAYOUT_HOMEREWARDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search, LAYOUT_HOMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_l2, LAYOUT_HOMEVIDEOL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_list, LAYOUT_HOMEVIDEOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auto_review, LAYOUT_ITEMAUTOREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_discover, LAYOUT_ITEMHOMEDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_image, LAYOUT_ITEMHOMEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_pws_gift, LAYOUT_ITEMHOMEPWSGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_review, LAYOUT_ITEMHOMEREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_reward, LAYOUT_ITEMHOMEREWARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_reward_ranking, LAYOUT_ITEMHOMEREWARDRANKING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_image, LAYOUT_ITEMREPORTIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_l2, LAYOUT_ITEMVIDEOL2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_download, LAYOUT_PWSDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_gift_pay, LAYOUT_PWSGIFTPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_give_success, LAYOUT_PWSGIVESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_home_gift, LAYOUT_PWSHOMEGIFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pws_home_review, LAYOUT_PWSHOMEREVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. Returns null for layout ids not in the
   * table and throws when a known layout's root has no tag or the wrong tag. Otherwise it
   * constructs a new binding object on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id yields 0 from SparseIntArray.get; for example, a layout id from another module
    // maps to 0, and the method ends at return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 28 pass; no negative value can come back, because every stored value
    // is positive.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class, so this
      // fails hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and builds one class. For example,
      // R.layout.home_follow maps to 2, reaches LAYOUT_HOMEFOLLOW, and a tag of
      // "layout/home_follow_0" yields a HomeFollowBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEDISCOVERDETAIL: {
          // The constant sits on the left of equals, so a tag that is not a String simply fails
          // the match. The comparison is exact and case sensitive, so a tag without the _0 suffix
          // does not match.
          if("layout/home_discover_detail_0".equals(tag)) {
            return new HomeDiscoverDetailBindingImpl(component, view);
          }
          // Throwing here, rather than returning null, separates a layout this mapper handles but
          // whose view carries a different tag from a layout it does not handle at all.
          throw new IllegalArgumentException("The tag for home_discover_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFOLLOW: {
          if("layout/home_follow_0".equals(tag)) {
            return new HomeFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAG: {
          if("layout/home_frag_0".equals(tag)) {
            return new HomeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMAIN: {
          if("layout/home_main_0".equals(tag)) {
            return new HomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPUBLICIMAGE: {
          if("layout/home_public_image_0".equals(tag)) {
            return new HomePublicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_public_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREPORT: {
          if("layout/home_report_0".equals(tag)) {
            return new HomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEREWARDLIST: {
          if("layout/home_reward_list_0".equals(tag)) {
            return new HomeRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reward_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCH: {
          if("layout/home_search_0".equals(tag)) {
            return new HomeSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOL2: {
          if("layout/home_video_l2_0".equals(tag)) {
            return new HomeVideoL2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_l2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOLIST: {
          if("layout/home_video_list_0".equals(tag)) {
            return new HomeVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTOREVIEW: {
          if("layout/item_auto_review_0".equals(tag)) {
            return new ItemAutoReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auto_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDISCOVER: {
          if("layout/item_home_discover_0".equals(tag)) {
            return new ItemHomeDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIMAGE: {
          if("layout/item_home_image_0".equals(tag)) {
            return new ItemHomeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPWSGIFT: {
          if("layout/item_home_pws_gift_0".equals(tag)) {
            return new ItemHomePwsGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_pws_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREVIEW: {
          if("layout/item_home_review_0".equals(tag)) {
            return new ItemHomeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREWARD: {
          if("layout/item_home_reward_0".equals(tag)) {
            return new ItemHomeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREWARDRANKING: {
          if("layout/item_home_reward_ranking_0".equals(tag)) {
            return new ItemHomeRewardRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_reward_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        // Every case follows one pattern: the tag is "layout/" plus the layout resource name plus
        // "_0". The error message quotes the received tag, so a mismatch shows both values.
        case  LAYOUT_ITEMREPORTIMAGE: {
          if("layout/item_report_image_0".equals(tag)) {
            return new ItemReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEW: {
          if("layout/item_review_0".equals(tag)) {
            return new ItemReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOL2: {
          if("layout/item_video_l2_0".equals(tag)) {
            return new ItemVideoL2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_l2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSDOWNLOAD: {
          if("layout/pws_download_0".equals(tag)) {
            return new PwsDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_download is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSGIFTPAY: {
          if("layout/pws_gift_pay_0".equals(tag)) {
            return new PwsGiftPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_gift_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSGIVESUCCESS: {
          if("layout/pws_give_success_0".equals(tag)) {
            return new PwsGiveSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_give_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PWSHOMEGIFT: {
          if("layout/pws_home_gift_0".equals(tag)) {
            return new PwsHomeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_home_gift is invalid. Received: " + tag);
        }
        // The last layout. Every local number from 1 to 28 has its own case, and each block ends
        // in return or throw, so control never falls from one case into the next.
        case  LAYOUT_PWSHOMEREVIEW: {
          if("layout/pws_home_review_0".equals(tag)) {
            return new PwsHomeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pws_home_review is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // returns or throws; callers must expect null.
    return null;
  }

  /**
   * Variant for a layout whose root is several views, taking the tag from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; a zero result skips the tag check and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag on a known layout throws, just as in the
      // single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this table builds a binding from several roots, so every path, including a
    // known id with a non-null tag, ends here with null.
    return null;
  }

  /**
   * Turns a root tag string back into its R.layout id, the inverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers test for 0 rather than
    // null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so this
    // table is filled on the first call and not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. For example,
    // "layout/home_frag_0" returns R.layout.home_frag, while "layout/home_frag" without the suffix
    // returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a binding property id from InnerBrLookup; for example, 0 gives "_all" and
   * 113 gives "item".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys outside 0 to 250, so an unknown id yields null, unlike
    // getLayoutId, which yields 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a fresh list holding new instances of four mappers from other packages, so
   * every caller gets its own list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The AndroidX base adapters mapper comes first; the list keeps the order in which entries are
    // added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.abby.xbanner.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    result.add(new com.zb.module_camera.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is read, which in this file happens
   * only in convertBrIdToString, so the names cost nothing until one is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by property id; the capacity of 251 equals the entries 0 through 250.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(251);

    static {
            // Ids run from 0 without gaps and follow ascending string order of the names, so each
            // id is the name's position in that order.
            sKeys.put( 0, "_all");
            sKeys.put( 1, "accountNo");
            sKeys.put( 2, "accountPerson");
            sKeys.put( 3, "adapter");
            sKeys.put( 4, "address");
            sKeys.put( 5, "addressInfo");
            sKeys.put( 6, "age");
            sKeys.put( 7, "alipayNotifyUrl");
            sKeys.put( 8, "atUserId");
            sKeys.put( 9, "atUserImage");
            sKeys.put( 10, "atUserNick");
            sKeys.put( 11, "attentionQuantity");
            sKeys.put( 12, "attentionStatus");
            sKeys.put( 13, "bankLogo");
            sKeys.put( 14, "bankName");
            sKeys.put( 15, "bankType");
            sKeys.put( 16, "beLikeCount");
            sKeys.put( 17, "beLikeQuantity");
            sKeys.put( 18, "beSuperLikeCount");
            sKeys.put( 19, "birthday");
            sKeys.put( 20, "bloodType");
            sKeys.put( 21, "btnName");
            sKeys.put( 22, "canUseWallet");
            sKeys.put( 23, "canWithdrawCreditWallet");
            sKeys.put( 24, "captcha");
            sKeys.put( 25, "cityId");
            sKeys.put( 26, "cityName");
            sKeys.put( 27, "code");
            sKeys.put( 28, "concernCount");
            sKeys.put( 29, "constellation");
            sKeys.put( 30, "content");
            sKeys.put( 31, "createTime");
            sKeys.put( 32, "creationDate");
            sKeys.put( 33, "dayCount");
            sKeys.put( 34, "destroyType");
            sKeys.put( 35, "discoverInfo");
            sKeys.put( 36, "distance");
            sKeys.put( 37, "districtId");
            sKeys.put( 38, "districtName");
            sKeys.put( 39, "driftBottleId");
            sKeys.put( 40, "driftBottleType");
            sKeys.put( 41, "dycType");
            sKeys.put( 42, "education");
            sKeys.put( 43, "extraGiveMoney");
            sKeys.put( 44, "faceAttest");
            sKeys.put( 45, "fansCount");
            sKeys.put( 46, "fansQuantity");
            sKeys.put( 47, "feeMoney");
            sKeys.put( 48, "feeRates");
            sKeys.put( 49, "fileName");
            sKeys.put( 50, "forUserId");
            sKeys.put( 51, "friendDynId");
            sKeys.put( 52, "friendDynamicDycType");
            sKeys.put( 53, "friendDynamicGiftId");
            sKeys.put( 54, "friendDynamicGiftNum");
            sKeys.put( 55, "friendDynamicGoodNum");
            sKeys.put( 56, "friendDynamicId");
            sKeys.put( 57, "friendDynamicImageSize");
            sKeys.put( 58, "friendDynamicImages");
            sKeys.put( 59, "friendDynamicReviewNum");
            sKeys.put( 60, "friendDynamicText");
            sKeys.put( 61, "friendDynamicTitle");
            sKeys.put( 62, "friendDynamicVideoUrl");
            sKeys.put( 63, "friendTitle");
            sKeys.put( 64, "frozenWallet");
            sKeys.put( 65, "giftId");
            sKeys.put( 66, "giftImage");
            sKeys.put( 67, "giftInfo");
            sKeys.put( 68, "giftName");
            sKeys.put( 69, "giftNum");
            sKeys.put( 70, "giftNumber");
            sKeys.put( 71, "givingUserHeadImage");
            sKeys.put( 72, "givingUserId");
            sKeys.put( 73, "givingUserNick");
            sKeys.put( 74, "goodDb");
            sKeys.put( 75, "goodNum");
            sKeys.put( 76, "goodNumStr");
            sKeys.put( 77, "hasWeixinNum");
            sKeys.put( 78, "headImage");
            sKeys.put( 79, "height");
            sKeys.put( 80, "id");
            sKeys.put( 81, "idAttest");
            sKeys.put( 82, "idBackImage");
            sKeys.put( 83, "idFrontImage");
            sKeys.put( 84, "identityNum");
            sKeys.put( 85, "image");
            sKeys.put( 86, "imageList");
            sKeys.put( 87, "imageRes");
            sKeys.put( 88, "imageSize");
            sKeys.put( 89, "imageUrl");
            sKeys.put( 90, "images");
            sKeys.put( 91, "imgVerifyStatus");
            sKeys.put( 92, "interfaceType");
            sKeys.put( 93, "isAttention");
            sKeys.put( 94, "isChecked");
            sKeys.put( 95, "isCreate");
            sKeys.put( 96, "isDelete");
            sKeys.put( 97, "isDoGood");
            sKeys.put( 98, "isFinish");
            sKeys.put( 99, "isLast");
            sKeys.put( 100, "isMine");
            sKeys.put( 101, "isMore");
            sKeys.put( 102, "isPair");
            sKeys.put( 103, "isPass");
            sKeys.put( 104, "isPayed");
            sKeys.put( 105, "isPlay");
            sKeys.put( 106, "isProgress");
            sKeys.put( 107, "isRead");
            sKeys.put( 108, "isRecorder");
            sKeys.put( 109, "isSelect");
            sKeys.put( 110, "isTop");
            sKeys.put( 111, "isUpload");
            sKeys.put( 112, "isVideo");
            sKeys.put( 113, "item");
            sKeys.put( 114, "job");
            sKeys.put( 115, "latitude");
            sKeys.put( 116, "lightIndex");
            sKeys.put( 117, "likeCount");
            sKeys.put( 118, "likeMeNum");
            sKeys.put( 119, "likeOtherStatus");
            sKeys.put( 120, "link");
            sKeys.put( 121, "linkContent");
            sKeys.put( 122, "listNum");
            sKeys.put( 123, "longitude");
            sKeys.put( 124, "mark");
            sKeys.put( 125, "memberInfo");
            sKeys.put( 126, "memberOfOpenedProductId");
            sKeys.put( 127, "memberType");
            sKeys.put( 128, "mineInfo");
            sKeys.put( 129, "modifyTime");
            sKeys.put( 130, "moneyType");
            sKeys.put( 131, "moreImages");
            sKeys.put( 132, "msgType");
            sKeys.put( 133, "myHead");
            sKeys.put( 134, "mySex");
            sKeys.put( 135, "name");
            sKeys.put( 136, "newDycCreateTime");
            sKeys.put( 137, "newDycType");
            sKeys.put( 138, "nick");
            sKeys.put( 139, "noData");
            sKeys.put( 140, "noReadNum");
            sKeys.put( 141, "number");
            sKeys.put( 142, "openAccountLocation");
            sKeys.put( 143, "openId");
            sKeys.put( 144, "orderNumber");
            sKeys.put( 145, "orderStatus");
            sKeys.put( 146, "orderTitle");
            sKeys.put( 147, "originalMoney");
            sKeys.put( 148, "originalPrice");
            sKeys.put( 149, "otherHead");
            sKeys.put( 150, "otherHeadImage");
            sKeys.put( 151, "otherNick");
            sKeys.put( 152, "otherSex");
            sKeys.put( 153, "otherUserId");
            sKeys.put( 154, "pageviews");
            sKeys.put( 155, "pairTime");
            sKeys.put( 156, "pass");
            sKeys.put( 157, "path");
            sKeys.put( 158, "payInfo");
            sKeys.put( 159, "payMoney");
            sKeys.put( 160, "paySayText");
            sKeys.put( 161, "payType");
            sKeys.put( 162, "personalImage");
            sKeys.put( 163, "personalitySign");
            sKeys.put( 164, "phone");
            sKeys.put( 165, "phoneNum");
            sKeys.put( 166, "pollQuantity");
            sKeys.put( 167, "popularity");
            sKeys.put( 168, "position");
            sKeys.put( 169, "price");
            sKeys.put( 170, "priceDesc");
            sKeys.put( 171, "privateRedPageNum");
            sKeys.put( 172, "productCount");
            sKeys.put( 173, "productPrice");
            sKeys.put( 174, "progress");
            sKeys.put( 175, "provinceId");
            sKeys.put( 176, "provinceName");
            sKeys.put( 177, "pw");
            sKeys.put( 178, "realMoney");
            sKeys.put( 179, "realName");
            sKeys.put( 180, "remark");
            sKeys.put( 181, "rentQuantity");
            sKeys.put( 182, "replyContent");
            sKeys.put( 183, "replyState");
            sKeys.put( 184, "replyTime");
            sKeys.put( 185, "resLink");
            sKeys.put( 186, "resTime");
            sKeys.put( 187, "reviewId");
            sKeys.put( 188, "reviewMsgId");
            sKeys.put( 189, "reviewType");
            sKeys.put( 190, "reviewUserId");
            sKeys.put( 191, "reviewUserImage");
            sKeys.put( 192, "reviewUserNick");
            sKeys.put( 193, "reviews");
            sKeys.put( 194, "reviewsStr");
            sKeys.put( 195, "rewardNum");
            sKeys.put( 196, "rstatus");
            sKeys.put( 197, "searchKey");
            sKeys.put( 198, "second");
            sKeys.put( 199, "serviceScope");
            sKeys.put( 200, "serviceTags");
            sKeys.put( 201, "sessionId");
            sKeys.put( 202, "sex");
            sKeys.put( 203, "shareName");
            sKeys.put( 204, "shareRes");
            sKeys.put( 205, "sharetextId");
            sKeys.put( 206, "shopUrl");
            sKeys.put( 207, "showBottle");
            sKeys.put( 208, "showBottom");
            sKeys.put( 209, "showList");
            sKeys.put( 210, "showTime");
            sKeys.put( 211, "showVideo");
            sKeys.put( 212, "simpleDesc");
            sKeys.put( 213, "singleImage");
            sKeys.put( 214, "size");
            sKeys.put( 215, "sizeIndex");
            sKeys.put( 216, "stanza");
            sKeys.put( 217, "statusType");
            sKeys.put( 218, "styleType");
            sKeys.put( 219, "systemNewsNum");
            sKeys.put( 220, "text");
            sKeys.put( 221, "timeScope");
            sKeys.put( 222, "title");
            sKeys.put( 223, "totalMoney");
            sKeys.put( 224, "tranDesc");
            sKeys.put( 225, "tranMoney");
            sKeys.put( 226, "tranOrderId");
            sKeys.put( 227, "tranSimpleDesc");
            sKeys.put( 228, "tranType");
            sKeys.put( 229, "tranUserId");
            sKeys.put( 230, "type");
            sKeys.put( 231, "typeName");
            sKeys.put( 232, "unionId");
            sKeys.put( 233, "unionType");
            sKeys.put( 234, "url");
            sKeys.put( 235, "useType");
            sKeys.put( 236, "useWay");
            sKeys.put( 237, "userId");
            sKeys.put( 238, "userImage");
            sKeys.put( 239, "userName");
            sKeys.put( 240, "userNick");
            sKeys.put( 241, "userOrderNumber");
            sKeys.put( 242, "videoPath");
            sKeys.put( 243, "videoUrl");
            sKeys.put( 244, "viewModel");
            sKeys.put( 245, "vipInfo");
            sKeys.put( 246, "wallet");
            sKeys.put( 247, "walletInfo");
            sKeys.put( 248, "weight");
            sKeys.put( 249, "weixinNum");
            // 250 is the highest id; together with 0 it bounds the range convertBrIdToString can
            // resolve to a non-null name.
            sKeys.put( 250, "width");
    }
  }

  /**
   * Holder for the tag to layout id entries, filled when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 28 is only a starting size; HashMap resizes as entries are added, so it
     * places no limit on the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
            // Each key is exactly the tag string that getDataBinder checks for the same layout, so
            // a tag accepted by getLayoutId is also accepted by the matching case.
            sKeys.put("layout/home_discover_detail_0", com.zb.module_home.R.layout.home_discover_detail);
            sKeys.put("layout/home_follow_0", com.zb.module_home.R.layout.home_follow);
            sKeys.put("layout/home_frag_0", com.zb.module_home.R.layout.home_frag);
            sKeys.put("layout/home_main_0", com.zb.module_home.R.layout.home_main);
            sKeys.put("layout/home_public_image_0", com.zb.module_home.R.layout.home_public_image);
            sKeys.put("layout/home_report_0", com.zb.module_home.R.layout.home_report);
            sKeys.put("layout/home_reward_list_0", com.zb.module_home.R.layout.home_reward_list);
            sKeys.put("layout/home_search_0", com.zb.module_home.R.layout.home_search);
            sKeys.put("layout/home_video_l2_0", com.zb.module_home.R.layout.home_video_l2);
            sKeys.put("layout/home_video_list_0", com.zb.module_home.R.layout.home_video_list);
            sKeys.put("layout/item_auto_review_0", com.zb.module_home.R.layout.item_auto_review);
            sKeys.put("layout/item_home_discover_0", com.zb.module_home.R.layout.item_home_discover);
            sKeys.put("layout/item_home_image_0", com.zb.module_home.R.layout.item_home_image);
            sKeys.put("layout/item_home_pws_gift_0", com.zb.module_home.R.layout.item_home_pws_gift);
            sKeys.put("layout/item_home_review_0", com.zb.module_home.R.layout.item_home_review);
            sKeys.put("layout/item_home_reward_0", com.zb.module_home.R.layout.item_home_reward);
            sKeys.put("layout/item_home_reward_ranking_0", com.zb.module_home.R.layout.item_home_reward_ranking);
            sKeys.put("layout/item_report_0", com.zb.module_home.R.layout.item_report);
            sKeys.put("layout/item_report_image_0", com.zb.module_home.R.layout.item_report_image);
            sKeys.put("layout/item_review_0", com.zb.module_home.R.layout.item_review);
            sKeys.put("layout/item_search_0", com.zb.module_home.R.layout.item_search);
            sKeys.put("layout/item_video_0", com.zb.module_home.R.layout.item_video);
            sKeys.put("layout/item_video_l2_0", com.zb.module_home.R.layout.item_video_l2);
            sKeys.put("layout/pws_download_0", com.zb.module_home.R.layout.pws_download);
            sKeys.put("layout/pws_gift_pay_0", com.zb.module_home.R.layout.pws_gift_pay);
            sKeys.put("layout/pws_give_success_0", com.zb.module_home.R.layout.pws_give_success);
            sKeys.put("layout/pws_home_gift_0", com.zb.module_home.R.layout.pws_home_gift);
            // Twenty-eight entries, one per local layout constant. Keeping them in step with
            // INTERNAL_LAYOUT_ID_LOOKUP lets a tag lead to a resource id, and that id lead to a
            // binding class.
            sKeys.put("layout/pws_home_review_0", com.zb.module_home.R.layout.pws_home_review);
    }
  }
}
