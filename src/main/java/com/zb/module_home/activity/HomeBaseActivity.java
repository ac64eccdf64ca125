/*
 * Base for home screens: sets the home theme before super.onCreate, so the superclass builds its
 * views with it, then switches the status bar to light mode.
 */
package com.zb.module_home.activity;

import android.os.Bundle;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.utils.StatusBarUtil;
import com.zb.module_home.R;

public abstract class HomeBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.HomeTheme);
        super.onCreate(savedInstanceState);
        StatusBarUtil.statusBarLightMode(this);
    }

}
