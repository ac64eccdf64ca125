/*
 * Loads another member's posts page by page and downloads a video, reporting to a HistoryView or
 * to a caller's Handler. Page requests go through the inherited getResult, whose listener sends a
 * list to onReturnDiscoverList and errors to onReturnNoData or onReturnError. The download
 * bypasses getResult, uses the xUtils client held by DownLoadRetrofitHelper, and signals its
 * outcome with Handler message codes.
 */
package com.pelvano.rentme.ui.fragment.question.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.service.DownLoadRetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.fragment.question.view.HistoryView;

import java.io.File;
import java.util.List;

public class HistoryPresenter extends BasePresenter{
    private Context mContext;
    private HistoryView historyView;
    private BaseDataManager manager;

    public HistoryPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        // Requires a HistoryView; personOtherDyn's callbacks read this field, so attach before
        // requesting.
        historyView = (HistoryView) v;
    }


    public void personOtherDyn(long otherMemberId,int pageIndex){
        // Forwards pageIndex unchanged; the two trailing arguments stay fixed at 1 and 5 for every
        // page.
        getResult(manager.personOtherDyn(otherMemberId,pageIndex,1,5),new HttpOnNextListener<List<Discover>>(){
            @Override
            public void onNext(List<Discover> entrys) {
                historyView.onReturnDiscoverList(entrys);
            }
            @Override
            public void onError(Throwable throwable) {
                // Only an HttpTimeException with code -1 becomes onReturnNoData; any other error
                // becomes onReturnError.
                if (throwable instanceof HttpTimeException && ((HttpTimeException) throwable).getCode() == -1) {
                    historyView.onReturnNoData();
                } else {
                    historyView.onReturnError();
                }
            }
        },mContext,true,"正在加载用户动态...");
    }


    public void downloadVideo(Context context,String videoUrl,final Handler handler){
        // The target file is whatever BaseActivity.getSurfaceFile returns for this context; it
        // does not depend on videoUrl.
        String path = BaseActivity.getSurfaceFile(context).getAbsolutePath();
        // Final copy so the anonymous callback can reach the path in onFailure.
        final String downPath = path;
        DownLoadRetrofitHelper.httpClient.download(videoUrl, path, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                File result = responseInfo.result;
                // Success sends what 1 with the file's absolute path as obj, while failure sends
                // an empty message with what 6, so the handler must tell these codes apart.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = result.getAbsolutePath();
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                File file = new File(downPath);
                // Remove the partial file right away.
                file.delete();
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Progress is not forwarded to the handler.
                super.onLoading(total, current, isUploading);
            }
        });
    }


    public void otherInfo(long memberId, HttpOnNextListener httpOnNextListener){
        // The caller's listener receives the result instead of historyView.
        getResult(manager.otherInfo(memberId),httpOnNextListener,mContext,false,"");
    }
}
