/*
 * Drives the chat screen: it builds the message and emoji adapters over its own lists, opens a
 * local ResFileDb and handles clicks from the layout. Input mode changes go through setVariable on
 * the binding, using the isEmoji and isVoice ids, so the layout reacts to them. isVoice is also
 * kept in a field here so that each toggle can flip it.
 */
package com.zb.module_chat.vm;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvano.rentme.app.Config;
import com.zb.lib_base.db.ResFileDb;
import com.zb.lib_base.model.HistoryMsg;
import com.zb.lib_base.model.MemberInfo;
import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_camera.activity.CameraActivity;
import com.zb.module_chat.BR;
import com.zb.module_chat.R;
import com.zb.module_chat.adapter.ChatAdapter;
import com.zb.module_chat.databinding.ChatChatBinding;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 聊天：消息列表、输入框、表情、语音；已读的语音记在本地的 ResFileDb
 */
public class ChatViewModel extends BaseViewModel {

    public MemberInfo memberInfo;   // 对方
    public MineInfo mineInfo;       // 自己
    public ResFileDb resFileDb;
    public ChatAdapter<HistoryMsg> adapter;
    public ChatAdapter<String> emojiAdapter;
    private final List<HistoryMsg> msgList = new ArrayList<>();
    private final List<String> emojiList = new ArrayList<>();
    /**
     * Mirrors the last isVoice value pushed to the binding; it starts false.
     */
    private boolean isVoice;

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Realm.getDefaultInstance throws if Realm has no default configuration, and the instance
        // it returns is tied to the calling thread.
        resFileDb = new ResFileDb(Realm.getDefaultInstance());
        adapter = new ChatAdapter<>(activity, R.layout.item_chat, msgList, this);
        emojiAdapter = new ChatAdapter<>(activity, R.layout.item_emoji, emojiList, this);
    }

    // 删掉输入框里的一个字（表情的删除键）
    public void deleteContent(View view) {
        ((ChatChatBinding) mBinding).edContent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    // 发图片：打开相册，选中的图片作为结果（RESULT_OK，"images"）交回本界面
    public void toCamera(View view) {
        // The result arrives in the activity's onActivityResult under Config.ALBUM_REQUEST, not in
        // this view model.
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), Config.ALBUM_REQUEST);
    }

    // 显示表情
    public void toEmoji(View view) {
        // If ChatChatBinding declared no isEmoji variable, this call would return false and change
        // nothing.
        mBinding.setVariable(BR.isEmoji, true);
    }

    // 收起表情，回到键盘
    public void toKeyboard(View view) {
        mBinding.setVariable(BR.isEmoji, false);
    }

    // 在语音和键盘输入间切换
    public void toVoiceKeyboard(View view) {
        // Because isVoice starts false, the first tap sends true and the second sends false.
        isVoice = !isVoice;
        mBinding.setVariable(BR.isVoice, isVoice);
    }

    // 以下几项打开的界面（用户详情、大图/视频、链接）不在本模块中；语音播放的服务在这里没有
    public void toDetail(View view) {
    }

    public void toImageVideo(View view, HistoryMsg historyMsg, int direction) {
    }

    public void toVoice(View view, HistoryMsg historyMsg, int direction, Integer position) {
    }

    public void check(StanzaInfo stanzaInfo) {
    }
}
