/*
 * Backs the system message screen. setBinding opens a ResFileDb on the default Realm instance and
 * builds an adapter that draws SystemMsg rows with R.layout.item_system_msg. Both public fields
 * are null until setBinding has run. The voice, image/video and link callbacks receive the tapped
 * view, message and row position.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.db.ResFileDb;
import com.zb.lib_base.model.StanzaInfo;
import com.zb.lib_base.model.SystemMsg;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.SystemMsgVMInterface;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * 系统消息：语音、图片、视频消息和链接，已读的资源记在本地的 ResFileDb
 */
public class SystemMsgViewModel extends BaseViewModel implements SystemMsgVMInterface {

    public MineAdapter<SystemMsg> adapter;
    public ResFileDb resFileDb;
    private final List<SystemMsg> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Realm.getDefaultInstance throws unless a default Realm configuration was set up before
        // this runs. The returned instance is handed to ResFileDb.
        resFileDb = new ResFileDb(Realm.getDefaultInstance());
        // The adapter is created after resFileDb, so rows that reach this view model find the
        // local store already open.
        adapter = new MineAdapter<>(activity, R.layout.item_system_msg, list, this);
    }

    // 以下几项要用的服务器接口（系统消息、清空记录）或界面（大图、视频、链接）lib_base 和本模块都没有；
    // 语音播放的服务在这里没有
    @Override
    public void systemHistoryMsgList() {
    }

    @Override
    public void toVoice(View view, SystemMsg systemMsg, int position) {
    }

    @Override
    public void toImageVideo(View view, SystemMsg systemMsg) {
    }

    @Override
    public void check(StanzaInfo stanzaInfo) {
    }

    @Override
    public void clearHistoryMsg(long contactId) {
    }
}
