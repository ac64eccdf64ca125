/*
 * Contract with three no-argument list-loading calls and a member click keyed by int position.
 */
package com.zb.module_mine.iv;

public interface FCLVMInterface {
    void myFans();
    void myConcerns();
    void likeMeList();
    void clickMember(int position);
}
