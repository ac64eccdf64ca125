/*
 * Contract with a no-argument myBankCards call plus three View-taking handlers for cards and
 * withdrawal.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface WithdrawVMInterface {
    void myBankCards();
    void addBankCard(View view);
    void selectBank(View view);
    void withdraw(View view);
}
