/*
 * Contract with clickDyn, which takes one MineNews item, and two no-argument message calls.
 */
package com.zb.module_mine.iv;

import com.zb.lib_base.model.MineNews;

public interface NewsListVMInterface {
    void clickDyn(MineNews mineNews);

    void dynNewMsgList();

    void readNewDynMsgAll();
}
