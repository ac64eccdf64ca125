/*
 * Fetches one page of a post's viewers through BaseDataManager and reports the outcome to the
 * attached LikerView. Success delivers the list; an HttpTimeException with code -1 means no data;
 * any other failure means error. attachView must be called before seeLikers, since every callback
 * uses the stored view.
 */
package com.pelvano.rentme.ui.activity.liker.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.liker.view.LikerView;

import java.util.List;

public class LikerPresenter extends BasePresenter {
    private LikerView likerView;
    private Context mContext;
    private BaseDataManager manager;

    public LikerPresenter(Context mContext) {
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    public void attachView(IView view) {
        // The cast throws ClassCastException if the view passed in is not a LikerView.
        this.likerView = (LikerView) view;
    }

    public void seeLikers(long discoverId, int pageNo) {
        // getResult runs the manager's request with the constructor's context and routes the
        // outcome to this listener.
        getResult(this.manager.seeLikers(discoverId, pageNo), new HttpOnNextListener<List<Liker>>() {
            public void onNext(List<Liker> likers) {
                LikerPresenter.this.likerView.onReturnLikerList(likers);
            }

            public void onError(Throwable e) {
                // Only code -1 counts as no data. Any other error is told to the view, so the
                // page can be asked for again.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1) {
                    LikerPresenter.this.likerView.onReturnNoDataLiker();
                } else {
                    LikerPresenter.this.likerView.onReturnError();
                }
            }
        }, this.mContext, false, "");
    }
}
