/*
 * Parses a JSON object into a WalletAndPop through ApiTResponseBase's item hook, leaving field
 * reading to the model.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.WalletAndPop;
import com.pelvano.rentme.response.base.ApiTResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletAndPopResponse extends ApiTResponseBase<WalletAndPop> {


    @Override
    public WalletAndPop parserArrayItem(JSONObject job) throws JSONException {
        WalletAndPop wallet = new WalletAndPop();
        // A new instance for each call keeps earlier results unchanged.
        wallet.initFromJson(job);
        return wallet;
    }

    @Override
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {

    }


}
