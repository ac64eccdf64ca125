/*
 * Shows a full-screen popup for editing a daily time range in the form "start-end" and writes the
 * result back into the anchor view. The incoming string pre-fills both fields when it has a dash
 * after its first character. Each field opens a 24-hour time picker that writes a zero-padded
 * "HH:mm" value. Save joins both fields into the parent TextView and then calls the optional
 * callback; cancel only closes the popup.
 */
package com.pelvano.rentme.window;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.Locale;

public class TimeScopePW extends PopupWindow {

	public interface CallBack{
		void back();
	}
	
	public TimeScopePW(final Activity context, final View parent, String hours, final CallBack callBack) {
		
			final View view = View.inflate(context, R.layout.pws_time_scope, null);
			view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
			final LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
			ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
			
			setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			setBackgroundDrawable(new BitmapDrawable());
			setFocusable(true);
			setOutsideTouchable(true);
			setContentView(view);
			showAtLocation(parent, Gravity.RIGHT, 0, 0);
			update();
			
			final TextView startDate = ViewHolder.get(view, R.id.start_date);
			final TextView endDate = ViewHolder.get(view, R.id.end_date);
			
			// hours is expected as "start-end"
			if(hours.length()>0){
				int index = hours.indexOf("-");
				// A dash at position 0, or no dash at all, leaves both fields unchanged. For
				// "09:00-18:00" the index is 5, giving "09:00" and "18:00".
				if(index>0){
					String start = hours.substring(0, index);
					String end = hours.substring(index+1);
					startDate.setText(start);
					endDate.setText(end);
				}
			}
			
			startDate.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The picker always opens at 08:00 in 24-hour mode, whatever the field
					// currently shows.
					Dialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
						
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							// Both parts are padded to two digits, so 9 and 5 become "09:05"; the
							// fixed locale keeps the digits ASCII.
							startDate.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
						}
					}, 8, 0, true);
					dialog.show();
				}
			});

			endDate.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// This picker always opens at 22:00, whatever the field currently shows.
					Dialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
						
						@Override
						public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
							endDate.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
						}
					}, 22, 0, true);
					dialog.show();
				}
			});
			
			ViewHolder.get(view, R.id.save).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// On save, the parent anchor must be a TextView because it receives the joined
					// text, for example "08:00-22:00". Start and end are not compared, so an end
					// before the start is kept as entered.
					dismiss();
					ll_popup.clearAnimation();
					((TextView)parent).setText(startDate.getText().toString() + "-" + endDate.getText().toString());
					// The callback is optional here and runs only after the parent text has been
					// updated.
					if (callBack != null) {
						callBack.back();
					}
				}
			});
			
			ViewHolder.get(view, R.id.cancle).setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Cancel discards any picked times: the parent text is left alone and no
					// callback runs.
					dismiss();
					ll_popup.clearAnimation();
				}
			});
	}
}
