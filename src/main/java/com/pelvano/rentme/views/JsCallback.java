/*
 * Calls a named global JavaScript function in a WebView with one string argument. The WebView is
 * held weakly, so a stored callback does not keep it alive.
 */
package com.pelvano.rentme.views;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 网页传给 HostJsScope 的回调：name 是页面里全局的 JS 函数名，apply 时在页面里调用它。
 * 页面已关闭时抛出 JsCallbackException。
 */
public class JsCallback {
    private final WeakReference<WebView> webViewRef;
    private final String name;

    public JsCallback(WebView webView, String name) {
        this.webViewRef = new WeakReference<WebView>(webView);
        this.name = name;
    }

    public void apply(String msg) throws JsCallbackException {
        WebView webView = webViewRef.get();
        if (webView == null)
            throw new JsCallbackException("the WebView of callback " + name + " is gone");
        // JSONObject.quote turns msg into a quoted string literal with its quotes and backslashes
        // escaped; loadUrl has to be called on the WebView's UI thread.
        webView.loadUrl("javascript:" + name + "(" + JSONObject.quote(msg) + ");");
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
