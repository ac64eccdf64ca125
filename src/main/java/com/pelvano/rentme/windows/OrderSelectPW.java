/*
 * Shows a full-screen prompt with two choices, centred over the parent view. It appears as soon as
 * the constructor runs, so building the object is all a caller needs to do. The caller supplies
 * two reminder lines and two button labels. Each button reports to CallBack and then closes the
 * window. A touch that reaches the root view closes it without any callback.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class OrderSelectPW extends BasePopupWindow {

    /**
     * Each string is set as-is on its TextView. callBack must be non-null, because both button
     * handlers call it before they dismiss.
     */
    public OrderSelectPW(RxAppCompatActivity mContext, View parent, String remind1, String remind2, String button1, final String button2, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_order_select, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background lets PopupWindow handle dismissal on the back key and on outside
        // touches together with the focusable and outside-touchable flags.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        // This fires for touches that no clickable child consumes, including touches on the
        // reminder text. Returning false lets the root view's own touch handling still run.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        TextView remindTV1 = ViewHolder.get(view, R.id.remind_1);
        TextView remindTV2 = ViewHolder.get(view, R.id.remind_2);
        TextView buttonTV1 = ViewHolder.get(view, R.id.button_1);
        TextView buttonTV2 = ViewHolder.get(view, R.id.button_2);
        remindTV1.setText(remind1);
        remindTV2.setText(remind2);
        buttonTV1.setText(button1);
        buttonTV2.setText(button2);

        buttonTV1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.button1();
                dismiss();
            }
        });
        buttonTV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.button2();
                dismiss();
            }
        });
    }

    /**
     * Receives which button was tapped. The matching method runs once per tap, just before the
     * window closes.
     */
    public interface CallBack {
        void button1();

        void button2();
    }
}
