/*
 * Gives screens one object through which they reach the server. The constructor gets a
 * RetrofitService from RetrofitHelper for the fixed base URL. Each method then passes its
 * arguments to the RetrofitService method of the same name and returns the RxJava Observable of
 * BaseResultEntity it gets back. No method subscribes, caches, retries or changes a result, so
 * scheduling, error handling and reading the result code are up to the caller. Beyond plain
 * forwarding, a few methods add fixed arguments: the two roster calls, the three-party message
 * history, the private dynamic list and the upgrade check.
 */
package com.pelvano.rentme.service.manager;

import com.app.abby.xbanner.Ads;
import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.rentme.app.MineApp;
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
import com.pelvano.rentme.service.RetrofitHelper;
import com.pelvano.rentme.service.RetrofitService;

import java.util.List;

import rx.Observable;

/**
 * Keeps no per-request state. The single field is set once in the constructor and read by every
 * method, so one instance can serve any number of calls.
 */
public class BaseDataManager {
    /**
     * The constructor hands this root to RetrofitHelper before any method can run, so changing
     * this constant redirects every request this class issues.
     */
    public static final String BASE_URL = "https://www.server.example/";
    /**
     * Assigned only in the constructor and never reassigned. Every public method dereferences it,
     * so a null from getServer() would not fail at construction; it would throw a
     * NullPointerException on the first call.
     */
    private RetrofitService mRetrofitService;

    public BaseDataManager() {
        // Gets the service as soon as the manager is built, so creating an instance already calls
        // RetrofitHelper. Whether two managers end up sharing one service object is decided inside
        // RetrofitHelper, not here.
        mRetrofitService = RetrofitHelper.getInstance(BASE_URL).getServer();
    }

    /**
     * @param type          获取im账号
     * @return
     */
    public Observable<BaseResultEntity<ImAccount>> myImAccountInfo(int type) {
        // The type value is passed on unchanged and gets no meaning in this class. To get another
        // user's account, use otherImAccountInfo, which sends an id along with the same kind of
        // type value.
        return mRetrofitService.myImAccountInfo(type);
    }

    /**
     * 方案3
     * @return
     */
    public Observable<BaseResultEntity<List<PrivateChat>>> thirdChatList(int page, int pageSize) {
        // page and pageSize are passed on without checks, so zero or negative values reach the
        // request exactly as the caller gave them.
        return mRetrofitService.thirdChatList(page, pageSize);
    }

    /**
     * 他人信息
     * @return
     */
    public Observable<BaseResultEntity<MemberInfo>> otherInfo(long userId){
        // Returns a MemberInfo for the given user. otherRentInfo returns a RentInfo for the same
        // kind of id instead, so callers pick the method by the payload type they need.
        return mRetrofitService.otherInfo(userId);
    }

    /**
     * 获取客户和租客各自订单数量(整合)
     * @return
     */
    public Observable<BaseResultEntity<OrderNumber>> customerAndRenterOrderNum(){
        return mRetrofitService.customerAndRenterOrderNum();
    }

    /**
     * 获取个人主页的未读口信息的条目数
     */
    public Observable<BaseResultEntity<DynNewMsg>> myDynNewMsg() {
        return mRetrofitService.myDynNewMsg();
    }

    /**
     * 静态配置数据
     * @return
     */
    public Observable<BaseResultEntity<ServiceMoney>> staticCommonInfo() {
        return mRetrofitService.staticCommonInfo();
    }

    /**
     * Takes no arguments and returns the list exactly as the service delivers it. No filtering or
     * ordering happens here.
     */
    public Observable<BaseResultEntity<List<HomeType>>> topTypeList(){
        return mRetrofitService.topTypeList();
    }


    /**
     * 首页轮播图片
     * @return
     */
    public Observable<BaseResultEntity<List<Ads>>> appIndex() {
        return mRetrofitService.appIndex();
    }

    /**
     * 添加关注
     * @return
     */
    public Observable<BaseResultEntity> attentionOther(long userId){
        // Like the other follow and unfollow calls, the result is a raw BaseResultEntity with no
        // type argument, so the caller gets no compile-time type for any payload it carries.
        return mRetrofitService.attentionOther(userId);
    }

    /**
     * 推荐排行
     * @return
     */
    public Observable<BaseResultEntity<List<Ranking>>> recommendRankingList(){
        return mRetrofitService.recommendRankingList();
    }

    /**
     * 更新当前用户所处位置
     * @param latitude
     * @param longitude
     * @return
     */
    public Observable<BaseResultEntity> upCoordinate(String latitude,String longitude){
        // Coordinates travel as strings, so the caller controls their format and precision.
        // Nothing is parsed or range-checked here, and findNearby takes the same string form.
        return mRetrofitService.upCoordinate(latitude,longitude);
    }

    /**
     * 搜索
     * @param type
     * @param name
     * @param provinceId
     * @param page
     * @param pageSize
     * @param sort
     * @return
     */
    public Observable<BaseResultEntity<List<SearchRent>>> search(int type, String name, long provinceId, int page,int pageSize,int sort){
        // Arguments go out in the order they are declared. page, pageSize and sort are all ints,
        // so swapping any two of them on either side would still compile and send the values under
        // the wrong names; keep both signatures in step when editing.
        return mRetrofitService.search(type,name,provinceId,page,pageSize,sort);
    }

