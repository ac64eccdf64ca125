package com.pelvano.rentme.ui.activity.liker.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Liker;

import java.util.List;

/**
 * Callbacks for the viewer list: a page of results, no more data, or a failed request.
 */
public interface LikerView extends IView  {
    /**
     * 返回浏览的人
     */
    public void onReturnLikerList(List<Liker> likerList);

    /**
     * 返回浏览的人无数据
     */
    public void onReturnNoDataLiker();

    /**
     * 返回浏览的人失败
     */
    public void onReturnError();
}
