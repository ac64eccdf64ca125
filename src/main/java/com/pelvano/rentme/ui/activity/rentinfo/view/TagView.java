/*
 * Receives the service tag list that TagPresenter loads.
 */
package com.pelvano.rentme.ui.activity.rentinfo.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TagName;

import java.util.List;

public interface TagView extends IView {
    /**
     * 返回服务标签
     */
    void onReturnTagList(List<TagName> tagName);
}
