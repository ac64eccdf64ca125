/*
 * Fetches chat-account details, pages of friend requests, the agree action and another user's
 * profile through a BaseDataManager, and hands each successful result to the attached ApplyView.
 * Every request goes through the inherited getResult with this presenter's context, a flag and a
 * message string. attachView must run before any response arrives, because the callbacks
 * dereference applyView.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.ApplyView;

import java.util.List;

public class ApplyPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    /**
     * Set only by attachView. The cast there throws ClassCastException if the view does not
     * implement ApplyView.
     */
    private ApplyView applyView;

    public ApplyPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        applyView = (ApplyView) view;
    }

    public void myImAccountInfo(int id) {
        getResult(manager.myImAccountInfo(id), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                applyView.onReturnAccount(imAccount);
            }
        }, mContext, false, "");
    }

    public void otherImAccountInfo(long userId, int id) {
        getResult(manager.otherImAccountInfo(userId,id), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                applyView.onReturnImAccount(imAccount);
            }
        }, mContext, false, "");
    }

    /**
     * The result is discarded. onNext is empty, so the view is never told that this call
     * succeeded.
     */
    public void thirdReadChat(long chatUserId) {
        getResult(manager.thirdReadChat(chatUserId), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {

            }
        }, mContext, false, "");
    }

    /**
     * The flag given to getResult is page==1, so it is true only for the first page: page 1 gives
     * true, and page 2 gives false.
     */
    public void rosterApplayList(int page) {
        getResult(manager.rosterApplayList(page), new HttpOnNextListener<List<UserOrderIpiVo>>() {
            @Override
            public void onNext(List<UserOrderIpiVo> list) {
                applyView.onReturnUserOrderList(list);
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException with code -1 reaches onReturnNoUserOrder. This
                // override passes no other error to the view.
                if (e instanceof HttpTimeException) {
                    if (((HttpTimeException) e).getCode() == -1){
                        applyView.onReturnNoUserOrder();
                    }
                }
            }
        }, mContext, page==1, "正在加载好友请求信息...");
    }

    public void agreeOrderApply(String orderNo) {
        getResult(manager.agreeOrderApply(orderNo), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                applyView.onReturnApply();
            }
        }, mContext, true, "正在提交信息...");
    }

    /**
     * The caller supplies the listener, so the result goes to that listener and not to applyView.
     * Unlike the other loads here, it passes true and a loading message.
     */
    public void otherInfo(long friendId, HttpOnNextListener personalListener) {
        getResult(manager.otherInfo(friendId), personalListener, mContext, true, "正在加载用户信息...");
    }
}
