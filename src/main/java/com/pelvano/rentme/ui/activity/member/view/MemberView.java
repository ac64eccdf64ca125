/*
 * Receives the verification status and a success signal for the member-info submission.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;

public interface MemberView extends IView {


    void onReturnAuthInfo(RealNameAuthInfo info);

    void onReturnSubmit();
}
