// Stand-in for MPAndroidChart's BarChart (library not served): draws the bar data it is given — bars (colour or
// gradient, optional shadow), values above or inside the bars and the selected bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /**
     * The flag is stored but never read: getXPadding always widens the x range by half a bar on
     * each side, while MPAndroidChart adds that padding only when fit bars is on.
     */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected float getXPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    /** 柱子的像素矩形 */
    private RectF barRect(float x, float y, YAxis axis) {
        float half = mData.getBarWidth() / 2f;
        float[] a = toPixel(x - half, Math.max(y, 0), axis);
        float[] b = toPixel(x + half, Math.min(y, 0), axis);
        return new RectF(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]));
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!set.isVisible()) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    RectF full = barRect(e.getX(), axis.getAxisMaximum(), axis);
                    full.union(barRect(e.getX(), axis.getAxisMinimum(), axis));
                    canvas.drawRect(full, mPaint);
                }
                // Only mPhaseY scales the bars here, and mPhaseX is never read, so animateX does
                // not reveal the bars one by one as it does in MPAndroidChart.
                RectF r = barRect(e.getX(), e.getY() * mPhaseY, axis);
                GradientColor gradient = set.getGradientColor(j);
                if (gradient != null) {
                    mPaint.setShader(mHorizontal
                            ? new LinearGradient(r.left, 0, r.right, 0, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP)
                            : new LinearGradient(0, r.bottom, 0, r.top, gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
                } else {
                    mPaint.setColor(set.getColor(j));
                }
                canvas.drawRect(r, mPaint);
                mPaint.setShader(null);
                if (mHighlight != null && mHighlight.getDataSetIndex() == i && mHighlight.getX() == e.getX()) {
                    // A fixed translucent black covers the selected bar; MPAndroidChart takes this
                    // colour and alpha from the data set, with these values only as its defaults.
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(r, mPaint);
                    if (mHorizontal) {
                        mHighlight.setDraw(e.getY() >= 0 ? r.right : r.left, r.centerY());
                    } else {
                        mHighlight.setDraw(r.centerX(), e.getY() >= 0 ? r.top : r.bottom);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!isXVisible(e.getX())) {
                    continue;
                }
                applyTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(j), set.getValueTypeface());
                String text = set.getValueFormatter().getBarLabel(e);
                RectF r = barRect(e.getX(), e.getY() * mPhaseY, axis);
                float gap = dp(4);
                if (mHorizontal) {
                    float centerY = r.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
                    float x = e.getY() >= 0 ? (mDrawValueAboveBar ? r.right + gap : r.right - gap)
                            : (mDrawValueAboveBar ? r.left - gap : r.left + gap);
                    mTextPaint.setTextAlign(e.getY() >= 0 == mDrawValueAboveBar ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x, centerY, mTextPaint);
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float textHeight = mTextPaint.descent() - mTextPaint.ascent();
                    float y = e.getY() >= 0
                            ? (mDrawValueAboveBar ? r.top - gap : r.top + gap + textHeight)
                            : (mDrawValueAboveBar ? r.bottom + gap + textHeight : r.bottom - gap);
                    canvas.drawText(text, r.centerX(), y, mTextPaint);
                }
            }
        }
    }
}
