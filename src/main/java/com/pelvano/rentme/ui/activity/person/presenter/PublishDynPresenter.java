/*
 * Submits one user moment, with its text, media paths and flags, through BaseDataManager and tells
 * the attached PublishDynView when the request succeeds.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.person.view.PublishDynView;

public class PublishDynPresenter extends BasePresenter {

    private PublishDynView publishDynView;
    private Context mContext;
    private BaseDataManager manager;


    public PublishDynPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // This must be called before publishDyn's response arrives, because onNext uses the field
        // it sets.
        this.publishDynView = (PublishDynView) iView;
    }

    /**
     * 用户参与推荐动态/无门槛抽锦鲤
     *
     * @param content     内容
     * @param imagePaths  图片路径
     * @param videoPath   视频路径
     * @param lonLatType  1无参与时是经济，0参与时是经纬度
     * @param type        1求租主题 2普通主题
     * @param attestation 1真实分享 0非
     */
    public void publishDyn(String content, String imagePaths, String videoPath, int lonLatType, int type, int attestation){
        // All six arguments pass through unchanged. The listener overrides only onNext, so from
        // here only success reaches the view; getResult receives true together with a loading
        // text.
        getResult(manager.publishDyn(content,imagePaths,videoPath,lonLatType,type,attestation), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                publishDynView.onReturnPublish();
            }
        }, mContext,true, "正在上传说说信息...");
    }

}
