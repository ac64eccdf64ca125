/*
 * Image view that clips its drawing to a rectangle with rounded corners, either all four or only
 * the top two, depending on a styleable boolean. The constructor fills in the corner radii once.
 * onSizeChanged keeps the clip rectangle equal to the view bounds, and onDraw builds the path from
 * both and clips to it before the image view draws.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.pelvano.rentme.R;

/**
 * 圆角图片view
 */

public class RoundImageView extends AppCompatImageView {

    /**
     * Four x/y radius pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] rids = new float[8];
    private RectF mRectF;
    private Path mPath;

    /**
     * 绘制过滤（抗锯齿）
     */
    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // 下标 1：圆角半径，下标 0：是否四角都为圆角
        float dimension = typedArray.getDimension(1, 10);
        boolean isAll = typedArray.getBoolean(0, false);
        //左上
        rids[0] = dimension;
        rids[1] = dimension;
        //右上
        rids[2] = dimension;
        rids[3] = dimension;
        //右下
        if (isAll) {
            rids[4] = dimension;
            rids[5] = dimension;
            //左下
            rids[6] = dimension;
            rids[7] = dimension;
        } else {
            rids[4] = 0;
            rids[5] = 0;
            //左下
            rids[6] = 0;
            rids[7] = 0;
        }
        typedArray.recycle();
        mPath = new Path();
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current rectangle, so a size change takes
        // effect on the next frame.
        mPath.reset();
        mPath.addRoundRect(mRectF, rids, Path.Direction.CW);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.save();//Canvas类中的方法，用来保存当前的Canvas状态，后边的translate、scale和clip都是对Canvas(画布)操作，并不会影响到已经绘制上去的内容
        canvas.clipPath(mPath);//裁减（可以看成挖空了，然后把画布'贴'在上面，然后再畫的东西就会在被”挖空“的地方显示出来）
        super.onDraw(canvas);
        canvas.restore();//恢复Canvas之前保存的状态，防止save后对Canvas执行的操作对后续的绘制有影响

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 200x100 view gets the clip rectangle (0,0)-(200,100).
        mRectF = new RectF(0, 0, w, h);
    }


}
