/*
 * Shows an order notice popup in one of two modes chosen by isSubmitOrder. In submit mode the
 * notice terms are shown and the confirm button works at once. Otherwise a CountDownTimer of
 * finishTime seconds counts down on the button, and only onFinish sets isFinish, so earlier taps
 * do nothing. Only the button calls CallBack.back, after dismissing; a touch dismiss closes the
 * popup silently. The timer exists only in the non-submit mode, which is why each cancel is
 * guarded by !isSubmitOrder.
 */
package com.pelvano.rentme.windows;

import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BasePopupWindow;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class OrderRemindPW extends BasePopupWindow {
    /**
     * Created and started only when isSubmitOrder is false; it stays null otherwise.
     */
    private CountDownTimer timer;
    /**
     * Countdown length in seconds.
     */
    private long finishTime = 6;
    /**
     * Gates the confirm button. It becomes true immediately in submit mode, or when the countdown
     * ends in the other mode.
     */
    private boolean isFinish = false;

    public OrderRemindPW(final RxAppCompatActivity mContext, View anchor, final boolean isSubmitOrder, final CallBack callBack) {
        super(mContext);

        View contentView = View.inflate(mContext, R.layout.pws_order_remind, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
        update();
        isFinish = false;
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    // Cancelling stops onFinish from restyling the button after the popup is gone.
                    if (!isSubmitOrder){
                        timer.cancel();
                    }
                    dismiss();
                }
                return false;
            }
        });

        final TextView submit = ViewHolder.get(contentView, R.id.submit);
        TextView remind_yellow = ViewHolder.get(contentView, R.id.remind_yellow);
        final TextView remind_red = ViewHolder.get(contentView, R.id.remind_red);
        if (isSubmitOrder) {
            remind_yellow.setText("");
            remind_red.setText("1、诚意金可能影响对方是否接单，如果对方在24小时内未接受订单，系统将自动关闭订单并退回诚意金。\n" +
                    "2、平台将交易金额分为诚意金和定金两部分，交易结束后由平台转账给对方，因此确保交易完成后才可点击完成订单按钮。\n" +
                    "3、交易期间将不涉及线下金钱往来，请保持警惕！");
            submit.setBackgroundColor(mContext.getResources().getColor(R.color.gold));
            submit.setText("我知道了！");
            submit.setTextColor(mContext.getResources().getColor(R.color.black_171));
            isFinish = true;
        } else {
            remind_yellow.setText("对方已将诚意金放入平台，若有意向，可领取订单");
            remind_red.setText("1.领取后等待对方支付余款。 您的所得是租金扣除10%的手续费。\n" +
                    "2、对方支付的金额已放在平台，交易完成后提醒对方点击完成订单按钮，平台将钱转到我的钱包中，若对方24小时内没有确认，系统将自动转账。\n" +
                    "3、交易期间将不涉及线下金钱往来！");
            // Sets the initial label so the button shows the count before the first tick.
            submit.setText("确认倒计时（" + finishTime + "）");
            // Ticks every 1000 ms for finishTime * 1000 ms. Each tick shows the whole seconds left
            // by integer division; for example, 4999 ms shows 4.
            timer = new CountDownTimer(finishTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    submit.setText("确认倒计时（" + millisUntilFinished / 1000 + "）");
                }

                @Override
                public void onFinish() {
                    submit.setBackgroundColor(mContext.getResources().getColor(R.color.gold));
                    submit.setText("我知道了！");
                    submit.setTextColor(mContext.getResources().getColor(R.color.black_171));
                    isFinish = true;
                }
            };
            timer.start();
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the countdown ends are ignored. After that, a tap cancels the timer
                // (non-submit mode only), dismisses the popup and then calls back.
                if (isFinish) {
                    if (!isSubmitOrder) {
                        timer.cancel();
                    }
                    dismiss();
                    callBack.back();
                }
            }
        });
    }

    public interface CallBack {
        void back();
    }
}
