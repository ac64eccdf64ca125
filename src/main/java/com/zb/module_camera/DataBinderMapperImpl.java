/*
 * Picks the concrete data-binding class for each of this module's eight layouts, and answers the
 * data-binding framework's lookups for layout IDs, tag strings and property names. getDataBinder
 * turns a layout resource ID into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. getLayoutId works the other way, from a tag string to a resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString resolves numeric property IDs through
 * InnerBrLookup. Every table is filled in a static initializer and is only read afterwards, and
 * collectDependencies hands back two other mappers alongside this one.
 */
package com.zb.module_camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.module_camera.databinding.CameraMainBindingImpl;
import com.zb.module_camera.databinding.CameraPhotoBindingImpl;
import com.zb.module_camera.databinding.CameraVideoBindingImpl;
import com.zb.module_camera.databinding.CameraVideoPlayBindingImpl;
import com.zb.module_camera.databinding.CameraVideosBindingImpl;
import com.zb.module_camera.databinding.ItemCameraFileBindingImpl;
import com.zb.module_camera.databinding.ItemCameraImageBindingImpl;
import com.zb.module_camera.databinding.ItemCameraVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean "not a layout of this module" in getDataBinder.
   */
  private static final int LAYOUT_CAMERAMAIN = 1;

  private static final int LAYOUT_CAMERAPHOTO = 2;

  private static final int LAYOUT_CAMERAVIDEO = 3;

  private static final int LAYOUT_CAMERAVIDEOPLAY = 4;

  private static final int LAYOUT_CAMERAVIDEOS = 5;

  private static final int LAYOUT_ITEMCAMERAFILE = 6;

  private static final int LAYOUT_ITEMCAMERAIMAGE = 7;

  private static final int LAYOUT_ITEMCAMERAVIDEO = 8;

  /**
   * Keys are layout resource IDs and values are the local constants above; the capacity of 8 fits
   * the eight entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each layout maps to a distinct constant, so the switch in getDataBinder has exactly one
    // branch per layout; adding a layout needs a new constant, an entry here, a switch case and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_main, LAYOUT_CAMERAMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_photo, LAYOUT_CAMERAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_video, LAYOUT_CAMERAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_video_play, LAYOUT_CAMERAVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_videos, LAYOUT_CAMERAVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_file, LAYOUT_ITEMCAMERAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_image, LAYOUT_ITEMCAMERAIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_camera_video, LAYOUT_ITEMCAMERAVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the ID is known to belong here; for a known layout a null tag
      // throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so the switch never falls through to the
      // final return for a known ID.
      switch(localizedLayoutId) {
        case  LAYOUT_CAMERAMAIN: {
          // Putting the literal first means any tag object can be compared without a cast; a tag
          // that is not this exact string, including a non-String object, reaches the throw below
          // with the received tag in the message.
          if("layout/camera_main_0".equals(tag)) {
            return new CameraMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPHOTO: {
          if("layout/camera_photo_0".equals(tag)) {
            return new CameraPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAVIDEO: {
          if("layout/camera_video_0".equals(tag)) {
            return new CameraVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_video is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAVIDEOPLAY: {
          if("layout/camera_video_play_0".equals(tag)) {
            return new CameraVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAVIDEOS: {
          if("layout/camera_videos_0".equals(tag)) {
            return new CameraVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAFILE: {
          if("layout/item_camera_file_0".equals(tag)) {
            return new ItemCameraFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAIMAGE: {
          if("layout/item_camera_image_0".equals(tag)) {
            return new ItemCameraImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMERAVIDEO: {
          if("layout/item_camera_video_0".equals(tag)) {
            return new ItemCameraVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of this module's eight layouts, so callers get null
    // rather than an exception for foreign layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zb.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the 236-entry table is built by Java class initialization only when
   * sKeys is first read, which in this file happens only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 236 equals the number of entries, since the IDs run without gaps from 0 to
     * 235.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(236);

    static {
      // ID 0 maps to "_all"; every other ID maps to one property name, and no name repeats, so
      // each name also identifies its ID.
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
      sKeys.put(93, "isFinish");
      sKeys.put(94, "isMore");
      sKeys.put(95, "isPair");
      sKeys.put(96, "isPass");
      sKeys.put(97, "isPayed");
      sKeys.put(98, "isRead");
      sKeys.put(99, "isRecorder");
      sKeys.put(100, "isSelect");
      sKeys.put(101, "isTop");
      sKeys.put(102, "isUpload");
      sKeys.put(103, "isVideo");
      sKeys.put(104, "item");
      sKeys.put(105, "job");
      sKeys.put(106, "latitude");
      sKeys.put(107, "lightIndex");
      sKeys.put(108, "likeCount");
      sKeys.put(109, "likeMeNum");
      sKeys.put(110, "likeOtherStatus");
      sKeys.put(111, "link");
      sKeys.put(112, "linkContent");
      sKeys.put(113, "longitude");
      sKeys.put(114, "mark");
      sKeys.put(115, "memberOfOpenedProductId");
      sKeys.put(116, "memberType");
      sKeys.put(117, "mineInfo");
      sKeys.put(118, "modifyTime");
      sKeys.put(119, "moneyType");
      sKeys.put(120, "moreImages");
      sKeys.put(121, "msgType");
      sKeys.put(122, "myHead");
      sKeys.put(123, "mySex");
      sKeys.put(124, "name");
      sKeys.put(125, "newDycCreateTime");
      sKeys.put(126, "newDycType");
      sKeys.put(127, "nick");
      sKeys.put(128, "noReadNum");
      sKeys.put(129, "number");
      sKeys.put(130, "openAccountLocation");
      sKeys.put(131, "openId");
      sKeys.put(132, "orderNumber");
      sKeys.put(133, "orderStatus");
      sKeys.put(134, "orderTitle");
      sKeys.put(135, "originalMoney");
      sKeys.put(136, "originalPrice");
      sKeys.put(137, "otherHead");
      sKeys.put(138, "otherHeadImage");
      sKeys.put(139, "otherNick");
      sKeys.put(140, "otherSex");
      sKeys.put(141, "otherUserId");
      sKeys.put(142, "pageviews");
      sKeys.put(143, "pairTime");
      sKeys.put(144, "pass");
      sKeys.put(145, "path");
      sKeys.put(146, "payInfo");
      sKeys.put(147, "payMoney");
      sKeys.put(148, "paySayText");
      sKeys.put(149, "payType");
      sKeys.put(150, "personalImage");
      sKeys.put(151, "personalitySign");
      sKeys.put(152, "phone");
      sKeys.put(153, "phoneNum");
      sKeys.put(154, "pollQuantity");
      sKeys.put(155, "popularity");
      sKeys.put(156, "position");
      sKeys.put(157, "price");
      sKeys.put(158, "priceDesc");
      sKeys.put(159, "privateRedPageNum");
      sKeys.put(160, "productCount");
      sKeys.put(161, "productPrice");
      sKeys.put(162, "provinceId");
      sKeys.put(163, "provinceName");
      sKeys.put(164, "pw");
      sKeys.put(165, "realMoney");
      sKeys.put(166, "realName");
      sKeys.put(167, "remark");
      sKeys.put(168, "rentQuantity");
      sKeys.put(169, "replyContent");
      sKeys.put(170, "replyState");
      sKeys.put(171, "replyTime");
      sKeys.put(172, "resLink");
      sKeys.put(173, "resTime");
      sKeys.put(174, "reviewId");
      sKeys.put(175, "reviewMsgId");
      sKeys.put(176, "reviewType");
      sKeys.put(177, "reviewUserId");
      sKeys.put(178, "reviewUserImage");
      sKeys.put(179, "reviewUserNick");
      sKeys.put(180, "reviews");
      sKeys.put(181, "reviewsStr");
      sKeys.put(182, "rewardNum");
      sKeys.put(183, "rstatus");
      sKeys.put(184, "second");
      sKeys.put(185, "serviceScope");
      sKeys.put(186, "serviceTags");
      sKeys.put(187, "sessionId");
      sKeys.put(188, "sex");
      sKeys.put(189, "shareName");
      sKeys.put(190, "shareRes");
      sKeys.put(191, "sharetextId");
      sKeys.put(192, "shopUrl");
      sKeys.put(193, "showBottom");
      sKeys.put(194, "showList");
      sKeys.put(195, "showTime");
      sKeys.put(196, "showVideo");
      sKeys.put(197, "simpleDesc");
      sKeys.put(198, "singleImage");
      sKeys.put(199, "size");
      sKeys.put(200, "sizeIndex");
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
      sKeys.put(229, "viewModel");
      sKeys.put(230, "vipInfo");
      sKeys.put(231, "wallet");
      sKeys.put(232, "walletInfo");
      sKeys.put(233, "weight");
      sKeys.put(234, "weixinNum");
      // The highest key is 235; any ID added after it would need the capacity above raised to
      // avoid the SparseArray growing.
      sKeys.put(235, "width");
    }
  }

  /**
   * Tag-to-ID table used by getLayoutId; its keys are the same eight literals that getDataBinder
   * compares against, so a tag accepted there also resolves here, and the two must be kept in
   * step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 8 gives a resize threshold of 6,
     * so putting the eight entries below triggers one internal resize during initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/camera_main_0", R.layout.camera_main);
      sKeys.put("layout/camera_photo_0", R.layout.camera_photo);
      sKeys.put("layout/camera_video_0", R.layout.camera_video);
      sKeys.put("layout/camera_video_play_0", R.layout.camera_video_play);
      sKeys.put("layout/camera_videos_0", R.layout.camera_videos);
      sKeys.put("layout/item_camera_file_0", R.layout.item_camera_file);
      sKeys.put("layout/item_camera_image_0", R.layout.item_camera_image);
      sKeys.put("layout/item_camera_video_0", R.layout.item_camera_video);
    }
  }
}
