/*
 * Contract with six View-taking handlers for saving and opening the edit pickers, a no-argument
 * modifyMemberInfo call, and image selection by int position.
 */
package com.zb.module_mine.iv;

import android.view.View;

public interface EditMemberVMInterface {
    void save(View view);
    void toEditNick(View view);
    void toEditSign(View view);
    void toSelectBirthday(View view);
    void toSelectJob(View view);
    void toSelectTag(View view);
    void modifyMemberInfo();

    void selectImage(int position);
}
