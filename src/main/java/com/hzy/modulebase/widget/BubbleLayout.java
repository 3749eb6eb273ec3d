/*
 * Paints a white rounded box with a soft shadow and a downward arrow at the bottom centre behind
 * its children. The constructor converts dp sizes to pixels and pads the layout, so children stay
 * inside the box, clear of the shadow and the arrow. onDraw rebuilds the path from the current
 * size on every draw before the children are drawn over it.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 气泡背景布局：圆角矩形，底部居中带一个向下的小三角
 */
public class BubbleLayout extends LinearLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;
    private final float mArrowHeight;
    private final float mShadowSize;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRadius = 6 * density;
        mArrowHeight = 8 * density;
        mShadowSize = 2 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // The shadow colour is black at low alpha, blurred by mShadowSize with no offset, so it
        // spreads evenly on all sides.
        mPaint.setShadowLayer(mShadowSize, 0, 0, Color.parseColor("#33000000"));
        // Shadow layers on shapes need software rendering on older hardware-accelerated devices,
        // hence the software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default; this turns it on so the bubble gets painted.
        setWillNotDraw(false);
        int padding = (int) (mShadowSize + 4 * density);
        // At density 2: shadow 4px, padding 4 + 8 = 12px on three sides, and the bottom gets 12 +
        // 16 = 28px to clear the arrow.
        setPadding(padding, padding, padding, (int) (padding + mArrowHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Inset by the shadow size on every side, with the bottom raised by the arrow height to
        // leave room for the triangle.
        mRect.set(mShadowSize, mShadowSize, width - mShadowSize, height - mShadowSize - mArrowHeight);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        float centerX = width / 2;
        // The triangle's base is twice the arrow height wide, so it is 16dp wide and 8dp tall,
        // with its tip below the box.
        mPath.moveTo(centerX - mArrowHeight, mRect.bottom);
        mPath.lineTo(centerX, mRect.bottom + mArrowHeight);
        mPath.lineTo(centerX + mArrowHeight, mRect.bottom);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // The bubble is painted before super.onDraw, and children are drawn afterwards in
        // dispatchDraw, so they appear on top of it.
        super.onDraw(canvas);
    }
}
