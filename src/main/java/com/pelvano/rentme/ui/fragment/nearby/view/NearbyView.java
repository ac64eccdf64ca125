/*
 * Callbacks through which a nearby-users request reports a list, an empty result or a failure.
 */
package com.pelvano.rentme.ui.fragment.nearby.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.NearbyRent;

import java.util.List;

public interface NearbyView extends IView {

    void onReturnNearbySentList(List<NearbyRent> data);

    void onReturnNoData();

    void onReturnError();
}
