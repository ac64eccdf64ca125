/*
 * Callbacks for user search: the matching SearchRent list, or a separate signal when nothing
 * matches.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface SearchView extends IView {

    /**
     * 没有搜索内容
     */
    void onReturnNoDataSearchRent();


    /**
     * 返回搜索结果
     * @param searchRentList
     */
    void onReturnSearchRent(List<SearchRent> searchRentList);
}
