/*
 * ImageView that clips its image to a circle (shape 1) or a rounded rectangle (shape 2) and can
 * stroke a border over it; any other shape draws normally. Each setter stores its value and calls
 * invalidate, so the next onDraw applies it. The clip path, rect and paint are reused fields,
 * rebuilt on every draw.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 头像控件：形状 1 圆形、2 圆角矩形，可带边框
 */
public class EaseImageView extends AppCompatImageView {

    private int shapeType;
    private int borderWidth;
    private int borderColor;
    private int radius;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public EaseImageView(Context context) {
        super(context);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shapeType != 1 && shapeType != 2) {
            super.onDraw(canvas);
            return;
        }
        // The rect is inset by half the border so a stroke centred on it stays inside the view;
        // for example, width 100 with border 4 gives 2..98.
        rect.set(borderWidth / 2f, borderWidth / 2f, getWidth() - borderWidth / 2f, getHeight() - borderWidth / 2f);
        clipPath.reset();
        if (shapeType == 1) {
            // The circle clip uses half the shorter side and ignores the inset, so the border is
            // painted over the image edge.
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Saving and restoring the canvas confines the clip to the image, so the border drawn
        // afterwards is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A border width of 0 or less skips the stroke entirely.
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            if (shapeType == 1) {
                // The radius shrinks by half the stroke; for example, a 100x80 view with border 4
                // gives radius 38, and the stroke spans 36..40.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (Math.min(getWidth(), getHeight()) - borderWidth) / 2f, borderPaint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }
        }
    }
}
