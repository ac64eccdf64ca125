/*
 * Base class for the app's activities: after the parent's onCreate, it applies AppTheme and calls
 * StatusBarUtil.statusBarLightMode on itself.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;

import com.pelvano.rentme.R;
import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.utils.StatusBarUtil;

public abstract class AppBaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        StatusBarUtil.statusBarLightMode(this);
    }
}
