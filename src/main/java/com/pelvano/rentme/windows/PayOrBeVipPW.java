/*
 * Shows a centred full-screen prompt to open a membership, pay, or close. It reports the choice
 * through OnPayListener and then dismisses itself. The window appears as soon as the constructor
 * runs, and backgroundAlpha is called with 0.5. When onlyVip is set, the reminder text is replaced
 * and the pay button is hidden, which leaves only the membership and close buttons.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

/**
 * 弹出付费成为会员选择界面
 */
public class PayOrBeVipPW extends BasePopupWindow {

    /**
     * onPayListener must be non-null because every button calls it. Only the three buttons invoke
     * it, so closing by the back key or an outside touch reports nothing.
     */
    public PayOrBeVipPW(RxAppCompatActivity mContext, View parent, boolean onlyVip, final OnPayListener onPayListener) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pw_need_vip, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);
        TextView remindTV = ViewHolder.get(view, R.id.remind_text);
        TextView btnBeVipTV = ViewHolder.get(view, R.id.btn_be_vip);
        TextView btnPayTV = ViewHolder.get(view, R.id.btn_pay);
        TextView btnCloseTV = ViewHolder.get(view, R.id.btn_dismiss);
        // When onlyVip is false, the layout's own reminder text and pay button stay as inflated.
        if (onlyVip) {
            remindTV.setText("开通会员即可免费查看专享空间！");
            // GONE rather than INVISIBLE, so the hidden pay button takes no space. Its click
            // listener is still attached below but cannot be tapped.
            btnPayTV.setVisibility(View.GONE);
        }
        btnBeVipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayListener.openVip();
                dismiss();
            }
        });
        btnPayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayListener.onSelectPay();
                dismiss();
            }
        });

        // The close button also reports through close(), so the caller can tell an explicit close
        // apart from a choice.
        btnCloseTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayListener.close();
                dismiss();
            }
        });
    }

    public interface OnPayListener {
        void openVip();

        void onSelectPay();

        void close();
    }
}
