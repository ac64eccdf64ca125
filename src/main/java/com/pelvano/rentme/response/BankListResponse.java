/*
 * Item parser for a ListResponseBase that builds a new BankItem from each JSON object through its
 * initFromJson method.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.BankItem;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class BankListResponse extends ListResponseBase<BankItem> {

  @Override
  public BankItem parserArrayItem(JSONObject obj) throws JSONException {
    BankItem item = new BankItem();
    item.initFromJson(obj);
    return item;
  }

}
