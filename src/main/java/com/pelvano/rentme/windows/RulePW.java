/*
 * Shows the agreement prompt: an HTML-formatted rule text with sure and cancel buttons, centred
 * over the parent as soon as it is built. Tapping the text opens WebActivity on the user agreement
 * and privacy page while this window stays open. Both buttons report through CallBack and then
 * dismiss.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.web.WebActivity;

public class RulePW extends BasePopupWindow {


    public RulePW(final RxAppCompatActivity mContext, View parent, final CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_rule, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();

        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        // Html.fromHtml renders the markup in the rule string resource as styled text instead of
        // showing the raw tags.
        tvContent.setText(Html.fromHtml(mContext.getResources().getString(R.string.rule)));
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the page activity without dismissing, so the prompt is still showing after
                // the user returns.
                WebActivity.forIntent(mContext, "用户协议及隐私政策", "http://www.app.example/reg_protocol.html");
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, the same order the cancel button uses.
                callBack.sureBack();
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancelBack();
                dismiss();
            }
        });
    }


    public interface CallBack {
        // 具体的点击动作由实现接口的子类去实现
        void sureBack();

        /**
         * Each button tap calls one method. Closing by the back key or an outside touch calls
         * neither.
         */
        void cancelBack();
    }
}
