/*
 * Contract with a single method, getVip, keyed by an int position.
 */
package com.zb.module_mine.iv;

public interface OpenVipVMInterface {
    void getVip(int position);
}
