/*
 * Uploads a video or an image file through UploadDataManager and publishes a moment through
 * BaseDataManager, reporting each outcome to the attached PublishVideoView. The three requests are
 * independent calls, and nothing here chains an upload to the publish. A returned resource path
 * reaches publishDyn only if the caller passes it in. Every failure, whatever its type, goes to
 * the same onReturnError, so the callback alone does not show which step failed.
 */
package com.pelvano.rentme.ui.activity.person.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.service.manager.UploadDataManager;
import com.pelvano.rentme.ui.activity.person.view.PublishVideoView;

import java.io.File;

public class PublishVideoPresenter extends BasePresenter {


    private PublishVideoView publishVideoView;
    private Context mContext;
    private BaseDataManager manager;
    /**
     * File uploads use this manager, while the publish request uses the BaseDataManager field.
     */
    private UploadDataManager uploadDataManager;

    public PublishVideoPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
        uploadDataManager = new UploadDataManager();
    }

    @Override
    public void attachView(IView iView) {
        this.publishVideoView = (PublishVideoView) iView;
    }

    /**
     * 上传视频
     * @param f
     */
    public void uploadVideo(File f){
        getResult(uploadDataManager.uploadVideo(f), new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl result) {
                publishVideoView.onReturnVideo(result);
            }

            @Override
            public void onError(Throwable e) {
                publishVideoView.onReturnError();
            }
        }, mContext,true, "正在上传视频...");
    }

    /**
     * 上传图片
     * @param f
     * @param width
     * @param height
     */
    public void uploadImages(File f, Integer width, Integer height){
        // Width and height are boxed Integers passed straight to the upload manager. This method
        // adds no checks, so a null value reaches the manager as it is.
        getResult(uploadDataManager.uploadImages(f,width,height), new HttpOnNextListener<ResourceUrl>() {
            @Override
            public void onNext(ResourceUrl result) {
                publishVideoView.onReturnImage(result);
            }

            @Override
            public void onError(Throwable e) {
                publishVideoView.onReturnError();
            }
        }, mContext,true, "正在上传图片...");
    }

    /**
     * 用户参与推荐动态/无门槛抽锦鲤
     * @param content 内容
     * @param imagePaths 图片路径
     * @param videoPath 视频路径
     * @param lonLatType 1无参与时是经济，0参与时是经纬度
     * @param type 1求租主题 2普通主题
     * @param attestation 1真实分享 0非
     */
    public void publishDyn(String content,String imagePaths , String videoPath, int lonLatType , int type , int attestation){
        getResult(manager.publishDyn(content,imagePaths,videoPath,lonLatType,type,attestation), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                publishVideoView.onReturnPublish();
            }
            // Unlike PublishDynPresenter, this presenter forwards publish failures to the view.
            @Override
            public void onError(Throwable e) {
                publishVideoView.onReturnError();
            }
        }, mContext,true, "正在上传说说信息...");
    }


}
