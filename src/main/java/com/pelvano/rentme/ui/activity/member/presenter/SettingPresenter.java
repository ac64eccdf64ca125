/*
 * Backs a settings screen with six independent server calls: logging out, loading rent info,
 * checking for an app upgrade, going offline, going online and loading member info. Each method
 * starts one request through BaseDataManager and forwards only a successful result to the matching
 * SettingView callback. No method overrides onError, so failures do not reach the view from here.
 * attachView must have run before any response arrives, since every listener calls settingView.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.SettingView;

public class SettingPresenter extends BasePresenter {
    private Context mContext;
    private SettingView settingView;
    private BaseDataManager manager;

    public SettingPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException when the view is not a SettingView.
        settingView = (SettingView) iView;
    }

    /**
     * The server reply is discarded, so onReturnLoginOut only means the request succeeded.
     */
    public void loginOut(){
        getResult(manager.loginOut(),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        settingView.onReturnLoginOut();
                    }
                },mContext,false,"");
    }


    public void myInfo() {
        getResult(manager.myInfo(),
                new HttpOnNextListener<RentInfo>() {
                    @Override
                    public void onNext(RentInfo rentInfo) {
                        settingView.onReturnRentInfo(rentInfo);
                    }
                }, mContext, false, "");

    }

    /**
     * The given version number is sent as it is. Whatever AppVersion comes back is passed on, and
     * the choice of whether to upgrade is left to the view.
     */
    public void appUpgrade(int appVersion) {
        getResult(manager.appUpgrade(appVersion),
                new HttpOnNextListener<AppVersion>() {
                    @Override
                    public void onNext(AppVersion version) {
                        settingView.onReturnAppVersion(version);
                    }
                }, mContext, false, "");
    }


    /**
     * downOnline and upOnline differ only in the manager call and the view callback, onReturnDown
     * versus onReturnUp.
     */
    public void downOnline() {
        getResult(manager.downOnline(),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        settingView.onReturnDown();
                    }
                }, mContext, false, "");
    }

    public void upOnline() {
        getResult(manager.upOnline(),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        settingView.onReturnUp();
                    }
                }, mContext, false, "");
    }

    public void myMemberInfo() {
        getResult(manager.myMemberInfo(),
                new HttpOnNextListener<MemberInfo>() {
                    @Override
                    public void onNext(MemberInfo memberInfo) {
                        settingView.onReturnMemberInfo(memberInfo);
                    }
                }, mContext, false, "");
    }
}
