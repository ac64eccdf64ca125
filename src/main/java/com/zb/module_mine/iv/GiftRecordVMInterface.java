/*
 * Contract with four View-taking handlers for withdraw, records, binding and deposit, plus
 * realNameVerify keyed by int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface GiftRecordVMInterface {
    void realNameVerify(int position);

    void withdraw(View view);

    void toProfitRecord(View view);

    void toBindingZFB(View view);

    void incomeDeposit(View view);
}
