/*
 * A popup that inflates a data-binding layout, sets the layout variable pw to itself, and shows
 * itself full size at the bottom of parentView, all inside the constructor. Subclass constructors
 * therefore run after the window is already showing. Their binding variables take effect on the
 * next rebind. Buttons call sure or cancel, which dismiss; the other handlers are empty.
 */
package com.zb.lib_base.windows;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.BR;

/**
 * 数据绑定的弹窗：布局绑定到 mBinding（变量 pw 为本弹窗），铺满界面显示。
 * 按钮的处理方法 sure、cancel、selectIndex… 由各弹窗按需重写
 */
public class BasePopupWindow extends PopupWindow {

    protected RxAppCompatActivity activity;
    protected ViewDataBinding mBinding;

    public BasePopupWindow(RxAppCompatActivity activity, View parentView, int layoutId) {
        super(activity);
        this.activity = activity;
        // Inflated with no parent, so the layout's own root layout params are not applied; the
        // width and height below are used instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, null, false);
        // Binding pw to this lets the layout call sure, cancel and the other handlers on this
        // window.
        mBinding.setVariable(BR.pw, this);
        setContentView(mBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable and touchable outside lets the popup take key input and be dismissed by
        // touching outside it. The transparent background drawable below keeps the area behind the
        // content see-through.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    // 确定
    public void sure(View view) {
        dismiss();
    }

    // 取消
    public void cancel(View view) {
        dismiss();
    }

    // 选中列表中的一项
    public void selectIndex(int position) {
    }

    // 送礼物
    public void payGift(View view) {
    }

    // 充值
    public void recharge(View view) {
    }

    // 充值规则
    public void showRule(View view) {
    }
}
