/*
 * Callbacks for comment messages: a page of results, an end-of-data signal and a separate no-data
 * signal.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ReviewMsg;

import java.util.List;

public interface DynMsgView extends IView {

    /**
     * 没有更多了
     */
    void onReturnOver();


    /**
     * 返回评论消息
     */
    void onReturnReviewMsg(List<ReviewMsg> reviewMsgList);


    /**
     * 没有消息数据
     */
    void onReturnNoData();
}
