/*
 * Loads one page of the user's feedback entries through BaseDataManager and hands the result to an
 * attached FeedView. The view must be attached before a response arrives, because both callbacks
 * call it. A returned list goes to onReturnFeedBack, and an HttpTimeException with code -1 goes to
 * onReturnNoData.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.FeedBack;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.FeedView;

import java.util.List;

public class FeedPresenter extends BasePresenter {
    private Context mContext;
    private FeedView feedView;
    private BaseDataManager manager;

    public FeedPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException unless the view implements FeedView.
        feedView = (FeedView) iView;
    }


    /**
     * The page number goes to the data manager unchanged, and getResult gets true and a loading
     * message here, while most other calls in these presenters pass false and an empty string.
     */
    public void selfFeedBack(final int page) {
        getResult(manager.selfFeedBack(page),
                new HttpOnNextListener<List<FeedBack>>() {

                    @Override
                    public void onNext(List<FeedBack> feedBacks) {
                        feedView.onReturnFeedBack(feedBacks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // code -1 means the list is empty
                        if (e instanceof HttpTimeException) {
                            HttpTimeException exception = (HttpTimeException) e;
                            if (exception.getCode() == -1) {
                                feedView.onReturnNoData();
                            }
                        }
                    }

                }, mContext, true, "正在加载反馈列表...");

    }
}
