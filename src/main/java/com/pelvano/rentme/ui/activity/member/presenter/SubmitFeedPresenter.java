/*
 * Submits a feedback entry with its content, contact and type through BaseDataManager and signals
 * success to an attached SubmitFeedView. Only success is forwarded, and attachView must run before
 * the response comes back.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.SubmitFeedView;

public class SubmitFeedPresenter extends BasePresenter {

    private Context mContext;
    private SubmitFeedView submitFeedView;
    private BaseDataManager manager;

    public SubmitFeedPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        submitFeedView = (SubmitFeedView) iView;
    }


    /**
     * All three values are strings passed straight through. As in the other submit calls,
     * getResult gets true and a loading message.
     */
    public void addFeedBack(String content, String contact, String type) {
        getResult(manager.addFeedBack(content, contact, type),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        submitFeedView.onReturn();
                    }
                }, mContext, true, "正在提交反馈信息...");

    }
}
