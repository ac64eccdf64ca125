/*
 * Declares the app's server API as one Retrofit interface, so each method is a single HTTP call to
 * a relative path on the configured base URL. Retrofit builds the implementation at runtime from
 * the annotations. Each call comes back as an rx.Observable of BaseResultEntity, and the response
 * body is parsed into the generic type given. Calls with no payload use the raw BaseResultEntity.
 * GET methods send their arguments as @Query parameters, and @FormUrlEncoded POST methods send
 * them as @Field form fields. The three @Multipart upload methods send RequestBody parts along
 * with one MultipartBody.Part file.
 */
package com.pelvano.rentme.service;

import com.app.abby.xbanner.Ads;
import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.rentme.entry.AliPay;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.entry.Bonafide;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.entry.ConcernCount;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynFunction;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.DynamicAuth;
import com.pelvano.rentme.entry.Explain;
import com.pelvano.rentme.entry.FansCount;
import com.pelvano.rentme.entry.FeedBack;
import com.pelvano.rentme.entry.GoTop;
import com.pelvano.rentme.entry.HomeType;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.ImageCaptcha;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.LoginInfo;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.MemberPrivileges;
import com.pelvano.rentme.entry.NearbyRent;
import com.pelvano.rentme.entry.NewDyn;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.PrivateChat;
import com.pelvano.rentme.entry.PrivateMsg;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.Ranking;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.Report;
import com.pelvano.rentme.entry.ResourceFile;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.entry.Review;
import com.pelvano.rentme.entry.ReviewMsg;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.entry.ServiceMoney;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.entry.SystemBank;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UseSendRedPage;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;
import com.pelvano.rentme.entry.WXPay;
import com.pelvano.rentme.entry.WalletAndPop;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface RetrofitService {
    /*----------------------------------------------------------注册登录-----------------------------------------------------------------*/

    /**
     * 三方登录
     */
    @FormUrlEncoded
    @POST("api/Union_loginByUnion")
    Observable<BaseResultEntity<LoginInfo>> loginByUnion(@Field("openId") String openId, @Field("unionId") String unionId,
                                                         @Field("unionNick") String unionNick, @Field("unionImage") String unionImage,
                                                         @Field("unionSex") int unionSex, @Field("unionType") int unionType,
                                                         @Field("device") String device, @Field("deviceSysVersion") String deviceSysVersion,
                                                         @Field("deviceCode") String deviceCode, @Field("channelId") String channelId,
                                                         @Field("usePl") int usePl,@Field("appVersion") String appVersion,@Field("deviceHardwareInfo") String deviceHardwareInfo);

    /**
     * 三方登录绑定用户
     */
    @FormUrlEncoded
    @POST("api/Union_registByUnion")
    Observable<BaseResultEntity<LoginInfo>> registerByUnion(@Field("openId") String openId, @Field("unionId") String unionId,
                                                            @Field("unionNick") String unionNick, @Field("unionImage") String unionImage,
                                                            @Field("unionSex") int unionSex, @Field("unionType") int unionType,
                                                            @Field("device") String device, @Field("deviceSysVersion") String deviceSysVersion,
                                                            @Field("deviceCode") String deviceCode, @Field("channelId") String channelId,
                                                            @Field("usePl") int usePl, @Field("appVersion") String appVersion,
                                                            @Field("deviceHardwareInfo") String deviceHardwareInfo,@Field("userName") String userName,@Field("captcha") String captcha);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/Login_login")
    Observable<BaseResultEntity<LoginInfo>> login(@Field("userName") String userName, @Field("passWord") String passWord,
                                                  @Field("device") String device, @Field("deviceSysVersion") String deviceSysVersion,
                                                  @Field("deviceCode") String deviceCode, @Field("channelId") String channelId,
                                                  @Field("usePl") int usePl,@Field("appVersion") String appVersion,@Field("deviceHardwareInfo") String deviceHardwareInfo);

    /**
     * 退出登录
     */
    @GET("api/Login_loginOut")
    Observable<BaseResultEntity> loginOut();

    /**
     * 发送短信验证码
     */
    @GET("api/Login_registCaptcha")
    Observable<BaseResultEntity> registCaptcha(@Query("userName") String userName, @Query("imageCaptchaToken") String imageCaptchaToken
            ,@Query("imageCaptchaCode") String imageCaptchaCode);

    /**
     * 发送短信验证码(三方登录)
     */
    @GET("api/Union_banderCaptcha")
    Observable<BaseResultEntity> banderCaptcha(@Query("userName") String userName,@Query("imageCaptchaToken") String imageCaptchaToken,
                                               @Query("imageCaptchaCode") String imageCaptchaCode);


    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/Login_regist")
    Observable<BaseResultEntity> regist(@Field("userName") String userName, @Field("passWord") String passWord,
                                        @Field("captcha") String captcha);

    /**
     * 请求图片验证码
     */
    @GET("api/ImageCaptca_findImageCaptcha")
    Observable<BaseResultEntity<ImageCaptcha>> findImageCaptcha();


    /**
     * 发送短信验证码(找回密码)
     */
    @GET("api/Login_findPassCaptcha")
    Observable<BaseResultEntity> findPassCaptcha(@Query("userName") String userName, @Query("imageCaptchaToken") String imageCaptchaToken,
                                                 @Query("imageCaptchaCode") String imageCaptchaCode);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("api/Login_findPassWord")
    Observable<BaseResultEntity> findPassWord(@Field("userName") String userName, @Field("passWord") String passWord,
                                              @Field("captcha") String captcha);

    /**
     * 上线
     */
    @GET("api/Member_upOnline")
    Observable<BaseResultEntity> upOnline();

    /**
     * 下线
     */
    @GET("api/Member_downOnline")
    Observable<BaseResultEntity> downOnline();

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/Union_bindingPhone")
    Observable<BaseResultEntity> bindingPhone(@Field("userName") String userName, @Field("captcha") String captcha);

    /*----------------------------------------------------------文件上传-----------------------------------------------------------------*/

    /**
     * 图片上传
     */
    @Multipart
    @POST("YmUpload_image")
    Observable<BaseResultEntity<ResourceUrl>> uploadImages(@Part("isCompre") RequestBody isCompre, @Part("isCutImage") RequestBody isCutImage,
                                                           @Part("fileFileName") RequestBody fileFileName, @Part MultipartBody.Part file);

    /**
     * 语音上传
     */
    @Multipart
    @POST("YmUpload_soundFile")
    Observable<BaseResultEntity<ResourceUrl>> uploadSound(@Part("fileFileName") RequestBody fileFileName, @Part MultipartBody.Part file);

    /**
     * 视频上传
     */
    @Multipart
    @POST("YmUpload_videoFile")
    Observable<BaseResultEntity<ResourceUrl>> uploadVideo(@Part("fileFileName") RequestBody fileFileName, @Part MultipartBody.Part file);

    /*----------------------------------------------------------我的页面-----------------------------------------------------------------*/

    /**
     * 获取资源列表
     */
    @GET("api/AppCommon_multiResourceFile")
    Observable<BaseResultEntity<List<ResourceFile>>> multiResourceFile(@Query("fileUseType") int fileUseType, @Query("pageNo") int pageNo);

    /**
     * 获取个人信息
     */
    @GET("api/Member_myInfo")
    Observable<BaseResultEntity<MemberInfo>> myMemberInfo();

    /**
     * 获取他人个人信息
     */
    @GET("api/Contact_otherInfo")
    Observable<BaseResultEntity<MemberInfo>> otherInfo(@Query("otherUserId") long otherUserId);


    /**
     * 获取我的信息
     */
    @GET("api/SimpleRent_myInfo")
    Observable<BaseResultEntity<RentInfo>> myInfo();

    /**
     * 获取他的信息
     */
    @GET("api/SimpleRent_otherInfo")
    Observable<BaseResultEntity<RentInfo>> otherRentInfo(@Query("otherUserId") long otherUserId);

    /**
     * 获取他人的服务标签列表
     */
    @GET("api/SimpleRent_otherInfoServiceTagList")
    Observable<BaseResultEntity<List<TagName>>> otherInfoServiceTagList(@Query("otherUserId") long otherUserId);

    /**
     * 更新密码
     */
    @FormUrlEncoded
    @POST("api/Member_modifyPass")
    Observable<BaseResultEntity> modifyPass(@Field("oldPassWord") String oldPassWord, @Field("newPassWord") String newPassWord);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/Member_modifyMemberInfo")
    Observable<BaseResultEntity> modifyMemberInfo(@Field("nick") String nick, @Field("image") String image, @Field("singleImage") String singleImage,
                                                  @Field("personalitySign") String personalitySign, @Field("sex") int sex, @Field("height") int height,
                                                  @Field("constellation") int constellation, @Field("age") int age, @Field("job") String job,
                                                  @Field("provinceId") long provinceId, @Field("cityId") long cityId);

    /**
     * 获取我的关注数
     */
    @GET("api/Collect_myConcernNum")
    Observable<BaseResultEntity<ConcernCount>> myConcernNum();

    /**
     * 获取我的关注列表
     */
    @GET("api/Collect_myConcerns")
    Observable<BaseResultEntity<List<SearchRent>>> myConcerns(@Query("pageNo") int pageNo);

    /**
     * 获取我的粉丝列表数
     */
    @GET("api/Collect_myFansNum")
    Observable<BaseResultEntity<FansCount>> myFansNum();

    /**
     * 获取我的粉丝列表(新)
     */
    @GET("api/Collect_myFans")
    Observable<BaseResultEntity<List<SearchRent>>> myFans(@Query("pageNo") int pageNo);

    /**
     * 获取他人的粉丝列表
     */
    @GET("api/Collect_otherFans")
    Observable<BaseResultEntity<List<SearchRent>>> otherFans(@Query("pageNo") int pageNo,@Query("otherUserId") long otherUserId);

    /**
     * 获取他人的关注列表
     */
    @GET("api/Collect_otherConcerns")
    Observable<BaseResultEntity<List<SearchRent>>> otherConcerns(@Query("pageNo") int pageNo,@Query("otherUserId") long otherUserId);

    /**
     * 获取我的银行卡
     */
    @GET("api/Tran_myBankCards")
    Observable<BaseResultEntity<List<BankItem>>> myBankCards();

    /**
     * 删除银行卡
     */
    @GET("api/Tran_removeBankCard")
    Observable<BaseResultEntity> removeBankCard(@Query("bankAccountId") long id);

    /**
     * 获取系统银行账户列表
     */
    @GET("api/Tran_bankInfoList")
    Observable<BaseResultEntity<List<SystemBank>>> bankInfoList();

    /**
     * 提交银行账户
     */
    @GET("api/Tran_bindBankCard")
    Observable<BaseResultEntity> bindBankCard(@Query("bankId") long cardId, @Query("accountNo") String cardNum,
                                              @Query("openAccountLocation") String location);

    /**
     * 发起银行账户提现
     */
    @GET("api/Tran_changeCash")
    Observable<BaseResultEntity<UserMoney>> changeCash(@Query("money") String money, @Query("bankAccountId") long bankAddId);

    /**
     * 获取支付单信息
     */
    @GET("api/Tran_tranSingleRecord")
    Observable<BaseResultEntity<UserMoney>> tranSingleRecord(@Query("tranOrderId") String tranOrderId);

    /**
     * 获取交易记录
     */
    @GET("api/Tran_tranRecords")
    Observable<BaseResultEntity<List<UserMoney>>> tranRecords(@Query("tranType") int tranType, @Query("pageNo") int pageNo);

    /**
     * 关注他人
     */
    @GET("api/Collect_attentionOther")
    Observable<BaseResultEntity> attentionOther(@Query("otherUserId") long otherUserId);

    /**
     * 取消关注他人
     */
    @GET("api/Collect_cancelAttention")
    Observable<BaseResultEntity> cancelAttention(@Query("otherUserId") long otherUserId);

    /**
     * 关注状态
     */
    @GET("api/Collect_attentionStatus")
    Observable<BaseResultEntity> attentionStatus(@Query("otherUserId") long otherUserId);

    /**
     * 是否实名认证
     */
    @GET("api/Verify_realNameVerifyStatus")
    Observable<BaseResultEntity<RealNameAuthInfo>> realNameVerifyStatus();

    /**
     * 真实信息认证
     */
    @FormUrlEncoded
    @POST("api/Verify_upRealNameInfo")
    Observable<BaseResultEntity> upRealNameInfo(@Field("realName") String realName, @Field("identityNum") String identityNum,
                                                @Field("personalImage") String personalImage, @Field("idFrontImage") String idFrontImage,
                                                @Field("idBackImage") String idBackImage, @Field("verifyMethodType") int verifyMethodType);

    /**
     * 修改备注
     */
    @GET("api/Contact_modifyFriendMark")
    Observable<BaseResultEntity> modifyFriendMark(@Query("otherUserId") long otherUserId,@Query("reMark") String reMark);

    /**
     * 获取系统通用信息
     */
    @GET("api/AppCommon_staticCommonInfo")
    Observable<BaseResultEntity<ServiceMoney>> staticCommonInfo();

    /**
     * 版本升级
     */
    @GET("api/AppCommon_appUpgrade")
    Observable<BaseResultEntity<AppVersion>> appUpgrade(@Query("device") String device, @Query("fullVersion") String fullVersion,
                                                        @Query("isUserCheck") int isUserCheck);


    /*----------------------------------------------------------租客页-----------------------------------------------------------------*/

    /**
     * 获取租客列表
     */
    @GET("api/SimpleRent_search")
    Observable<BaseResultEntity<List<SearchRent>>> search(@Query("pageNo") int pageNo, @Query("keyWord") String keyWord,
                                                          @Query("cityId") long cityId, @Query("sex") int sex,
                                                          @Query("minAge") int minAge, @Query("maxAge") int maxAge);

    /**
     * 获取首页置顶分类列表
     */
    @GET("api/ServeType_topTypeList")
    Observable<BaseResultEntity<List<HomeType>>> topTypeList();

    /**
     * 获取服务标签列表
     */
    @GET("api/SimpleRent_serviceTagList")
    Observable<BaseResultEntity<List<TagName>>> serviceTagList();

    /**
     * 上传经纬度
     */
    @GET("api/Nearby_upCoordinate")
    Observable<BaseResultEntity> upCoordinate(@Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * 获取附近租客列表
     */
    @GET("api/Nearby_findNearby")
    Observable<BaseResultEntity<List<NearbyRent>>> findNearby(@Query("longitude") String longitude, @Query("latitude") String latitude,
                                                              @Query("sex") int sex, @Query("pageNo") int pageNo);

    /**
     * 是否开启发红包功能
     */
    @GET("api/AppCommon_functionSwitch")
    Observable<BaseResultEntity<UseSendRedPage>> functionSwitch();


    /*----------------------------------------------------------审核信息-----------------------------------------------------------------*/

    /**
     * 修改编辑信息
     */
    @FormUrlEncoded
    @POST("api/SimpleRent_modifyInfo")
    Observable<BaseResultEntity> modifyInfo(@Field("price") String price, @Field("timeScope") String timeScope, @Field("serviceTags") String serviceTags,
                                            @Field("serviceScope") String serviceScope, @Field("weixinNum") String weixinNum, @Field("phoneNum") String phoneNum);

    /*----------------------------------------------------------订单-----------------------------------------------------------------*/

    /**
     * 获取雇主端订单列表
     */
    @GET("api/UserOrder_renterList")
    Observable<BaseResultEntity<List<UserOrderIpiVo>>> renterList(@Query("pageNo") int pageNo, @Query("orderStatus") int orderStatus);

    /**
     * 获取顾客端订单列表
     */
    @GET("api/UserOrder_customerList")
    Observable<BaseResultEntity<List<UserOrderIpiVo>>> customerList(@Query("pageNo") int pageNo, @Query("orderStatus") int orderStatus);

    /**
     * 订单删除
     */
    @GET("api/UserOrder_customerDeleteOrder")
    Observable<BaseResultEntity> customerDeleteOrder(@Query("number") String number);

    /**
     * 订单删除
     */
    @GET("api/UserOrder_renterDeleteOrder")
    Observable<BaseResultEntity> renterDeleteOrder(@Query("number") String number);

    /**
     * 接单
     */
    @GET("api/UserOrder_agreeOrderApply")
    Observable<BaseResultEntity> agreeOrderApply(@Query("number") String number);

    /**
     * 拒单
     */
    @GET("api/UserOrder_refuseOrderApply")
    Observable<BaseResultEntity> refuseOrderApply(@Query("number") String number, @Query("refuseMark") String refuseMark);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_cancelOrder")
    Observable<BaseResultEntity> cancelOrder(@Field("number") String number,@Field("refuseMark") String refuseMark,@Field("betrayalType") int betrayalType);

    /**
     * 订单完成(顾客端)
     */
    @GET("api/UserOrder_finishOrder")
    Observable<BaseResultEntity> finishOrder(@Query("number") String number);

    /**
     * 申请退款(顾客端退款申请)
     */
    @GET("api/UserOrder_customerRefundExplain")
    Observable<BaseResultEntity> customerRefundExplain(@Query("number") String number, @Query("explainText") String explainText,
                                                       @Query("explainImages") String explainImages);

    /**
     * 申请退款(雇主端退款申请)
     */
    @GET("api/UserOrder_renterRefundExplain")
    Observable<BaseResultEntity> renterRefundExplain(@Query("number") String number, @Query("explainText") String explainText,
                                                     @Query("explainImages") String explainImages);

    /**
     * 上次申请的退款理由(雇主看顾客最近的退款理由)
     */
    @GET("api/UserOrder_lastRefundExplainByCustomer")
    Observable<BaseResultEntity<Explain>> lastRefundExplainByCustomer(@Query("number") String number);

    /**
     * 上次申请的退款理由(顾客看雇主最近的退款理由)
     */
    @GET("api/UserOrder_lastRefundExplainByRenter")
    Observable<BaseResultEntity<Explain>> lastRefundExplainByRenter(@Query("number") String number);

    /**
     * 雇主订单数量
     */
    @GET("api/UserOrder_renterOrderNum")
    Observable<BaseResultEntity<OrderCount>>  renterOrderNum();

    /**
     * 顾客订单数量
     */
    @GET("api/UserOrder_customerOrderNum")
    Observable<BaseResultEntity<OrderCount>>  customerOrderNum();

    /**
     * 顾客和雇主订单数量
     */
    @GET("api/UserOrder_customerAndRenterOrderNum")
    Observable<BaseResultEntity<OrderNumber>> customerAndRenterOrderNum();

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitOrderByV4")
    Observable<BaseResultEntity<UserOrderIpiVo>> submitOrderByV4(@Field("renterId") long renterId, @Field("orderTime") String orderTime,
                                                                 @Field("orderAddress") String orderAddress,@Field("mobile") String mobile,
                                                                 @Field("canPayMoney") String pay,@Field("remark") String remark,
                                                                 @Field("serviceTagId") long tag,@Field("howLongTime") int longTime);

    /**
     * 提交好友订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitOrderByFriendApply")
    Observable<BaseResultEntity<UserOrderIpiVo>> submitOrderByFriendApply(@Field("renterId") long renterId, @Field("payMoney") String pays,
                                                                          @Field("remark") String remark);

    /**
     * 提交免费好友订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitOrderByFreeFriendApply")
    Observable<BaseResultEntity<UserOrderIpiVo>> submitOrderByFreeFriendApply(@Field("renterId") long renterId, @Field("remark") String remarks);

    /**
     * 提交红包订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitOrderByRedPackage")
    Observable<BaseResultEntity<UserOrderIpiVo>> submitOrderByRedPackage(@Field("renterId") long renterId, @Field("orderTime") String orderTime,
                                                                         @Field("orderAddress") String orderAddress,@Field("payMoney") String pays,
                                                                         @Field("mobile")String mobile);

    /**
     * 提交诚意金订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitSincerityOrder")
    Observable<BaseResultEntity<UserOrderIpiVo>> submitSincerityOrder(@Field("renterId") long renterId,
                                                                      @Field("mobile") String mobile,@Field("serviceTagId") long tag,
                                                                      @Field("orderAddress") String address,@Field("orderTime") String orderTime,
                                                                      @Field("howLongTime") int longTime,@Field("bonafidePayFree") float pays);

    /**
     * 提交提问订单
     */
    @FormUrlEncoded
    @POST("api/UserOrder_submitQuestion")
    Observable<BaseResultEntity<QuestionOrder>> submitQuestion(@Field("renterId") long renterId, @Field("questionInfo") String questionInfo,
                                                               @Field("payMoney") String pays,@Field("answerType") int answerType);

    /**
     * 查看单个问题
     */
    @GET("api/UserOrder_singleQuestion")
    Observable<BaseResultEntity<QuestionOrder>> singleQuestion(@Query("number") String number);

    /**
     * 雇主订单详情
     */
    @GET("api/UserOrder_singleOrderByRenter")
    Observable<BaseResultEntity<UserOrderIpiVo>> singleOrderByRenter(@Query("number") String number);

    /**
     * 顾客订单详情
     */
    @GET("api/UserOrder_singleOrderByCustomer")
    Observable<BaseResultEntity<UserOrderIpiVo>> singleOrderByCustomer(@Query("number") String number);

    /**
     * 雇主端同意退款
     */
    @GET("api/UserOrder_renterOrderAgreeRefundExplain")
    Observable<BaseResultEntity> renterOrderAgreeRefundExplain(@Query("number") String number);

    /**
     * 顾客端同意退款
     */
    @GET("api/UserOrder_customerOrderAgreeRefundExplain")
    Observable<BaseResultEntity> customerOrderAgreeRefundExplain(@Query("number") String number);

    /**
     * 我的和雇主的好友申请
     */
    @GET("api/UserOrder_bothRosterApplyList")
    Observable<BaseResultEntity<List<UserOrderIpiVo>>> rosterApplayList(@Query("pageNo") int pageNo);

    /**
     * 会员免单
     */
    @GET("api/UserOrder_memberFreeOrder")
    Observable<BaseResultEntity> memberFreeOrder(@Query("number") String number);

    /**
     * 诚意金列表
     */
    @GET("api/UserOrder_bonafideList")
    Observable<BaseResultEntity<List<Bonafide>>> bonafideList();

    /**
     * 计算诚意金
     */
    @GET("api/UserOrder_calBonafideMoney")
    Observable<BaseResultEntity<BonafideMoney>> calBonafideMoney(@Query("renterId") long renterId, @Query("bonafidePayFree")float price,
                                                                 @Query("howLongTime") int time);

    /**
     * 确认到达
     */
    @FormUrlEncoded
    @POST("api/UserOrder_sureArrive")
    Observable<BaseResultEntity> sureArrive(@Field("number") String number);

    /**
     * 未到达
     */
    @FormUrlEncoded
    @POST("api/UserOrder_noArrive")
    Observable<BaseResultEntity> noArrive(@Field("number") String number);

    /**
     * 诚意金支付
     */
    @FormUrlEncoded
    @POST("api/UserOrder_paySincerityMoney")
    Observable<BaseResultEntity<UserOrderIpiVo>> paySincerityMoney(@Field("number") String number);

    /**
     * 计算违约金
     */
    @FormUrlEncoded
    @POST("api/UserOrder_calMoneyMessage")
    Observable<BaseResultEntity<BonafideMoney>> calMoneyMessage(@Field("number") String orderNumber,@Field("betrayalType") int type);

    /*----------------------------------------------------------支付-----------------------------------------------------------------*/

    /**
     * 钱包支付
     */
    @GET("api/Pay_walletPayTran")
    Observable<BaseResultEntity> walletPayTran(@Query("tranOrderId") String tranOrderId);

    /**
     * 支付订单(顾客订单)
     */
    @GET("api/UserOrder_payOrderForTran")
    Observable<BaseResultEntity<TranOrder>> payOrderForUserOrderTran(@Query("number") String number);

    /**
     * 支付订单(动态订单)
     */
    @GET("api/Interactive_payOrderForTran")
    Observable<BaseResultEntity<TranOrder>> payOrderForTran(@Query("number") String number);

    /**
     * 支付订单(会员订单)
     */
    @GET("api/MemberOrder_payOrderForTran")
    Observable<BaseResultEntity<TranOrder>> payOrderForMemberTran(@Query("orderNumber") String orderNumber);

    /**
     * 重新发起顾客订单支付
     */
    @GET("api/Tran_resendTran")
    Observable<BaseResultEntity<TranOrder>> resendTran(@Query("tranOrderId") String tranOrderId);

    /**
     * 提交首页置顶
     */
    @GET("api/SimpleRent_submitIndexGoTop")
    Observable<BaseResultEntity<GoTop>> submitIndexGoTop();

    /**
     * 支付首页置顶
     */
    @GET("api/SimpleRent_payIndexGoTop")
    Observable<BaseResultEntity<TranOrder>> payIndexGoTop(@Query("indexGoTopId") long indexGoTopId);

    /**
     * 微信支付
     */
    @GET("api/Pay_wxpayAppPayTran")
    Observable<BaseResultEntity<WXPay>> wxpayAppPayTran(@Query("tranOrderId") String tranOrderId);

    /**
     * 首页置顶支付完成
     */
    @GET("api/SimpleRent_payedIndexGoTop")
    Observable<BaseResultEntity> payedIndexGoTop(@Query("indexGoTopId") long indexGoTopId);

    /**
     * 支付宝
     */
    @GET("api/Pay_alipayFastPayTran")
    Observable<BaseResultEntity<AliPay>> alipayFastPayTran(@Query("tranOrderId") String tranOrderId);

    /**
     * 钱包和消息提示条
     */
    @GET("api/Member_walletAndPop")
    Observable<BaseResultEntity<WalletAndPop>> walletAndPop();

    /*----------------------------------------------------------回答-----------------------------------------------------------------*/

    /**
     * 回答提问
     */
    @FormUrlEncoded
    @POST("api/UserOrder_answerQuestion")
    Observable<BaseResultEntity> answerQuestion(@Field("number") String number, @Field("answerResImage") String image,
                                                @Field("answerResLink") String link, @Field("answerResTime") int time);

    /*----------------------------------------------------------banner图-----------------------------------------------------------------*/

    /**
     * 获取启动页
     */
    @GET("api/Ad_appIndex")
    Observable<BaseResultEntity<List<Ads>>> appIndex();


    /*----------------------------------------------------------举报-----------------------------------------------------------------*/

    /**
     * 获取举报类型
     */
    @GET("api/Complain_comType")
    Observable<BaseResultEntity<List<Report>>> comType();

    /**
     * 提交举报
     */
    @FormUrlEncoded
    @POST("api/Complain_comsub")
    Observable<BaseResultEntity> comsub(@Field("complainTypeId") long classifyId, @Field("comUserId") long userId,
                                        @Field("comText") String reasons, @Field("images") String images);

    /*----------------------------------------------------------反馈-----------------------------------------------------------------*/

    /**
     * 自己提交的反馈信息列表
     */
    @GET("api/FeedBack_selfFeedBack")
    Observable<BaseResultEntity<List<FeedBack>>> selfFeedBack(@Query("pageNumber") int pageNumber);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/FeedBack_addFeedBack")
    Observable<BaseResultEntity> addFeedBack(@Field("title") String title, @Field("content") String content,
                                             @Field("images") String images);

    /*----------------------------------------------------------首页-----------------------------------------------------------------*/
    /**
     * 获取首页会员价格列表
     */
    @GET("api/MemberOrder_openedMemberPriceList")
    Observable<BaseResultEntity<List<MemberPrice>>> openedMemberPriceList();

    /**
     * 下单
     */
    @FormUrlEncoded
    @POST("api/MemberOrder_submitOpenedMemberOrder")
    Observable<BaseResultEntity<MemberOrder>> submitOpenedMemberOrder(@Field("memberOfOpenedProductId") long memberOfOpenedProductId, @Field("productCount") int productCount);


    /*----------------------------------------------------------聊天-----------------------------------------------------------------*/
    /**
     * 第三方聊天列表
     */
    @GET("api/Contact_thirdChatList")
    Observable<BaseResultEntity<List<PrivateChat>>>  thirdChatList(@Query("pageNo") int pageNo,@Query("isPublicAccount") int isPublicAccount);


    /**
     * 第三方聊天记录
     */
    @GET("api/Contact_thirdHistoryMsgList")
    Observable<BaseResultEntity<List<PrivateMsg>>>  thirdHistoryMsgList(@Query("otherUserId") long otherUserId,
                                                                        @Query("pageNo") int pageNo,
                                                                        @Query("imPlatformType") int imPlatformType);

    /**
     * 第三方已读
     */
    @GET("api/Contact_thirdReadChat")
    Observable<BaseResultEntity> thirdReadChat(@Query("otherUserId") long otherUserId);

    /**
     * 可开通的会员权益
     */
    @GET("api/MemberOrder_memberPrivilegesByUser")
    Observable<BaseResultEntity<List<MemberPrivileges>>> memberPrivilegesByUser();

    /**
     * 我的IM账号信息
     */
    @GET("api/Contact_myImAccountInfo")
    Observable<BaseResultEntity<ImAccount>> myImAccountInfo(@Query("imPlatformType") int type);

    /**
     * 他人IM账号信息
     */
    @FormUrlEncoded
    @POST("api/Contact_otherImAccountInfo")
    Observable<BaseResultEntity<ImAccount>> otherImAccountInfo(@Field("otherUserId") long otherUserId,@Field("imPlatformType") int imPlatformType);


    /*----------------------------------------------------------屏蔽用户-----------------------------------------------------------------*/

    /**
     * 获取屏蔽用户列表
     */
    @GET("api/Contact_shieldPersonList")
    Observable<BaseResultEntity<List<ShieldPerson>>> shieldPersonList();

    /**
     * 取消屏蔽
     */
    @FormUrlEncoded
    @POST("api/Contact_cancelShield")
    Observable<BaseResultEntity> cancelShield(@Field("otherUserId") long otherUserId);

    /**
     * 添加屏蔽
     */
    @FormUrlEncoded
    @POST("api/Contact_addShieldPerson")
    Observable<BaseResultEntity> addShieldPerson(@Field("otherUserId") long otherUserId);

    /*----------------------------------------------------------聊天-----------------------------------------------------------------*/

    /**
     * 清空好友聊天记录
     */
    @FormUrlEncoded
    @POST("api/Contact_clearHistoryMsg")
    Observable<BaseResultEntity> clearHistoryMsg(@Field("otherUserId") long otherUserId);

    /**
     * 清空系统消息记录
     */
    @GET("api/SystemMsg_clearHistoryMsg")
    Observable<BaseResultEntity> clearSysHistoryMsg(@Query("messageId") long messageId);

    /*----------------------------------------------------------配置-----------------------------------------------------------------*/
    /**
     * 分享配置
     */
    @GET("api/Share_memberInfoConf")
    Observable<BaseResultEntity<ShareItem>> memberInfoConf();

    /*----------------------------------------------------------动态-----------------------------------------------------------------*/
    /**
     * 动态发布
     */
    @FormUrlEncoded
    @POST("api/Interactive_publishDyn")
    Observable<BaseResultEntity> publishDyn(@Field("text") String text, @Field("images") String images, @Field("videoUrl") String videoUrl,
                                            @Field("resTime") int resTime, @Field("isSyncPiazza") int isSyncPiazza,@Field("isPrivate") int isPrivate);

    /**
     * 获取个人主页自己发的动态
     */
    @GET("api/Interactive_personMyDyn")
    Observable<BaseResultEntity<List<Discover>>> personMyDyn(@Query("pageNo") int pageNo, @Query("timeSortType") int timeSortType,
                                                             @Query("dycRootType") int dycRootType);
    /**
     * 验证动态权限
     */
    @GET("api/Interactive_checkDynamicAuth")
    Observable<BaseResultEntity<DynamicAuth>> checkDynamicAuth(@Query("friendDynId") long friendDynId);


    /**
     * 获取个人主页看别人的动态
     */
    @GET("api/Interactive_personOtherDyn")
    Observable<BaseResultEntity<List<Discover>>> personOtherDyn(@Query("otherUserId") long otherUserId, @Query("pageNo") int pageNo,
                                                             @Query("timeSortType") int timeSortType, @Query("dycRootType") int dycRootType);
    /**
     * 动态功能列表
     */
    @GET("api/AppCommon_dynFunctionList")
    Observable<BaseResultEntity<List<DynFunction>>> dynFunctionList();


    /**
     * 广场动态列表
     */
    @GET("api/Interactive_dynPiazzaList")
    Observable<BaseResultEntity<List<Discover>>> dynPiazzaList(@Query("pageNo") int pageNo,@Query("cityId") long cityId);


    /**
     * 广场视频
     */
    @GET("api/Interactive_dynVideoPiazzaList")
    Observable<BaseResultEntity<List<Discover>>> dynVideoPiazzaList(@Query("pageNo") int pageNo,@Query("cityId") long cityId,
                                                                    @Query("sex") int sex,@Query("sortType") int sortType);

    /**
     * 私密动态列表
     */
    @GET("api/Interactive_dynByPrivateList")
    Observable<BaseResultEntity<List<Discover>>> dynByPrivateList(@Query("cityId") long cityId, @Query("privateSortType") int privateSortType,
                                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 动态评论列表
     */
    @GET("api/Interactive_seeReviews")
    Observable<BaseResultEntity<List<Review>>> seeReviews(@Query("friendDynId") long friendDynId, @Query("pageNo") int pageNo,@Query("timeSortType") int timeSortType);

    /**
     * 动态点赞列表
     */
    @GET("api/Interactive_seeLikers")
    Observable<BaseResultEntity<List<Liker>>> seeLikers(@Query("friendDynId") long friendDynId, @Query("pageNo") int pageNo);

    /**
     * 动态打赏列表
     */
    @GET("api/Interactive_seeRewards")
    Observable<BaseResultEntity<List<Liker>>> seeRewards(@Query("friendDynId") long friendDynId, @Query("pageNo") int pageNo,@Query("rewardSortType") int type);

    /**
     * 私密动态打赏列表
     */
    @GET("api/Interactive_seePrivateRewards")
    Observable<BaseResultEntity<List<Liker>>> seePrivateRewards(@Query("friendDynId") long friendDynId, @Query("pageNo") int pageNo,@Query("rewardSortType") int type);

    /**
     * 视频动态打赏列表
     */
    @GET("api/Interactive_seeVideoRewards")
    Observable<BaseResultEntity<List<Liker>>> seeVideoRewards(@Query("friendDynId") long friendDynId, @Query("pageNo") int pageNo,@Query("rewardSortType") int type);


    /**
     * 动态点赞
     */
    @GET("api/Interactive_dynDoLike")
    Observable<BaseResultEntity> dynDoLike(@Query("friendDynId") long friendDynId);

    /**
     * 提交动态订单（打赏）
     */
    @GET("api/Interactive_submitRewardOrderForTran")
    Observable<BaseResultEntity<ReviewOrder>> submitRewardOrderForTran(@Query("friendDynId") long friendDynId,@Query("payMoney") String price);


    /**
     * 提交动态订单
     */
    @GET("api/Interactive_submitRewardOrderForTran")
    Observable<BaseResultEntity<ReviewOrder>> submitRewardOrderForTran(@Query("payMoney") String price, @Query("friendDynId") long friendDynId);


    /**
     * 提交私密动态订单
     */
    @GET("api/Interactive_submitPrivateOrder")
    Observable<BaseResultEntity<ReviewOrder>> submitPrivateOrder(@Query("payMoney") String price, @Query("friendDynId") long friendDynId);



    /**
     * 提交视频动态订单
     */
    @GET("api/Interactive_submitVideoRewardOrderForTran")
    Observable<BaseResultEntity<ReviewOrder>> submitVideoRewardOrderForTran(@Query("friendDynId") long friendDynId,@Query("payMoney") String price);


    /**
     * 推荐排行
     */
    @GET("api/UserPopularityDetail_recommendRankingList")
    Observable<BaseResultEntity<List<Ranking>>> recommendRankingList();

    /**
     * 人气排行
     */
    @GET("api/UserPopularityDetail_rankingList")
    Observable<BaseResultEntity<List<SearchRent>>> rankingList(@Query("rangkingType") int rangkingType, @Query("pageNo") int pageNo);


    /**
     * 删除好友
     */
    @GET("api/Contact_rosterDelete")
    Observable<BaseResultEntity> rosterDelete(@Query("otherUserId") long otherUserId, @Query("imPlatformType") int imPlatformType);


    /**
     * 添加好友
     */
    @GET("api/Contact_rosterGoIn")
    Observable<BaseResultEntity> rosterGoIn(@Query("otherUserId") long otherUserId, @Query("imPlatformType") int imPlatformType);


    /**
     * 系统消息记录
     */
    @GET("api/SystemMsg_historyMsgList")
   Observable<BaseResultEntity<List<PrivateMsg>>> historyMsgList(@Query("pageNo") int pageNo);


    /**
     * 好友聊天记录
     */
    @GET("api/Contact_historyMsgList")
    Observable<BaseResultEntity<List<PrivateMsg>>> historyMsgList(@Query("otherUserId") long otherUserId,@Query("pageNo") int pageNo);


    /**
     * 好友列表
     */
    @GET("api/Contact_friendList")
    Observable<BaseResultEntity<List<MemberInfo>>> friendList(@Query("pageNo") int pageNo ,@Query("isPublicAccount") int isPublicAccount);

    /**
     * VIP客服公众号
     */
    @GET("api/Contact_vipServicePublicAccount")
    Observable<BaseResultEntity<MemberInfo>> vipServicePublicAccount();

    /**
     * 个人主页最新动态
     */
    @GET("api/Interactive_personNewDyn")
    Observable<BaseResultEntity<NewDyn>> personNewDyn(@Query("otherUserId") long otherUserId);



    /**
     * 浏览个人主页
     */
    @GET("api/Interactive_otherUserInfoVisit")
    Observable<BaseResultEntity> otherUserInfoVisit(@Query("otherUserId")long otherUserId);



    /**
     * 动态详情
     */
    @GET("api/Interactive_dynDetail")
    Observable<BaseResultEntity<Discover>> dynDetail(@Query("friendDynId")long friendDynId);


    /**
     * 打赏动态 感谢接口
     */
    @FormUrlEncoded
    @POST("api/Interactive_thankForReward")
    Observable<BaseResultEntity> thankForReward(@Field("friendDynId") long friendDynId, @Field("otherUserId") long otherUserId,
                                                @Field("image") String image, @Field("text") String text);

    /**
     * 动态通知消息
     */
    @GET("api/Interactive_dynNewMsgList")
    Observable<BaseResultEntity<List<ReviewMsg>>> dynNewMsgList(@Query("pageNo") int pageNo);

    /**
     * 我的动态新消息
     */
    @GET("api/Interactive_myDynNewMsg")
    Observable<BaseResultEntity<DynNewMsg>> myDynNewMsg();


    /**
     * 读取动态通知消息
     */
    @GET("api/Interactive_readOverMyDynNewMsg")
    Observable<BaseResultEntity> readOverMyDynNewMsg();


    /**
     * 访客-列表
     */
    @GET("api/Interactive_visitorBySeeMeList")
    Observable<BaseResultEntity<List<Visitor>>> visitorBySeeMeList(@Query("pageNo") int pageNo);


    /**
     * 访客-计数
     */
    @GET("api/Interactive_visitorBySeeMeCount")
    Observable<BaseResultEntity<VisitorCount>> visitorBySeeMeCount();

    /**
     * 聊天记录已读
     */
    @GET("api/Contact_readOverHistoryMsg")
    Observable<BaseResultEntity> readOverHistoryMsg(@Query("otherUserId") long otherUserId,@Query("messageId") long messageId);


    /**
     * 浏览动态
     */
    @GET("api/Interactive_dynVisit")
    Observable<BaseResultEntity> dynVisit(@Query("friendDynId") long friendDynId);


    /**
     * 动态回复
     */
    @FormUrlEncoded
    @POST("api/Interactive_dynDoReviewByV2")
    Observable<BaseResultEntity<ReviewOrder>> dynDoReviewByV2(@Field("friendDynId") long friendDynId,@Field("text") String text,@Field("reviewId") long reviewId);



    /**
     * 删除动态
     */
    @GET("api/Interactive_deleteDyn")
    Observable<BaseResultEntity> deleteDyn(@Query("friendDynId") long friendDynId);
}