    /**
     * 发现页
     * @param page
     * @param lastId
     * @return
     */
    public Observable<BaseResultEntity<List<Discover>>> dynPiazzaList(int page, long lastId){
        // Takes both a page number and the last id already shown. Both are forwarded as given, so
        // keeping them consistent between calls is the caller's job.
        return mRetrofitService.dynPiazzaList(page,lastId);
    }

    public Observable<BaseResultEntity<List<Liker>>> seeLikers(long dynId, int page){
        // The page argument is forwarded without checks. Unlike the reward lists further down,
        // this method takes no page size.
        return mRetrofitService.seeLikers(dynId,page);
    }

    /**
     * 三者交易订单创建
     * @return
     */
    public Observable<BaseResultEntity<ReviewOrder>> submitRewardOrderForTran(long dynId, String remarks){
        // Overloaded by submitRewardOrderForTran(String, long) further down. Java picks the
        // overload from the argument types: (dynId, remarks) lands here, (rewardMoney, dynId)
        // lands on the other, and each calls its own RetrofitService overload.
        return mRetrofitService.submitRewardOrderForTran(dynId,remarks);
    }

    /**
     * 视频打赏订单创建
     * @param dynId
     * @param remarks
     * @return
     */
    public Observable<BaseResultEntity<ReviewOrder>> submitVideoRewardOrderForTran(long dynId, String remarks){
        return mRetrofitService.submitVideoRewardOrderForTran(dynId,remarks);
    }
    /**
     * 三者订单支付
     * @param orderNo
     * @return
     */
    public Observable<BaseResultEntity<TranOrder>> payOrderForTran(String orderNo){
        // Creating an order and paying for it are separate requests. The caller first creates the
        // order, then passes its order number here; the string is not checked in this class.
        return mRetrofitService.payOrderForTran(orderNo);
    }

    /**
     * 点赞
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity> dynDoLike(long dynId){
        // Liking and counting a visit are sent the same way, by id only. Neither returns a typed
        // payload.
        return mRetrofitService.dynDoLike(dynId);
    }

    /**
     * 我访问统计
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity> dynVisit(long dynId){
        return mRetrofitService.dynVisit(dynId);
    }

    /**
     * 钱包首页数据
     * @return
     */
    public Observable<BaseResultEntity<WalletAndPop>> walletAndPop() {
        return mRetrofitService.walletAndPop();
    }
    /**
     * 没有密码支付
     * @return
     */
    public Observable<BaseResultEntity> walletPayTran(String orderNo){
        // walletPayTran, alipayFastPayTran and wxpayAppPayTran all take the same order number.
        // They differ only in the endpoint and in the payload returned: none for the wallet,
        // AliPay and WXPay for the other two. The caller chooses among them.
        return mRetrofitService.walletPayTran(orderNo);
    }
    /**
     * 阿里支付
     * @param orderNo
     * @return
     */
    public Observable<BaseResultEntity<AliPay>> alipayFastPayTran(String orderNo){
        return mRetrofitService.alipayFastPayTran(orderNo);
    }

    public Observable<BaseResultEntity<WXPay>> wxpayAppPayTran(String orderNo){
        return mRetrofitService.wxpayAppPayTran(orderNo);
    }

    /**
     * 账户登录
     * @param userName
     * @param password
     * @return
     */
    public Observable<BaseResultEntity<LoginInfo>> login(String userName,String password,String cId, String devType
            , String devModel, String appVer, int reg, String accessToken, String accessTokenSecret) {
        // All nine values are passed by position, and several adjacent ones are Strings. Swapping
        // a pair such as accessToken and accessTokenSecret would compile and send each under the
        // wrong name.
        return mRetrofitService.login(userName,password,cId,devType,devModel,appVer,reg,accessToken,accessTokenSecret);
    }

    public Observable<BaseResultEntity<LoginInfo>> loginByUnion(String openId,String unionId,String token,String name,int gender
            ,int age,String avatar,String city,String province,String country,int deviceType,String deviceId,String channel) {
        // The first ten parameters match registerByUnion. The eleventh is deviceType here and
        // accountType there, both ints. deviceId and channel follow in both, and registerByUnion
        // then adds mobile and code.
        return mRetrofitService.loginByUnion(openId, unionId, token, name, gender, age
                , avatar, city, province, country, deviceType, deviceId, channel);
    }

    public Observable<BaseResultEntity<LoginInfo>> registerByUnion(String openId,String unionId,String token,String name,int gender
            ,int age,String avatar,String city,String province,String country,int accountType,String deviceId,String channel
            ,String mobile,String code){
        // Passes all fifteen values by position in the order they are declared. As in login, many
        // neighbouring Strings mean a reordering would compile silently.
        return mRetrofitService.registerByUnion(openId,unionId,token,name,gender,age,avatar,city,province,country,accountType
                ,deviceId,channel,mobile,code);
    }


    /**
     * 租客详情
     * @return
     */
    public Observable<BaseResultEntity<RentInfo>> myInfo() {
        return mRetrofitService.myInfo();
    }

    public Observable<BaseResultEntity<MemberInfo>> myMemberInfo() {
        // Takes no user id and returns a MemberInfo, the same payload type otherInfo returns for
        // another user.
        return mRetrofitService.myMemberInfo();
    }

