/*
 * Binds each DynFunction to a row showing its logo, loaded from a URL, and its name as the title.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.DynFunction;

import java.util.List;

public class DynFunctionAdapter extends BaseQuickAdapter<DynFunction> {

    public DynFunctionAdapter(List<DynFunction> data) {
        super(R.layout.item_dyn_function, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynFunction item) {
        ImageView logo=helper.getView(R.id.logo);
        ViewGroup.LayoutParams params=logo.getLayoutParams();
        // The logo is 78 by 84 design pixels on a 1080-wide layout, scaled by W/1080; with W 720
        // that is 52 by 56 pixels.
        params.height=(int) (BaseActivity.W/1080f*84);
        params.width=(int) (BaseActivity.W/1080f*78);
        logo.setLayoutParams(params);
        Glide.with(mContext).load(item.getFunctionLogo()).into(logo);
        helper.setText(R.id.title,item.getFunctionName());
    }
}
