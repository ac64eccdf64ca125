package com.pelvano.rentme.ui.fragment.question.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;

import java.util.List;

public interface HistoryView extends IView{

    void onReturnDiscoverList(List<Discover> entrys);
    /**
     * Called only for an HttpTimeException with code -1.
     */
    void onReturnNoData();

    /**
     * Called for any other error of a page request.
     */
    void onReturnError();
}
