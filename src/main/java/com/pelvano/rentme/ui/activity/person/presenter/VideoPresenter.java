/*
 * Presenter for a video screen. Each request method sends one BaseDataManager call through the
 * inherited getResult and passes the parsed result to the attached VideoView. downloadVideo is the
 * exception: it reports through an Android Handler and never touches the view. attachView must run
 * before any response arrives, because every onNext callback dereferences videoView.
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
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynamicAuth;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.service.DownLoadRetrofitHelper;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.VideoView;

import java.io.File;
import java.util.List;

public class VideoPresenter extends BasePresenter {


    /**
     * Passed to every getResult call; downloadVideo uses its own Context parameter instead.
     */
    private Context mContext;
    private VideoView videoView;
    private BaseDataManager manager;

    public VideoPresenter(Context context) {
        super();
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        // The cast is unchecked, so attaching an IView that is not a VideoView throws
        // ClassCastException; until this runs, videoView is null.
        videoView = (VideoView) v;
    }

    /**
     * 下载视频
     */
    public void downloadVideo(Context context, String videoUrl, Handler handler) {
        // Each download gets a path of its own from BaseActivity.getSurfaceFile(context).
        String filePath = BaseActivity.getSurfaceFile(context).getAbsolutePath();
        // Goes through the static httpClient on DownLoadRetrofitHelper rather than getResult, so
        // this works without attachView.
        DownLoadRetrofitHelper.httpClient.download(videoUrl, filePath, new RequestCallBack<File>() {
            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // Removes any partial file at filePath before signalling failure; the boolean
                // result of delete is ignored.
                new File(filePath).delete();
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onSuccess(ResponseInfo<File> arg0) {
                // On success the handler gets what == 1 with obj set to the downloaded file's
                // absolute path as a String. The receiver must check what and cast obj to match.
                // Failure sends an empty message with what 6.
                Message msg = handler.obtainMessage();
                msg.what = 1;
                // The path is read from the File in the response, not from the local filePath.
                msg.obj = arg0.result.getAbsolutePath();
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 获取信息
     *
     * @param id
     */
    public void dynDetail(long id) {
        // Like every request here, passes false and an empty message to getResult; the Discover
        // goes to the view unchanged.
        getResult(manager.dynDetail(id), new HttpOnNextListener<Discover>() {
            @Override
            public void onNext(Discover discover) {
                videoView.onReturnDiscover(discover);
            }
        }, mContext, false, "");
    }

    /**
     * 获取会员信息
     */
    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                videoView.onReturnMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 验证动态权限
     *
     * @param newDynId
     */
    public void checkDynamicAuth(long newDynId) {
        getResult(manager.checkDynamicAuth(newDynId), new HttpOnNextListener<DynamicAuth>() {
            @Override
            public void onNext(DynamicAuth dynamicAuth) {
                videoView.onReturnDynamicAuth(dynamicAuth);
            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException whose code is -1 reaches onReturnNoDataDynamicAuth;
                // because super.onError is not called, any other error stops here with no view
                // callback.
                if (e instanceof HttpTimeException && ((HttpTimeException) e).getCode() == -1) {
                    videoView.onReturnNoDataDynamicAuth();
                }
            }
        }, mContext, false, "");
    }


    /**
     * 获取他人信息
     *
     * @param memberId
     */
    public void otherInfo(long memberId) {
        getResult(manager.otherInfo(memberId), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                videoView.onReturnOtherMemberInfo(memberInfo);
            }
        }, mContext, false, "");
    }

    /**
     * 提交打赏单
     *
     * @param userId
     */
    public void submitRewardOrderForTran(long userId, String remark) {
        // Both reward-order methods report through onReturnReviewOrder, so the view must remember
        // which request it issued.
        getResult(manager.submitRewardOrderForTran(userId, remark), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                videoView.onReturnReviewOrder(reviewOrder);
            }
        }, mContext, false, "");
    }


    /**
     * 生成视频打赏单
     *
     * @param dynamicId
     */
    public void submitVideoRewardOrderForTran(long dynamicId, String remark) {
        getResult(manager.submitVideoRewardOrderForTran(dynamicId, remark), new HttpOnNextListener<ReviewOrder>() {
            @Override
            public void onNext(ReviewOrder reviewOrder) {
                videoView.onReturnReviewOrder(reviewOrder);
            }
        }, mContext, false, "");
    }

    /**
     * 支付
     *
     * @param orderCode
     */
    public void payOrderForTran(String orderCode) {
        getResult(manager.payOrderForTran(orderCode), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                videoView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }


    /**
     * 获取打赏信息
     *
     * @param page
     * @param dynamicId
     */
    public void seeVideoRewards(long dynamicId, int page, int pageSize) {
        // page and pageSize go to the manager as given; VideoView declares no separate no-rewards
        // callback, so onNext's list is passed on as is.
        getResult(manager.seeVideoRewards(dynamicId, page, pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> rewards) {
                videoView.onReturnRewards(rewards);
            }
        }, mContext, false, "");
    }

    /**
     * 点赞
     *
     * @param authId
     */
    public void dynDoLike(long authId) {
        // Raw listener type: the response body is ignored and the view only learns that the call
        // succeeded.
        getResult(manager.dynDoLike(authId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                videoView.onReturnLike();
            }
        }, mContext, false, "");
    }

    /**
     * 关注该用户
     *
     * @param memberId 用户ID
     */
    public void attentionStatus(long memberId) {
        // attentionStatus and cancelAttention take the same memberId and differ only in the
        // manager call and the callback they trigger.
        getResult(manager.attentionStatus(memberId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                videoView.onReturnAttentionStatus();
            }
        }, mContext, false, "");
    }

    /**
     * 取消关注
     *
     * @param memberId 用户ID
     */
    public void cancelAttention(long memberId) {
        getResult(manager.cancelAttention(memberId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                videoView.onReturnCancelAttention();
            }
        }, mContext, false, "");
    }

    /**
     * 关注其他
     *
     * @param userId
     */
    public void attentionOther(long userId) {
        getResult(manager.attentionOther(userId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                videoView.onReturnAttentionOther();
            }
        }, mContext, false, "");
    }


}
