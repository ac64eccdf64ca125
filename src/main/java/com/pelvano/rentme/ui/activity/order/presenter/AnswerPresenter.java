/*
 * Sends the question-and-answer screen's network requests and passes each successful result to an
 * AnswerView. Every method wraps a one-line HttpOnNextListener around a callback on answerView,
 * gets an Observable from BaseDataManager, or from UploadDataManager for file uploads, and passes
 * both to BasePresenter.getResult. attachView must have run before any response arrives, because
 * every listener calls answerView. Each call passes getResult a flag and a text: true with a
 * loading message for actions the user started, false with an empty text for lookups in the
 * background.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.QuestionOrder;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.service.manager.UploadDataManager;
import com.pelvano.rentme.ui.activity.order.view.AnswerView;

import java.io.File;

import com.pelvano.httplib.entry.BaseResultEntity;
import rx.Observable;

public class AnswerPresenter extends BasePresenter {
    private Context           mContext;
    private BaseDataManager   manager;
    private AnswerView        answerView;
    /**
     * Used only by uploadVideo and uploadImages. All other requests go through manager.
     */
    private UploadDataManager uploadDataManager;

    public AnswerPresenter(Context mContext) {
        super();
        this.mContext = mContext;
        this.manager = new BaseDataManager();
        uploadDataManager = new UploadDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast fails if the view passed in does not implement AnswerView.
        this.answerView = (AnswerView) iView;
    }

    // 问题订单详情
    public void singleQuestion(String questionNumber) {
        HttpOnNextListener<QuestionOrder> httpOnNextListener = new HttpOnNextListener<QuestionOrder>() {
            @Override
            public void onNext(QuestionOrder questionOrder) {
                answerView.onReturnQuestion(questionOrder);
            }
        };
        Observable<BaseResultEntity<QuestionOrder>> observable = manager.singleQuestion(questionNumber);
        // Only the response body reaches the view. Handling of failures is left to getResult.
        getResult(observable, httpOnNextListener, mContext, true, "正在加载问答详情...");
    }

    // 他人资料
    public void otherInfo(long otherId) {
        HttpOnNextListener<MemberInfo> httpOnNextListener = new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo memberInfo) {
                answerView.onReturnMemberInfo(memberInfo);
            }
        };
        Observable<BaseResultEntity<MemberInfo>> observable = manager.otherInfo(otherId);
        // This lookup and the IM-account and roster calls pass false with an empty text.
        getResult(observable, httpOnNextListener, mContext, false, "");
    }

    // 上传视频
    public void uploadVideo(File videoFile) {
        HttpOnNextListener<ResourceUrl> httpOnNextListener = new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl resourceUrl) {
                answerView.onReturnVideo(resourceUrl);
            }
        };
        Observable<BaseResultEntity<ResourceUrl>> observable = uploadDataManager.uploadVideo(videoFile);
        getResult(observable, httpOnNextListener, mContext, true, "正在上传视频...");
    }

    // 上传图片
    public void uploadImages(File file, Integer width, Integer height) {
        HttpOnNextListener<ResourceUrl> httpOnNextListener = new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl resourceUrl) {
                answerView.onReturnImage(resourceUrl);
            }
        };
        // width and height are passed to the upload unchanged, and may be null since they are
        // boxed Integers.
        Observable<BaseResultEntity<ResourceUrl>> observable = uploadDataManager.uploadImages(file, width, height);
        getResult(observable, httpOnNextListener, mContext, true, "正在上传图片...");
    }

    // 问题回答
    public void answerQuestion(String questionNumber, String title, String answerUrl, int isSelf) {
        // A raw listener is used because the response body is ignored: onReturnAnswer takes no
        // arguments.
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                answerView.onReturnAnswer();
            }
        };
        Observable<BaseResultEntity> observable = manager.answerQuestion(questionNumber, title, answerUrl, isSelf);
        getResult(observable, httpOnNextListener, mContext, true, "正在提交问答答案...");
    }

    // 获取IM账号
    public void otherImAccountInfo(long userId, int type) {
        HttpOnNextListener<ImAccount> httpOnNextListener = new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                answerView.onReturnImAccount(imAccount);
            }
        };
        // userId and type are forwarded unchanged. The returned ImAccount goes straight to the
        // view.
        Observable<BaseResultEntity<ImAccount>> observable = manager.otherImAccountInfo(userId, type);
        getResult(observable, httpOnNextListener, mContext, false, "");
    }

    // 加入名单
    public void rosterGoIn(long targetUserId) {
        // The response body is ignored. The view is only told that the call succeeded.
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                answerView.onReturnRoster();
            }
        };
        Observable<BaseResultEntity> observable = manager.rosterGoIn(targetUserId);
        getResult(observable, httpOnNextListener, mContext, false, "");
    }
}
