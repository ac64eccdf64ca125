/*
 * Declares the single callback that hands a fetched ImAccount to a screen.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;

public interface FriendMagView extends IView {

    void onReturnImAccount(ImAccount imAccount);

}
