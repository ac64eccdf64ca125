/*
 * Empty subclass, so all behavior comes from the inherited WXCallbackActivity.
 */
package com.pelvano.rentme.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
