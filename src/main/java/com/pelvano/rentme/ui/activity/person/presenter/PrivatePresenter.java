/*
 * Turns view requests about member info, dynamic-viewing rights, red-packet comment lists, orders
 * and personal dynamic lists into BaseDataManager calls. Each call goes to the inherited getResult
 * together with a listener, the context, a boolean flag and a message string. Each listener built
 * here forwards the decoded result to the matching PrivateView callback, so attachView must set
 * privateView before any response arrives. Only the list requests override onError, and they map
 * failures to the view's error or no-data callbacks.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.PrivateView;

import java.util.List;

public class PrivatePresenter extends BasePresenter{
    /**
     * Set only by attachView; every callback below dereferences it.
     */
    private PrivateView privateView;
    private Context mContext;
    private BaseDataManager manager;

    /**
     * Creates its own BaseDataManager, so each presenter works through a separate manager
     * instance.
     */
    public PrivatePresenter(Context mContext) {
        super();
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException unless the attached view implements PrivateView.
        privateView = (PrivateView) iView;
    }

    /**
     * 会员资料及封面
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo o) {
                privateView.onReturnMemberInfo(o);
            }
        }, mContext, false, "");
    }
    /**
     * 检查动态查看权限
     */
    public void checkDynamicAuth(long friendDynId, HttpOnNextListener listener) {
        // Unlike the other requests, the result goes to the caller's listener and never to
        // privateView.
        getResult(manager.checkDynamicAuth(friendDynId), listener, mContext, false, "");
    }

    /**
     * 用户信息和封面
     */
    public void otherInfo(long otherUserId) {
        getResult(manager.otherInfo(otherUserId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo o) {
                privateView.onReturnOtherMemberInfo(o);
            }
        }, mContext, false, "");
    }

    /**
     * 提交购买红包评论的订单
     */
    public void submitPrivateOrder(String payMoney, long friendDynId) {
        getResult(manager.submitPrivateOrder(payMoney, friendDynId), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder o) {
                privateView.onReturnReviewOrder(o);
            }
        }, mContext, false, "");
    }
    /**
     * 热门红包评论列表
     */
    public void hotPrivateList(int pageNo, int privateSortType, int pageSize) {
        // Sends the same manager request with the same arguments as dynByPrivateList; only the
        // listener differs, sending results to the hot-list callback and every error, of any type,
        // to onReturn.
        getResult(manager.dynByPrivateList(pageNo,privateSortType,pageSize),
                new HttpOnNextListener<List<Discover>>() {
                    @Override
                    public void onNext(List<Discover> o) {
                        privateView.onReturnHotDiscoverList(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        privateView.onReturn();
                    }
                }, mContext, false, "");
    }
    /**
     * 红包评论列表
     */
    public void dynByPrivateList(int pageNo, int privateSortType, int pageSize) {
        getResult(manager.dynByPrivateList(pageNo,privateSortType,pageSize),
                new HttpOnNextListener<List<Discover>>() {
                    @Override
                    public void onNext(List<Discover> o) {
                        privateView.onReturnDiscoverList(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Only an HttpTimeException with code -1 reaches the view, as
                        // onReturnNoData; other errors reach no view method.
                        if(e instanceof HttpTimeException && ((HttpTimeException)e).getCode()==-1){
                            privateView.onReturnNoData();
                        }
                    }
                }, mContext, false, "");
    }
    /**
     * 生成交易订单
     */
    public void payOrderForTran(String number) {
        getResult(manager.payOrderForTran(number),
                new HttpOnNextListener<TranOrder>() {
                    @Override
                    public void onNext(TranOrder o) {
                        privateView.onReturnTranOrder(o);
                    }
                }, mContext, false, "");
    }

    /**
     * 返回我发的私密动态列表
     */
    public void personMyDyn(int pageNo) {
        // The second and third manager arguments are fixed at 1 and 4, so callers choose only the
        // page.
        getResult(manager.personMyDyn(pageNo,1,4),
                new HttpOnNextListener<List<Discover>>() {
                    @Override
                    public void onNext(List<Discover> o) {
                        privateView.onReturnDiscoverList(o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpTimeException && ((HttpTimeException)e).getCode()==-1){
                            privateView.onReturnNoData();
                        }
                    }
                }, mContext, false, "");
    }
    /**
     * 返回TA的私密动态列表
     */
    public void personOtherDyn(long otherUserId,int pageNo) {
        // Uses the same fixed 1 and 4 as personMyDyn, plus the other user's id, and shares the
        // list and code -1 callbacks with dynByPrivateList; it is the only request here that
        // passes true with a non-empty message to getResult.
        getResult(manager.personOtherDyn(otherUserId,pageNo,1,4),
                new HttpOnNextListener<List<Discover>>() {
                    @Override
                    public void onNext(List<Discover> o) {
                        privateView.onReturnDiscoverList(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1) {
                            privateView.onReturnNoData();
                        }
                    }
                }, mContext, true, "正在加载用户动态...");
    }
}
