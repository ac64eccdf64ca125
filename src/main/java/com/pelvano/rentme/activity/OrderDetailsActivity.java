/*
 * Before the inherited init runs, the legacy MineInfoDb profile for userId is turned into JSON
 * with Gson and read back as the entry MemberInfo type, then stored in Realm.
 */
package com.pelvano.rentme.activity;

import com.google.gson.Gson;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.MineInfoDb;

import io.realm.Realm;

/**
 * 旧版界面打开的订单详情（"number"、"orderTag"），与新版是同一个界面。
 */
public class OrderDetailsActivity extends com.pelvano.rentme.ui.activity.order.OrderDetailsActivity {
	@Override
	public void init() {
		// 新版详情从 Realm 读自己的资料（立即支付看会员类型），旧版登录只存在 MineInfoDb
		com.pelvano.rentme.model.MemberInfo mine = MineInfoDb.getInstance(this).getInfo(userId);
		// Only fields with matching JSON names survive. With no local profile nothing is saved,
		// but super.init still runs.
		if (mine != null) new MemberInfoDb(Realm.getDefaultInstance()).saveMember(new Gson().fromJson(new Gson().toJson(mine), com.pelvano.rentme.entry.MemberInfo.class));
		super.init();
	}
}
