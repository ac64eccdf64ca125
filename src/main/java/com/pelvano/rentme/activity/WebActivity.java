package com.pelvano.rentme.activity;

/**
 * 旧版界面打开的网页（"webTitle"、"webUrl"），与新版是同一个界面。
 */
public class WebActivity extends com.pelvano.rentme.ui.activity.web.WebActivity {
}