    /**
     * 修改备注名称
     * @param userId
     * @param markName
     * @return
     */
    public Observable<BaseResultEntity> modifyFriendMark(long userId,String markName) {
        // Sends the user id and the new mark name. An empty or null markName is forwarded as it
        // is; this class does not reject it.
        return mRetrofitService.modifyFriendMark(userId, markName);
    }


    /**
     * 其他人资料卡访问
     */
    public Observable<BaseResultEntity> otherUserInfoVisit(long userId) {
        return mRetrofitService.otherUserInfoVisit(userId);
    }

    /**
     * 个人视频广场
     *
     * @param userId
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<BaseResultEntity<List<Discover>>> personOtherDyn(long userId, int type, int page, int pageSize) {
        // The type value sits between userId and the paging values and is forwarded unchanged.
        return mRetrofitService.personOtherDyn(userId, type, page, pageSize);
    }

    /**
     * 其他人信息
     * @param userId
     * @return
     */
    public Observable<BaseResultEntity<RentInfo>> otherRentInfo(long userId) {
        return mRetrofitService.otherRentInfo(userId);
    }

    /**
     * 关注状态
     * @param userId
     * @return
     */
    public Observable<BaseResultEntity> attentionStatus(long userId) {
        // The follow state comes back in a raw BaseResultEntity, so reading it means treating the
        // payload as untyped at the call site.
        return mRetrofitService.attentionStatus(userId);
    }

    /**
     * 取消关注
     * @param userId
     * @return
     */
    public Observable<BaseResultEntity> cancelAttention(long userId) {
        return mRetrofitService.cancelAttention(userId);
    }

    public Observable<BaseResultEntity<ShareItem>> memberInfoConf() {
        return mRetrofitService.memberInfoConf();
    }

    /**
     * 功能开关(派发红包)
     * @return
     */
    public Observable<BaseResultEntity<UseSendRedPage>> functionSwitch() {
        return mRetrofitService.functionSwitch();
    }

    /**
     * 回复信息方案2
     * @param customerId
     * @param msg
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>>  submitOrderByFriendApply(long customerId,String msg,String payType) {
        // Order-creating calls of this kind return a UserOrderIpiVo and take payType as a String.
        // submitSincerityOrder is the exception, as noted there.
        return mRetrofitService.submitOrderByFriendApply(customerId,msg,payType);
    }
    /**
     * 订单生成 -- 第一种方案免费
     * @param orderNo
     * @return
     */
    public Observable<BaseResultEntity<TranOrder>> payOrderForUserOrderTran(String orderNo){
        // Takes an order number, just like payOrderForTran and payOrderForMemberTran, but goes to
        // a separate endpoint. The caller has to match the pay call to the kind of order it
        // created.
        return mRetrofitService.payOrderForUserOrderTran(orderNo);
    }
    /**
     * 拜访 - 第一种方案免费
     * @param customerId
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>>  submitOrderByFreeFriendApply(long customerId,String msg) {
        // The free variant takes no payType, while submitOrderByFriendApply above needs one.
        return mRetrofitService.submitOrderByFreeFriendApply(customerId,msg);
    }
    /**
     * 提交私有问答
     * @param dynId
     * @param payMoney
     * @param payType
     * @param rewardWay
     * @return
     */
    public Observable<BaseResultEntity<QuestionOrder>> submitQuestion(long dynId,String payMoney,String payType,int rewardWay){
        // payMoney travels as a String here, so the caller decides its formatting. rewardWay is an
        // int that is forwarded without interpretation.
        return mRetrofitService.submitQuestion(dynId,payMoney,payType,rewardWay);
    }

    /**
     * 他人资料卡服务标签
     *
     * @param id
     * @return
     */
    public Observable<BaseResultEntity<List<TagName>>> otherInfoServiceTagList(long id) {
        return mRetrofitService.otherInfoServiceTagList(id);
    }

    /**
     * 发起红包信息聊单
     * 方案3
     * @param customerId
     * @param msg
     * @param startDate
     * @param endDate
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>>  submitOrderByRedPackage(long customerId,String msg,String startDate,String endDate,String payType) {
        // startDate and endDate are plain Strings, not parsed or compared here, so an end before
        // the start is sent unchanged.
        return mRetrofitService.submitOrderByRedPackage(customerId,msg,startDate,endDate,payType);
    }

    /**
     * 方案4
     * @param customerId
     * @param msg
     * @param startDate
     * @param endDate
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>>  submitOrderByV4(long customerId,String msg,String startDate,String endDate,String address,String payType,long payMoney,int rewardWay) {
        // In this variant payMoney is a long, while submitQuestion sends money as a String. Each
        // call keeps whatever type its own service method declares.
        return mRetrofitService.submitOrderByV4(customerId,msg,startDate,endDate,address,payType,payMoney,rewardWay);
    }

    /**
     * 诚意金订单
     * @param customerId
     * @param msg
     * @param payType
     * @param startDate
     * @param address
     * @param days
     * @param payMoney
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>>  submitSincerityOrder (long customerId,String msg,long payType,String startDate,String address,int days,float payMoney) {
        // Unlike the other order-creating methods, payType is a long and payMoney a float. The
        // float holds only about seven significant digits, so a large amount may already be
        // rounded before the request is built.
        return mRetrofitService.submitSincerityOrder(customerId,msg,payType,startDate,address,days,payMoney);
    }

    public Observable<BaseResultEntity<List<MemberPrivileges>>> memberPrivilegesByUser(){
        return mRetrofitService.memberPrivilegesByUser();
    }

    public Observable<BaseResultEntity<MemberInfo>> vipServicePublicAccount(){
        return mRetrofitService.vipServicePublicAccount();
    }

    public Observable<BaseResultEntity<List<MemberPrice>>> openedMemberPriceList(){
        return mRetrofitService.openedMemberPriceList();
    }

    public Observable<BaseResultEntity<MemberOrder>> submitOpenedMemberOrder(long memberId,int payType){
        // Creates the membership order. The matching payment goes through payOrderForMemberTran
        // below, which takes the order number as a String.
        return mRetrofitService.submitOpenedMemberOrder(memberId,payType);
    }

    public Observable<BaseResultEntity<TranOrder>> payOrderForMemberTran(String orderNo){
        return mRetrofitService.payOrderForMemberTran(orderNo);
    }

    /**
     * 注册请求和忘记密码的请求
     */
    public Observable<BaseResultEntity<ImageCaptcha>> findImageCaptcha(){
        return mRetrofitService.findImageCaptcha();
    }

