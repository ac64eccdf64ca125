/*
 * Shows each MemberPrivileges entry as a square icon with its title and an optional badge text.
 * The entry titled "更多功能" (more features) uses a bundled icon, and all other entries load their
 * own image.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.MemberPrivileges;

import java.util.List;

public class VipLogoAdapter extends BaseQuickAdapter<MemberPrivileges>{
    private int size = 0;

    public VipLogoAdapter(List<MemberPrivileges> localdata) {
        super(R.layout.item_vip_logo, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPrivileges item) {
        // Recomputed on every bind although it depends only on screen width: W = 1080 gives 110, W
        // = 720 gives 73.33, truncated to 73.
        size = (int) (BaseActivity.W / 1080f * 110);
        ImageView vipImage = helper.getView(R.id.vip_logo);
        ViewGroup.LayoutParams params = vipImage.getLayoutParams();
        params.height = size;
        params.width = size;
        vipImage.setLayoutParams(params);

        // The match is on the exact title string; any other title, including null, takes the image
        // branch.
        if("更多功能".equals(item.getTitle())){
            Glide.with(mContext)
                    .load(R.drawable.vip_more_ico)
                    .into(vipImage);// 请求图片显示到此View
        }else {
            Glide.with(mContext)
                    .load(item.getImage())
                    .into(vipImage);// 请求图片显示到此View
        }

        // The badge shows only for a non-empty description, so getDynSimpleDesc must not return
        // null or isEmpty throws.
        helper.setText(R.id.vip_name, item.getTitle())
                .setVisible(R.id.vip_num, !item.getDynSimpleDesc().isEmpty())
                .setText(R.id.vip_num, item.getDynSimpleDesc());
    }
}
