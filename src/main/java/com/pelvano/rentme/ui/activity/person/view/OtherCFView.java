/*
 * Returns another user's followers or followed users as SearchRent entries, or a no-data signal.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface OtherCFView extends IView {

    void onReturnNoData();

    /**
     * 返回被关注或被粉
     */
    void onReturnSearchRent(List<SearchRent> searchRentList);
}
