/*
 * A super-like or pair-success popup that sets both users' heads and sexes, plus isPair, in its
 * binding. toChat closes the window before handing off to the callBack passed in. callBack must
 * not be null, or the chat button throws.
 */
package com.zb.lib_base.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.BR;
import com.zb.lib_base.R;

/**
 * 超级喜欢 / 配对成功弹窗：双方头像，点“去聊天”时交给 callBack
 */
public class SuperLikePW extends BasePopupWindow {

    private CallBack callBack;

    public SuperLikePW(RxAppCompatActivity activity, View parentView, String myHead, String otherHead, boolean isPair,
                       int mySex, int otherSex, CallBack callBack) {
        super(activity, parentView, R.layout.pws_super_like);
        this.callBack = callBack;
        mBinding.setVariable(BR.myHead, myHead);
        mBinding.setVariable(BR.otherHead, otherHead);
        mBinding.setVariable(BR.isPair, isPair);
        mBinding.setVariable(BR.mySex, mySex);
        mBinding.setVariable(BR.otherSex, otherSex);
    }

    // 去聊天
    public void toChat(View view) {
        // Dismissing before the callback means any screen the callback opens starts with this
        // popup already gone.
        dismiss();
        callBack.toChat();
    }

    public interface CallBack {
        void toChat();
    }
}
