/*
 * Fetches the signed-in member's info for the loading screen and turns the outcome into one of two
 * view calls. A result goes to onReturnMemberInfo. An HttpTimeException with code 2 goes to
 * onReturnNotLogin. Any other error also reaches onReturnMemberInfo, but with null, so the view
 * must handle a null member.
 */
package com.pelvano.rentme.ui.activity.loading.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.loading.view.LoadingView;

public class LoadingPresenter extends BasePresenter {

    private Context mContext;
    private LoadingView loadingView;
    private BaseDataManager manager;

    public LoadingPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast fails for any IView that is not a LoadingView. Until this runs, loadingView is
        // null, so a response arriving earlier would throw in the callbacks.
        loadingView = (LoadingView) iView;
    }

    /**
     * 我的基本信息
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                loadingView.onReturnMemberInfo(memberInfo);
            }

            @Override
            public void onError(Throwable e) {
                //未登录异常
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == 2) {
                    // Code 2 is the only error treated as signed out; every other failure falls
                    // through to the null member below.
                    loadingView.onReturnNotLogin();
                } else {
                    loadingView.onReturnMemberInfo(null);
                }
            }
        }, mContext, false, "");
    }
}
