/*
 * Maps each tap target on the profile editing screen to one method of EditMemberVMInterface. save
 * forwards to modifyMemberInfo, and the photo grid is a MineAdapter over images, built once the
 * binding is set.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.MineInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.EditMemberVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑资料：照片、昵称、签名、生日、职业、标签
 */
public class EditMemberViewModel extends BaseViewModel implements EditMemberVMInterface {

    /**
     * Public and assigned from outside; nothing in this class sets it.
     */
    public MineInfo mineInfo;
    public MineAdapter<String> adapter;   // 照片
    private final List<String> images = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Built after super.setBinding with the images list and this view model; adapter is null
        // before this call.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_image, images, this);
    }

    // 保存
    @Override
    public void save(View view) {
        // The tapped view is ignored.
        modifyMemberInfo();
    }

    // 以下几项打开的界面（编辑昵称、签名，选生日、职业、标签、照片）不在本模块中
    @Override
    public void toEditNick(View view) {
    }

    @Override
    public void toEditSign(View view) {
    }

    @Override
    public void toSelectBirthday(View view) {
    }

    @Override
    public void toSelectJob(View view) {
    }

    @Override
    public void toSelectTag(View view) {
    }

    @Override
    public void selectImage(int position) {
    }

    // 保存资料要用的服务器接口 lib_base 的 api 没有提供
    @Override
    public void modifyMemberInfo() {
    }
}
