/*
 * Item parser for a ListResponseBase: creates each Review fresh and fills it from one JSON object.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewListResponse extends ListResponseBase<Review> {

  @Override
  public Review parserArrayItem(JSONObject obj) throws JSONException {
    Review item = new Review();
    item.initFromJson(obj);
    return item;
  }

}
