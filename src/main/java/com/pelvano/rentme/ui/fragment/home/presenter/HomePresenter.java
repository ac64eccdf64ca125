/*
 * Requests the service tag list for the HomeView set by attachView, and uploads the user's
 * longitude and latitude, each through getResult with a BaseDataManager call. Tags go to
 * onReturnTagList. The upload's reply is ignored, and neither call overrides onError.
 */
package com.pelvano.rentme.ui.fragment.home.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.home.view.HomeView;

import java.util.List;

public class HomePresenter extends BasePresenter {
    private BaseDataManager manager;
    private Context mContext;
    private HomeView homeView;

    public HomePresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView mvpView) {
        // Unchecked cast: the attached view must implement HomeView before the tag list returns.
        homeView = (HomeView) mvpView;
    }

   //获取服务类型列表
    public void serviceTagList() {
        getResult(manager.serviceTagList(), new HttpOnNextListener<List<TagName>>() {
            @Override
            public void onNext(List<TagName> tagNameList) {
                homeView.onReturnTagList(tagNameList);
            }
        }, mContext, false, "");
    }

    //用户上传经度坐标
    public void upCoordinate(String longitude, String latitude) {
        // Coordinates are sent as the strings given. The empty onNext means the view is never told
        // the upload finished.
        getResult(manager.upCoordinate(longitude, latitude), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

        }, mContext, false, "");
    }
}
