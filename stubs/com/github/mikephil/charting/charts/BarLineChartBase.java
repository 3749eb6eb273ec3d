// Stand-in for MPAndroidChart's BarLineChartBase (library not served): the base of line and bar charts. Holds the x axis
// and the two y axes, works out their ranges, maps values to pixels (also for horizontal bars) and draws the grid
// background, grid, zero and limit lines, axis lines and labels and the border. With setScaleMinima the x range is
// zoomed and can be dragged.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final int GRID_COLOR = Color.rgb(220, 220, 220);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDrawGridBackground;
    private final int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders;
    private int mBorderColor = Color.BLACK;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoomEnabled = true;
    private int mMaxVisibleCount = 100;
    /** x 方向放大倍数（≥1），mTransX 为可见窗口的起点偏移（x 轴单位） */
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX;
    /** 横向柱状图：x 轴竖直在左，y 轴水平 */
    protected boolean mHorizontal;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    protected YAxis getAxis(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /**
     * The pinch, scale and double-tap flags are stored but no touch handling reads them, so this
     * stub never zooms on a gesture, unlike MPAndroidChart, which zooms on pinch and double tap
     * when these are on.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** 最小缩放：x 方向只显示 1/scaleX 的范围，可拖动查看其余部分 */
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
        // mScaleY is kept but no mapping uses it, so only the x range is zoomed here, while
        // MPAndroidChart applies the y minimum scale as well.
        mScaleY = Math.max(1f, scaleY);
        mTransX = 0;
        invalidate();
    }

    /** 柱状图在 x 两端各留出的宽度 */
    protected float getXPadding() {
        return 0f;
    }

    /** 柱状图的 y 范围包含 0 */
    protected boolean includesZero() {
        return false;
    }

    @Override
    protected void calcMinMax() {
        float pad = getXPadding();
        mXAxis.calculate(mData.getXMin() - pad, mData.getXMax() + pad, 0f);
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT);
        float leftMax = mData.getYMax(YAxis.AxisDependency.LEFT);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT);
        float rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT);
        calcY(mAxisLeft, Float.isNaN(leftMin) ? rightMin : leftMin, Float.isNaN(leftMax) ? rightMax : leftMax);
        calcY(mAxisRight, Float.isNaN(rightMin) ? leftMin : rightMin, Float.isNaN(rightMax) ? leftMax : rightMax);
    }

    private void calcY(YAxis axis, float min, float max) {
        if (Float.isNaN(min) || Float.isNaN(max)) {
            min = 0;
            max = 0;
        }
        if (includesZero()) {
            min = Math.min(min, 0);
            max = Math.max(max, 0);
        }
        axis.calculate(min, max, 0.1f);
    }

    // ---------------------------------------------------------------- value -> pixel

    private float visibleXMin() {
        return mXAxis.getAxisMinimum() + mTransX;
    }

    private float visibleXRange() {
        return (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) / mScaleX;
    }

    private float xFraction(float x) {
        float range = visibleXRange();
        return range == 0 ? 0 : (x - visibleXMin()) / range;
    }

    private float yFraction(float y, YAxis axis) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return range == 0 ? 0 : (y - axis.getAxisMinimum()) / range;
    }

    /** 数值 (x, y) 在图上的像素位置 */
    protected float[] toPixel(float x, float y, YAxis axis) {
        RectF c = mViewPortHandler.getContentRect();
        if (mHorizontal) {
            return new float[]{c.left + yFraction(y, axis) * c.width(), c.bottom - xFraction(x) * c.height()};
        }
        return new float[]{c.left + xFraction(x) * c.width(), c.bottom - yFraction(y, axis) * c.height()};
    }

    protected boolean isXVisible(float x) {
        float f = xFraction(x);
        return f >= -0.001f && f <= 1.001f;
    }

    // ---------------------------------------------------------------- offsets

    private float maxLabelWidth(AxisBase axis) {
        applyTextStyle(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        float max = 0;
        for (float v : axis.getEntries()) {
            max = Math.max(max, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return max;
    }

    private float textHeight(AxisBase axis) {
        applyTextStyle(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        return mTextPaint.descent() - mTextPaint.ascent();
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    @Override
    protected void calculateOffsets(RectF offsets) {
        float min = dp(8);
        offsets.left += min;
        offsets.top += min;
        offsets.right += min;
        offsets.bottom += min;
        if (mHorizontal) {
            if (showsLabels(mXAxis)) {
                float w = maxLabelWidth(mXAxis) + dp(5);
                if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                    offsets.left += w;
                } else {
                    offsets.right += w;
                }
            }
            if (showsLabels(mAxisLeft)) {
                offsets.top += textHeight(mAxisLeft) + dp(mAxisLeft.getYOffset());
            }
            if (showsLabels(mAxisRight)) {
                offsets.bottom += textHeight(mAxisRight) + dp(mAxisRight.getYOffset());
            }
            return;
        }
        if (showsLabels(mAxisLeft)) {
            offsets.left += maxLabelWidth(mAxisLeft) + dp(5);
        }
        if (showsLabels(mAxisRight)) {
            offsets.right += maxLabelWidth(mAxisRight) + dp(5);
        }
        if (showsLabels(mXAxis)) {
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            float w = maxLabelWidth(mXAxis);
            float h = textHeight(mXAxis);
            float rotated = (float) (Math.abs(w * Math.sin(angle)) + Math.abs(h * Math.cos(angle)));
            rotated += dp(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                offsets.bottom += rotated;
            } else {
                offsets.top += rotated;
            }
        }
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        mXAxis.computeEntries(visibleXMin(), visibleXMin() + visibleXRange());
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(c, mPaint);
        }
        drawGrid(canvas);
        int save = canvas.save();
        canvas.clipRect(c);
        drawSeries(canvas);
        canvas.restoreToCount(save);
        if (mData.getEntryCount() < mMaxVisibleCount * mScaleX) {
            drawValues(canvas);
        }
        drawAxes(canvas);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(c, mPaint);
        }
    }

    /** 画出各数据集（已裁剪到内容区） */
    protected abstract void drawSeries(Canvas canvas);

    /** 画出数值文字 */
    protected abstract void drawValues(Canvas canvas);

    /** 与 x 轴平行或垂直的线：value 为 x 值（isX=true）或 y 值 */
    private void drawValueLine(Canvas canvas, float value, boolean isX, YAxis axis) {
        RectF c = mViewPortHandler.getContentRect();
        float[] p = isX ? toPixel(value, axis.getAxisMinimum(), axis) : toPixel(mXAxis.getAxisMinimum(), value, axis);
        boolean vertical = isX != mHorizontal;
        if (vertical) {
            canvas.drawLine(p[0], c.top, p[0], c.bottom, mPaint);
        } else {
            canvas.drawLine(c.left, p[1], c.right, p[1], mPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        // Grid lines always use this fixed light grey and a 1 dp width whatever the axis settings;
        // in MPAndroidChart each axis has its own grid colour and width, grey and 1 by default.
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.getEntries()) {
                if (isXVisible(v)) {
                    drawValueLine(canvas, v, true, mAxisLeft);
                }
            }
        }
        // Only one y axis draws grid lines here, the left one if enabled and otherwise the right;
        // in MPAndroidChart each enabled y axis draws its own grid.
        YAxis gridAxis = mAxisLeft.isEnabled() ? mAxisLeft : mAxisRight;
        if (gridAxis.isEnabled() && gridAxis.isDrawGridLinesEnabled()) {
            mPaint.setPathEffect(gridAxis.getGridDashPathEffect());
            mPaint.setColor(GRID_COLOR);
            for (float v : gridAxis.getEntries()) {
                drawValueLine(canvas, v, false, gridAxis);
            }
        }
        mPaint.setPathEffect(null);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawZeroLineEnabled()
                    && axis.getAxisMinimum() <= 0 && axis.getAxisMaximum() >= 0) {
                mPaint.setColor(axis.getZeroLineColor());
                mPaint.setStrokeWidth(dp(axis.getZeroLineWidth()));
                drawValueLine(canvas, 0f, false, axis);
            }
            // Limit lines are drawn here, before the data, so they always lie behind it;
            // MPAndroidChart draws them over the data unless drawing them behind the data is
            // turned on.
            for (LimitLine line : axis.getLimitLines()) {
                drawLimitLine(canvas, line, axis);
            }
        }
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, YAxis axis) {
        if (!line.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(line.getLineColor());
        mPaint.setStrokeWidth(dp(line.getLineWidth()));
        drawValueLine(canvas, line.getLimit(), false, axis);
        if (line.getLabel() != null && !line.getLabel().isEmpty()) {
            RectF c = mViewPortHandler.getContentRect();
            float[] p = toPixel(mXAxis.getAxisMinimum(), line.getLimit(), axis);
            applyTextStyle(mTextPaint, line.getTextSize(), line.getTextColor(), line.getTypeface());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            if (mHorizontal) {
                canvas.drawText(line.getLabel(), p[0] - dp(2), c.top - mTextPaint.ascent(), mTextPaint);
            } else {
                canvas.drawText(line.getLabel(), c.right - dp(2), p[1] - dp(2) - dp(line.getLineWidth()) / 2, mTextPaint);
            }
        }
    }

    private void drawAxes(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        boolean xAtStart = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        // x 轴
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getAxisLineColor());
                mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
                if (mHorizontal) {
                    float x = xAtStart ? c.left : c.right;
                    canvas.drawLine(x, c.top, x, c.bottom, mPaint);
                } else {
                    float y = xAtStart ? c.bottom : c.top;
                    canvas.drawLine(c.left, y, c.right, y, mPaint);
                }
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                applyTextStyle(mTextPaint, mXAxis.getTextSize(), mXAxis.getTextColor(), mXAxis.getTypeface());
                for (float v : mXAxis.getEntries()) {
                    if (!isXVisible(v)) {
                        continue;
                    }
                    String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                    float[] p = toPixel(v, 0, mAxisLeft);
                    if (mHorizontal) {
                        mTextPaint.setTextAlign(xAtStart ? Paint.Align.RIGHT : Paint.Align.LEFT);
                        float x = xAtStart ? c.left - dp(5) : c.right + dp(5);
                        canvas.drawText(label, x, p[1] - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                    } else {
                        float angle = mXAxis.getLabelRotationAngle();
                        float y = xAtStart ? c.bottom + dp(mXAxis.getYOffset()) - mTextPaint.ascent()
                                : c.top - dp(mXAxis.getYOffset()) - mTextPaint.descent();
                        if (angle == 0) {
                            mTextPaint.setTextAlign(Paint.Align.CENTER);
                            canvas.drawText(label, p[0], y, mTextPaint);
                        } else {
                            int save = canvas.save();
                            float pivotY = xAtStart ? c.bottom + dp(mXAxis.getYOffset()) : c.top - dp(mXAxis.getYOffset());
                            canvas.rotate(angle, p[0], pivotY);
                            mTextPaint.setTextAlign(angle < 0 == xAtStart ? Paint.Align.RIGHT : Paint.Align.LEFT);
                            canvas.drawText(label, p[0], pivotY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                            canvas.restoreToCount(save);
                        }
                    }
                }
            }
        }
        // y 轴：左轴在左（横向图在上），右轴在右（横向图在下）
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis == mAxisLeft;
            if (axis.isDrawAxisLineEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getAxisLineColor());
                mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
                if (mHorizontal) {
                    float y = left ? c.top : c.bottom;
                    canvas.drawLine(c.left, y, c.right, y, mPaint);
                } else {
                    float x = left ? c.left : c.right;
                    canvas.drawLine(x, c.top, x, c.bottom, mPaint);
                }
            }
            if (axis.isDrawLabelsEnabled()) {
                applyTextStyle(mTextPaint, axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
                for (float v : axis.getEntries()) {
                    String label = axis.getValueFormatter().getAxisLabel(v, axis);
                    float[] p = toPixel(mXAxis.getAxisMinimum(), v, axis);
                    if (mHorizontal) {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        float y = left ? c.top - dp(axis.getYOffset()) - mTextPaint.descent()
                                : c.bottom + dp(axis.getYOffset()) - mTextPaint.ascent();
                        canvas.drawText(label, p[0], y, mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
                        float x = left ? c.left - dp(5) : c.right + dp(5);
                        canvas.drawText(label, x, p[1] - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    protected boolean onDrag(float dx, float dy) {
        if (!mDragEnabled || mScaleX <= 1f) {
            return false;
        }
        RectF c = mViewPortHandler.getContentRect();
        float range = visibleXRange();
        float delta = mHorizontal ? dy / c.height() * range : -dx / c.width() * range;
        float maxTrans = (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum()) - range;
        mTransX = Math.max(0, Math.min(maxTrans, mTransX + delta));
        invalidate();
        return true;
    }

    /** 离触点最近（沿 x 轴方向）的值 */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // The nearest entry is returned however far away the touch is; MPAndroidChart gives no
        // highlight when the closest value lies beyond its maximum highlight distance, 500 dp by
        // default.
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<?> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<?> set = (IDataSet<?>) sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] p = toPixel(e.getX(), e.getY(), axis);
                float along = mHorizontal ? Math.abs(p[1] - y) : Math.abs(p[0] - x);
                float across = mHorizontal ? Math.abs(p[0] - x) : Math.abs(p[1] - y);
                float distance = along * 1000 + across;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
