package com.pelvano.rentme.activity;

/**
 * 旧版界面打开的订单详情（"number"、"orderTag"），与新版是同一个界面。
 */
public class OrderDetailsActivity extends com.pelvano.rentme.ui.activity.order.OrderDetailsActivity {
}
