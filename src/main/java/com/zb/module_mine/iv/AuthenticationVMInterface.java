/*
 * Contract with a View-taking submit, a no-argument upRealNameInfo call, and image selection by
 * int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface AuthenticationVMInterface {
    void submit(View view);

    void upRealNameInfo();

    void selectImage(int position);
}
