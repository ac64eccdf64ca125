/*
 * Contract with a no-argument giveOrReceiveList call and a toDiscover action keyed by int
 * position.
 */
package com.zb.module_mine.iv;

public interface GRGiftVMInterface {
    void giveOrReceiveList();
    void toDiscover(int position);
}
