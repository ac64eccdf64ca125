/*
 * Shows a red-packet window for a member, where the user sends either a random amount or a typed
 * one through CallBack.sendMoney. The amount bounds come from preferences, falling back to 2 and
 * 10. A random amount is drawn at construction and can be redrawn. The modify button flips the
 * type field between the random and custom panels, and the send handler reads type to decide which
 * value to check and pass on. The VIP link closes this window and opens PayOrBeVipPW in VIP-only
 * mode.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.ui.activity.person.OpenVIPActivity;

import java.util.Random;

public class PayPrivatePW extends BasePopupWindow {
    /**
     * Starts at 0, so the random panel is active first. Only the modify button changes it, and the
     * send button reads it.
     */
    private int type = 0;// 0随机红包 1自定义红包

    /**
     * Integer part of the random amount, drawn from minPrice up to maxPrice - 1.
     */
    private int first = 0;
    /**
     * Hundredths part of the random amount, from 0 to 98, because nextInt(99) excludes 99.
     */
    private int second = 0;
    /**
     * Whole-unit bounds set in the constructor. They drive the random draw, the input hint and the
     * custom-amount check.
     */
    private int minPrice = 0;
    private int maxPrice = 0;

    /**
     * isMine hides the modify and change buttons and shows minPrice without drawing. isGuanGou
     * changes the send label and hides the VIP link. parent is reused later to anchor the VIP
     * prompt.
     */
    public PayPrivatePW(final RxAppCompatActivity mContext, View parent, final MemberInfo memberInfo, String sign, boolean isGuanGou, boolean isMine ,CallBack callBack) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pws_pay_private, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        update();
        backgroundAlpha(0.5f);

        ViewHolder.get(view, R.id.money_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A stored 0 gives 2 here and 10 for maxPrice. A nonzero value is read a second time and
        // used as-is, for example a stored 5 gives 5.
        minPrice = PreferenceUtil.readIntValue(mContext, "sendRedPageMinMoney")==0?2:PreferenceUtil.readIntValue(mContext, "sendRedPageMinMoney");
        maxPrice = PreferenceUtil.readIntValue(mContext, "sendRedPageMaxMoney")==0?10:PreferenceUtil.readIntValue(mContext, "sendRedPageMaxMoney");
        TextView tvName = ViewHolder.get(view, R.id.user_name);
        ImageView ivLogo = ViewHolder.get(view, R.id.user_logo);
        TextView tvSign = ViewHolder.get(view, R.id.user_sign);
        TextView btnSend = ViewHolder.get(view, R.id.send_money);
        TextView btnModify = ViewHolder.get(view, R.id.modify_money);
        TextView btnChange = ViewHolder.get(view, R.id.change_money);
        LinearLayout randomLinear = ViewHolder.get(view, R.id.random_linear);
        TextView tvRandomMoney = ViewHolder.get(view, R.id.pay_money);
        LinearLayout editLinear = ViewHolder.get(view, R.id.edit_linear);
        EditText etMoney = ViewHolder.get(view, R.id.edit_money);
        TextView openVip = ViewHolder.get(view, R.id.open_vip);

        // isMine is checked first, so it decides the label even when isGuanGou is also true.
        btnSend.setText(isMine ?"发个红包来围观吧":(isGuanGou ? "看上了就打赏个红包吧" : "发红包解锁专享空间"));
        openVip.setVisibility(isGuanGou ? View.GONE : View.VISIBLE);

        btnModify.setVisibility(isMine ? View.GONE : View.VISIBLE);
        btnChange.setVisibility(isMine ? View.GONE : View.VISIBLE);
        type = 0;//初始化类型
        tvName.setText(memberInfo.getNick());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivLogo.getLayoutParams();
        // The avatar is square, sized as 130 out of 1080 of BaseActivity.W. With W of 720, (int)
        // 86.67 gives 86 pixels for both sides.
        params.height = (int) (130.0f * BaseActivity.W / 1080);
        params.width = (int) (130.0f * BaseActivity.W / 1080);
        ivLogo.setLayoutParams(params);
        // The token YM0000 in the image URL is replaced with 240X240 before loading. The same
        // drawable shows while loading and on error, and the result is centre-cropped and then
        // made circular.
        Glide.with(mContext)
                .load(memberInfo.getImage().replace("YM0000", "240X240")) // 240X240
                .error(R.drawable.ic_empty_ico)
                .placeholder(R.drawable.ic_empty_ico)
                .centerCrop()
                .transform(new GlideCircleTransform(mContext))
                .into(ivLogo);
        tvSign.setText(sign);
        // An empty or null sign hides the line, so it takes no space.
        tvSign.setVisibility(TextUtils.isEmpty(sign)?View.GONE:View.VISIBLE);
        if(isMine){
            // On the user's own profile, minPrice is shown as a plain integer, for example 2. The
            // modify button is hidden, so type stays 0, and send passes this text on.
            tvRandomMoney.setText(minPrice+"");
        }else {
            // With the defaults, first is 2 to 9. For first 5: second 7 gives the string 5.07,
            // because padding keeps 7 as hundredths rather than tenths. Second 50 gives 5.50,
            // which Double.valueOf turns into 5.5 for display.
            first = new Random().nextInt(maxPrice - minPrice) + minPrice;
            second = new Random().nextInt(99);
            tvRandomMoney.setText(Double.valueOf(first + "." + (second < 10 ? ("0" + second) : second)) + "");

            // The field accepts digits and a decimal point but no sign. The hint shows the
            // whole-unit range that the send check accepts.
            etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            etMoney.setHint("可填金额" + minPrice + "-" + maxPrice);
            btnChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Redraws both parts the same way as at construction. Send later reads the new
                    // value back from the text view.
                    first = new Random().nextInt(maxPrice - minPrice) + minPrice;
                    second = new Random().nextInt(99);
                    tvRandomMoney.setText(Double.valueOf(first + "." + (second < 10 ? ("0" + second) : second)) + "");
                }
            });
        }

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Random mode sends the displayed text unchanged. Custom mode accepts only
                // input between minPrice and maxPrice inclusive that is more than blanks or a
                // lone ".". Otherwise it shows a toast and keeps the window open.
                if (type == 0) {
                    callBack.sendMoney(tvRandomMoney.getText().toString());
                } else {
                    // Input such as "." or blanks fails the first test before any parsing. With
                    // bounds 2 to 10, the value 10 passes, while 10.5 and 1.99 show the toast.
                    if (etMoney.getText().toString().replace(".", "").trim().length() == 0 || Double.valueOf(etMoney.getText().toString()) < minPrice || Double.valueOf(etMoney.getText().toString()) > maxPrice) {
                        SCToastUtil.showToast(mContext, "请输入金额" + minPrice + "-" + maxPrice);
                        return;
                    }
                    callBack.sendMoney(etMoney.getText().toString());
                }
                // This is reached only after a send, because a rejected custom amount returns
                // above.
                dismiss();
            }
        });
        btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two panels. The button label names the mode that the next
                // tap will switch to.
                if (type == 0) {
                    type = 1;
                    randomLinear.setVisibility(View.GONE);
                    editLinear.setVisibility(View.VISIBLE);
                    btnModify.setText("随机红包");
                } else {
                    type = 0;
                    btnModify.setText("自定义红包");
                    randomLinear.setVisibility(View.VISIBLE);
                    editLinear.setVisibility(View.GONE);
                }
            }
        });
        openVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This window closes first. The VIP prompt then opens in VIP-only mode, anchored
                // to the parent view, and only openVip does anything there.
                dismiss();
                new PayOrBeVipPW(mContext, parent, true, new PayOrBeVipPW.OnPayListener() {
                    @Override
                    public void openVip() {
                        OpenVIPActivity.forIntent(mContext);
                    }

                    @Override
                    public void onSelectPay() {

                    }

                    @Override
                    public void close() {

                    }
                });
            }
        });
    }


    /**
     * Receives the amount as text: either the random display string or the typed input, unchanged.
     */
    public interface CallBack {

        void sendMoney(String money);

    }
}
