/*
 * Receives either a page of feedback entries or a signal that there are none.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.FeedBack;

import java.util.List;

public interface FeedView extends IView {
    void onReturnFeedBack(List<FeedBack> list);

    void onReturnNoData();

}
