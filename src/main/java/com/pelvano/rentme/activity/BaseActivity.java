/*
 * Base class for the older screens. Each onCreate and onResume copies the screen width and
 * density, plus the logged-in user's id, session id and chat id from preferences, into static
 * fields. Adapters, helpers and other screens read these fields directly. The progress dialog is
 * also static, so every screen shares a single dialog. The remaining members are stateless
 * helpers: rounded bitmaps, EXIF rotation, conversion between chat id and user name, cache file
 * paths and yyyy-MM-dd date conversion.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 旧版界面的基类：静态字段保存当前界面、屏幕宽度、登录用户（从偏好设置读取），
 * 并提供进度框、圆角图片、图片旋转、日期换算等公共方法。子类在 onCreate 里自己调用 ViewUtils.inject。
 */
public class BaseActivity extends RxAppCompatActivity {
    // 当前界面
    public static Context context;
    // 屏幕宽度（px）及密度
    public static int W;
    /**
     * Pixels per dp taken from the display metrics, for example 3.0 on a 480-dpi screen.
     */
    public static float density;
    // 登录用户，未登录时 userId 为 0
    public static long userId;
    /**
     * Empty until the first screen runs update(). After that it is overwritten from preferences on
     * every create and resume.
     */
    public static String sessionId = "";
    // 聊天账号：userId@服务器
    public static String userJid = "";
    // 友盟分享
    protected static final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share",
            RequestType.SOCIAL);
    /**
     * Static, so all screens share one dialog. startProgress returns early while it is showing, so
     * overlapping loads show only one dialog.
     */
    private static ProgressDialog progressDialog;

    /**
     * Metrics are read before subclasses inflate and size their views, so code such as the
     * ImagesActivity grid can already use W.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        W = dm.widthPixels;
        density = dm.density;
        update();
    }

    /**
     * Re-reading on resume points context at the screen now in front and picks up a login or
     * logout done on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        update();
    }

    // 记下当前界面，从偏好设置读取登录用户
    private void update() {
        context = this;
        userId = PreferenceUtil.readLongValue(this, "userId");
        sessionId = PreferenceUtil.readStringValue(this, "sessionId");
        // For example, userId 123 gives "123@" plus SERVER_HOST.
        userJid = getJID(String.valueOf(userId));
    }

    // 显示进度框（标签页里的界面用外层的 ActivityGroup 弹出）
    public void startProgress(Context context) {
        if (progressDialog != null && progressDialog.isShowing())
            return;
        Activity owner = context instanceof Activity ? (Activity) context : this;
        if (owner.getParent() != null)
            owner = owner.getParent();
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage("加载中...");
        // Only taps outside the dialog are ignored. setCancelable is never changed, so the back
        // key can still cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    // 关闭进度框
    public void cancleProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        // The field is cleared even when the dialog was not showing. The next startProgress then
        // builds a new dialog on the screen current at that time.
        progressDialog = null;
    }

    // 圆角图片，pixels 为圆角半径
    public static Bitmap toRoundCorner(Bitmap bitmap, float pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(rect), pixels, pixels, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    // 加载网络图片并显示为圆角
    public static void displayForCallBack(ImageView imageView, String url, final float pixels) {
        // The completion callback replaces what is displayed with a rounded copy made by
        // toRoundCorner.
        RMApplication.bitmapUtils.display(imageView, url, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View view, String uri, Bitmap bitmap, BitmapDisplayConfig config,
                                        BitmapLoadFrom from) {
                ((ImageView) view).setImageBitmap(toRoundCorner(bitmap, pixels));
            }

            @Override
            public void onLoadFailed(View view, String uri, Drawable drawable) {
            }
        });
    }

    // 旋转图片 angle 度
    public Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // 照片文件记录的旋转角度（EXIF 方向），读不到时为 0
    public static int readPictureDegree(String path) {
        try {
            // A file that cannot be read throws IOException and falls through to 0. Flipped and
            // transposed orientations also give 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
        }
        return 0;
    }

    // 聊天账号里的用户名：123@host -> 123
    public static String getUserName(String jid) {
        // Cuts at the first '@'. Input without '@' is returned unchanged, and null throws
        // NullPointerException.
        int index = jid.indexOf("@");
        return index < 0 ? jid : jid.substring(0, index);
    }

    // 用户名对应的聊天账号
    public static String getJID(String userName) {
        // Inverse of getUserName: getUserName(getJID("123")) returns "123".
        return userName + "@" + GlobalConfig.SERVER_HOST;
    }

    // 录制的视频文件（每次覆盖）
    public static File getSurfaceFile() {
        // Uses the static context, so a BaseActivity must have been created first. Only a File
        // object is built; no file is created on disk.
        return new File(context.getCacheDir(), "surface.mp4");
    }

    // 录制的语音文件（每次覆盖）
    public static File getAudioFile() {
        return new File(context.getCacheDir(), "audio.amr");
    }

    // 今天，yyyy-MM-dd
    public String getToday() {
        // Uses the device's default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // yyyy-MM-dd 转毫秒，格式不对时为 0
    public long getLongFromString(String date) {
        try {
            // Gives midnight of that day in the default time zone, in milliseconds since the
            // epoch. parse(String) stops after the date, so trailing text is ignored.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // 隐藏软键盘
    public void closeImplicit(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The flag value 0 means the keyboard is hidden however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // 透明状态栏
    public void setTranslucentStatus(boolean on) {
        // The flag lets the layout draw beneath the status bar; passing false clears it again.
        if (on)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
