/*
 * A like button that inflates its layout and hides ivCircle once on construction. likeStatus then
 * shows exactly one of the two icons: ivLike when liked, ivUnLike otherwise.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.lib_base.databinding.GoodLayoutBinding;

/**
 * 点赞按钮：已赞、未赞两张图
 */
public class GoodView extends RelativeLayout {

    private GoodLayoutBinding binding;

    public GoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = GoodLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivCircle.setVisibility(View.GONE);
    }

    public static void likeStatus(GoodView view, boolean isLike) {
        // The two visibilities are always set together as opposites, so both icons are never shown
        // at once.
        view.binding.ivLike.setVisibility(isLike ? View.VISIBLE : View.GONE);
        view.binding.ivUnLike.setVisibility(isLike ? View.GONE : View.VISIBLE);
    }
}
