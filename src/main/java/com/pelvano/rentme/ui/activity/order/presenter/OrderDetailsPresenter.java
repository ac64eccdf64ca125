/*
 * Connects the order-detail screen to remote calls. Each public method asks the BaseDataManager
 * made in the constructor for a request and passes it to the inherited getResult, along with a
 * listener, the stored context, a flag and a message text. The listener's onNext forwards the
 * decoded result to the OrderDetailsView set through attachView. Customer-side and renter-side
 * variants of the same action share one view callback. attachView must run before any response
 * arrives, because every listener reads the view field without a null check.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Explain;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.OrderDetailsView;

public class OrderDetailsPresenter extends BasePresenter {

    /**
     * Held for the presenter's lifetime and passed unchanged to every getResult call.
     */
    private Context mContext;
    /**
     * Created once in the constructor, so every request method can use it without a null check.
     */
    private BaseDataManager manager;
    /**
     * Stays null until attachView runs. Every onNext and onError below reads it, so a response
     * that arrives before attachView would throw a NullPointerException.
     */
    private OrderDetailsView orderDetailsView;

    public OrderDetailsPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException for any IView that is not an OrderDetailsView, so
        // only that view type may be attached.
        orderDetailsView = (OrderDetailsView) iView;
    }

    //用户端订单详情
    public void singleOrderByCustomer(String orderId) {
        // Passes true with a loading text, while the background lookups further down pass false
        // and an empty string.
        getResult(manager.singleOrderByCustomer(orderId), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrder) {
                orderDetailsView.onReturnUserOrder(userOrder);
            }
        }, mContext, true, "正在加载订单...");
    }

    //获取订单信息通过订单id(租客端)
    public void singleOrderByRenter(String orderId) {
        // Ends in the same onReturnUserOrder callback as singleOrderByCustomer. The view cannot
        // tell from the callback which side loaded the order and must track that itself.
        getResult(manager.singleOrderByRenter(orderId), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                orderDetailsView.onReturnUserOrder(userOrderIpiVo);
            }
        }, mContext, true, "正在加载订单...");
    }

    //他人信息
    public void otherInfo(long uid) {
        // There is no onError override, so only a successful lookup reaches the view.
        getResult(manager.otherInfo(uid), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                orderDetailsView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    //最新退款申请信息(用户端)
    public void lastRefundExplainByCustomer(String orderId) {
        // Shares onReturnExplain with the renter variant below; only the manager call differs.
        getResult(manager.lastRefundExplainByCustomer(orderId), new HttpOnNextListener<Explain>() {
            @Override
            public void onNext(Explain o) {
                orderDetailsView.onReturnExplain(o);
            }
        }, mContext, false, "");
    }

    //最新退款申请信息(租客端)
    public void lastRefundExplainByRenter(String orderId) {
        // Renter-side twin of the method above, with the same callback, flag and empty message.
        getResult(manager.lastRefundExplainByRenter(orderId), new HttpOnNextListener<Explain>() {
            @Override
            public void onNext(Explain o) {
                orderDetailsView.onReturnExplain(o);
            }
        }, mContext, false, "");
    }

    //他人出租信息
    public void otherRentInfo(long uid) {
        getResult(manager.otherRentInfo(uid), new HttpOnNextListener<RentInfo>() {
            @Override
            public void onNext(RentInfo rentInfo) {
                orderDetailsView.onReturnRentInfo(rentInfo);
            }

            // Overrides the listener's error path without calling super.onError, so the inherited
            // error handling does not run for this request.
            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException whose getCode() is -1 calls onReturnNoRentInfo. For
                // example, code 500, or a non-HttpTimeException, leads to no view call from this
                // method.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    orderDetailsView.onReturnNoRentInfo();
            }
        }, mContext, false, "");
    }

    //删除订单(用户端)
    public void customerDeleteOrder(String orderId) {
        // The Object result is ignored, and both delete methods end in the payload-free
        // onReturnDeleteOrder.
        getResult(manager.customerDeleteOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnDeleteOrder();
            }
        }, mContext, true, "正在删除订单...");
    }

    //删除订单(租客端)
    public void renterDeleteOrder(String orderId) {
        getResult(manager.renterDeleteOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnDeleteOrder();
            }
        }, mContext, true, "正在删除订单...");
    }

    //付款
    public void payOrderForUserOrderTran(String orderId) {
        // The TranOrder goes to the view unchanged; this presenter does nothing further with it.
        getResult(manager.payOrderForUserOrderTran(orderId), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                orderDetailsView.onReturnTranOrder(tranOrder);
            }
        }, mContext, true, "正在生成交易订单...");
    }

    //提交免费订单
    public void memberFreeOrder(String orderId) {
        getResult(manager.memberFreeOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Ignores the response body; success alone triggers onReturnFree.
                orderDetailsView.onReturnFree();
            }
        }, mContext, true, "正在提交免费订单...");
    }

    //同意接单
    public void agreeOrderApply(String orderId) {
        getResult(manager.agreeOrderApply(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnApply();
            }
        }, mContext, true, "正在提交订单申请...");
    }

    //拒绝订单
    public void refuseOrderApply(String orderId, String reason) {
        // The reason string is forwarded to the manager as given, with no check for null or empty
        // text. Success calls onReturnFunction, the same callback name RefusePresenter uses.
        getResult(manager.refuseOrderApply(orderId, reason), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnFunction();
            }
        }, mContext, true, "正在提交拒绝信息...");
    }

    //他人IM账号信息
    public void otherImAccountInfo(long uid, int type) {
        // Both uid and type are passed through unchanged. Only a success reaches
        // onReturnImAccount.
        getResult(manager.otherImAccountInfo(uid, type), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                orderDetailsView.onReturnImAccount(imAccount);
            }
        }, mContext, false, "");
    }

    //黑名单
    public void rosterGoIn(long blackId) {
        // Sent with false and an empty message, like the other lookups, even though it changes
        // data.
        getResult(manager.rosterGoIn(blackId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnRoster();
            }
        }, mContext, false, "");
    }

    //完成订单
    public void finishOrder(String orderId) {
        getResult(manager.finishOrder(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnFinishOrder();
            }
        }, mContext, true, "正在提交订单信息...");
    }

    //用户同意退款
    public void customerOrderAgreeRefundExplain(String explainId) {
        // Keyed by the refund explanation id, not the order id. That id presumably comes from an
        // Explain delivered earlier through onReturnExplain.
        getResult(manager.customerOrderAgreeRefundExplain(explainId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnCustomerAgreeRefund();
            }
        }, mContext, true, "正在提交退款信息...");
    }

    //租客同意退款
    public void renterOrderAgreeRefundExplain(String explainId) {
        // Has its own callback, onReturnRenterAgreeRefund, separate from the customer variant, so
        // the view can tell the two sides apart here.
        getResult(manager.renterOrderAgreeRefundExplain(explainId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnRenterAgreeRefund();
            }
        }, mContext, true, "正在提交退款信息...");
    }

    //实名认证信息
    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                orderDetailsView.onReturnAuthInfo(realNameAuthInfo);
            }

            // Same pattern as otherRentInfo: super.onError is not called, and only code -1 reaches
            // the view.
            @Override
            public void onError(Throwable e) {
                // An HttpTimeException with code -1 calls onReturnAuthInfoNoData. Any other code
                // or exception type makes no view call.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    orderDetailsView.onReturnAuthInfoNoData();
            }
        }, mContext, false, "");
    }

    //付定金
    public void paySincerityMoney(String orderId) {
        getResult(manager.paySincerityMoney(orderId), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                // Delivered through onReturnUserOrderSincerity rather than onReturnUserOrder, so a
                // deposit result is not handled like a plain order load.
                orderDetailsView.onReturnUserOrderSincerity(userOrderIpiVo);
            }
        }, mContext, true, "正在提交定金订单...");
    }

    //确认到达
    public void sureArrive(String orderId) {
        getResult(manager.sureArrive(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // sureArrive and noArrive report through separate callbacks, onReturnSure and
                // onReturnNo.
                orderDetailsView.onReturnSure();
            }
        }, mContext, true, "正在提交确认信息...");
    }

    //未到达
    public void noArrive(String orderId) {
        getResult(manager.noArrive(orderId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                orderDetailsView.onReturnNo();
            }
        }, mContext, true, "正在提交未到达信息...");
    }
}
