/*
 * Callbacks for publishing a video: upload results for the video and its image, each as a
 * ResourceUrl, plus an error signal and a publish-success signal.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ResourceUrl;

public interface PublishVideoView extends IView {

    /**
     * 返回视频文件信息
     *
     * @param resourceUrl
     */
    void onReturnVideo(ResourceUrl resourceUrl);


    /**
     * 返回图片信息
     *
     * @param resourceUrl
     */
    void onReturnImage(ResourceUrl resourceUrl);

    /**
     * 返回错误
     */
    void onReturnError();


    /**
     * 返回发布成功
     */
    void onReturnPublish();
}
