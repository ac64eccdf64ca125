/*
 * Contract with a View-taking add handler, a no-argument selfFeedBack call, and item clicks keyed
 * by int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface FeedbackVMInterface {
    void add(View view);

    void selfFeedBack();

    void clickItem(int position);
}
