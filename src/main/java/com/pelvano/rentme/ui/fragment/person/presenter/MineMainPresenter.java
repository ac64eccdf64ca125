/*
 * Fetches profile data for a person screen through BaseDataManager and hands each result to the
 * attached MineMainView. Every method passes a request observable and a listener to the inherited
 * getResult along with the stored context, and the listener calls the matching view callback.
 * attachView must run before any response arrives, since every listener calls the view field that
 * it sets.
 */
package com.pelvano.rentme.ui.fragment.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.person.view.MineMainView;

import java.util.List;

public class MineMainPresenter extends BasePresenter {

    private Context mContext;
    private MineMainView mineMainView;
    private BaseDataManager manager;

    public MineMainPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        // The cast requires a MineMainView; any other IView fails here with ClassCastException.
        this.mineMainView = (MineMainView) view;
    }

    public void personOtherPrivateDyn(long userId, int pageNo) {
        // The two private-post methods pass 4 as the last argument and report to
        // onReturnPrivateDiscoverList. Neither listener defines onError.
        getResult(manager.personOtherDyn(userId, pageNo, 1, 4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discovers) {
                mineMainView.onReturnPrivateDiscoverList(discovers);
            }
        }, mContext, false, "");
    }

    public void personMyPrivateDyn(int pageNo) {
        // Same request for the signed-in user, so no user id is passed.
        getResult(manager.personMyDyn(pageNo, 1, 4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discovers) {
                mineMainView.onReturnPrivateDiscoverList(discovers);
            }
        }, mContext, false, "");
    }

    public void personOtherDyn(long userId, int pageNo) {
        // The general post methods pass -4 instead and report to onReturnDiscoverList. An
        // HttpTimeException with code -1 becomes onReturnNoDataDiscover, and other errors cause no
        // view call from this listener.
        getResult(manager.personOtherDyn(userId, pageNo, 1, -4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discovers) {
                mineMainView.onReturnDiscoverList(discovers);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    if (((HttpTimeException) e).getCode() == -1) {
                        mineMainView.onReturnNoDataDiscover();
                    }
                }
            }
        }, mContext, false, "");
    }

    public void personMyDyn(int pageNo) {
        getResult(manager.personMyDyn(pageNo, 1, -4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discovers) {
                mineMainView.onReturnDiscoverList(discovers);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    if (((HttpTimeException) e).getCode() == -1) {
                        mineMainView.onReturnNoDataDiscover();
                    }
                }
            }
        }, mContext, false, "");
    }

    public void myMemberInfo() {
        // Own member info and real-name status each map one response to one view callback, with no
        // onError of their own.
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                mineMainView.onReturnMyMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                mineMainView.onReturnAuthInfo(realNameAuthInfo);
            }
        }, mContext, false, "");
    }
}
