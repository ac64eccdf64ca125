/*
 * Backs the list of interaction messages. reviewType is a public field that the owner sets to pick
 * the kind of message. setBinding builds an adapter that draws the private MineNews list with
 * R.layout.item_mine_news_list. The adapter is null until setBinding has run.
 */
package com.zb.module_mine.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineNews;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.NewsListVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 互动消息列表（评论、点赞、礼物），reviewType 是消息的类型
 */
public class NewsListViewModel extends BaseViewModel implements NewsListVMInterface {

    public int reviewType;
    public MineAdapter<MineNews> adapter;
    private final List<MineNews> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Rows get this view model, the receiver of clickDyn for a tapped message.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_news_list, list, this);
    }

    // 以下几项要用的服务器接口（消息列表、全部已读）或界面（动态详情）lib_base 和本模块都没有
    @Override
    public void clickDyn(MineNews mineNews) {
    }

    @Override
    public void dynNewMsgList() {
    }

    @Override
    public void readNewDynMsgAll() {
    }
}
