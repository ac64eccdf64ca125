/*
 * Base for chat screens: applies the chat theme, then switches the status bar to light mode.
 */
package com.zb.module_chat.activity;

import android.os.Bundle;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.utils.StatusBarUtil;
import com.zb.module_chat.R;

public abstract class ChatBaseActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the theme is in place before any views are created.
        setTheme(R.style.ChatTheme);
        super.onCreate(savedInstanceState);

        // 状态栏浅色模式
        StatusBarUtil.statusBarLightMode(this);
    }
}
