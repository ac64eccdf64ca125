/*
 * Shows a full-screen popup where the user picks a start time and an end time of day. The fields
 * are pre-filled from a "start-end" string, and saving hands a new "start-end" string to the
 * callback. Each time field opens its own 24-hour picker and writes the formatted result back into
 * its TextView. Those TextViews are the only state the save handler reads. Cancel dismisses
 * without calling back.
 */
package com.pelvano.rentme.windows;

import android.app.TimePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.TimePicker;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

import java.util.Locale;

public class TimeScopePW extends BasePopupWindow {
    /**
     * Receives the start and end text joined by a single dash, and only after the save checks
     * pass.
     */
    public interface CallBack {
        void time(String time);
    }

    public TimeScopePW(final RxAppCompatActivity mContext, View parent, final String time, final CallBack callBack) {
        super(mContext);

        View view = View.inflate(mContext, R.layout.pws_time_scope, null);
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
        final TextView startDate = ViewHolder.get(view, R.id.start_date);
        final TextView endDate = ViewHolder.get(view, R.id.end_date);
        // A null time throws NullPointerException here, and an empty one leaves both fields at
        // their layout text. For "08:00-22:00" the dash is at index 5, which gives "08:00" and
        // "22:00". A string with no dash, or with a leading dash, is ignored.
        if (time.length() > 0) {
            int charPos = time.indexOf("-");
            if (charPos > 0) {
                startDate.setText(time.substring(0, charPos));
                endDate.setText(time.substring(charPos + 1));
            }
        }

        // 绑定开始时间
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts the picker at 08:00 in 24-hour mode, not at the field's
                // current value.
                TimePickerDialog dpd = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        String dateFormat = "%02d:%02d";
                        // Zero-padding keeps the "HH:mm" shape that the save check parses, so hour
                        // 9 and minute 5 become "09:05".
                        startDate.setText(String.format(Locale.CHINA, dateFormat, i, i1));
                    }
                }, 8, 0, true);
                dpd.show();
            }
        });

        // 绑定结束时间
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at 22:00 in 24-hour mode rather than at the current end value.
                TimePickerDialog dpd = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        String dateFormat = "%02d:%02d";
                        endDate.setText(String.format(Locale.CHINA, dateFormat, i, i1));
                    }
                }, 22, 0, true);
                dpd.show();
            }
        });

        ViewHolder.get(view, R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startDate.getText().toString().trim().isEmpty()) {
                    SCToastUtil.showToast(mContext, "请选择开始时间");
                    return;
                }
                if (endDate.getText().toString().trim().isEmpty()) {
                    SCToastUtil.showToast(mContext, "请选择结束时间");
                    return;
                }

                // Save is refused when getDateCount returns a positive count for the two fields
                // under the "HH:mm" pattern.
                if (DateUtil.getDateCount(startDate.getText().toString(), endDate.getText().toString(), "HH:mm", 60000) > 0) {
                    SCToastUtil.showToast(mContext, "请选择正确的时间");
                    return;
                }
                // Joined with the same single dash the constructor splits on, so the result can be
                // passed back in as time.
                callBack.time(startDate.getText().toString() + "-" + endDate.getText().toString());
                dismiss();
            }
        });
        ViewHolder.get(view, R.id.cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
