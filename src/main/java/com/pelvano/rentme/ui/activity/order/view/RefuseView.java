/*
 * One no-argument callback, with the same signature that OrderDetailsView declares.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;

public interface RefuseView extends IView {

    void onReturnFunction();
}
