/*
 * Has one callback, called when a shield entry has been cancelled.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;

public interface ShieldView extends IView {
    void onReturnCancel();
}
