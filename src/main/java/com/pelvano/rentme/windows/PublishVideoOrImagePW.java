/*
 * Shows a full-screen chooser between image and video, centred over the parent, as soon as it is
 * constructed. It reports the pick through CallBack and then closes. backgroundAlpha gets 0.7
 * here, rather than the 0.5 passed by several other windows.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class PublishVideoOrImagePW extends BasePopupWindow {

    public PublishVideoOrImagePW(RxAppCompatActivity mContext, View parent, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_video_or_image, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.7f);

        // The image button calls back first and then dismisses. The video button below follows the
        // same order.
        ViewHolder.get(view, R.id.btn_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onImageSelected();
                dismiss();
            }
        });
        ViewHolder.get(view, R.id.btn_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.onVideoSelected();
                dismiss();
            }
        });
        // Tapping bottom_relative only closes the window, with no callback.
        ViewHolder.get(view, R.id.bottom_relative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * A selection calls exactly one method. Closing by the back key, an outside touch or
     * bottom_relative calls neither.
     */
    public interface CallBack {
        void onVideoSelected();

        void onImageSelected();
    }
}
