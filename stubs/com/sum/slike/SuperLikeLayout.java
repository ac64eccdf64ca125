/*
 * launch() gives each picture its start time and a speed in pixels per millisecond; the animator
 * only triggers redraws, and onDraw() places each picture at its start point plus speed times
 * elapsed time, fading it and dropping it after BURST_MS.
 */
package com.sum.slike;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the slike library's SuperLikeLayout (com.sum.slike is not served from Maven
 * Central): the "super like" burst. Each launch(x, y) throws a few pictures from the provider out
 * of that point (in this view's coordinates); they fly up and fade out over BURST_MS.
 */
public class SuperLikeLayout extends View {

    private static final int BURST_MS = 800;
    private static final int PICTURES = 6;

    private final List<Piece> pieces = new ArrayList<>();
    private final Paint paint = new Paint();
    private final Random random = new Random();
    private BitmapProvider.Provider provider;
    private ValueAnimator animator;

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void launch(int x, int y) {
        if (provider == null) return;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < PICTURES; i++) {
            Bitmap bitmap = provider.getRandomBitmap();
            if (bitmap == null) continue;
            double angle = Math.PI * (1.1 + 0.8 * random.nextDouble());   // 向上的扇形
            float speed = 0.4f + 0.4f * random.nextFloat();
            pieces.add(new Piece(bitmap, x, y, (float) (Math.cos(angle) * speed), (float) (Math.sin(angle) * speed), now));
        }
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(BURST_MS);
            animator.addUpdateListener(a -> invalidate());
        }
        if (!animator.isRunning()) animator.start();
        // 最后一组飞完之前一直重画
        animator.setCurrentPlayTime(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        Iterator<Piece> it = pieces.iterator();
        while (it.hasNext()) {
            Piece p = it.next();
            float t = now - p.start;
            if (t >= BURST_MS) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (255 * (1 - t / BURST_MS)));
            canvas.drawBitmap(p.bitmap, p.x + p.vx * t - p.bitmap.getWidth() / 2f,
                    p.y + p.vy * t - p.bitmap.getHeight() / 2f, paint);
        }
    }

    // 一张飞出的图: 起点, 速度 (像素/毫秒), 开始时间
    private static class Piece {
        final Bitmap bitmap;
        final float x, y, vx, vy;
        final long start;

        Piece(Bitmap bitmap, float x, float y, float vx, float vy, long start) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
            this.vx = vx;
            this.vy = vy;
            this.start = start;
        }
    }
}
