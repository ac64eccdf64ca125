/*
 * Adapts windows.PayOrBeVipPW to the older OnPayListener, passing false for its boolean argument
 * and handling the become-VIP choice itself.
 */
package com.pelvano.rentme.window;

import android.content.Intent;
import android.view.View;

import com.pelvano.rentme.activity.OpenVIPActicity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 旧版界面的“付费查看或开通会员”弹窗，与新版 windows.PayOrBeVipPW 是同一个弹窗；
 * 选付费时回调 onSelectPay，选开通会员时打开开通会员界面。
 */
public class PayOrBeVipPW extends com.pelvano.rentme.windows.PayOrBeVipPW {

    public interface OnPayListener {
        void onSelectPay();
    }

    public PayOrBeVipPW(final RxAppCompatActivity mContext, View parent, final OnPayListener onPayListener) {
        super(mContext, parent, false, new com.pelvano.rentme.windows.PayOrBeVipPW.OnPayListener() {
            @Override
            public void openVip() {
                // Starts OpenVIPActicity from the given activity.
                mContext.startActivity(new Intent(mContext, OpenVIPActicity.class));
            }

            @Override
            public void onSelectPay() {
                // Forwarded without a null check, so onPayListener must be non-null.
                onPayListener.onSelectPay();
            }

            // Closing has no action in this adapter.
            @Override
            public void close() {
            }
        });
    }
}
