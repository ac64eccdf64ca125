/*
 * Base class for the app's screens: it sets up shared static state and runs a fixed startup order.
 * onCreate records the screen metrics and the current screen, and builds cache paths from the
 * app's files directory. It then reloads the logged-in user from preferences, inflates
 * getLayoutRes(), binds views, and calls initPresenter() and init() in that order. Every screen
 * shares the static fields, as do static helpers such as getImageFile and saveFile, so those
 * fields hold whatever the last activity set in onCreate or onResume.
 */
package com.pelvano.httplib.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

import butterknife.ButterKnife;

/**
 * Activity 基类：加载 getLayoutRes() 布局并绑定控件，然后 initPresenter()、init()。
 * 静态字段保存屏幕尺寸、当前界面、登录用户（update 从偏好设置读取）和缓存目录。
 */
public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity {
    // 屏幕宽高（px）及密度
    public static int W, H;
    public static float density;
    // 当前界面
    public static RxAppCompatActivity context;
    // 登录用户，未登录时 userId 为 0、sessionId 为 ""
    public static long userId;
    public static String sessionId = "";
    // 首页所选城市，0 为全国
    public static long cityId;
    // 系统账号：系统消息、好友申请、动态消息、问答消息
    public static long systemUserId = 10000, applyUserId = 10001, dynUserId = 10002, questionUserId = 10003;
    // 缓存目录：视频编辑、背景音乐
    public static String VIDEO_PATH, MUSIC_TEMP_PATH;
    /**
     * Root for image files; null until some activity has run onCreate.
     */
    private static String filePath;
    // 同一毫秒里取的文件也各不相同
    private static int fileCount;

    /**
     * Subclasses assign this in initPresenter(), which runs only after the views are bound.
     */
    protected P mPresenter;

    public abstract int getLayoutRes();

    public abstract void initPresenter();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        W = dm.widthPixels;
        H = dm.heightPixels;
        density = dm.density;
        File dir = getExternalFilesDir(null);
        // If getExternalFilesDir returns null, internal storage is used, so the paths are non-null
        // after the first onCreate.
        filePath = (dir != null ? dir : getFilesDir()).getAbsolutePath();
        VIDEO_PATH = filePath + "/video";
        MUSIC_TEMP_PATH = filePath + "/music";
        // Runs before setContentView so that init() already sees the stored userId, sessionId and
        // cityId.
        update(this);
        setContentView(getLayoutRes());
        // Binding must come before initPresenter() and init(), which may use the bound views.
        ButterKnife.bind(this);
        initPresenter();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the static context when the user returns to an earlier screen, so toasts and
        // saveFile use the screen in front.
        context = this;
    }

    // 从偏好设置读取登录用户与城市
    public static void update(Context context) {
        userId = PreferenceUtil.readLongValue(context, "userId");
        sessionId = PreferenceUtil.readStringValue(context, "sessionId");
        cityId = PreferenceUtil.readLongValue(context, "cityId");
    }

    // 拍照保存的文件
    public static File getImageFile() {
        // Depends on filePath from an earlier onCreate; mkdirs does nothing when the folder
        // already exists.
        File dir = new File(filePath, "image");
        dir.mkdirs();
        // fileCount goes up on every call, so two calls in the same millisecond still differ,
        // ending in _1.jpg and then _2.jpg.
        return new File(dir, System.currentTimeMillis() + "_" + (++fileCount) + ".jpg");
    }

    // 下载的视频文件（每个视频一个文件，ResFileDb 按链接记下它）
    public static File getSurfaceFile(Context context) {
        // Shares the counter with getImageFile, so each download gets its own cache file.
        return new File(context.getCacheDir(), "surface_" + System.currentTimeMillis() + "_" + (++fileCount) + ".mp4");
    }

    // 下载的语音文件（每次覆盖）
    public static File getAudioFile(Context context) {
        // The name is fixed, so each download replaces the previous voice file.
        return new File(context.getCacheDir(), "audio.amr");
    }

    // 保存图片到相册
    public static void saveFile(Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "rentme_" + System.currentTimeMillis(), "");
        // insertImage returns null when the gallery insert fails, which shows the failure toast.
        SCToastUtil.showToast(context, uri == null ? "保存失败" : "图片已保存到相册");
    }

    // 延时 delay 毫秒执行
    public void timerRun(Runnable runnable, int delay) {
        // The Handler is bound to the calling thread's looper, so call this from the main thread
        // to run the task there.
        new Handler().postDelayed(runnable, delay);
    }

    // 隐藏软键盘
    public void closeImplicit(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 弹出软键盘
    public void showImplicit(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // 拨号（打开拨号界面）
    public void sendTel(String tel) {
        // Adds the scheme only when it is missing, so "123456" becomes "tel:123456" and
        // "tel:123456" stays as it is.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(tel.startsWith("tel:") ? tel : "tel:" + tel)));
    }

    // 用外部应用打开链接
    public void sendUrl(String url) {
        // startActivity throws ActivityNotFoundException if no installed app handles the link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // 透明状态栏
    public void setTranslucentStatus(boolean on) {
        if (on)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    // 显示或隐藏状态栏
    public void setShow(boolean show) {
        if (show)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
