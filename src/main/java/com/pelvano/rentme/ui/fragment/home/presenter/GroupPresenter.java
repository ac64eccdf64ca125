/*
 * Sends the group square's requests through BasePresenter.getResult, each built from one
 * BaseDataManager call, and passes the result to the GroupView set by attachView. The requests are
 * the paged dynamics list, another user's info, submitting and paying a reward order, likes,
 * visits and follows. Every call passes the context, false and an empty string to getResult. Only
 * the list, like and follow calls override onError, mapping HttpTimeException codes and exact
 * server messages to view callbacks. The others override only onNext.
 */
package com.pelvano.rentme.ui.fragment.home.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.home.view.GroupView;

import java.util.List;

public class GroupPresenter extends BasePresenter {
    private BaseDataManager manager;
    private Context mContext;
    private GroupView groupView;

    public GroupPresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView mvpView) {
        // The cast is unchecked, so the view passed must implement GroupView. Every callback below
        // goes to this field.
        groupView = (GroupView) mvpView;
    }

    //广场动态
    public void dynPiazzaList(int pageNo, long cityId) {
        // Only the page number and city id are sent; no page size is chosen here.
        getResult(manager.dynPiazzaList(pageNo, cityId), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discoverList) {
                groupView.onReturnDiscoverList(discoverList);
            }

            @Override
            public void onError(Throwable e) {
                // Code 4 maps to the server error callback and -1 to the no-data callback. Any
                // other code, or an exception that is not an HttpTimeException, gets no callback.
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    if (exception.getCode() == 4) {
                        groupView.onReturnServerErrorDiscover();
                    } else if (exception.getCode() == -1) {
                        groupView.onReturnNoDataDiscover();
                    }
                }
            }
        }, mContext, false, "");
    }

    //获取他人信息
    public void otherInfo(long userId) {
        getResult(manager.otherInfo(userId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                // The fetched member info goes to the view unchanged.
                groupView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    //提交打赏订单
    public void submitRewardOrderForTran(long dynId, String amount) {
        // The amount is passed on as the given String, with no parsing or checking here.
        getResult(manager.submitRewardOrderForTran(dynId, amount), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                groupView.onReturnReviewOrder(reviewOrder);
            }
        }, mContext, false, "");
    }

    //支付订单
    public void payOrderForTran(String orderNo) {
        getResult(manager.payOrderForTran(orderNo), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                groupView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    //点赞
    public void dynDoLike(long dynId) {
        // The raw listener ignores the reply body; only success or the error case below matters.
        getResult(manager.dynDoLike(dynId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                groupView.onReturnLike();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    // Only code 0 with exactly the message 已经赞过了 reports an earlier like to the
                    // view. Any other code 0 error passes silently.
                    if (exception.getCode() == 0 && TextUtils.equals(e.getMessage(), "已经赞过了")) {
                        groupView.onReturnHaveLike();
                    }
                }
            }
        }, mContext, false, "");
    }

    //动态访问浏览记录
    public void dynVisit(long dynId) {
        getResult(manager.dynVisit(dynId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The view learns only that the visit was recorded.
                groupView.onReturnDynVisit();
            }
        }, mContext, false, "");
    }

    //关注
    public void attentionOther(long userId) {
        getResult(manager.attentionOther(userId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                groupView.onReturnAttentionOther();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    // Only code 0 with exactly the message 已经关注过 calls onReturnError. No other
                    // follow failure reaches the view.
                    if (exception.getCode() == 0 && TextUtils.equals(e.getMessage(), "已经关注过")) {
                        groupView.onReturnError();
                    }
                }
            }
        }, mContext, false, "");
    }
}
