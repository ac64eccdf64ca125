/*
 * Callback contract for a screen built around a discover feed. Separate calls report an empty
 * result, a server error or a loaded list, and others deliver the outcomes for review orders,
 * transfer orders, likes, follows, member info and visits.
 */
package com.pelvano.rentme.ui.fragment.home.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;

import java.util.List;

public interface GroupView extends IView {

    /**
     * Called when the feed comes back empty; server failures go to onReturnServerErrorDiscover
     * instead.
     */
    void onReturnNoDataDiscover();

    void onReturnServerErrorDiscover();

    void onReturnDiscoverList(List<Discover> discoverList);

    void onReturnReviewOrder(ReviewOrder reviewOrder);

    void onReturnTranOrder(TranOrder tranOrder);

    void onReturnLike();

    void onReturnHaveLike();

    void onReturnError();

    void onReturnAttentionOther();

    void onReturnMemberInfo(MemberInfo memberInfo);

    void onReturnDynVisit();
}
