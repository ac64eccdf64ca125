/*
 * Contract with three View-taking handlers for submit and bank choices, plus a no-argument
 * bindBankCard call.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface BindingBankVMInterface {
    void submit(View view);
    void bankList(View view);
    void selectBank(View view);
    void bindBankCard();
}
