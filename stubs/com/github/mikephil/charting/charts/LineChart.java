// Stand-in for MPAndroidChart's LineChart (library not served): draws the line data it is given — lines (straight or
// smoothed), fill, circles, values and the selected point's line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 数据集 set 中前 count 个点的像素位置 {x0, y0, x1, y1, ...} */
    private float[] points(ILineDataSet set, int count) {
        float[] pts = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            float[] p = toPixel(e.getX(), e.getY() * mPhaseY, getAxis(set.getAxisDependency()));
            pts[j * 2] = p[0];
            pts[j * 2 + 1] = p[1];
        }
        return pts;
    }

    private int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            int count = visibleCount(set);
            if (!set.isVisible() || count == 0) {
                continue;
            }
            float[] pts = points(set, count);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < count; j++) {
                float x = pts[j * 2];
                float y = pts[j * 2 + 1];
                // Every mode except CUBIC_BEZIER is drawn as straight segments, so STEPPED sets
                // look linear here, unlike MPAndroidChart, which draws steps. The curve also
                // ignores the set's cubic intensity and puts both control points halfway along x.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float prevX = pts[j * 2 - 2];
                    float prevY = pts[j * 2 - 1];
                    float cx = prevX + (x - prevX) / 2f;
                    line.cubicTo(cx, prevY, cx, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(pts[count * 2 - 2], c.bottom);
                fill.lineTo(pts[0], c.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) c.left, (int) c.top, (int) c.right, (int) c.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    // Fill alpha is fixed at 85, the library's default, so any fill alpha set on
                    // the data set is not used here.
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mPaint);
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                float radius = dp(set.getCircleRadius());
                for (int j = 0; j < count; j++) {
                    mPaint.setColor(set.getCircleColor(j));
                    canvas.drawCircle(pts[j * 2], pts[j * 2 + 1], radius, mPaint);
                    // The hole is always white and half the circle radius here, whereas
                    // MPAndroidChart uses the set's circle hole colour and hole radius.
                    if (set.isDrawCircleHoleEnabled()) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(pts[j * 2], pts[j * 2 + 1], radius / 2f, mPaint);
                    }
                }
            }
            if (mHighlight != null && mHighlight.getDataSetIndex() == i) {
                for (int j = 0; j < count; j++) {
                    if (set.getEntryForIndex(j).getX() == mHighlight.getX()) {
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(dp(1));
                        // Only a vertical highlight line is drawn, in a fixed colour, while
                        // MPAndroidChart by default also draws the horizontal line and uses the
                        // set's highlight colour and width.
                        mPaint.setColor(Color.rgb(255, 187, 115));
                        canvas.drawLine(pts[j * 2], c.top, pts[j * 2], c.bottom, mPaint);
                        mHighlight.setDraw(pts[j * 2], pts[j * 2 + 1]);
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            int count = visibleCount(set);
            if (!set.isVisible() || !set.isDrawValuesEnabled() || count == 0) {
                continue;
            }
            float[] pts = points(set, count);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float offset = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0) + dp(3);
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                if (!isXVisible(e.getX())) {
                    continue;
                }
                applyTextStyle(mTextPaint, set.getValueTextSize(), set.getValueTextColor(j), set.getValueTypeface());
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                canvas.drawText(text, pts[j * 2], pts[j * 2 + 1] - offset, mTextPaint);
            }
        }
    }
}
