/*
 * Declares screen callbacks for a SearchRent list and a ConcernCount, plus argument-free signals
 * for empty data, server errors and the two attention outcomes.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ConcernCount;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface ConcernsView extends IView {

    void onReturnSearchRents(List<SearchRent> list);

    void onReturnNoData();

    void onReturnServerError();

    void onReturnCancelAttention();

    void onReturnAttentionOther();

    void onReturnConcernCount(ConcernCount concernCount);

}
