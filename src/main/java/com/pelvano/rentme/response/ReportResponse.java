/*
 * Item parser for a ListResponseBase that turns each JSON object into a new Report filled by its
 * own initFromJson.
 */
package com.pelvano.rentme.response;

import com.pelvano.rentme.model.Report;
import com.pelvano.rentme.response.base.ListResponseBase;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportResponse extends ListResponseBase<Report> {

  @Override
  public Report parserArrayItem(JSONObject obj) throws JSONException {
    Report report = new Report();
    report.initFromJson(obj);
    return report;
  }

}