    public Observable<BaseResultEntity> registCaptcha(String mobile, String captchaKey, String captchaValue){
        // registCaptcha and findPassCaptcha take the mobile plus a captchaKey and captchaValue.
        // regist and findPassWord then take the mobile, the new password and a captchaValue. This
        // class does not connect the steps, so the caller must carry the values from
        // findImageCaptcha forward.
        return mRetrofitService.registCaptcha(mobile,captchaKey,captchaValue);
    }

    public Observable<BaseResultEntity> regist(String mobile, String newPass, String captchaValue) {
        return mRetrofitService.regist(mobile, newPass, captchaValue);
    }
    public Observable<BaseResultEntity> findPassCaptcha(String mobile, String captchaKey, String captchaValue){
        return mRetrofitService.findPassCaptcha(mobile,captchaKey,captchaValue);
    }

    public Observable<BaseResultEntity> findPassWord(String mobile, String newPass, String captchaValue) {
        return mRetrofitService.findPassWord(mobile, newPass, captchaValue);
    }


    /**
     * 发现页
     *
     * @param page
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity<List<Discover>>> dynVideoPiazzaList(int page, long dynId,int areaId,int pageId) {
        // Forwards four values: page and dynId are followed by areaId and pageId, all passed
        // unchanged.
        return mRetrofitService.dynVideoPiazzaList(page, dynId,areaId,pageId);
    }

    public Observable<BaseResultEntity<List<SearchRent>>> rankingList(int page, int pageSize) {
        return mRetrofitService.rankingList(page, pageSize);
    }


    /**
     * 获取详情
     *
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity<Discover>> dynDetail(long dynId) {
        return mRetrofitService.dynDetail(dynId);
    }

    /**
     * 查看状态私有动态打赏
     *
     * @param dynId
     * @param last_id
     * @return
     */
    public Observable<BaseResultEntity<List<Liker>>> seePrivateRewards(long dynId, int last_id,int pageSize) {
        // The three reward lists take a last-seen id plus a page size as ints and forward them
        // unchanged. Each goes to its own endpoint: private, video or general rewards.
        return mRetrofitService.seePrivateRewards(dynId, last_id,pageSize);
    }

    /**
     * 查看视频赞赏列表
     *
     * @param dynId
     * @param last_id
     * @return
     */
    public Observable<BaseResultEntity<List<Liker>>> seeVideoRewards(long dynId, int last_id, int page_size) {
        return mRetrofitService.seeVideoRewards(dynId, last_id, page_size);
    }

    /**
     * 查看打赏列表
     *
     * @param dynId
     * @param last_id
     * @return
     */
    public Observable<BaseResultEntity<List<Liker>>> seeRewards(long dynId, int last_id, int page_size) {
        return mRetrofitService.seeRewards(dynId, last_id, page_size);
    }

    /**
     * 查看评论列表
     *
     * @param dynId
     * @param last_id
     * @param pageSize
     * @return
     */
    public Observable<BaseResultEntity<List<Review>>> seeReviews(long dynId, int last_id, int pageSize) {
        // Same cursor-and-size shape as the reward lists, but returns Review items instead of
        // Liker items.
        return mRetrofitService.seeReviews(dynId, last_id, pageSize);
    }

    public Observable<BaseResultEntity> deleteDyn(long dynId) {
        return mRetrofitService.deleteDyn(dynId);
    }

    /**
     * 视频观看提交订单(支持分成)
     *
     * @param money
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity<ReviewOrder>> submitPrivateOrder(String money, long dynId) {
        // Unlike the reward overload, the amount comes first as a String and the dynamic id
        // second.
        return mRetrofitService.submitPrivateOrder(money, dynId);
    }

    /**
     * 视频打赏下单：显示打赏资金到账百分之多少
     *
     * @param rewardMoney
     * @param dynId
     * @return
     */
    public Observable<BaseResultEntity<ReviewOrder>> submitRewardOrderForTran(String rewardMoney, long dynId) {
        // The second overload. Because its first parameter is a String and the other overload's is
        // a long, a call with a money string and an id can only resolve here.
        return mRetrofitService.submitRewardOrderForTran(rewardMoney, dynId);
    }

