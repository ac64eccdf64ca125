/*
 * Base for data-bound screens, where onCreate keeps a fixed order: global setup, router field
 * injection, reading the stored user id, inflating and binding getRes(), then initUI(). Because of
 * that order, initUI() can rely on injected fields, userId and mBinding already being set.
 */
package com.zb.lib_base.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.app.MineApp;

/**
 * 数据绑定界面的基类：ARouter 把 intent 的 extras 注入 @Autowired 字段，getRes() 的布局绑定到 mBinding，然后 initUI()
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    // 登录用户（与应用的登录共用偏好设置），未登录时为 0
    public static long userId;

    protected ViewDataBinding mBinding;

    public abstract int getRes();

    public abstract void initUI();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineApp.init(this);
        ARouter.getInstance().inject(this);
        userId = PreferenceUtil.readLongValue(this, "userId");
        mBinding = DataBindingUtil.setContentView(this, getRes());
        initUI();
    }
}
