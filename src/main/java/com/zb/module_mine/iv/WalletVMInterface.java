/*
 * Contract with four View-taking handlers for the give, gift and get records and for recharge.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface WalletVMInterface {
    void toGiveRecord(View view);

    void toGiftRecord(View view);

    void toGetRecord(View view);

    void recharge(View view);
}
