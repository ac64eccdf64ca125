/*
 * Shows a full-screen confirmation popup whose message is rendered from HTML and whose buttons are
 * relabelled according to a type string. The sure and cancel buttons each call their CallBack
 * method and then dismiss the popup, while a touch on the content view dismisses it without
 * calling either. A type that matches none of the branches keeps the layout's own button texts.
 */
package com.pelvano.rentme.windows;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class TextViewPW extends BasePopupWindow {
    /**
     * Receives the user's answer; each method runs before the popup is dismissed.
     */
    public interface CallBack {
        void sureBack();

        void cancelBack();
    }

    public TextViewPW(RxAppCompatActivity mContext, View parentView,
                      String type, String msg, final CallBack callBack) {
        super(mContext);
        View contentView = View.inflate(mContext, R.layout.pws_text, null);

        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // PopupWindow needs a background drawable for outside touches and the back key to close it
        // on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(contentView);

        this.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        this.update();

        // A touch anywhere on the content view closes the popup without calling back; returning
        // false lets the touch continue to be handled.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        TextView dialogMsg = (TextView) ViewHolder.get(contentView, R.id.dialog_msg);
        TextView sure = (TextView) ViewHolder.get(contentView, R.id.sure);
        TextView line = (TextView) ViewHolder.get(contentView, R.id.line);
        TextView cancel = (TextView) ViewHolder.get(contentView, R.id.cancel);
        // Html.fromHtml lets msg carry markup such as colours or line breaks.
        dialogMsg.setText(Html.fromHtml(msg));

        // Only the first matching type applies; most branches change only the button texts, while
        // "出租审核" hides both the cancel button and its divider so only sure remains.
        if ("保存图片".equals(type)) {
            sure.setText("保存");
        } else if ("支付提示".equals(type)) {
            sure.setText("继续");
        } else if ("详情聊天".equals(type)) {
            sure.setText("下单");
            cancel.setText("下次吧");
        } else if ("删除信息".equals(type) || "删除动态".equals(type)) {
            sure.setText("删除");
            cancel.setText("点错了");
        } else if ("实名认证".equals(type)) {
            sure.setText("马上认证");
            sure.setTextColor(mContext.getResources().getColor(R.color.blue_006));
        } else if ("认证失败".equals(type)) {
            sure.setText("查看");
        } else if ("出租审核".equals(type)) {
            line.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
        } else if ("置顶".equals(type)) {
            sure.setText("继续");
        } else if ("服务费".equals(type)) {
            sure.setText("继续");
            cancel.setTextColor(Color.rgb(255, 85, 0));
            cancel.setText("开通会员");
        } else if ("添加好友".equals(type)) {
            sure.setText("加好友");
            cancel.setTextColor(Color.rgb(255, 85, 0));
            cancel.setText("开通会员");
        } else if ("会员添加好友".equals(type)) {
            sure.setText("加好友");
        } else if ("成为会员".equals(type)) {
            sure.setText("开通会员");
        } else if ("租我更新".equals(type)) {
            sure.setText("更新");
        } else if ("完成订单".equals(type)) {
            sure.setText("确认结束");
        } else if ("支付定金".equals(type)) {
            sure.setText("支付");
        }

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.sureBack();
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancelBack();
                dismiss();
            }
        });
    }


}
