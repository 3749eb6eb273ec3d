// Stand-in for MPAndroidChart's PieChart (library not served): draws the pie data as slices — hole and centre text,
// values and entry labels inside the slices or outside on lines, percent values, legend per slice, tap to select a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final float START_ANGLE = 270f;
    private String mCenterText = "";
    private Typeface mCenterTextTypeface;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private Typeface mEntryLabelTypeface;
    private boolean mUsePercentValues;
    private boolean mRotationEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(String text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        mCenterTextTypeface = typeface;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /** 孔半径，占饼半径的百分比 */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /**
     * The flag is stored but never read, so dragging never rotates the pie here, unlike
     * MPAndroidChart, where touch rotation is on by default.
     */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    private boolean hasOutsideText(PieDataSet set) {
        return set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private float radius(PieDataSet set) {
        RectF c = mViewPortHandler.getContentRect();
        return Math.min(c.width(), c.height()) / 2f * (hasOutsideText(set) ? 0.65f : 0.95f);
    }

    /** 各扇区的扫过角度（含动画） */
    private float sweep(PieEntry e, float total) {
        return total <= 0 ? 0 : e.getY() / total * 360f * mPhaseY;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        if (set == null) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        float cx = c.centerX();
        float cy = c.centerY();
        float radius = radius(set);
        float total = mData.getYValueSum();
        float space = dp(set.getSliceSpace());
        float angle = START_ANGLE;
        mPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = sweep(e, total);
            boolean selected = mHighlight != null && (int) mHighlight.getX() == j;
            // A selected slice grows by a fixed 6 dp here, while MPAndroidChart uses the data
            // set's selection shift, which defaults to 18 dp.
            float r = selected ? radius + dp(6) : radius;
            float gap = sweep > 0 && space > 0 ? (float) Math.toDegrees(space / r) : 0;
            mPaint.setColor(set.getColor(j));
            if (sweep > gap) {
                canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), angle + gap / 2, sweep - gap, true, mPaint);
            }
            if (selected) {
                double mid = Math.toRadians(angle + sweep / 2);
                mHighlight.setDraw(cx + (float) (radius * Math.cos(mid)), cy + (float) (radius * Math.sin(mid)));
            }
            angle += sweep;
        }
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0;
        if (mDrawHole) {
            mPaint.setColor(Color.argb(100, 255, 255, 255));
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
            if (!mCenterText.isEmpty()) {
                applyTextStyle(mTextPaint, 12f, Color.BLACK, mCenterTextTypeface);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // Centre text breaks only at newline characters and is not wrapped to fit the
                // hole, unlike the library, which lays the text out inside the hole.
                String[] lines = mCenterText.split("\n");
                float lineHeight = mTextPaint.descent() - mTextPaint.ascent();
                float y = cy - lineHeight * lines.length / 2f - mTextPaint.ascent();
                for (String line : lines) {
                    canvas.drawText(line, cx, y, mTextPaint);
                    y += lineHeight;
                }
            }
        }
        drawTexts(canvas, set, cx, cy, radius, holeRadius, total);
    }

    private void drawTexts(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float holeRadius, float total) {
        float angle = START_ANGLE;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = sweep(e, total);
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (sweep <= 0) {
                continue;
            }
            float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler) : null;
            String label = mDrawEntryLabels ? e.getLabel() : null;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            // 扇区内：标签在上，数值在下
            float inner = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
            float ix = cx + (float) (inner * Math.cos(mid));
            float iy = cy + (float) (inner * Math.sin(mid));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            boolean insideLabel = label != null && !labelOutside;
            boolean insideValue = valueText != null && !valueOutside;
            if (insideLabel) {
                applyTextStyle(mTextPaint, mEntryLabelTextSize, mEntryLabelColor, mEntryLabelTypeface);
                canvas.drawText(label, ix, insideValue ? iy : iy - mTextPaint.ascent() / 2, mTextPaint);
            }
            if (insideValue) {
                applyTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(j), set.getValueTypeface());
                canvas.drawText(valueText, ix, insideLabel ? iy - mTextPaint.ascent() : iy - mTextPaint.ascent() / 2, mTextPaint);
            }
            // 扇区外：引线末端写 “标签 数值”
            String outside = ((label != null && labelOutside ? label + " " : "")
                    + (valueText != null && valueOutside ? valueText : "")).trim();
            if (!outside.isEmpty()) {
                float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bendR = radius * (1 + set.getValueLinePart1Length());
                float x1 = cx + (float) (startR * Math.cos(mid));
                float y1 = cy + (float) (startR * Math.sin(mid));
                float x2 = cx + (float) (bendR * Math.cos(mid));
                float y2 = cy + (float) (bendR * Math.sin(mid));
                boolean right = Math.cos(mid) >= 0;
                float x3 = x2 + (right ? 1 : -1) * radius * set.getValueLinePart2Length();
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1));
                mPaint.setColor(set.getValueLineColor());
                canvas.drawLine(x1, y1, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x3, y2, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                applyTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(j), set.getValueTypeface());
                mTextPaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(outside, x3 + (right ? dp(2) : -dp(2)),
                        y2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
            }
        }
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int j = 0; set != null && j < set.getEntryCount(); j++) {
            String label = set.getEntryForIndex(j).getLabel();
            if (label != null) {
                labels.add(label);
                colors.add(set.getColor(j));
            }
        }
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** 触点所在的扇区 */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        if (set == null || !set.isHighlightEnabled()) {
            return null;
        }
        RectF c = mViewPortHandler.getContentRect();
        float dx = x - c.centerX();
        float dy = y - c.centerY();
        float distance = (float) Math.hypot(dx, dy);
        float radius = radius(set);
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadiusPercent / 100f)) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - START_ANGLE) % 360 + 360) % 360;
        float total = mData.getYValueSum();
        float angle = 0;
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            angle += sweep(e, total);
            if (relative < angle) {
                return new Highlight(j, e.getY(), 0);
            }
        }
        return null;
    }
}
