/*
 * Contract with two View-taking handlers, cleanContent and submit, and no other members.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface EditContentVMInterface {
    void cleanContent(View view);

    void submit(View view);
}
