/*
 * Callbacks for a recommend screen that deliver banner ads, a search-rent list with its own empty
 * and error variants, ranking lists and follow results.
 */
package com.pelvano.rentme.ui.fragment.home.view;

import com.app.abby.xbanner.Ads;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Ranking;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public interface RecommendView extends IView {

    void onReturnAppAd(List<Ads> adList);

    void onReturnSearchRent(List<SearchRent> list);

    void onReturnNoDataSearchRent();

    void onReturnServerErrorSearchRent();

    /**
     * Carries the id of the user just followed.
     */
    void onReturnAttentionOther(long userId);

    void onReturnRecommendRankingList(List<Ranking> list);

    void onReturnServerError();

    void onReturnShield();
}
