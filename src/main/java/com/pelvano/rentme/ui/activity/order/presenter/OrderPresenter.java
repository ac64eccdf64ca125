/*
 * Serves the order list screen with the same wiring: requests from a BaseDataManager go through
 * the inherited getResult, and results reach the OrderView set by attachView. The counts and paged
 * lists come in customer and renter variants that share the onReturnOrderCount and
 * onReturnOrderList callbacks. The list calls pass the flag only for the first page. An
 * HttpTimeException with code -1 becomes onReturnNoOrder or onReturnAuthInfoNoData, depending on
 * the request. attachView must run before any response arrives.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.OrderView;

import java.util.List;

public class OrderPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    /**
     * Null until attachView; read without a check by every listener below.
     */
    private OrderView orderView;

    public OrderPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the attached IView is not an OrderView.
        orderView = (OrderView) iView;
    }

    //用户端订单数量
    public void customerOrderNum() {
        // Only a success is handled; a failed count produces no view call.
        getResult(manager.customerOrderNum(), new HttpOnNextListener<OrderCount>() {
            @Override
            public void onNext(OrderCount orderCount) {
                orderView.onReturnOrderCount(orderCount);
            }
        }, mContext, false, "");
    }

    //租客端订单数量
    public void renterOrderNum() {
        // Same callback as customerOrderNum, so the view must remember which side it asked for.
        getResult(manager.renterOrderNum(), new HttpOnNextListener<OrderCount>() {
            @Override
            public void onNext(OrderCount orderCount) {
                orderView.onReturnOrderCount(orderCount);
            }
        }, mContext, false, "");

    }

    //用户端订单列表
    public void customerList(int pageIndex, int pageAmount) {
        // The flag passed to getResult is pageIndex == 1. For example, pageIndex 1 passes true
        // with the loading text, while pageIndex 2 passes false with that text. pageIndex and
        // pageAmount go to the manager as given, without range checks.
        getResult(manager.customerList(pageIndex, pageAmount), new HttpOnNextListener<List<UserOrderIpiVo>>() {
            @Override
            public void onNext(List<UserOrderIpiVo> list) {
                orderView.onReturnOrderList(list);
            }

            @Override
            public void onError(Throwable e) {
                // Only HttpTimeException code -1 yields onReturnNoOrder. Other failures reach no
                // view callback, because super.onError is not called.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    orderView.onReturnNoOrder();
            }
        }, mContext, pageIndex == 1, "正在加载订单列表...");
    }

    //租客端订单列表
    public void renterList(int pageIndex, int pageAmount) {
        // Renter-side list with the same paging flag rule and the same callbacks as customerList.
        getResult(manager.renterList(pageIndex, pageAmount), new HttpOnNextListener<List<UserOrderIpiVo>>() {
            @Override
            public void onNext(List<UserOrderIpiVo> list) {
                orderView.onReturnOrderList(list);
            }

            @Override
            public void onError(Throwable e) {
                // As in customerList: only code -1 calls onReturnNoOrder.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    orderView.onReturnNoOrder();
            }
        }, mContext, pageIndex == 1, "正在加载订单列表...");
    }

    //删除订单(用户端)
    public void customerDeleteOrder(String orderId) {
        // The response body is ignored, and both delete variants end in onReturnDeleteOrder.
        getResult(manager.customerDeleteOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnDeleteOrder();
            }
        }, mContext, true, "正在删除订单...");
    }

    //删除订单(租客端)
    public void renterDeleteOrder(String orderId) {
        getResult(manager.renterDeleteOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnDeleteOrder();
            }
        }, mContext, true, "正在删除订单...");
    }

    //付款
    public void payOrderForUserOrderTran(String orderId) {
        // Passes false and an empty message here, while OrderDetailsPresenter passes true with a
        // text for the same manager call.
        getResult(manager.payOrderForUserOrderTran(orderId), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                orderView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    //完成订单
    public void finishOrder(String orderId) {
        getResult(manager.finishOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnFinishOrder();
            }
        }, mContext, true, "正在提交订单信息...");
    }

    //同意接单
    public void agreeOrderApply(String orderId) {
        // Success alone triggers onReturnApply; the body is not read.
        getResult(manager.agreeOrderApply(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnApply();
            }
        }, mContext, true, "正在提交订单申请...");
    }

    //他人信息
    public void otherInfo(long uid) {
        getResult(manager.otherInfo(uid), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                orderView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    //他人IM账号信息
    public void otherImAccountInfo(long uid, int type) {
        getResult(manager.otherImAccountInfo(uid, type), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                orderView.onReturnImAccount(imAccount);
            }
        }, mContext, false, "");
    }

    //黑名单
    public void rosterGoIn(long blackId) {
        // blackId is passed through unchanged, and success calls onReturnRoster with no payload.
        getResult(manager.rosterGoIn(blackId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnRoster();
            }
        }, mContext, false, "");
    }

    //同意用户端退款
    public void customerOrderAgreeRefundExplain(String explainId) {
        // Takes an explanation id, not an order id.
        getResult(manager.customerOrderAgreeRefundExplain(explainId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnCustomerAgreeRefund();
            }
        }, mContext, true, "正在提交退款信息...");
    }

    //同意租客端退款
    public void renterOrderAgreeRefundExplain(String explainId) {
        getResult(manager.renterOrderAgreeRefundExplain(explainId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnRenterAgreeRefund();
            }
        }, mContext, true, "正在提交退款信息...");
    }

    //提交免费订单
    public void memberFreeOrder(String orderId) {
        getResult(manager.memberFreeOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnFree();
            }
        }, mContext, true, "正在提交免费订单...");
    }

    //实名认证信息
    public void realNameVerifyStatus() {
        // Error handling mirrors the list calls: only code -1 maps to onReturnAuthInfoNoData.
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                orderView.onReturnAuthInfo(realNameAuthInfo);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    orderView.onReturnAuthInfoNoData();
            }
        }, mContext, false, "");
    }

    //付定金
    public void paySincerityMoney(String orderId) {
        // Uses the separate onReturnUserOrderSincerity callback, so the deposit result is not
        // treated as a list refresh.
        getResult(manager.paySincerityMoney(orderId), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                orderView.onReturnUserOrderSincerity(userOrderIpiVo);
            }
        }, mContext, true, "正在提交定金订单...");
    }

    //确认到达
    public void sureArrive(String orderId) {
        getResult(manager.sureArrive(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnSure();
            }
        }, mContext, true, "正在提交确认信息...");
    }

    //未到达
    public void noArrive(String orderId) {
        getResult(manager.noArrive(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderView.onReturnNo();
            }
        }, mContext, true, "正在提交未到达信息...");
    }
}
