/*
 * Fetches pages of the video square for the VideoView set by attachView and maps the outcome to
 * its callbacks: a page of posts, no more data, or a server error. otherInfo fetches a user's info
 * but hands the result to a listener from the caller instead of the view.
 */
package com.pelvano.rentme.ui.fragment.home.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.home.view.VideoView;

import java.util.List;

public class VideoPresenter extends BasePresenter {
    private BaseDataManager manager;
    private Context mContext;
    private VideoView videoView;

    public VideoPresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView mvpView) {
        // Unchecked cast: the attached view must implement VideoView before a list reply arrives.
        videoView = (VideoView) mvpView;
    }

    //视频广场
    public void dynVideoPiazzaList(int pageNo, long cityId, int type, int sort) {
        // type carries the sex filter that VideoFrag sends as videoSex, and sort carries its
        // sortType.
        getResult(manager.dynVideoPiazzaList(pageNo, cityId, type, sort), new HttpOnNextListener<List<Discover>>() {
            @Override
            public void onNext(List<Discover> discoverList) {
                videoView.onReturnVideoDiscover(discoverList);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpTimeException) {
                    HttpTimeException exception = (HttpTimeException) e;
                    // In VideoFrag, -1 ends load-more and 4 swaps in the error panel. Other codes
                    // and non-HttpTimeException errors get no callback.
                    if (exception.getCode() == -1) {
                        videoView.onReturnNoDataDiscover();
                    } else if (exception.getCode() == 4) {
                        videoView.onReturnServerError();
                    }
                }
            }
        }, mContext, false, "");
    }

    //根据id获取用户信息
    public void otherInfo(long userId, HttpOnNextListener listener) {
        // The caller's listener gets the result and any error directly; nothing here reaches
        // videoView.
        getResult(manager.otherInfo(userId), listener, mContext, false, "");
    }
}
