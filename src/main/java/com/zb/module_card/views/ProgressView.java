/*
 * Spinning ring for the matching screen. The constructor inflates the progress layout into this
 * view and builds one endless linear rotation of ivProgress, from 0 to 360 degrees every 2000 ms.
 * The static onClick records the wanted state and starts or cancels the animator. Detaching
 * cancels the animation, and reattaching starts it again if playing is still true.
 */
package com.zb.module_card.views;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.zb.module_card.R;
import com.zb.module_card.databinding.ProgressBinding;

/**
 * 匹配中的动画（progress 布局）：isPlay 时外圈一直转，否则停下
 */
public class ProgressView extends RelativeLayout {

    private final ObjectAnimator animator;
    /**
     * The wanted state is kept apart from the animator, so the cancel on detach does not lose it.
     */
    private boolean playing;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress, this, true);
        // Animates the view's rotation property from 0 to 360 degrees.
        animator = ObjectAnimator.ofFloat(binding.ivProgress, "rotation", 0f, 360f);
        animator.setDuration(2000);
        // INFINITE with a linear interpolator gives a steady spin until cancel is called.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    /**
     * Takes the view as its first argument, so it is called without an instance: true starts the
     * spin, false cancels it.
     */
    public static void onClick(ProgressView view, boolean isPlay) {
        view.playing = isPlay;
        if (isPlay) {
            view.animator.start();
        } else {
            view.animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check stops a running animation from being restarted when the view is
        // attached again.
        if (playing && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels before super runs so the ring does not turn off screen; playing is kept, so
        // reattaching starts again from 0 degrees.
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
