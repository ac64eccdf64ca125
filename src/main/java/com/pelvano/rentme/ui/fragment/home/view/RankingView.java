/*
 * Callbacks for a ranking screen: a result list, or a server error, no data or shield outcome.
 */
package com.pelvano.rentme.ui.fragment.home.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface RankingView extends IView {

    void onReturnSearchRentList(List<SearchRent> list);

    void onReturnServerError();

    void onReturnNoData();

    void onReturnShield();
}
