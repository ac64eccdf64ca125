/*
 * Loads paged lists of the users another user follows and of that user's fans, and hands each page
 * to the attached OtherCFView. Both requests go through the inherited getResult with identical
 * success and error handling, so the view cannot tell from the callback which list a page belongs
 * to. attachView must run before either response arrives, because both callbacks dereference the
 * view field it sets.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.OtherCFView;

import java.util.List;

public class OtherCFPresenter extends BasePresenter {

    private OtherCFView otherCFView;
    private Context mContext;
    private BaseDataManager manager;

    public OtherCFPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }
    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the IView passed in is not an OtherCFView.
        this.otherCFView = (OtherCFView) iView;
    }

    /**
     * 用户关注列表
     * @param pageNo
     * @param userId
     */
    public void otherConcerns(final int pageNo, final long userId){
        getResult(manager.otherConcerns(pageNo,userId), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> result) {
                otherCFView.onReturnSearchRent(result);
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException whose code is -1 is reported, and it is reported as an
                // empty result. Any other failure reaches no view method from this listener.
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        otherCFView.onReturnNoData();
                    }
                }
            }

        }, mContext,true, "正在加载关注列表...");
    }

    /**
     * 用户粉丝列表
     * @param pageNo
     * @param userId
     */
    public void otherFans(final int pageNo, final long userId){
        // This follows the same flow as otherConcerns, but calls the fans request and passes its
        // own loading text.
        getResult(manager.otherFans(pageNo,userId), new HttpOnNextListener<List<SearchRent>>() {
            @Override
            public void onNext(List<SearchRent> result) {
                otherCFView.onReturnSearchRent(result);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        otherCFView.onReturnNoData();
                    }
                }
            }

        }, mContext,true, "正在加载粉丝列表...");
    }

}
