/*
 * Submits friend-apply orders, in a paid form or a free form, and requests a payment transaction
 * for an order, forwarding each result to the attached BeFriendView. Both submit methods report to
 * the same onReturnUserOrder callback, so the view cannot tell which variant produced a result
 * unless it tracks that itself. All three calls pass false and an empty message to getResult.
 * attachView must be called before a response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.BeFriendView;

public class BeFriendPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private BeFriendView beFriendView;

    public BeFriendPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        beFriendView = (BeFriendView) view;
    }

    /**
     * Sends content as well as the mailbox. The free variant below takes no content parameter.
     */
    public void submitOrderByFriendApply(long admireUserId, String userMailbox, String content) {
        getResult(manager.submitOrderByFriendApply(admireUserId,userMailbox,content), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                beFriendView.onReturnUserOrder(userOrderIpiVo);
            }
        }, mContext, false, "");
    }

    /**
     * The result goes to onReturnTranOrder. No onError override is added, so this class gives the
     * view no separate failure callback.
     */
    public void payOrderForUserOrderTran(String orderNo) {
        getResult(manager.payOrderForUserOrderTran(orderNo), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                beFriendView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    public void submitOrderByFreeFriendApply(long admireUserId, String userMailbox) {
        getResult(manager.submitOrderByFreeFriendApply(admireUserId,userMailbox), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                beFriendView.onReturnUserOrder(userOrderIpiVo);
            }
        }, mContext, false, "");
    }


}
