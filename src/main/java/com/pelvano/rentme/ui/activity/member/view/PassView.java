/*
 * Has one callback, called after the password change succeeds.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;

public interface PassView extends IView {
    void onReturn();
}
