/*
 * Drives the tag picker with three lists, each with its own adapter: categories, the tags shown
 * for a category, and the tags chosen so far. Tapping a tag adds it to the chosen list once.
 * Deleting removes one by its index. The layout variable showTag tracks whether any tag is chosen.
 * Submitting returns a copy of the chosen tags as the activity result and closes the screen. The
 * adapters exist only after setBinding has run.
 */
package com.zb.module_mine.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.BR;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.SelectTagVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 选标签：上面是选好的标签，下面按分类（tab）列出可选的标签，确定后交回打开本界面的地方
 */
public class SelectTagViewModel extends BaseViewModel implements SelectTagVMInterface {

    public MineAdapter<String> tabAdapter;      // 分类
    public MineAdapter<String> tagAdapter;      // 分类下的标签
    public MineAdapter<String> selectAdapter;   // 选好的标签
    private final List<String> tabList = new ArrayList<>();
    private final List<String> tagList = new ArrayList<>();
    private final List<String> selectList = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        tabAdapter = new MineAdapter<>(activity, R.layout.item_tab, tabList, this);
        tagAdapter = new MineAdapter<>(activity, R.layout.item_tag, tagList, this);
        selectAdapter = new MineAdapter<>(activity, R.layout.item_tag_select, selectList, this);
        // showTag is set before any tap so the chosen-tags row matches the list. The list is new
        // here, so it starts false.
        mBinding.setVariable(BR.showTag, !selectList.isEmpty());
    }

    @Override
    public void selectTab(int position) {
        // The adapter records the tapped category, and the full redraw moves the highlight to it.
        tabAdapter.setSelectIndex(position);
        tabAdapter.notifyDataSetChanged();
    }

    // 选中一个标签（已选的不重复）
    @Override
    public void selectTag(int position) {
        // position must be a valid index into tagList, or get throws.
        String tag = tagList.get(position);
        // contains compares with equals, so tapping "a" twice leaves selectList as ["a"].
        if (!selectList.contains(tag)) {
            selectList.add(tag);
            selectAdapter.notifyDataSetChanged();
            // The list has just had an entry added and cannot be empty, so true is set directly.
            mBinding.setVariable(BR.showTag, true);
        }
    }

    // 去掉一个选好的标签
    @Override
    public void deleteTag(int position) {
        // remove(int) removes by index, not by value. With ["a", "b"], position 0 leaves ["b"]. An
        // index out of range throws.
        selectList.remove(position);
        selectAdapter.notifyDataSetChanged();
        // Removing the last tag turns showTag false and hides the row.
        mBinding.setVariable(BR.showTag, !selectList.isEmpty());
    }

    @Override
    public void submit(View view) {
        // new ArrayList copies selectList, so later changes to selectList do not touch the list
        // handed back. putStringArrayListExtra also needs an ArrayList.
        activity.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("tags", new ArrayList<>(selectList)));
        activity.finish();
    }
}
