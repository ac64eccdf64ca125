/*
 * Tracks the picked industry and job, and returns both indices to the opener as the activity
 * result. Picking a new industry clears the job. Confirming does nothing until a job is chosen.
 */
package com.zb.module_mine.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.iv.SelectJobVMInterface;

/**
 * 选职业：左边选行业（item_mine_title），右边选职业，确定后把选中的交回打开本界面的地方
 */
public class SelectJobViewModel extends BaseViewModel implements SelectJobVMInterface {

    private int titleIndex;        // 选中的行业
    private int jobIndex = -1;     // 选中的职业，-1 为没选

    /**
     * A null position throws when it is unboxed into the int field.
     */
    public void selectPosition(Integer position) {
        titleIndex = position;
        // The reset means a job index picked under the previous industry is never sent with the
        // new one.
        jobIndex = -1;
    }

    @Override
    public void selectJob(int position) {
        jobIndex = position;
    }

    @Override
    public void select(View view) {
        // With no job picked (still -1), the tap is ignored and the screen stays open.
        if (jobIndex < 0) {
            return;
        }
        // The opener reads both extras under these keys. For example, industry 2 and job 5 come
        // back as titleIndex 2 and jobIndex 5.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("titleIndex", titleIndex).putExtra("jobIndex", jobIndex));
        activity.finish();
    }
}
