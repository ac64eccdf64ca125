/*
 * Contract with selectTab, selectTag and deleteTag keyed by int position, plus a View-taking
 * submit.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface SelectTagVMInterface {
    void selectTab(int position);

    void selectTag(int position);

    void deleteTag(int position);

    void submit(View view);
}
