/*
 * Backs the profile screen. Each public method issues one request through BaseDataManager and the
 * inherited getResult, then routes the typed result to one PersonView callback. The requests cover
 * viewing and annotating another user, following state, blocking, the member card, order counts,
 * rent info and moment feeds. Every request except otherInfo passes false and an empty text to
 * getResult. The view field is set only by attachView, so it must be called before any response
 * arrives or the callbacks throw NullPointerException.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.NewDyn;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.PersonView;

import java.util.List;

public class PersonPresenter extends BasePresenter {

    private PersonView personView;
    private Context mContext;
    private BaseDataManager manager;

    public PersonPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Casting here means a view that is not a PersonView fails when it is attached, not at its
        // first callback.
        this.personView = (PersonView) iView;
    }

    /**
     * 查看他人信息
     * @param userId
     */
    public void otherInfo( long userId){
        // This listener overrides only onNext, so failures produce no PersonView call from here.
        getResult(manager.otherInfo(userId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo result) {
                personView.onReturnMember(result);
            }
        }, mContext,true, "正在加载用户信息...");
    }

    /**
     * 修改他人备注
     * @param userId
     */
    public void modifyFriendMark( long userId,String mark){
        getResult(manager.modifyFriendMark(userId,mark), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                // The server reply is discarded, and the view receives no data beyond the fact
                // that the remark change succeeded.
                personView.onReturnFriendMark();
            }
        }, mContext,false, "");
    }

    /**
     * 访问他人数据
     * @param userId
     */
    public void otherUserInfoVisit( long userId){
        // onNext does nothing, so a successful visit request leaves the view unchanged.
        getResult(manager.otherUserInfoVisit(userId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {

            }
        }, mContext,false, "");
    }

    /**
     * 我是否被他关注
     * @param userId
     */
    public void attentionStatus( long userId ){
        getResult(manager.attentionStatus(userId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                // The result object is dropped, so the view learns only that the status call
                // succeeded, not what the status is.
                personView.onReturnAttentionStatus();
            }
        }, mContext,false, "");
    }

    /**
     * 取消关注
     */
    public void cancelAttention( long userId){
        // cancelAttention and attentionOther are mirror requests with separate callbacks, so the
        // view can tell which of the two succeeded.
        getResult(manager.cancelAttention(userId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                personView.onReturnCancelAttention();
            }
        }, mContext,false, "");
    }

    /**
     * 关注他人
     */
    public void attentionOther( long userId){
        getResult(manager.attentionOther(userId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                personView.onReturnAttentionOther();
            }
        }, mContext,false, "");
    }

    /**
     * 查看他人我要出租用户信息
     * @param userId
     */
    public void otherRentInfo( long userId ){
        getResult(manager.otherRentInfo(userId), new HttpOnNextListener<RentInfo>() {
            @Override
            public void onNext(RentInfo result) {
                // otherRentInfo and myInfo both deliver to onReturnRentInfo, so a view that issues
                // both cannot tell from the callback which answer it is receiving.
                personView.onReturnRentInfo(result);
            }
        }, mContext,false, "");
    }

    /**
     * 个人中心已开启推广员，查询会员卡推广赚明细内容说明
     */
    public void memberInfoConf( ){
        getResult(manager.memberInfoConf(), new HttpOnNextListener<ShareItem>() {
            @Override
            public void onNext(ShareItem result) {
                personView.onReturnShareItem(result);
            }
        }, mContext,false, "");
    }

    /**
     * 查询我的会员卡状态
     */
    public void myMemberInfo( ){
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo result) {
                personView.onReturnMyMemberInfo(result);
            }
        }, mContext,false, "");
    }

    /**
     * 求租订单状态各状态的订单数量
     */
    public void renterOrderNum( ){
        getResult(manager.renterOrderNum(), new HttpOnNextListener<OrderCount>() {
            @Override
            public void onNext(OrderCount result) {
                personView.onReturnOrderCount(result);
            }
        }, mContext,false, "");
    }

    /**
     * 我求租信息
     */
    public void myInfo( ){
        getResult(manager.myInfo(), new HttpOnNextListener<RentInfo>() {
            @Override
            public void onNext(RentInfo result) {
                personView.onReturnRentInfo(result);
            }
        }, mContext,false, "");
    }

    /**
     * 我是租客，我免费申请找好友帮忙
     */
    public void submitOrderByFreeFriendApply( long rentId,String apploReason){
        // The rent id and the reason text are forwarded unchanged, and the returned UserOrderIpiVo
        // goes straight to the view.
        getResult(manager.submitOrderByFreeFriendApply(rentId,apploReason), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo result) {
                personView.onReturnUserOrder(result);
            }
        }, mContext,false, "");
    }

    /**
     * 查询他人的动态列表
     * type==1个人，type==2官方
     * dynType 推荐动态传-4,旅客说传-3,声音传-2,美景传-1
     */
    public void personOtherDyn(long userId ,int pageNo){
        // The arguments 1 and -4 are fixed here, so callers choose only the user and the page.
        getResult(manager.personOtherDyn(userId,pageNo,1,-4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> result) {
                personView.onReturnDiscoverList(result);
            }

            @Override
            public void onError(Throwable e) {
                // An HttpTimeException with code -1 is treated as an empty page. Other errors are
                // not forwarded to the view.
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        personView.onReturnNoDataDiscover();
                    }
                }

            }
        }, mContext, false, "");
    }

    /**
     * 查询我发布和我参与的动态列表
     * type==1个人，type==2官方
     * dynType 推荐动态传-4,旅客说传-3,声音传-2,美景传-1
     */
    public void personMyDyn(int pageNo){
        // This uses the same fixed 1 and -4 and the same callbacks as personOtherDyn, so the view
        // handles both feeds through one pair of methods.
        getResult(manager.personMyDyn(pageNo,1,-4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> result) {
                personView.onReturnDiscoverList(result);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        personView.onReturnNoDataDiscover();
                    }
                }

            }
        }, mContext, false, "");
    }
    /**
     * 检查是否有新动态
     * userId
     */
    public void personNewDyn(long userId){
        getResult(manager.personNewDyn(userId), new HttpOnNextListener<NewDyn>() {
            @Override
            public void onNext(NewDyn result) {
                personView.onReturnNewDyn(result);
            }

            @Override
            public void onError(Throwable e) {
                // Code -1 maps to onReturnNewDynNoData, which is separate from the list-level
                // onReturnNoDataDiscover.
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        personView.onReturnNewDynNoData();
                    }
                }

            }
        }, mContext, false, "");
    }

    /**
     * 添加屏蔽用户
     */
    public void addShieldPerson(long shieldUserId){
        // addShieldPerson and cancelShield take the id of the user to block or unblock. Each
        // reports success through its own callback, which carries no data.
        getResult(manager.addShieldPerson(shieldUserId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                personView.onReturnShield();
            }
        }, mContext, false, "");
    }

    /**
     * 删除屏蔽用户
     */
    public void cancelShield(long shieldUserId){
        getResult(manager.cancelShield(shieldUserId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                personView.onReturnCancel();
            }
        }, mContext, false, "");
    }

}
