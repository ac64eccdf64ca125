/*
 * Loads pages of posts for the current user or for another user, plus the member info shown with
 * them, and forwards each result to the attached DynListView. Both post loaders share
 * onReturnDiscoverList and onReturnNoData, so the view handles its own feed and another user's
 * feed through the same callbacks. attachView must run before any response arrives.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.DynListView;

import java.util.List;

public class DynListPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;

    private DynListView dynListView;

    public DynListPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        dynListView = (DynListView) view;
    }

    /**
     * The manager call gets the page plus the fixed arguments 1 and -4, the same pair
     * personOtherDyn uses. The getResult flag is true only when page is 1.
     */
    public void personMyDyn(int page) {
        getResult(manager.personMyDyn(page,1,-4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> list) {
                dynListView.onReturnDiscoverList(list);
            }

            @Override
            public void onError(Throwable e) {
                // An HttpTimeException with code -1 becomes onReturnNoData. This override passes
                // no other error to the view.
                if (e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynListView.onReturnNoData();
                    }
                }
            }
        }, mContext, page==1, "正在加载用户动态...");
    }

    /**
     * Same handling as personMyDyn, with the target userId added in front of the page.
     */
    public void personOtherDyn(long userId, int page) {
        getResult(manager.personOtherDyn(userId,page,1,-4), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> list) {
                dynListView.onReturnDiscoverList(list);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException){
                    if (((HttpTimeException) e).getCode() == -1){
                        dynListView.onReturnNoData();
                    }
                }
            }
        }, mContext, page==1, "正在加载用户动态...");
    }

    /**
     * Passes true and a loading message, while myMemberInfo passes false and an empty one. The
     * results go to different callbacks, onReturnMember and onReturnMyMemberInfo.
     */
    public void otherInfo(long userId) {
        getResult(manager.otherInfo(userId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                dynListView.onReturnMember(memberInfo);
            }
        }, mContext, true, "正在加载用户信息...");
    }

    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                dynListView.onReturnMyMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }
}
