/*
 * Shows an incoming friend request that carries money: the sender's nick, avatar, remark and
 * amount. The user accepts or refuses it through BackCall. The constructor shows the window and
 * passes 0.5 to backgroundAlpha, then fills the views from userOrderIpiVo. Both actions dismiss
 * before calling back, the reverse of the order in OrderSelectPW or SelectSexPW, so the window is
 * already closing when the callback runs.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.UserOrderIpiVo;

public class ReceiveRedPW extends BasePopupWindow {

    /**
     * userOrderIpiVo and backCall must be non-null. The image string must also be non-null,
     * because replace is called on it.
     */
    public ReceiveRedPW(RxAppCompatActivity mContext, View parent, UserOrderIpiVo userOrderIpiVo, final BackCall backCall) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_receive_red, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);

        // The close control only dismisses, and neither callback runs.
        ViewHolder.get(view, R.id.money_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView tvName = ViewHolder.get(view, R.id.user_name);
        ImageView ivLogo = ViewHolder.get(view, R.id.user_logo);
        TextView tvSign = ViewHolder.get(view, R.id.user_sign);
        TextView tvMoney = ViewHolder.get(view, R.id.pay_money);

        // The nick is followed by a fixed label, so the line reads as that user's friend request.
        tvName.setText(userOrderIpiVo.getNick() + "的好友申请");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLogo.getLayoutParams();
        // Uses the same square sizing as PayPrivatePW, 130 times W over 1080. For example, W of
        // 1440 gives (int) 173.33, which is 173 pixels.
        params.height = (int) (130.0f * BaseActivity.W / 1080);
        params.width = (int) (130.0f * BaseActivity.W / 1080);
        ivLogo.setLayoutParams(params);
        Glide.with(mContext)
                .load(userOrderIpiVo.getImage().replace("YM0000", "240X240")) // 240X240
                .error(R.drawable.ic_empty_ico)
                .placeholder(R.drawable.ic_empty_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(ivLogo);
        tvSign.setText(userOrderIpiVo.getRemark());

        // Formats to two decimals in the default locale, so a value of 3.5 shows as 3.50, and the
        // separator may be a comma in some locales.
        tvMoney.setText(String.format("%.2f",userOrderIpiVo.getRealGainMoney()));

        ViewHolder.get(view, R.id.send_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accept dismisses first and then calls reveive. Refuse below does the same with
                // refuseMoney.
                dismiss();
                backCall.reveive();
            }
        });
        ViewHolder.get(view, R.id.refuse_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backCall.refuseMoney();
            }
        });
    }


    /**
     * Called only from the accept or refuse taps. Closing the window any other way calls neither
     * method.
     */
    public interface BackCall {

        void reveive();

        void refuseMoney();
    }
}
