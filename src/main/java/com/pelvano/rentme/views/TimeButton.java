/*
 * Button that counts down a waiting period once per second and re-enables itself at the end,
 * keeping the remaining time across an activity restart. initTimer builds a Timer whose task posts
 * to a Handler, so text updates run on the thread that created the view. onDestroy saves the
 * remaining time and the current clock into MineApp.map and stops the timer. onCreate reads both
 * back, subtracts the elapsed time and restarts the countdown if any time remains.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.pelvano.rentme.app.MineApp;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 有倒计时功能的button
 * 
 */
public class TimeButton extends AppCompatButton {

    /**
     * In milliseconds; setLenght changes it, and initTimer copies it into time.
     */
    private long lenght = 60 * 1000;// 倒计时时长，这里给了默认60秒
    public String textafter = "秒后重新获取~";
    private String textbefore = "点击获取验证码~";
    private CallBack mCallBack;
    private final String TIME = "time";
    private final String CTIME = "ctime";

    public Timer t;
    public TimerTask tt;
    /**
     * Remaining milliseconds, lowered by 1000 on each tick.
     */
    public long time;
    Map<String, Long> map = new HashMap<String, Long>();

    public void setOver(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context) {
        super(context);
    }

    public void initTimer() {
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {

            @Override
            public void run() {
                han.sendEmptyMessage(0x01);
            }
        };
    }

    /**
     * Each tick shows the value before lowering it. A 60000 ms start therefore shows 60s down to
     * 0s, and the countdown ends on the 61st tick when time reaches -1000. That tick restores
     * textbefore, calls the close callback and stops the timer.
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            TimeButton.this.setText("重发（" + time / 1000 + "s）");
            time -= 1000;
            if (time < 0) {
                TimeButton.this.setEnabled(true);
                setText(textbefore);
                if (mCallBack != null){
                    mCallBack.close();
                }
                clearTimer();
            }
        }
    };

    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
        }
        t = null;
    }

    // 与activity的onDestroy()方法同步
    public void onDestroy() {
        if (MineApp.map == null){
            MineApp.map = new HashMap<>();
        }
        MineApp.map.put(TIME, time);
        MineApp.map.put(CTIME, System.currentTimeMillis());
        clearTimer();
    }


    // 与activity的onCreate()方法同步
    public void onCreate(Bundle bundle) {
        if (MineApp.map == null)
            return;
        if (MineApp.map.size() <= 0)
            return;
        // Elapsed time minus the saved remainder. Example: 40000 ms saved and the screen reopened
        // 15000 ms later gives -25000, so 25 s remain. A positive result means the countdown has
        // already run out.
        long time = System.currentTimeMillis() - MineApp.map.get(CTIME)
                - MineApp.map.get(TIME);
        // Clearing the map means each save is restored at most once.
        MineApp.map.clear();
        if (time > 0)
            return;
        else {
            initTimer();
            this.time = Math.abs(time);
            // Ticks start immediately and repeat every 1000 ms.
            t.schedule(tt, 0, 1000);
            this.setText(this.time / 1000 + textafter);
            this.setEnabled(false);
        }
    }

    public TimeButton setTextAfter(String text1) {
        this.textafter = text1;
        return this;
    }

    public TimeButton setTextBefore(String text0) {
        this.textbefore = text0;
        this.setText(textbefore);
        return this;
    }

    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public interface CallBack{
        void close();
    }
}
