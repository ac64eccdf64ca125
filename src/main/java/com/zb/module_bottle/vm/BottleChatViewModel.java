/*
 * Backs the bottle chat screen: setBinding builds a message adapter and an emoji adapter over two
 * lists that this class owns, and the click handlers act through the binding or the activity. The
 * emoji and keyboard buttons flip the isEmoji layout variable, the delete key acts on the text
 * field, and the photo button opens the album screen and waits for its result.
 */
package com.zb.module_bottle.vm;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.app.Config;
import com.zb.lib_base.model.HistoryMsg;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_bottle.BR;
import com.zb.module_bottle.R;
import com.zb.module_bottle.adapter.BottleAdapter;
import com.zb.module_bottle.databinding.BottleChatBinding;
import com.zb.module_camera.activity.CameraActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 漂流瓶的聊天：消息列表、输入框、表情
 */
public class BottleChatViewModel extends BaseViewModel {

    public MineInfo mineInfo;
    public BottleAdapter<HistoryMsg> adapter;
    public BottleAdapter<String> emojiAdapter;
    private final List<HistoryMsg> msgList = new ArrayList<>();
    private final List<String> emojiList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Both adapters get this view model, so their rows can reach its handlers; the two lists
        // start empty.
        adapter = new BottleAdapter<>(activity, R.layout.item_bottle_chat, msgList, this);
        emojiAdapter = new BottleAdapter<>(activity, R.layout.item_bottle_emoji, emojiList, this);
    }

    // 删掉输入框里的一个字（表情的删除键）
    public void deleteContent(View view) {
        ((BottleChatBinding) mBinding).edContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    // 发图片：打开相册，选中的图片作为结果（RESULT_OK，"images"）交回本界面
    public void toCamera(View view) {
        // Config.ALBUM_REQUEST is the request code the activity's onActivityResult receives with
        // the returned images.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), Config.ALBUM_REQUEST);
    }

    // 显示表情
    public void toEmoji(View view) {
        // Only the isEmoji layout variable changes here; the layout decides what is shown or
        // hidden for it.
        mBinding.setVariable(BR.isEmoji, true);
    }

    // 收起表情，回到键盘
    public void toKeyboard(View view) {
        mBinding.setVariable(BR.isEmoji, false);
    }

    // 用户详情的界面不在本模块中
    public void toMemberDetail(View view) {
    }
}
