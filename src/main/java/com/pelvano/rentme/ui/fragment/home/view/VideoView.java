/*
 * Callbacks that hand an implementing screen a video discover list, or report it empty or failed.
 */
package com.pelvano.rentme.ui.fragment.home.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;

import java.util.List;

public interface VideoView extends IView{
    void onReturnNoDataDiscover();

    void onReturnServerError();

    void onReturnVideoDiscover(List<Discover> discoverList);
}
