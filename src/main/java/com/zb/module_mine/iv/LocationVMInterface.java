/*
 * Contract with a single View-taking handler, selectAddress, and nothing else.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface LocationVMInterface {
    void selectAddress(View view);
}
