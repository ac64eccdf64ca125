/*
 * Reads the edited text from MineEditContentBinding and either clears it or hands it back to the
 * opening activity as a result.
 */
package com.zb.module_mine.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.databinding.MineEditContentBinding;
import com.zb.module_mine.iv.EditContentVMInterface;

/**
 * 编辑一段文字（昵称、签名）：写好后交回打开本界面的地方
 */
public class EditContentViewModel extends BaseViewModel implements EditContentVMInterface {

    // 清空
    @Override
    public void cleanContent(View view) {
        ((MineEditContentBinding) mBinding).edContent.setText("");
    }

    @Override
    public void submit(View view) {
        String content = ((MineEditContentBinding) mBinding).edContent.getText().toString();
        // The caller gets RESULT_OK and the text under the key "content"; leaving with Back skips
        // this, so the caller sees the default RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("content", content));
        activity.finish();
    }
}
