/*
 * Shows a full-screen delete confirmation as soon as it is constructed, reusing a generic
 * text-dialog layout with its message and button labels set in code. Confirm dismisses and then
 * calls listener.onDelete; cancel only dismisses.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

/**
 * 删除确认弹窗：点“删除”回调 onDelete，点“取消”只关闭。
 */
public class DeleteOrCanclePW extends PopupWindow {

    /**
     * The only callback; cancelling reports nothing.
     */
    public interface onDeleteOrCancleListener {
        void onDelete();
    }

    public DeleteOrCanclePW(Context context, View parent, final onDeleteOrCancleListener listener) {
        // The layout is shared, so all three texts are set below.
        View view = View.inflate(context, R.layout.pws_text_view, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Shown centred on parent's window during construction.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();

        TextView msg = ViewHolder.get(view, R.id.dialog_msg);
        TextView sure = ViewHolder.get(view, R.id.sure);
        TextView cancle = ViewHolder.get(view, R.id.cancle);
        msg.setText("确定要删除吗？");
        sure.setText("删除");
        cancle.setText("取消");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup is gone before the listener runs.
                dismiss();
                // listener is called without a null check, so one must be passed.
                listener.onDelete();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
