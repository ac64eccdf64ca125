/*
 * Contract with a single no-argument method, tranRecords, and no other members.
 */
package com.zb.module_mine.iv;

public interface TranRecordVMInterface {
    void tranRecords();
}
