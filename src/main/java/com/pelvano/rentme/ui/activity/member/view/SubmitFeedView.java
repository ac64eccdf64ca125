/*
 * Has one callback, called when submitted feedback has been accepted.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;

public interface SubmitFeedView extends IView {

    void onReturn();

}
