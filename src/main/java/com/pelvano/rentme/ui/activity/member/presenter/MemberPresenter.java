/*
 * Fetches the user's real-name verification status and submits edited member details, each through
 * its own BaseDataManager call, and reports success to an attached MemberView. attachView must run
 * before either response comes back, because the listeners call the view directly. Only onNext is
 * overridden in this class, so failures do not reach MemberView from here.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.MemberView;

public class MemberPresenter extends BasePresenter {

    private Context mContext;
    private MemberView memberView;
    private BaseDataManager manager;

    public MemberPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // A view that does not implement MemberView fails here with ClassCastException.
        memberView = (MemberView) iView;
    }

    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(),
                new HttpOnNextListener<RealNameAuthInfo>() {

                    @Override
                    public void onNext(RealNameAuthInfo info) {
                        memberView.onReturnAuthInfo(info);
                    }
                }, mContext, false, "");

    }


    /**
     * All eleven values go to the data manager in the same order. The view learns only that the
     * submission succeeded, not what the server returned.
     */
    public void modifyMemberInfo(String name, String phone, String cardNum,
                                 String openBank,
                                 int gender, int age, int weight, int height,
                                 String id, long timeStart, long timeEnd) {
        getResult(manager.modifyMemberInfo(name, phone, cardNum, openBank,
                gender, age, weight, height, id, timeStart, timeEnd),
                new HttpOnNextListener() {


                    @Override
                    public void onNext(Object o) {
                        memberView.onReturnSubmit();
                    }
                }, mContext, true, "正在提交个人信息...");
    }


}
