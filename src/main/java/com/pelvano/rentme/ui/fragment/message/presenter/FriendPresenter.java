/*
 * Presenter for the friends list. It pages through friends, looks up a friend's IM account and
 * deletes a roster entry, reporting each result to the attached FriendView. Each method wraps a
 * BaseDataManager request in the inherited getResult with an anonymous listener that dereferences
 * friendView. For that reason attachView must come before any request completes.
 */
package com.pelvano.rentme.ui.fragment.message.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.message.view.FriendView;

import java.util.List;

public class FriendPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private FriendView friendView;

    public FriendPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // A view that does not implement FriendView makes this cast throw ClassCastException.
        this.friendView = (FriendView) iView;
    }

    public void friendList(int pageNo, int pageSize) {
        // pageNo and pageSize go to the manager unchanged. No range check happens here, so any
        // bounds are left to the server side.
        getResult(manager.friendList(pageNo, pageSize), new HttpOnNextListener<List<MemberInfo>>() {
            @Override
            public void onNext(List<MemberInfo> memberInfos) {
                friendView.onReturnFriendList(memberInfos);
            }

            @Override
            public void onError(Throwable e) {
                // Code -1 leads to onReturnNoData and 4 to onReturnServerError. Other codes, and
                // errors that are not HttpTimeException, produce no view callback.
                if (e instanceof HttpTimeException) {
                    HttpTimeException timeException = (HttpTimeException) e;
                    // -1: no data, 4: server error
                    if (timeException.getCode() == -1){
                        friendView.onReturnNoData();
                    }else if (timeException.getCode() == 4) {
                        friendView.onReturnServerError();
                    }
                }
            }
        }, mContext, false, "");
    }

    public void otherImAccountInfo(long toRentId, int realmType) {
        getResult(manager.otherImAccountInfo(toRentId, realmType), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                friendView.onReturnImAccount(imAccount);
            }
        }, mContext, false, "");
    }

    public void rosterDelete(long toRentId) {
        // The raw listener ignores the response body, and a failed delete sends nothing to the
        // view.
        getResult(manager.rosterDelete(toRentId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                friendView.onReturnDelete();
            }
        }, mContext, false, "");
    }
}
