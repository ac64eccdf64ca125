/*
 * Contract with a View-taking select handler and selectJob keyed by int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface SelectJobVMInterface {
    void select(View view);

    void selectJob(int position);
}
