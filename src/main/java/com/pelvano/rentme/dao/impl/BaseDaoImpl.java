/*
 * Holds one shared xUtils HTTP client, created when the class loads, and the POST helpers that DAO
 * subclasses call. Both post overloads add the device type and app version to each request. The
 * map overload also turns the map into body parameters and logs the URL with them, and request
 * builds that map from name/value pairs.
 */
package com.pelvano.rentme.dao.impl;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Description：请求基类
 */
public class BaseDaoImpl {
	protected static HttpUtils httpClient;
	
	static {
		if (httpClient == null) {
			// Connection and socket timeouts are both 60 000 ms, one minute.
			httpClient = new HttpUtils(1000*60);
			httpClient.configSoTimeout(1000*60);
			httpClient.configResponseTextCharset("UTF-8");
		}
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected <T> void post(String url, RequestParams params,
			final CustomRequestCallBack<T> callBack) {
		
		params.addBodyParameter("pfDevice", "Android");
		params.addBodyParameter("pfAppVersion", RMApplication.versionName);
		
		httpClient.send(HttpRequest.HttpMethod.POST, url, params, callBack);
	}

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected <T> void post(String url, Map<Object, Object> map,
                            final CustomRequestCallBack<T> callBack)
    {
        // These keys are written into the caller's map, and the map is cleared after sending, so
        // callers need a fresh map for each call.
        map.put("pfDevice", "Android");
        map.put("pfAppVersion", RMApplication.versionName);

        RequestParams params = new RequestParams();
        Set<Map.Entry<Object, Object>> set = map.entrySet();
        Iterator<Map.Entry<Object, Object>> it = set.iterator();
        String paramsStr = url + "?";
        while (it.hasNext())
        {
            Map.Entry<Object, Object> entry = it.next();

            // the session token is masked in the debug log
            Object logValue = "sessionId".equals(entry.getKey()) ? "***" : entry.getValue();
            // Pairs come out in HashMap order, for example "url?userId=5&sessionId=***&"; the
            // trailing '&' is cut off before logging.
            paramsStr += entry.getKey() + "=" + logValue + "&";

            // Keys and values are sent as strings by concatenation, so a null value becomes the
            // text "null".
            params.addBodyParameter(entry.getKey() + "", entry.getValue() + "");
        }

        Log.d("CallBackHandler", paramsStr.substring(0, paramsStr.length() - 1));

        httpClient.send(HttpRequest.HttpMethod.POST, url, params, callBack);
        map.clear();
    }

    /**
     * 参数按 名, 值, 名, 值… 传入，回复解析为 cls
     */
    protected <T> void request(String api, Class<T> cls, CallBackHandler callBackHandler, Object... params) {
        Map<Object, Object> map = new HashMap<Object, Object>();
        // params must alternate name and value; an odd count makes params[i + 1] run past the end
        // and throw.
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        post(GlobalConfig.SERVER_URL + api, map, new CustomRequestCallBack<T>(callBackHandler, cls));
    }
}
