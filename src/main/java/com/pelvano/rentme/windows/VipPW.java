/*
 * Shows a full-screen message popup with a title, a message and a confirm button whose label
 * depends on the title and type. The confirm handler picks one of the two callbacks by reading the
 * button's current label, so the label set in the constructor decides which callback fires. Both
 * paths then dismiss the popup. Cancel dismisses without any callback.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class VipPW extends BasePopupWindow {
    public interface CallBack {
        void sureBack();
        void openQQ();
    }

    public VipPW(final RxAppCompatActivity mContext, View parent, String title, String message, int type, final CallBack callBack) {
        super(mContext);

        View view = View.inflate(mContext, R.layout.pws_vip_text, null);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // 刷新状态
        this.update();
        backgroundAlpha(0.5f);
        TextView titleView = ViewHolder.get(view,R.id.title);
        TextView dialogMsg = ViewHolder.get(view,R.id.dialog_msg);
        final TextView sure = ViewHolder.get(view,R.id.sure);
        dialogMsg.setText(message);
        titleView.setText(title);

        // Only type 2 relabels the button. Any other type keeps the layout's label, so confirm
        // calls sureBack.
        if ("专属客服".equals(title)) {
            if (type == 2)
                sure.setText("打开QQ");
        } else {
            if (type == 2)
                sure.setText("会员续费");
        }


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch depends on this exact text matching the label set above. Renaming
                // either one sends every press to sureBack.
                if ("打开QQ".equals(sure.getText().toString()))
                    callBack.openQQ();
                else
                    callBack.sureBack();
                dismiss();
            }
        });
        ViewHolder.get(view,R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
