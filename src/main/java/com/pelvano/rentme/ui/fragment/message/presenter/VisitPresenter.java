/*
 * Presenter for the visitors and membership screen. It loads membership prices, submits and pays
 * membership orders, and fetches member details and paged visitor records and counts. Each method
 * hands a BaseDataManager request to the inherited getResult and forwards the parsed result to the
 * attached VisitView. Only visitorBySeeMeList handles an error code. Two calls pass true with a
 * message string where the others pass false and an empty string.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.VisitView;

import java.util.List;

public class VisitPresenter extends BasePresenter {
    private Context mContext;
    private BaseDataManager manager;
    private VisitView visitView;

    public VisitPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement VisitView. Until this runs,
        // every listener would dereference a null field.
        this.visitView = (VisitView) iView;
    }

    public void openedMemberPriceList() {
        getResult(manager.openedMemberPriceList(), new HttpOnNextListener<List<MemberPrice>>() {
            @Override
            public void onNext(List<MemberPrice> memberPrices) {
                visitView.onReturnMemberPrice(memberPrices);
            }
        }, mContext, false, "");
    }

    /**
     * This is one of two calls that passes true along with a message string. The other is the
     * first page of visitors.
     */
    public void submitOpenedMemberOrder(long memberPriceId, int wayForPay) {
        String loadMsg = "正在上传订单信息...";
        getResult(manager.submitOpenedMemberOrder(memberPriceId, wayForPay), new HttpOnNextListener<MemberOrder>() {
            @Override
            public void onNext(MemberOrder memberOrder) {
                visitView.onReturnMemberOrder(memberOrder);
            }
        }, mContext, true, loadMsg);
    }

    /**
     * The order number is passed through as a string without checking. A failure has no onError
     * override, so it reaches no view callback.
     */
    public void payOrderForMemberTran(String orderNumber) {
        getResult(manager.payOrderForMemberTran(orderNumber), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                visitView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    /**
     * 获取会员详情
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                visitView.onReturnMember(memberInfo);
            }
        }, mContext, false, "");
    }

    public void visitorBySeeMeList(int pageNo) {
        String loadMsg = "正在获取访问记录...";
        getResult(manager.visitorBySeeMeList(pageNo), new HttpOnNextListener<List<Visitor>>() {
            @Override
            public void onNext(List<Visitor> visitors) {
                visitView.onReturnVisitorList(visitors);
            }

            // Code -1 maps to onReturnVisitorNoData. Every other failure is ignored here.
            @Override
            public void onError(Throwable e) {
                // -1: no data
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1) {
                    visitView.onReturnVisitorNoData();
                }
            }
        }, mContext, pageNo == 1, loadMsg);
    }

    /**
     * 获取数量统计
     */
    public void visitorBySeeMeCount() {
        // With no onError override, a failed count request leaves the view without any callback.
        getResult(manager.visitorBySeeMeCount(), new HttpOnNextListener<VisitorCount>() {
            @Override
            public void onNext(VisitorCount visitorCount) {
                visitView.onReturnVisitorCount(visitorCount);
            }
        }, mContext, false, "");
    }
}
