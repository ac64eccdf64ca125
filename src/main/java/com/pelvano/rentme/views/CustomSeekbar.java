/*
 * Draws a step indicator for an order's status: a faint track through one dot per title, yellow
 * segments and filled dots for steps before the current one, a title under each dot, and a large
 * thumb image on the current step. The constructor loads the three bitmaps and the pixel sizes.
 * onMeasure fixes the height and derives the gap between dots, and onDraw lays everything out from
 * those values, so it relies on a measure pass having run first. setProgress moves the current
 * step and redraws, and initData swaps the titles.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pelvano.rentme.R;

//自定义进度条
public class CustomSeekbar extends View {
    private int[] colors = {0xFFF4CB07, 0x33E6E6E6};//块颜色
    private int[] textColors = {0xFF000000, 0x33666666};//文字颜色
    private String[] section_title = {"待付款", "待接单", "待付定金", "待见面", "待完成"};
    private int perWidth = 0;
    private int width;
    private int height;
    private Bitmap thumb;
    private Bitmap spot;
    private Bitmap spot_on;
    private Paint mPaint;
    private Paint mTextPaint;
    private Paint buttonPaint;
    /**
     * Index of the current step; the constructor resets it to 0, so the view starts on the first
     * title.
     */
    private int cur_sections = 2;
    /**
     * Becomes half the thumb height in the constructor; it also serves as the x offset where the
     * track lines start.
     */
    private int bitMapHeight = 38;
    /**
     * Vertical distance from the track to the title baselines: half the thumb height plus 60
     * pixels.
     */
    private int textMove = 30;
    private int textSize;
    private int marginX;
    private int textX;
    private Bitmap bitmap;
    private Canvas canvas;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekbar(Context context) {
        this(context, null);
    }

    public CustomSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cur_sections = 0;
        bitmap = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);
        thumb = BitmapFactory.decodeResource(getResources(), R.drawable.status_big_press);
        spot = BitmapFactory.decodeResource(getResources(), R.drawable.status_small_unpress);
        spot_on = BitmapFactory.decodeResource(getResources(), R.drawable.status_small_press);
        bitMapHeight = thumb.getHeight() / 2;
        textMove = bitMapHeight + 60;
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        marginX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        mPaint = new Paint(Paint.DITHER_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(10);
        mTextPaint = new Paint(Paint.DITHER_FLAG);
        mTextPaint.setAntiAlias(true);
        //自定义文字字体大小
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(textColors[1]);
        buttonPaint = new Paint(Paint.DITHER_FLAG);
        buttonPaint.setAntiAlias(true);
    }

    public void initData(String[] section_title) {
        this.section_title = section_title;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width follows the parent's spec, while the height is always 80dp whatever the spec asks.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());//控件高度
        setMeasuredDimension(width, height);
        int diff = thumb.getWidth() / 2;
        int spot_dif = spot.getWidth();
        // Gap between neighbouring dots, computed for five dots and four gaps: with width 1000,
        // spot width 20, thumb width 80 and marginX 120 it is (1000 - 100 - 40 - 240) / 4 = 155.
        perWidth = (width - spot_dif * 5 - diff - marginX * 2) / 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(0xffffffff);
        mPaint.setStyle(Paint.Style.FILL);
        // Alpha 0 after setting white makes this rectangle fully transparent.
        mPaint.setAlpha(0);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
        mPaint.setAlpha(255);
        // setColor also sets alpha, so the track takes the faint 0x33 alpha of colors[1].
        mPaint.setColor(colors[1]);
        // With null titles, only the transparent fill and the cached bitmap are drawn.
        if (section_title == null) {
            return;
        }
        // Faint base track at one third of the height, running from the line start to the last
        // dot.
        canvas.drawLine(bitMapHeight + marginX, height / 3, thumb.getWidth() / 2 + marginX + (section_title.length - 1) * perWidth + (section_title.length - 1) * spot_on.getWidth(), height / 3, mPaint);
        for (int j = 0; j < section_title.length; j++) {
            mTextPaint.setColor(textColors[1]);
            // Steps before the current one get a yellow segment to the right of their dot, a
            // filled dot and dark text; mPaint stays yellow for the rest of the loop.
            if (j < cur_sections) {
                mPaint.setColor(colors[0]);//设置第j个点右侧直线
                mTextPaint.setColor(textColors[0]);
                canvas.drawLine(bitMapHeight + marginX + perWidth * j + spot_on.getWidth() * (j + 1), height / 3, bitMapHeight + marginX + perWidth * j + spot_on.getWidth() * (j + 1) + perWidth, height / 3, mPaint);
                canvas.drawBitmap(spot_on, thumb.getWidth() / 2 + perWidth * j + spot_on.getWidth() * j + marginX, height / 3 - spot_on.getHeight() / 2, mPaint);
            } else {
                // The current step keeps the unfilled dot but gets dark text; later steps keep the
                // faint text colour set at the top of the loop.
                if (j == cur_sections) {
                    mTextPaint.setColor(textColors[0]);
                }
                mPaint.setAlpha(255);
                canvas.drawBitmap(spot, thumb.getWidth() / 2 + marginX + perWidth * j + spot_on.getWidth() * j, height / 3 - spot.getHeight() / 2, mPaint);//其余的点
            }
            // The title starts textX to the left of the dot's x, which is half the thumb width
            // plus marginX plus j times (perWidth + spot width).
            canvas.drawText(section_title[j], (thumb.getWidth() / 2 + marginX + perWidth * j + spot_on.getWidth() * j) - textX, height / 3 + textMove, mTextPaint);
        }
        // The thumb is drawn last so it covers the current dot, shifted left by a quarter of its
        // width and raised by half its height so it sits centred on the track.
        canvas.drawBitmap(thumb, (thumb.getWidth() / 2 + marginX) + perWidth * cur_sections + cur_sections * spot_on.getWidth() - (thumb.getWidth() / 4), height / 3 - bitMapHeight, buttonPaint);
    }

    /**
     * Takes an index into the titles and redraws at once through invalidate.
     */
    public void setProgress(int cur_s) {
        this.cur_sections = cur_s;
        invalidate();
    }
}
