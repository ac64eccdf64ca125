/*
 * Shows a full-screen text-entry popup whose behaviour depends on the title string; title is only
 * compared here, never displayed. When title means "edit remark", the field is prefilled with text
 * and an empty entry is refused with a toast. When title means "refusal reason", the field gets an
 * optional-entry hint and any entry, even an empty one, is accepted. Any other title also accepts
 * any entry.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class EditTextPW extends BasePopupWindow {

    public EditTextPW(final RxAppCompatActivity mContext, View anchor, final String title, String text, final CallBack callBack) {
        super(mContext);

        View contentView = View.inflate(mContext, R.layout.pws_edit, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        update();
        final EditText dialog_msg = ViewHolder.get(contentView, R.id.dialog_msg);
        TextView sure = ViewHolder.get(contentView, R.id.sure);
        TextView cancel = ViewHolder.get(contentView, R.id.cancel);
        if ("修改备注".equals(title)) {
            dialog_msg.setText(text);
        }else if ("拒绝理由".equals(title)) {
            dialog_msg.setHint("拒绝理由（选填）");
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only remark mode requires text. There, an empty field keeps the popup open and
                // shows a toast; otherwise the text is passed back before the popup closes.
                if ("修改备注".equals(title)) {
                    if (dialog_msg.getText().toString().length() == 0) {
                        SCToastUtil.showToast(mContext, "请设置备注");
                    } else {
                        callBack.back(dialog_msg.getText().toString());
                        dismiss();
                    }
                }else {
                    callBack.back(dialog_msg.getText().toString());
                    dismiss();
                }

            }
        });
        // Cancel closes the popup without calling the callback, so the caller receives no result.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface CallBack {
        void back(String item);
    }
}
