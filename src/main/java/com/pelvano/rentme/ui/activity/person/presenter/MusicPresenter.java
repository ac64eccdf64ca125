/*
 * Fetches pages of music entries through BaseDataManager and downloads a chosen file to the music
 * cache directory. List results go to the attached MusicView, so attachView must run before any
 * list call. Downloads report back through the caller's Handler instead.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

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
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.entry.ResourceFile;
import com.pelvano.rentme.service.DownLoadRetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.MusicView;

import java.io.File;
import java.util.List;

/**
 * 背景音乐：分页获取音乐列表，下载选中的音乐到音乐缓存目录
 */
public class MusicPresenter extends BasePresenter {
    private Context mContext;
    private MusicView musicView;
    private BaseDataManager manager;

    public MusicPresenter(Context context) {
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        // The view must be a MusicView; any other type fails here with ClassCastException.
        musicView = (MusicView) v;
    }

    /**
     * 音乐列表（code -1 为没有更多）
     */
    public void multiResourceFile(int fileUseType, int pageNo) {
        // Only the first page passes true along with the loading text.
        getResult(manager.multiResourceFile(fileUseType, pageNo), new HttpOnNextListener<List<ResourceFile>>() {
            @Override
            public void onNext(List<ResourceFile> resourceFiles) {
                musicView.onReturnResourceList(resourceFiles);
            }

            @Override
            public void onError(Throwable e) {
                // Only the server's no-more-data code, -1, reaches the view; this handler passes
                // no other errors on.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1)
                    musicView.onReturnNoData();
            }
        }, mContext, pageNo == 1, "正在加载背景音乐...");
    }

    /**
     * 下载音乐，成功后 handler 收到 what 1，obj 为本地路径
     */
    public void downloadVideo(String url, final Handler handler) {
        File dir = new File(BaseActivity.MUSIC_TEMP_PATH);
        dir.mkdirs();
        // The local name is the URL's last path segment: a URL ending in /bgm/a.mp3 is saved as
        // a.mp3 in the cache directory.
        final String filePath = new File(dir, url.substring(url.lastIndexOf('/') + 1)).getAbsolutePath();
        DownLoadRetrofitHelper.httpClient.download(url, filePath, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = responseInfo.result.getAbsolutePath();
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failed download removes any partial file. The handler receives no message, so
                // the caller only sees the toast.
                new File(filePath).delete();
                SCToastUtil.showToast(mContext, "音乐下载失败");
            }
        });
    }
}
