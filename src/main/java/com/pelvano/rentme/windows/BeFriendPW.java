/*
 * Shows a full-screen popup with two actions, send question and send red. Each action dismisses
 * the popup and then calls the matching BackCall method, question or red. A touch that reaches the
 * content view's own listener closes the popup without any callback.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class BeFriendPW extends BasePopupWindow {
    public BeFriendPW(final RxAppCompatActivity context, View view, final BackCall backCall) {
        super(context);
        View contentView = View.inflate(context, R.layout.pw_be_friend, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);
        // Returning false leaves the touch unconsumed, so dismissing here does not stop the event
        // from being handled further.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });
        ViewHolder.get(contentView, R.id.send_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backCall.question();
            }
        });
        ViewHolder.get(contentView, R.id.send_red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backCall.red();
            }
        });
    }


    /**
     * Implemented by the caller. Exactly one method is called per chosen action, after the popup
     * has closed.
     */
    public interface BackCall {
        void question();

        void red();
    }
}