    /**
     * 视频评论
     *
     * @param dynId
     * @param contents
     * @param pid
     * @return
     */
    public Observable<BaseResultEntity<ReviewOrder>> dynDoReviewByV2(long dynId, String contents, long pid) {
        // pid is forwarded unchanged alongside the content; no value for pid is filled in here.
        return mRetrofitService.dynDoReviewByV2(dynId, contents, pid);
    }

    /**
     * @param dynId
     * @param payId
     * @param rewardContent
     * @param gifts
     * @return 赞赏回复
     */
    public Observable<BaseResultEntity> thankForReward(long dynId, long payId, String rewardContent, String gifts) {
        // gifts and rewardContent are free-form Strings, passed on as given.
        return mRetrofitService.thankForReward(dynId, payId, rewardContent, gifts);
    }

    /**
     * 获取举报类型
     *
     * @return
     */
    public Observable<BaseResultEntity<List<Report>>> comType() {
        return mRetrofitService.comType();
    }

    /**
     * 举报
     *
     * @param businessId
     * @param type
     * @param contents
     * @param imgs
     * @return
     */
    public Observable<BaseResultEntity> comsub(long businessId, long type, String contents, String imgs) {
        // The images travel as a single String, so any joining of several images into it is done
        // by the caller.
        return mRetrofitService.comsub(businessId, type, contents, imgs);
    }

    public Observable<BaseResultEntity<DynamicAuth>> checkDynamicAuth(long userId) {
        return mRetrofitService.checkDynamicAuth(userId);
    }

    /**
     * 自己的私聊动态列表
     *
     * @param page
     * @param type
     * @param page_size
     * @return
     */
    public Observable<BaseResultEntity<List<Discover>>> dynByPrivateList(int page, int type, int page_size) {
        // Puts 0L as the first service argument and reorders the rest. For example,
        // dynByPrivateList(3, 1, 20) calls the service with (0L, 1, 3, 20). Callers cannot supply
        // that leading value.
        return mRetrofitService.dynByPrivateList(0L, type, page, page_size);
    }

    /**
     * 他人动态列表
     *
     * @param userId
     * @param page
     * @return
     */
    public Observable<BaseResultEntity<List<Discover>>> personMyDyn(int userId, int page, int page_size) {
        // Declares userId as an int, where most other methods here take a long id. A caller
        // holding a long must narrow it before calling.
        return mRetrofitService.personMyDyn(userId, page, page_size);
    }

    /**
     * 查看附近
     *
     * @param lat
     * @param lng
     * @param type
     * @param page_size
     * @return
     */
    public Observable<BaseResultEntity<List<NearbyRent>>> findNearby(String lat, String lng, int type, int page_size) {
        // Takes no page number, only a type and a page size, so repeated calls with the same
        // arguments send identical requests.
        return mRetrofitService.findNearby(lat, lng, type, page_size);
    }

    /**
     * 发现页隐私动态权限发布
     *
     * @param isVideo
     * @param images
     * @param video
     * @param type
     * @param payDynType
     * @param payMoney
     * @return
     */
    public Observable<BaseResultEntity> publishDyn(String isVideo, String images, String video, int type, int payDynType, int payMoney) {
        // isVideo is a String and payMoney an int, and both are forwarded as they are. Images and
        // video are each a single String.
        return mRetrofitService.publishDyn(isVideo, images, video, type, payDynType, payMoney);
    }

    public Observable<BaseResultEntity<List<ResourceFile>>> multiResourceFile(int folderId, int imageType) {
        return mRetrofitService.multiResourceFile(folderId, imageType);
    }

    public Observable<BaseResultEntity<ImAccount>> otherImAccountInfo(long id, int type) {
        // Pairs an id with the same kind of type value that myImAccountInfo takes.
        return mRetrofitService.otherImAccountInfo(id, type);
    }

    public Observable<BaseResultEntity> clearHistoryMsg(long id) {
        return mRetrofitService.clearHistoryMsg(id);
    }

    /**
     * 我的联系人列表,返回详情
     * @param page
     * @param pageSize
     * @return
     */
    public Observable<BaseResultEntity<List<MemberInfo>>> friendList(int page,int pageSize){
        return mRetrofitService.friendList(page,pageSize);
    }

    /**
     * 删除好友
     * @param userId
     * @return
     */
    public Observable<BaseResultEntity> rosterDelete(long userId) {
        // Always sends the constant 2 as the second argument, so callers cannot choose it.
        // rosterGoIn does the same; any other value would mean calling RetrofitService directly.
        return mRetrofitService.rosterDelete(userId, 2);
    }

    /**
     * 获取我关注的人数
     *
     * @return
     */
    public Observable<BaseResultEntity<ConcernCount>> myConcernNum() {
        return mRetrofitService.myConcernNum();
    }

    public Observable<BaseResultEntity<FansCount>> myFansNum() {
        return mRetrofitService.myFansNum();
    }

    /**
     * 我的关注
     *
     * @return
     */
    public Observable<BaseResultEntity<List<SearchRent>>> myConcerns(int last_id) {
        // Your own lists (myConcerns, myFans) take only a last-seen id. The other-user lists take
        // an int and a long id.
        return mRetrofitService.myConcerns(last_id);
    }

    /**
     * 他人关注列表
     *
     * @param i
     * @param id
     * @return
     */
    public Observable<BaseResultEntity<List<SearchRent>>> otherConcerns(int i, long id) {
        // The parameter named i comes first and the target id second; both are forwarded in that
        // order.
        return mRetrofitService.otherConcerns(i, id);
    }

