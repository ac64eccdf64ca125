/*
 * Presenter for a chat screen. Most public methods take a request from BaseDataManager or
 * ChatDataManager, pass it to the inherited getResult with a listener, and that listener forwards
 * the parsed result to the ChatView stored by attachView. attachView must run before results
 * arrive, because most listeners call chatView. The two download methods skip getResult: they go
 * through DownLoadRetrofitHelper.httpClient and report to a Handler the caller supplies. Upload
 * listeners hand the caller's resTime back with the result, and the history listeners turn one
 * kind of error into a separate no-data callback.
 */
package com.pelvano.rentme.ui.activity.chat.presenter;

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
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.PrivateMsg;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.service.DownLoadRetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.service.manager.ChatDataManager;
import com.pelvano.rentme.ui.activity.chat.view.ChatView;

import java.io.File;
import java.util.List;

public class ChatPresenter extends BasePresenter {
    /**
     * Builds the account, member and message-history requests; one instance per presenter.
     */
    private BaseDataManager manager;
    /**
     * Builds the video and sound upload requests.
     */
    private ChatDataManager chatDataManager;
    /**
     * Passed to every getResult call.
     */
    private Context mContext;
    private ChatView chatView;

    public ChatPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
        chatDataManager = new ChatDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Unchecked cast: attaching a view that is not a ChatView throws ClassCastException here.
        this.chatView = (ChatView) iView;
    }


    /**
     * 查询账号信息
     */
    public void myMemberInfo() {
        // The caller's own info goes to onReturnMyInfo, while otherInfo uses onReturnMemberInfo;
        // the view tells the two apart only by which callback fires.
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                chatView.onReturnMyInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 查询账号信息
     */
    public void otherInfo(long userId) {
        getResult(manager.otherInfo(userId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                chatView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 查询账号信息
     */
    public void myImAccountInfo(int appSource) {
        // Own account goes to onReturnAccount, and another user's account goes to
        // onReturnImAccount in otherImAccountInfo.
        getResult(manager.myImAccountInfo(appSource), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount account) {
                chatView.onReturnAccount(account);
            }
        }, mContext, false, "");
    }

    /**
     * 查询account信息
     */
    public void otherImAccountInfo(long userId, int appSource) {
        getResult(manager.otherImAccountInfo(userId, appSource), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount account) {
                chatView.onReturnImAccount(account);
            }
        }, mContext, false, "");
    }

    public void thirdReadChat(long userId) {
        // The response is discarded and the view gets no callback.
        getResult(manager.thirdReadChat(userId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
            }
        }, mContext, false, "");
    }


    /**
     * 下载视频
     */
    public void downloadVideo(Context context, final String url, final Handler handler) {
        // The path is computed once and captured by the callback, so onFailure deletes exactly the
        // file this call was writing.
        final String fileName = BaseActivity.getSurfaceFile(context).getAbsolutePath();
        DownLoadRetrofitHelper.httpClient.download(url, fileName, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // what 1 marks success; obj is the saved file's absolute path, taken from the
                // library's result rather than from fileName.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = responseInfo.result.getAbsolutePath();
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The partial file is removed at once. The handler receives an empty message with
                // what 6 on failure.
                new File(fileName).delete();
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Progress goes only to the superclass; the handler is never told about it.
                super.onLoading(total, current, isUploading);
            }
        });
    }

    public void downloadAuido(Context context, final String url, final Handler handler) {
        // Same flow as downloadVideo with the same what codes, but the file goes to the path from
        // getAudioFile.
        final String fileName = BaseActivity.getAudioFile(context).getAbsolutePath();
        DownLoadRetrofitHelper.httpClient.download(url, fileName, new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                Message msg = handler.obtainMessage();
                msg.what = 1;
                msg.obj = responseInfo.result.getAbsolutePath();
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // deleteOnExit only schedules removal when the VM exits, so the partial file stays
                // on disk until then, unlike the immediate delete in downloadVideo.
                new File(fileName).deleteOnExit();
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }
        });
    }


    /**
     * resTime is not sent with the upload; the closure keeps it and hands it back with the
     * returned ResourceUrl, so the view can pair the resource with the value the caller gave.
     */
    public void uploadVideo(File file, final int resTime) {
        getResult(chatDataManager.uploadVideo(file), new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl data) {
                chatView.onReturnVideoResource(data, resTime);
            }
        }, mContext, false, "");
    }

    public void uploadSound(File file, final int resTime) {
        getResult(chatDataManager.uploadSound(file), new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl data) {
                chatView.onReturnSoundResource(data, resTime);
            }

            // Only the sound upload overrides onError; a failed video upload does not notify the
            // view from this class.
            @Override
            public void onError(Throwable e) {
                chatView.onReturnSoundError();
            }
        }, mContext, false, "");
    }

    /**
     * 获取系统消息列表
     */

    public void historyMsgList(int curPage) {
        getResult(manager.historyMsgList(curPage), new HttpOnNextListener<List<PrivateMsg>>() {
            @Override
            public void onNext(List<PrivateMsg> data) {
                chatView.onReturnSysMsgList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // Only an HttpTimeException with code -1 counts as the no-data case; any other
                // error is swallowed without a view callback.
                if (throwable instanceof HttpTimeException && ((HttpTimeException) throwable).getCode() == -1) {
                    chatView.onReturnSysMsgNoData();
                }
            }
        }, mContext, false, "");
    }

    /**
     * 清除系统历史消息
     */

    public void clearSysHistoryMsg(long msgType) {
        getResult(manager.clearSysHistoryMsg(msgType), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
            }
        }, mContext, false, "");
    }

    /**
     * 获取会话消息列表
     */

    public void historyMsgList(long userId, int curPage) {
        // Same pattern as the system list, but scoped to one userId and reported through the
        // user-list callbacks.
        getResult(manager.historyMsgList(userId, curPage), new HttpOnNextListener<List<PrivateMsg>>() {
            @Override
            public void onNext(List<PrivateMsg> data) {
                chatView.onReturnUserMsgList(data);
            }

            @Override
            public void onError(Throwable throwable) {
                if (throwable instanceof HttpTimeException && ((HttpTimeException) throwable).getCode() == -1) {
                    chatView.onReturnUserMsgNoData();
                }
            }
        }, mContext, false, "");
    }

    /**
     * 第三方会话消息
     */
    public void thirdHistoryMsgList(long accountId, int curPage) {
        // No onError override, so this list never gets a no-data callback.
        getResult(manager.thirdHistoryMsgList(accountId, curPage), new HttpOnNextListener<List<PrivateMsg>>() {
            @Override
            public void onNext(List<PrivateMsg> data) {
                chatView.onReturnThirdMsgList(data);
            }
        }, mContext, false, "");
    }

    /**
     * 更改已读状态
     */
    public void readOverHistoryMsg(long extra, long lastId) {
        // The view is notified with no data once the server accepts the read-state change.
        getResult(manager.readOverHistoryMsg(extra, lastId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                chatView.onReturnReadOver();
            }
        }, mContext, false, "");
    }


}
