/*
 * Reads the shared code and msg fields, then passes the same object to parseJsonObject so a
 * subclass can read data.
 */
package com.pelvano.rentme.response.base;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器回复 {code, msg, data} 的解析基类：CustomRequestCallBack 实例化子类后调用 parseJsonData
 */
public class ApiResponseBase {

    public int code;    // 状态码：1-成功
    public String msg;  // 提示信息

    public void parseJsonData(JSONObject jsonObject) throws JSONException {
        // optInt gives 0 and optString an empty string when the key is absent, so a reply without
        // code reads as 0, not as the success value 1.
        code = jsonObject.optInt("code");
        msg = jsonObject.optString("msg");
        parseJsonObject(jsonObject);
    }

    /**
     * 子类在这里读 data
     */
    public void parseJsonObject(JSONObject jsonObject) throws JSONException {
    }
}
