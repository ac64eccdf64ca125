/*
 * Shows a reminder with a tickable row and a submit button. The row's selected flag acts as the
 * checkbox and flips on each tap. On submit, a selected row saves 1 under the remindSelect
 * preference key, then the window closes and CallBack.back runs.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class RedRemindPW extends BasePopupWindow {


    public RedRemindPW(final RxAppCompatActivity mContext, View parent, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_red_remind, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);
        // This view's selected flag is the only state. Submit reads it only when tapped.
        final LinearLayout remindSelectLinear = ViewHolder.get(view, R.id.remind_select_linear);


        ViewHolder.get(view, R.id.submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An unselected row writes nothing, so a 1 saved earlier stays. Nothing here ever
                // resets it to 0.
                if (remindSelectLinear.isSelected()) {
                    PreferenceUtil.saveIntValue(mContext, "remindSelect", 1);
                }
                // Dismiss runs before back, so the callback sees the window already closing.
                dismiss();
                callBack.back();
            }
        });


        remindSelectLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, so two taps leave it as it was.
                if (remindSelectLinear.isSelected()) {
                    remindSelectLinear.setSelected(false);
                } else {
                    remindSelectLinear.setSelected(true);
                }
            }
        });
    }


    /**
     * back is called only from submit. Closing by the back key or an outside touch skips it and
     * saves nothing.
     */
    public interface CallBack {
        void back();
    }
}
