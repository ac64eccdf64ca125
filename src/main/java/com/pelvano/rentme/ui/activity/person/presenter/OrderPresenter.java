/*
 * Supports placing a sincerity order. It loads the bonafide options, computes the bonafide amount
 * for a chosen option, email type and amount, checks real-name status, submits the order and
 * requests its payment transaction, forwarding each result to the attached OrderView. Only
 * realNameVerifyStatus overrides onError, turning an HttpTimeException with code -1 into
 * onReturnAuthInfoNoData. Only submitSincerityOrder passes true and a message to getResult.
 * attachView must run before any response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Bonafide;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.OrderView;

import java.util.List;

public class OrderPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private OrderView orderView;

    public OrderPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        orderView = (OrderView) view;
    }

    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                orderView.onReturnMyMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * The parameter is named transFlowNumber here, while BeFriendPresenter passes an orderNo to
     * the same manager method. The string goes through unchanged either way.
     */
    public void payOrderForUserOrderTran(String transFlowNumber) {
        getResult(manager.payOrderForUserOrderTran(transFlowNumber), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                orderView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    /**
     * All seven values go to the manager in declared order, with no checks in this method.
     */
    public void submitSincerityOrder(long toUserId, String userMailbox, long bonafideId, String address, String menber, int emailType, float emailTypeAmount) {
        getResult(manager.submitSincerityOrder(toUserId,userMailbox,bonafideId,address,menber,emailType,emailTypeAmount), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                orderView.onReturnSincerityOrder(userOrderIpiVo);
            }
        }, mContext, true, "正在提交订单信息...");
    }

    /**
     * The whole list goes to onReturnBonafideList. Nothing is paged here.
     */
    public void bonafideList() {
        getResult(manager.bonafideList(), new HttpOnNextListener<List<Bonafide>>() {
            @Override
            public void onNext(List<Bonafide> list) {
                orderView.onReturnBonafideList(list);
            }
        }, mContext, false, "");
    }

    /**
     * The argument order differs from submitSincerityOrder: emailTypeAmount comes before emailType
     * here. A caller switching between the two methods must reorder its arguments.
     */
    public void calBonafideMoney(long myBonafideId, float emailTypeAmount, int emailType) {
        getResult(manager.calBonafideMoney(myBonafideId,emailTypeAmount,emailType), new HttpOnNextListener<BonafideMoney>() {
            @Override
            public void onNext(BonafideMoney bonafideMoney) {
                orderView.onReturnBonafideMoney(bonafideMoney);
            }
        }, mContext, false, "");
    }

    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                orderView.onReturnAuthInfo(realNameAuthInfo);
            }

            @Override
            public void onError(Throwable e) {
                // Only code -1 maps to onReturnAuthInfoNoData. This override passes no other error
                // to the view.
                if (e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        orderView.onReturnAuthInfoNoData();
                    }
                }
            }
        }, mContext, false, "");
    }
}
