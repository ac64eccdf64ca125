/*
 * Contract with two methods: submit takes the clicked View, and addFeedBack takes the text
 * content.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface AddFeedbackVMInterface {
    void submit(View view);
    void addFeedBack(String content);
}
