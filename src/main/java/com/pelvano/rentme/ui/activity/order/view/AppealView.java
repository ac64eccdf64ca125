/*
 * A single callback with no arguments, so implementers receive no result data.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;

public interface AppealView extends IView {
    void onReturnRefund();
}
