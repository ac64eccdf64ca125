/*
 * Downloads always write the target file afresh; there is no resume or rename as the xUtils
 * download options offer.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for xUtils 2's HttpUtils (xUtils 2 is not served from Maven Central). The requests are
 * real: they go through okhttp on its threads, and the callback runs on the main thread.
 */
public class HttpUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OkHttpClient client;
    private String charset = "UTF-8";

    public HttpUtils(int connTimeout) {
        client = new OkHttpClient.Builder().connectTimeout(connTimeout, TimeUnit.MILLISECONDS).build();
    }

    public void configSoTimeout(int timeout) {
        client = client.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).build();
    }

    public void configResponseTextCharset(String charSet) {
        charset = charSet;
    }

    /**
     * POST 表单; 有文件时为 multipart. 回调收到响应的文本.
     */
    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     final RequestCallBack<String> callBack) {
        // send never calls onLoading, so a multipart upload reports no progress, whereas xUtils
        // reports upload progress there with isUploading true.
        RequestBody body = params.getRequestBody(Charset.forName(charset));
        client.newCall(new Request.Builder().url(url).method(method.name(), body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(callBack, new HttpException(response.code() + " " + response.message()));
                        return;
                    }
                    final String text = new String(responseBody.bytes(), charset);
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(text)));
                } catch (IOException e) {
                    fail(callBack, new HttpException(e));
                }
            }
        });
    }

    /**
     * GET url 保存到 target 文件; 下载中在主线程报告进度 (每百分之一一次).
     */
    public void download(String url, final String target, final RequestCallBack<File> callBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, new HttpException(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(callBack, new HttpException(response.code() + " " + response.message()));
                        return;
                    }
                    final File file = new File(target);
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    final long total = responseBody.contentLength();
                    long current = 0;
                    long reported = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = responseBody.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            // Progress is reported by whole percent rather than by a time interval
                            // as in xUtils. With 200000 bytes in all, a first read of 8192 bytes
                            // gives 4, which is posted. When the length is unknown, percent stays
                            // -1, equal to reported, so nothing is posted.
                            long percent = total > 0 ? current * 100 / total : -1;
                            if (percent != reported) {
                                reported = percent;
                                final long done = current;
                                MAIN.post(() -> callBack.onLoading(total, done, false));
                            }
                        }
                    }
                    MAIN.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
                } catch (IOException e) {
                    fail(callBack, new HttpException(e));
                }
            }
        });
    }

    private static void fail(final RequestCallBack<?> callBack, final HttpException error) {
        final String msg = error.getMessage() != null ? error.getMessage() : error.toString();
        MAIN.post(() -> callBack.onFailure(error, msg));
    }
}