    /**
     * 我的粉丝
     *
     * @param last_id
     * @return
     */
    public Observable<BaseResultEntity<List<SearchRent>>> myFans(int last_id) {
        return mRetrofitService.myFans(last_id);
    }

    /**
     * 他人粉丝列表
     *
     * @param i
     * @param id
     * @return
     */
    public Observable<BaseResultEntity<List<SearchRent>>> otherFans(int i, long id) {
        return mRetrofitService.otherFans(i, id);
    }

    public Observable<BaseResultEntity<RealNameAuthInfo>> realNameVerifyStatus() {
        return mRetrofitService.realNameVerifyStatus();
    }

    public Observable<BaseResultEntity> upRealNameInfo(String name,String nationalId,String nationalFrontImg,String nationalBackImg,
                                                       String nationalHandImg,int actualNameVip) {
        // Sends the name, the id number, three image references and an int flag by position.
        // Nothing here checks that the images are present.
        return mRetrofitService.upRealNameInfo(name,nationalId,nationalFrontImg,nationalBackImg,nationalHandImg,actualNameVip);
    }

        public Observable<BaseResultEntity> banderCaptcha(String userName, String captchaKey, String captchaValue) {
        // Same three-argument captcha shape as registCaptcha, but keyed by userName. bindingPhone
        // then sends userName with captchaValue.
        return mRetrofitService.banderCaptcha(userName, captchaKey, captchaValue);
    }

    public Observable<BaseResultEntity> bindingPhone(String userName ,String captchaValue) {
        return mRetrofitService.bindingPhone(userName, captchaValue);
    }

    public Observable<BaseResultEntity> modifyInfo(String name, String avatar, String signature, String birthday, String migrantId, String gender) {
        // birthday, migrantId and gender all go out as Strings, so any formatting is the caller's
        // responsibility.
        return mRetrofitService.modifyInfo(name, avatar, signature, birthday, migrantId, gender);
    }

    /**
     * 编辑服务标签
     *
     * @return
     */
    public Observable<BaseResultEntity<List<TagName>>> serviceTagList() {
        return mRetrofitService.serviceTagList();
    }

    public Observable<BaseResultEntity> modifyMemberInfo(String nickname,String avatar,String signature,String companyName
            ,int height,int weight,int age,int salary,String industry,long hotCityId,long migrantCityId){
        // height, weight, age and salary are adjacent ints, and the two city ids are adjacent
        // longs. Swapping any of them would compile, so keep the call sites in order.
        return mRetrofitService.modifyMemberInfo(nickname, avatar, signature, companyName, height, weight, age, salary, industry, hotCityId, migrantCityId);
    }

    public Observable<BaseResultEntity> modifyPass(String newPassNoEcp, String confirmNewPassNoEcp) {
        // Both strings are forwarded as given. The method does not compare them for equality.
        return mRetrofitService.modifyPass(newPassNoEcp, confirmNewPassNoEcp);
    }

    public Observable<BaseResultEntity<List<FeedBack>>> selfFeedBack(int page) {
        return mRetrofitService.selfFeedBack(page);
    }

    /**
     * 添加意见
     *
     * @param nickname
     * @param mobile
     * @param imageUrl
     * @return
     */
    public Observable<BaseResultEntity> addFeedBack(String nickname, String mobile, String imageUrl) {
        return mRetrofitService.addFeedBack(nickname, mobile, imageUrl);
    }

    public Observable<BaseResultEntity> loginOut() {
        return mRetrofitService.loginOut();
    }

    public Observable<BaseResultEntity<GoTop>> submitIndexGoTop() {
        // submitIndexGoTop returns a GoTop. payIndexGoTop returns a TranOrder and payedIndexGoTop
        // returns no typed payload, though both of those take only a long topId.
        return mRetrofitService.submitIndexGoTop();
    }

    public Observable<BaseResultEntity> payedIndexGoTop(long topId) {
        return mRetrofitService.payedIndexGoTop(topId);
    }

    public Observable<BaseResultEntity<TranOrder>> payIndexGoTop(long topId) {
        return mRetrofitService.payIndexGoTop(topId);
    }

    public Observable<BaseResultEntity<List<UserMoney>>> tranRecords(int lastId, int limit) {
        // lastId and limit are forwarded unchanged. The same cursor-and-limit pair appears in
        // customerList and renterList.
        return mRetrofitService.tranRecords(lastId, limit);
    }

    public Observable<BaseResultEntity<UserMoney>> tranSingleRecord(String orderNo) {
        return mRetrofitService.tranSingleRecord(orderNo);
    }

    public Observable<BaseResultEntity<TranOrder>> resendTran(String orderNo) {
        return mRetrofitService.resendTran(orderNo);
    }


    public Observable<BaseResultEntity<UserOrderIpiVo>> singleOrderByCustomer(String orderNo) {
        // Customer and renter calls come in matched pairs: the single-order views, customerList
        // and renterList, the delete calls, the order counts and the refund explain calls. Each
        // pair takes the same arguments and differs only in the endpoint, so the caller must use
        // the one for the current user's role.
        return mRetrofitService.singleOrderByCustomer(orderNo);
    }

    public Observable<BaseResultEntity<UserOrderIpiVo>> singleOrderByRenter(String orderNo) {
        return mRetrofitService.singleOrderByRenter(orderNo);
    }

