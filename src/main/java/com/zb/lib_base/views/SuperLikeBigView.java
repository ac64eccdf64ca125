/*
 * A super-like button that inflates its layout on construction. superLike then installs a click
 * listener that forwards each click to BaseViewModel.superLike.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.lib_base.databinding.SuperLikeBigBinding;
import com.zb.lib_base.vm.BaseViewModel;

/**
 * 用户详情页的超级喜欢按钮
 */
public class SuperLikeBigView extends RelativeLayout {

    public SuperLikeBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuperLikeBigBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public static void superLike(final SuperLikeBigView view, final BaseViewModel viewModel) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the button itself as the view and null as the pair info. A view model
                // that overrides superLike must accept null here.
                viewModel.superLike(view, null);
            }
        });
    }
}
