/*
 * Fetches paged reward records of three kinds for a user and sends thank-you replies, reporting
 * both to the attached RewardView. It also exposes follow-state requests. The three list queries
 * share one pair of view callbacks, so the view has to track which kind it asked for. The follow
 * requests take a listener from the caller and never touch rewardView. attachView must run before
 * any list or thank-you response arrives, since those callbacks dereference rewardView.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.RewardView;

import java.util.List;

public class RewardPresenter extends BasePresenter {

    private RewardView rewardView;
    private Context mContext;
    private BaseDataManager manager;

    public RewardPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }
    @Override
    public void attachView(IView iView) {
        this.rewardView = (RewardView) iView;
    }

    /**
     * 查询私密打赏记录
     * @param userId 打赏的用户ID
     * @param pageNo
     */
    public void seePrivateRewards(long userId, int pageNo, int pageSize){
        // pageNo and pageSize go to the manager unchanged. An HttpTimeException with code -1 is
        // reported as no data, and other errors reach no view method.
        getResult(manager.seePrivateRewards(userId,pageNo,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> result) {
                rewardView.onReturnRewards(result);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        rewardView.onReturnNoDataRewards();
                    }
                }
            }

        }, mContext,false, "");
    }

    /**
     * 查询视频打赏记录
     * @param userId 打赏的用户ID
     * @param pageNo
     */
    public void seeVideoRewards(long userId, int pageNo, int pageSize){
        // This handles results exactly as seePrivateRewards does; only the manager call differs.
        getResult(manager.seeVideoRewards(userId,pageNo,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> result) {
                rewardView.onReturnRewards(result);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        rewardView.onReturnNoDataRewards();
                    }
                }
            }

        }, mContext,false, "");
    }

    /**
     * 查询图文打赏记录
     * @param userId 打赏的用户ID
     * @param pageNo
     */
    public void seeRewards(long userId, int pageNo, int pageSize){
        getResult(manager.seeRewards(userId,pageNo,pageSize), new HttpOnNextListener<List<Liker>>() {
            @Override
            public void onNext(List<Liker> result) {
                rewardView.onReturnRewards(result);
            }

            @Override
            public void onError(Throwable e) {
                if(e instanceof HttpTimeException) {
                    int code = ((HttpTimeException) e).getCode();
                    if (code == -1) {
                        rewardView.onReturnNoDataRewards();
                    }
                }
            }

        }, mContext,false, "");
    }

    /**
     * 我是否被他关注
     * @param userId
     */
    public void attentionStatus(long userId,HttpOnNextListener onNextListener){
        // The caller's listener is passed through as a raw type, so its result type is unchecked
        // and the caller handles success itself. getResult gets false and an empty text.
        getResult(manager.attentionStatus(userId), onNextListener, mContext,false, "");
    }

    /**
     * 取消关注
     */
    public void cancelAttention(long userId,HttpOnNextListener onNextListener){
        // This and attentionOther follow the same pass-through pattern as attentionStatus, and the
        // presenter adds no handling of its own.
        getResult(manager.cancelAttention(userId), onNextListener, mContext,false, "");
    }

    /**
     * 关注他人
     */
    public void attentionOther(long userId,HttpOnNextListener onNextListener){
        getResult(manager.attentionOther(userId), onNextListener, mContext,false, "");
    }

    /**
     * 答谢打赏
     * @param rewardId
     */
    public void thankForReward(long rewardId, long type, String content, String imagePaths){
        // rewardId, type, content and imagePaths are forwarded unchanged. The reply is ignored,
        // and onReturnThank carries no data.
        getResult(manager.thankForReward(rewardId,type,content,imagePaths), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                rewardView.onReturnThank();
            }
        }, mContext,true, "正在上传答谢信息...");
    }

}
