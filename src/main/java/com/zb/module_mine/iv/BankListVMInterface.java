/*
 * Contract with a no-argument myBankCards call, plus delete and removeBankCard keyed by int
 * position.
 */
package com.zb.module_mine.iv;

public interface BankListVMInterface {
    void myBankCards();

    void delete(int position);

    void removeBankCard(int position);
}
