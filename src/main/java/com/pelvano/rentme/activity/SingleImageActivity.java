/*
 * Shows a user's profile image and lets them replace it with a new picture that is uploaded before
 * being handed back to the caller. The starting image comes from the "singleImage" intent extra
 * and is drawn at full width W with its aspect ratio kept. Tapping sure while it reads "上传图片"
 * opens an ImagePW picker, whose result arrives in onActivityResult; the chosen file is displayed,
 * rotated and then uploaded through mUpdateResults. A finished upload stores the returned value in
 * singleImage and relabels the button, so the next tap calls back, which returns singleImage to
 * the caller with result code 2.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.utils.ImagePath;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.UpLoadImage;
import com.pelvano.rentme.window.ImagePW;

import java.io.File;

@ContentView(R.layout.ac_single_image_old)
public class SingleImageActivity extends BaseActivity {
    @ViewInject(R.id.header_title)
    TextView title;
    @ViewInject(R.id.sure)
    TextView sure;
    @ViewInject(R.id.image)
    ImageView image;
    @ViewInject(R.id.single_image)
    ImageView single_image;
    private File file = null;
    /**
     * Holds the image reference passed in, and is replaced by the value the upload returns; back
     * always sends whatever it holds at that moment.
     */
    private String singleImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        PushAgent.getInstance(context).onAppStart();
        title.setText("个人形象图");
        singleImage = getIntent().getStringExtra("singleImage");
        RMApplication.bitmapUtils.display(single_image, singleImage, new BitmapLoadCallBack<View>() {
            @Override
            public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapDisplayConfig, BitmapLoadFrom bitmapLoadFrom) {
                ViewGroup.LayoutParams para = single_image.getLayoutParams();
                // The Double division keeps the fraction, where int division would give 0 for any
                // landscape image; e.g. W=1080 with an 800x600 bitmap gives 1080*0.75=810.
                para.height = (int) (W * (Double.valueOf(bitmap.getHeight()) / Double.valueOf(bitmap.getWidth())));
                para.width = W;
                single_image.setLayoutParams(para);
                ((ImageView) view).setImageBitmap(bitmap);
            }

            @Override
            public void onLoadFailed(View view, String s, Drawable drawable) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.back)
    void back(View v) {
        Intent intent = new Intent();
        intent.putExtra("singleImage", singleImage);
        // Result code 2, not RESULT_OK, is what the caller receives here.
        setResult(2, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Routes the hardware back key through back so the caller still receives singleImage;
        // other keys return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back(null);
            flag = true;
        }
        return flag;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request 1 reads the file from the path held in ImagePW.path.
                    file = new File(ImagePW.path);
                    break;
                case 2:
                    Uri uri = data.getData();
                    // Request 2 turns the returned content Uri into a file path before wrapping it
                    // in a File.
                    String filepath = ImagePath.getPath(context, uri);
                    file = new File(filepath);
                    break;
            }
            RMApplication.bitmapUtils.display(single_image, file.getAbsolutePath(), new BitmapLoadCallBack<View>() {
                @Override
                public void onLoadCompleted(View view, String s, Bitmap bitmap, BitmapDisplayConfig bitmapDisplayConfig, BitmapLoadFrom bitmapLoadFrom) {
                    ViewGroup.LayoutParams para = single_image.getLayoutParams();
                    para.height = (int) (W * (Double.valueOf(bitmap.getHeight()) / Double.valueOf(bitmap.getWidth())));
                    para.width = W;
                    single_image.setLayoutParams(para);
                    // The degree read from the file is applied to the decoded bitmap before it is
                    // shown.
                    int degree = readPictureDegree(file.getAbsolutePath());
                    bitmap = rotaingImageView(degree, bitmap);
                    ((ImageView) view).setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFailed(View view, String s, Drawable drawable) {
                }
            });
            // The thread only posts to cwjHandler, so the upload itself starts on the thread that
            // created the handler, the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    cwjHandler.post(mUpdateResults);
                }
            }).start();
        }
    }

    /**
     * Created during construction on the main thread, so posted runnables run on the main looper.
     */
    private Handler cwjHandler = new Handler();

    private Runnable mUpdateResults = new Runnable() {
        public void run() {
            startProgress(SingleImageActivity.this);
            UpLoadImage.upload(SingleImageActivity.this, file, file.getName(), new UpLoadImage.Back() {
                @Override
                public void back(String singleImageStatic) {
                    // After this, sure reads "确认", so the next tap returns instead of reopening
                    // the picker.
                    singleImage = singleImageStatic;
                    SCToastUtil.showToast(context, "个人形象图已上传");
                    sure.setText("确认");
                    cancleProgress();
                }
            });
        }
    };

    @OnClick(R.id.sure)
    void sure(View v) {
        // The button label doubles as the state: "上传图片" until an upload succeeds.
        if (sure.getText().toString().equals("上传图片")) {
            new ImagePW(SingleImageActivity.this, v, 0, 0, 0);
        } else {
            back(null);
        }
    }
}
