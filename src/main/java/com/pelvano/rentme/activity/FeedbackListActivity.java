package com.pelvano.rentme.activity;

/**
 * 旧版“我的”里打开的意见反馈列表，与新版是同一个界面。
 */
public class FeedbackListActivity extends com.pelvano.rentme.ui.activity.member.FeedbackListActivity {
}
