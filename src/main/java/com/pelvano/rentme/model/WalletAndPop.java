/*
 * Parses a user's balances and popularity from JSON after the base fields, with three balances as
 * doubles and popularity as an int.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletAndPop extends BaseItem {
	private static final long serialVersionUID = 4591619285326546121L;

	public long userId;
	public double wallet;// 可用余额
	/**
	 * frozenWallet is read on its own, and nothing here adds it to wallet or checks it against the
	 * withdrawable balance.
	 */
	public double frozenWallet;
	public int popularity;// 人气值
	public double canWithdrawCreditWallet;// 可提现余额

	@Override
	public void initFromJson(JSONObject jsonObject) throws JSONException {
		super.initFromJson(jsonObject);
		userId = ParseUtils.getJsonLong(jsonObject, "userId");
		wallet = ParseUtils.getJsonDouble(jsonObject, "wallet");
		frozenWallet = ParseUtils.getJsonDouble(jsonObject, "frozenWallet");
		popularity = ParseUtils.getJsonInt(jsonObject, "popularity");
		canWithdrawCreditWallet = ParseUtils.getJsonDouble(jsonObject,
				"canWithdrawCreditWallet");
	}
}
