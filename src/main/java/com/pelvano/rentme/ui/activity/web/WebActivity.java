/*
 * Shows a web page in an in-app WebView under a given title. forIntent passes the title and the
 * URL as extras. init enables JavaScript and DOM storage, loads the URL and installs a client that
 * sends some links outside the view and closes the screen on load errors. The back key steps
 * through the page history before leaving, and onDestroy destroys the WebView.
 */
package com.pelvano.rentme.ui.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;

public class WebActivity extends BaseActivity {

    private String mUrl;
    TextView headerTitle;
    WebView webView;


    public static void forIntent(RxAppCompatActivity activity, String webTitle,String webUrl){
        Intent  intent = new Intent(activity, WebActivity.class);
        intent.putExtra("webTitle",webTitle);
        intent.putExtra("webUrl",webUrl);
        activity.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown, and the WebView must not be used after this call.
        webView.destroy();
    }

    @Override
    public void init() {
        headerTitle.setText(getIntent().getStringExtra("webTitle"));
        mUrl = getIntent().getStringExtra("webUrl");
        WebSettings webSettings = webView.getSettings();
        //设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        //支持DOM storage API
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(mUrl);
        //设置webView的各种监听器
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The checks match substrings anywhere in the URL, in this order, so a URL
                // containing both ".apk" and "tel:" goes to sendUrl. Every branch returns true, so
                // the WebView never follows a link on its own, and ordinary links are loaded
                // explicitly with view.loadUrl.
                if (url.contains(".apk")) {
                    //apk链接交给外部处理
                    sendUrl(url);
                    return true;
                } else if (url.contains("tel:")) {
                    //单独处理拨号事件
                    sendTel(url);
                    return true;
                } else if (url.contains("tmast://")) {
                    //tmast协议同样交给外部处理
                    sendUrl(url);
                    return true;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error the page is stopped and cleared, a toast is shown and the whole
                // activity finishes instead of showing an error page.
                view.stopLoading();
                view.clearView();
                SCToastUtil.showToast(WebActivity.this, "页面加载失败,请检查您的网络连接 !");
                finish();
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A download goes to whatever app handles ACTION_VIEW for the URL in the browsable
                // category; it is not fetched inside the WebView.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_web;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按键时间的监听，主要是为了监听回退键，使回退时不是退出程序，而是WebView的回退
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();//返回上一页面
            return true;
        }
        // With no web history to go back to, or for any other key, the default handling applies,
        // so back then closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        finish();
    }
}
