/*
 * Extends the shared web screen. After the inherited init it installs a chrome client whose
 * onJsPrompt sends the prompt text to callHost and confirms with the returned string, so the page
 * receives the value synchronously. callHost matches a HostJsScope method by name and by argument
 * count plus one for the WebView, converting each argument with toType. If a conversion fails it
 * tries the next overload; any other error returns "". The static activity field tracks the latest
 * instance.
 */
package com.pelvano.rentme.activity;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.views.HostJsScope;
import com.pelvano.rentme.views.JsCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;

/**
 * 带 JS 接口的网页（如新年视频页，"webUrl"）：页面用 prompt 调用 HostJsScope 的静态方法，
 * 如 prompt('{"method":"getUserId","args":[]}')，方法的返回值作为 prompt 的结果。
 */
public class WebActivityWithJs extends WebActivity {
    // 当前的网页界面，页面里分享时用
    public static WebActivityWithJs activity;

    @Override
    public void init() {
        // Runs first so web_view and the inherited setup exist. The chrome client set below then
        // replaces any client set there.
        super.init();
        activity = this;
        ((WebView) findViewById(R.id.web_view)).setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                      JsPromptResult result) {
                result.confirm(callHost(view, message));
                // Returning true marks the prompt as handled, so no dialog is shown.
                return true;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a newer instance has already taken the field, destroying an older one leaves it
        // alone.
        if (activity == this)
            activity = null;
    }

    // 按方法名和参数找 HostJsScope 的静态方法（第一个参数是 WebView），返回值转成字符串
    private static String callHost(WebView view, String message) {
        try {
            JSONObject call = new JSONObject(message);
            JSONArray args = call.optJSONArray("args");
            // A missing "args" counts as zero arguments, so {"method":"getUserId"} matches
            // getUserId(WebView).
            int count = args == null ? 0 : args.length();
            for (Method method : HostJsScope.class.getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                // If "method" is missing, getString throws JSONException. The outer catch handles
                // it and "" is returned.
                if (!method.getName().equals(call.getString("method")) || types.length != count + 1)
                    continue;
                Object[] values = new Object[count + 1];
                values[0] = view;
                try {
                    for (int i = 0; i < count; i++) {
                        values[i + 1] = toType(view, args.get(i), types[i + 1]);
                    }
                } catch (ClassCastException e) {
                    continue; // 参数类型不符，试同名的其他方法
                }
                // A void method returns null, which reaches the page as the string "null".
                return String.valueOf(method.invoke(null, values));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Also the result when no method matched.
        return "";
    }

    // JS 参数转成方法的参数类型；JsCallback 参数由页面传 JS 函数名
    private static Object toType(WebView view, Object value, Class<?> type) {
        // JSON numbers arrive as Integer, Long or Double and are narrowed here, so 3.7 becomes 3
        // for an int. A value of the wrong kind throws ClassCastException, which makes callHost
        // skip that overload.
        if (type == JsCallback.class)
            return new JsCallback(view, (String) value);
        if (type == int.class)
            return ((Number) value).intValue();
        if (type == long.class)
            return ((Number) value).longValue();
        if (type == boolean.class)
            return (Boolean) value;
        // Any other parameter type is cast as is; a String argument, for example, passes through
        // unchanged.
        return type.cast(value);
    }
}
