/*
 * Receives results from the settings screen's calls, one callback per request. Rent info, app
 * version and member info arrive with data, and the other callbacks are bare signals.
 */
package com.pelvano.rentme.ui.activity.member.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;

public interface SettingView extends IView {

    void onReturnLoginOut();

    void onReturnRentInfo(RentInfo rentInfo);

    void onReturnAppVersion(AppVersion appVersion);

    void onReturnDown();

    void onReturnUp();

    void onReturnMemberInfo(MemberInfo memberInfo);
}
