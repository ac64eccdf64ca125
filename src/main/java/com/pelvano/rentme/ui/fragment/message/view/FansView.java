/*
 * Declares screen callbacks for a SearchRent list and a FansCount, argument-free signals for empty
 * data and the two attention outcomes, and two separate failure callbacks.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.FansCount;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface FansView extends IView {

    void onReturnSearchRents(List<SearchRent> list);

    void onReturnNoData();

    void onReturnError();

    void onReturnServerError();

    void onReturnCancelAttention();

    void onReturnAttentionOther();

    void onReturnFansCount(FansCount fansCount);

}