    public Observable<BaseResultEntity<List<SystemBank>>> bankInfoList() {
        return mRetrofitService.bankInfoList();
    }

    public Observable<BaseResultEntity> bindBankCard(long bankId, String cardNo, String mobile) {
        // Binding takes a bankId, a card number and a mobile, while removeBankCard takes only a
        // long id.
        return mRetrofitService.bindBankCard(bankId, cardNo, mobile);
    }

    public Observable<BaseResultEntity<List<BankItem>>> myBankCards() {
        return mRetrofitService.myBankCards();
    }

    public Observable<BaseResultEntity> removeBankCard(long bankId) {
        return mRetrofitService.removeBankCard(bankId);
    }

    public Observable<BaseResultEntity<UserMoney>> changeCash(String payMoney, long bankId) {
        // The amount is a String and is not parsed here. The UserMoney it returns has the same
        // payload type as the items from tranRecords.
        return mRetrofitService.changeCash(payMoney, bankId);
    }

    public Observable<BaseResultEntity<OrderCount>> customerOrderNum() {
        return mRetrofitService.customerOrderNum();
    }

    public Observable<BaseResultEntity<OrderCount>> renterOrderNum() {
        return mRetrofitService.renterOrderNum();
    }

    public Observable<BaseResultEntity<List<UserOrderIpiVo>>> customerList(int lastId, int limit) {
        return mRetrofitService.customerList(lastId, limit);
    }

    public Observable<BaseResultEntity<List<UserOrderIpiVo>>> renterList(int lastId, int limit) {
        return mRetrofitService.renterList(lastId, limit);
    }

    public Observable<BaseResultEntity> customerDeleteOrder(String orderNo) {
        return mRetrofitService.customerDeleteOrder(orderNo);
    }

    public Observable<BaseResultEntity> renterDeleteOrder(String orderNo) {
        return mRetrofitService.renterDeleteOrder(orderNo);
    }
    public Observable<BaseResultEntity> refuseOrderApply(String orderNo,String reason) {
        return mRetrofitService.refuseOrderApply(orderNo,reason);
    }
    public Observable<BaseResultEntity> finishOrder(String orderNo) {
        return mRetrofitService.finishOrder(orderNo);
    }

    public Observable<BaseResultEntity> agreeOrderApply(String orderNo) {
        return mRetrofitService.agreeOrderApply(orderNo);
    }
    public Observable<BaseResultEntity> rosterGoIn(long userId) {
        // Mirrors rosterDelete: the constant 2 is added after the user id.
        return mRetrofitService.rosterGoIn(userId, 2);
    }
    public Observable<BaseResultEntity> customerOrderAgreeRefundExplain(String orderNo) {
        return mRetrofitService.customerOrderAgreeRefundExplain(orderNo);
    }

    public Observable<BaseResultEntity> renterOrderAgreeRefundExplain(String orderNo) {
        return mRetrofitService.renterOrderAgreeRefundExplain(orderNo);
    }

    public Observable<BaseResultEntity> memberFreeOrder(String orderNo) {
        return mRetrofitService.memberFreeOrder(orderNo);
    }

    public Observable<BaseResultEntity<QuestionOrder>> singleQuestion(String orderNo) {
        return mRetrofitService.singleQuestion(orderNo);
    }

    public Observable<BaseResultEntity> answerQuestion(String orderNo, String reason,
                                                       String images, int type){
        // Sends the order number, a reason, an images String and an int type, in that order.
        return mRetrofitService.answerQuestion(orderNo,reason,images,type);
    }

    public Observable<BaseResultEntity> customerRefundExplain(String orderNo, String reason, String content) {
        return mRetrofitService.customerRefundExplain(orderNo, reason, content);
    }
    public Observable<BaseResultEntity> renterRefundExplain(String orderNo, String reason, String content){
        return mRetrofitService.renterRefundExplain(orderNo, reason, content);
    }

    public Observable<BaseResultEntity<Explain>> lastRefundExplainByCustomer(String orderNo) {
        return mRetrofitService.lastRefundExplainByCustomer(orderNo);
    }

    public Observable<BaseResultEntity<Explain>> lastRefundExplainByRenter(String orderNo) {
        return mRetrofitService.lastRefundExplainByRenter(orderNo);
    }

    public Observable<BaseResultEntity> thirdReadChat(long senderId) {
        return mRetrofitService.thirdReadChat(senderId);
    }
    public Observable<BaseResultEntity<List<PrivateMsg>>> historyMsgList(int lastId) {
        // Overloaded by historyMsgList(long, int). A single int argument calls this version, which
        // sends only the cursor; adding a sender id selects the other overload.
        return mRetrofitService.historyMsgList(lastId);
    }
    public Observable<BaseResultEntity> clearSysHistoryMsg(long msgId) {
        return mRetrofitService.clearSysHistoryMsg(msgId);
    }

    public Observable<BaseResultEntity<List<PrivateMsg>>> historyMsgList(long senderId,int lastId) {
        // Selected whenever two arguments are given. For example, historyMsgList(5, 10) resolves
        // here with senderId 5 widened to long and lastId 10.
        return mRetrofitService.historyMsgList(senderId,lastId);
    }
    /**
     * 三方聊天记录
     * @param senderId
     * @param lastId
     * @return
     */
    public Observable<BaseResultEntity<List<PrivateMsg>>> thirdHistoryMsgList(long senderId,int lastId) {
        // Appends the constant 2 after senderId and lastId. Neither historyMsgList overload sends
        // such a value.
        return mRetrofitService.thirdHistoryMsgList(senderId,lastId,2);
    }

