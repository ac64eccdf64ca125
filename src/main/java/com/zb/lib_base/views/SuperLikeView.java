/*
 * A super-like button for a card that inflates its layout on construction. superLike then installs
 * a click listener that forwards each click to BaseViewModel.superLike with the card's user and
 * the card view.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zb.lib_base.databinding.SuperLikeBinding;
import com.zb.lib_base.model.PairInfo;
import com.zb.lib_base.vm.BaseViewModel;

/**
 * 卡片上的超级喜欢按钮
 */
public class SuperLikeView extends RelativeLayout {

    public SuperLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuperLikeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // 点击时对卡片上的用户 pairInfo 超级喜欢，currentView 为当前卡片
    public static void superLike(SuperLikeView view, final BaseViewModel viewModel, final PairInfo pairInfo, final View currentView) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes currentView, the card, rather than the button that was clicked. The
                // pairInfo and card are captured when the listener is set, so call superLike again
                // whenever the card changes.
                viewModel.superLike(currentView, pairInfo);
            }
        });
    }
}
