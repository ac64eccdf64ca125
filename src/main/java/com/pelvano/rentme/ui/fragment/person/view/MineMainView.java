/*
 * Callback contract through which the personal page receives its loaded data: real-name auth info,
 * the member's own info, public and private discover lists, or a signal that no discover entries
 * exist.
 */
package com.pelvano.rentme.ui.fragment.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;

import java.util.List;

public interface MineMainView extends IView {

    void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo);

    void onReturnMyMemberInfo(MemberInfo memberInfo);

    void onReturnDiscoverList(List<Discover> discoverList);

    void onReturnPrivateDiscoverList(List<Discover> discoverList);

    /**
     * Separate from the list callbacks so the view can show an empty state instead of receiving an
     * empty list.
     */
    void onReturnNoDataDiscover();
}