    public Observable<BaseResultEntity> readOverHistoryMsg(long senderId,long msgId){
        // Takes both the sender and a message id. clearSysHistoryMsg takes only the message id,
        // and clearHistoryMsg only an id.
        return mRetrofitService.readOverHistoryMsg(senderId,msgId);
    }

    public Observable<BaseResultEntity<List<UserOrderIpiVo>>> rosterApplayList(int page){
        return mRetrofitService.rosterApplayList(page);
    }

    public Observable<BaseResultEntity<List<DynFunction>>> dynFunctionList(){
        return mRetrofitService.dynFunctionList();
    }

    /**
     * 看过我的列表
     *
     * @param page
     * @return
     */
    public Observable<BaseResultEntity<List<Visitor>>> visitorBySeeMeList(int page) {
        return mRetrofitService.visitorBySeeMeList(page);
    }

    /**
     * 看过我的人数统计
     *
     * @return
     */
    public Observable<BaseResultEntity<VisitorCount>> visitorBySeeMeCount() {
        return mRetrofitService.visitorBySeeMeCount();
    }

    public Observable<BaseResultEntity<List<ReviewMsg>>> dynNewMsgList(int page) {
        return mRetrofitService.dynNewMsgList(page);
    }

    public Observable<BaseResultEntity> readOverMyDynNewMsg() {
        return mRetrofitService.readOverMyDynNewMsg();
    }

    public Observable<BaseResultEntity<AppVersion>> appUpgrade(int appVerCode) {
        // Builds the version string by appending ".0" to MineApp.versionName, so "2.3" is sent as
        // "2.3.0". The field is read at call time; if it is still null, the string "null.0" is
        // sent. The platform is always "Android", and only the numeric code comes from the caller.
        return mRetrofitService.appUpgrade("Android", MineApp.versionName + ".0", appVerCode);
    }
    /**
     * 获取诚意金配置
     * @return
     */
    public Observable<BaseResultEntity<List<Bonafide>>> bonafideList(){
        return mRetrofitService.bonafideList();
    }
    /**
     * 每天人数计算金额
     * @param sincerityId
     * @param dailyNum
     * @param dayNum
     * @return
     */
    public Observable<BaseResultEntity<BonafideMoney>> calBonafideMoney(long sincerityId,float dailyNum,int dayNum){
        // dailyNum is a float and dayNum an int. Neither is rounded or validated here.
        return mRetrofitService.calBonafideMoney(sincerityId,dailyNum,dayNum);
    }

    /**
     * 诚意金支付
     * @param orderId
     * @return
     */
    public Observable<BaseResultEntity<UserOrderIpiVo>> paySincerityMoney(String orderId){
        // Pays by order id and returns the updated UserOrderIpiVo. sureArrive and noArrive take
        // the same id and return no typed payload.
        return mRetrofitService.paySincerityMoney(orderId);
    }
    public Observable<BaseResultEntity> sureArrive(String orderId){
        return mRetrofitService.sureArrive(orderId);
    }
    public Observable<BaseResultEntity> noArrive(String orderId){
        return mRetrofitService.noArrive(orderId);
    }

    /**
     * 取消订单
     * @param orderId
     * @param reason
     * @param payType
     * @return
     */
    public Observable<BaseResultEntity> cancelOrder(String orderId,String reason,int payType){
        // payType is an int here, where the order-creating methods use a String or a long for
        // their own payType.
        return mRetrofitService.cancelOrder(orderId,reason,payType);
    }

    /**
     * 计算金额的接口
     * @param orderId
     * @return
     */
    public Observable<BaseResultEntity<BonafideMoney>> calMoneyMessage(String orderId,int days){
        // Forwards the order id with a day count. calBonafideMoney instead works from the
        // sincerity configuration id.
        return mRetrofitService.calMoneyMessage(orderId,days);
    }

    /**
     * 个人发布的最新动态
     * @param falg
     * @return
     */
    public Observable<BaseResultEntity<NewDyn>> personNewDyn(long falg){
        // The long named falg is forwarded unchanged.
        return mRetrofitService.personNewDyn(falg);
    }

    /**
     * 不让他看我动态
     * @param id
     * @return
     */
    public Observable<BaseResultEntity> addShieldPerson(long id){
        // addShieldPerson and cancelShield take the same long id. shieldPersonList returns the
        // current entries, and this class keeps no local copy.
        return mRetrofitService.addShieldPerson(id);
    }
    public Observable<BaseResultEntity<List<ShieldPerson>>> shieldPersonList(){
        return mRetrofitService.shieldPersonList();
    }

    /**
     * 取消屏蔽
     * @param id
     * @return
     */
    public Observable<BaseResultEntity> cancelShield(long id){
        return mRetrofitService.cancelShield(id);
    }
    public Observable<BaseResultEntity> downOnline() {
        // downOnline and upOnline take no arguments and return no typed payload. This class does
        // not record which one was called last, so tracking the current state is up to the caller.
        return mRetrofitService.downOnline();
    }
    public Observable<BaseResultEntity> upOnline() {
        return mRetrofitService.upOnline();
    }
}
