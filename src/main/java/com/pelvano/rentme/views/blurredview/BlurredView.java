/*
 * Shows a blurred copy of a bitmap, cropped to fill the view. setBlurredImg shrinks the bitmap by
 * SCALE, blurs its pixel array with boxBlur once along rows and once along columns, and displays
 * the small result for the image view to scale up.
 */
package com.pelvano.rentme.views.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示图片的模糊效果（用作背景）
 */
public class BlurredView extends ImageView {
    /**
     * Example: an 800x600 bitmap is blurred at 100x75.
     */
    private static final int SCALE = 8;// 先缩小再模糊
    private static final int RADIUS = 4;// 模糊半径（缩小后的像素）

    public BlurredView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBlurredImg(Bitmap bitmap) {
        // Math.max keeps each side at least 1 px for images smaller than SCALE.
        int w = Math.max(1, bitmap.getWidth() / SCALE), h = Math.max(1, bitmap.getHeight() / SCALE);
        // The copy is mutable and ARGB_8888, so setPixels is allowed and each int holds 8-bit
        // alpha, red, green and blue.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        // 横向、纵向各做一次均值模糊
        boxBlur(pixels, w, h, 1, w);
        // Column pass: each of the w columns has h points spaced w apart, and neighbouring columns
        // start 1 apart.
        boxBlur(pixels, h, w, w, 1);
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        setImageBitmap(small);
    }

    /**
     * 沿一个方向的均值模糊：共 lines 条线，每条 length 个点，点间隔 step，线间隔 lineStep
     */
    private static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
        // Each line is copied first so every average uses the line's values from before this pass,
        // not ones already overwritten.
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            for (int i = 0; i < length; i++) line[i] = pixels[base + i * step];
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window covers up to 2*RADIUS+1 = 9 points, clipped at the line ends; n
                // counts the points actually summed, so i = 0 averages 5.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = line[k];
                    // The unsigned shift keeps alpha from sign-extending into a negative sum.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                // Integer division truncates, so each channel stays within 0..255 before being
                // packed back.
                pixels[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
