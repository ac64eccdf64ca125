/*
 * Lists member price options, submits a member order for a chosen price and count, requests the
 * payment transaction for an order, and reloads the user's member info, with each result going to
 * the attached OpenView. No listener here overrides onError. The price list and the order
 * submission pass true with a message to getResult, and the payment and member-info calls pass
 * false.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.OpenView;

import java.util.List;

public class OpenPresenter extends BasePresenter {
    private Context mContext;
    private BaseDataManager manager;

    private OpenView openView;

    public OpenPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        openView = (OpenView) view;
    }

    public void openedMemberPriceList() {
        getResult(manager.openedMemberPriceList(), new HttpOnNextListener<List<MemberPrice>>() {
            @Override
            public void onNext(List<MemberPrice> list) {
                openView.onReturnMemberPrice(list);
            }
        }, mContext, true, "正在加载会员信息...");
    }

    /**
     * priceId and payNum go to the manager unchanged. No range check is made here, so zero or
     * negative counts reach the request exactly as given.
     */
    public void submitOpenedMemberOrder(long priceId, int payNum) {
        getResult(manager.submitOpenedMemberOrder(priceId,payNum), new HttpOnNextListener<MemberOrder>() {
            @Override
            public void onNext(MemberOrder memberOrder) {
                openView.onReturnMemberOrder(memberOrder);
            }
        }, mContext, true, "正在上传订单信息...");
    }

    /**
     * The TranOrder result goes to onReturnTranOrder. This call passes false and an empty message,
     * unlike the submission before it.
     */
    public void payOrderForMemberTran(String orderNo) {
        getResult(manager.payOrderForMemberTran(orderNo), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                openView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                openView.onReturnMember(memberInfo);
            }
        }, mContext, false, "");
    }
}
