// Stand-in for MPAndroidChart's Chart (library not served): the base chart view. Holds the data, legend, description,
// marker and listener; draws the "no data" text, the legend and the description, handles taps (select / unselect a value)
// and runs the x/y animations. Subclasses draw the data itself.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragDecelerationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    /** 额外留白（dp）：左、上、右、下 */
    private final float[] mExtraOffsets = new float[4];
    private OnChartValueSelectedListener mSelectionListener;
    private MarkerView mMarker;
    protected Highlight mHighlight;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** 数据改变后重新计算范围并重画 */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() {
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * The deceleration flag and the friction are stored but never used, so a drag stops when the
     * finger lifts, while MPAndroidChart keeps scrolling with deceleration by default.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        if (marker != null && marker.getChartView() == null) {
            marker.setChartView(this);
        }
    }

    /** null 或空数组取消选中 */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept; MPAndroidChart highlights every value in the array.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, null, true, false);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, null, false, true);
    }

    public void animateX(int durationMillis, TimeInterpolator easing) {
        animate(durationMillis, easing, true, false);
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        animate(durationMillis, easing, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, null, true, false);
        animate(durationMillisY, null, false, true);
    }

    private void animate(int duration, TimeInterpolator easing, boolean x, boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(a -> {
            float phase = (float) a.getAnimatedValue();
            if (x) {
                mPhaseX = phase;
            }
            if (y) {
                mPhaseY = phase;
            }
            invalidate();
        });
        animator.start();
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() <= 0) {
            mTextPaint.setTypeface(null);
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF offsets = new RectF(dp(mExtraOffsets[0]), dp(mExtraOffsets[1]), dp(mExtraOffsets[2]), dp(mExtraOffsets[3]));
        float[] legendSize = drawLegend(null);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() && legendSize[1] > 0) {
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
                if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    offsets.left += legendSize[0] + dp(5);
                } else {
                    offsets.right += legendSize[0] + dp(5);
                }
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                offsets.top += legendSize[1] + dp(mLegend.getYOffset());
            } else {
                offsets.bottom += legendSize[1] + dp(mLegend.getYOffset());
            }
        }
        calculateOffsets(offsets);
        mViewPortHandler.getContentRect().set(offsets.left, offsets.top,
                getWidth() - offsets.right, getHeight() - offsets.bottom);
        drawData(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        if (mMarker != null && mHighlight != null) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
            }
        }
    }

    /** 子类加上坐标轴等所占的边距 */
    protected void calculateOffsets(RectF offsets) {
    }

    /** 在 mViewPortHandler 的内容区中画出数据 */
    protected abstract void drawData(Canvas canvas);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }

    /** 图例项：文字与颜色 */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            String[] stackLabels = set instanceof IBarDataSet ? ((IBarDataSet) set).getStackLabels() : null;
            if (stackLabels != null && stackLabels.length > 0) {
                for (int i = 0; i < stackLabels.length; i++) {
                    labels.add(stackLabels[i]);
                    colors.add(set.getColor(i));
                }
            } else if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    protected void applyTextStyle(Paint paint, float textSizeDp, int color, android.graphics.Typeface typeface) {
        paint.setTextSize(dp(textSizeDp));
        paint.setColor(color);
        paint.setTypeface(typeface);
    }

    /** 排列图例；canvas 为 null 时只量尺寸。返回 {宽, 高} */
    private float[] drawLegend(Canvas canvas) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (!mLegend.isEnabled()) {
            return new float[]{0, 0};
        }
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return new float[]{0, 0};
        }
        applyTextStyle(mTextPaint, mLegend.getTextSize(), mLegend.getTextColor(), mLegend.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        boolean hasForm = mLegend.getForm() != Legend.LegendForm.NONE;
        float formSize = hasForm ? dp(mLegend.getFormSize()) : 0;
        float formSpace = hasForm ? dp(mLegend.getFormToTextSpace()) : 0;
        float lineHeight = Math.max(formSize, mTextPaint.descent() - mTextPaint.ascent());
        float xSpace = dp(mLegend.getXEntrySpace()) + dp(4);
        float ySpace = dp(mLegend.getYEntrySpace());
        float margin = dp(5);
        float maxRowWidth = getWidth() - 2 * margin;
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        // 分行
        List<int[]> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        int start = 0;
        float rowWidth = 0;
        for (int i = 0; i < labels.size(); i++) {
            float w = formSize + formSpace + mTextPaint.measureText(labels.get(i));
            float add = i == start ? w : xSpace + w;
            if (i > start && (vertical || rowWidth + add > maxRowWidth)) {
                rows.add(new int[]{start, i});
                rowWidths.add(rowWidth);
                start = i;
                rowWidth = w;
            } else {
                rowWidth += add;
            }
        }
        rows.add(new int[]{start, labels.size()});
        rowWidths.add(rowWidth);
        float width = 0;
        for (float w : rowWidths) {
            width = Math.max(width, w);
        }
        float height = rows.size() * lineHeight + (rows.size() - 1) * ySpace;
        if (canvas == null) {
            return new float[]{width, height};
        }
        float top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset()) : getHeight() - dp(mLegend.getYOffset()) - height;
        for (int r = 0; r < rows.size(); r++) {
            float x;
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                x = margin;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x = getWidth() - margin - (vertical ? width : rowWidths.get(r));
            } else {
                x = (getWidth() - rowWidths.get(r)) / 2f;
            }
            float centerY = top + r * (lineHeight + ySpace) + lineHeight / 2f;
            for (int i = rows.get(r)[0]; i < rows.get(r)[1]; i++) {
                if (hasForm) {
                    mPaint.setColor(colors.get(i));
                    if (mLegend.getForm() == Legend.LegendForm.LINE) {
                        mPaint.setStyle(Paint.Style.STROKE);
                        mPaint.setStrokeWidth(dp(3));
                        canvas.drawLine(x, centerY, x + formSize, centerY, mPaint);
                    } else {
                        // Any form other than NONE and LINE is drawn as a filled square here;
                        // MPAndroidChart draws CIRCLE as a circle and draws nothing for EMPTY.
                        mPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2, mPaint);
                    }
                }
                x += formSize + formSpace;
                canvas.drawText(labels.get(i), x, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
                x += mTextPaint.measureText(labels.get(i)) + xSpace;
            }
        }
        return new float[]{width, height};
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        applyTextStyle(mTextPaint, mDescription.getTextSize(), mDescription.getTextColor(), mDescription.getTypeface());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(5), getHeight() - dp(mDescription.getYOffset()), mTextPaint);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (onDrag(event.getX() - mLastX, event.getY() - mLastY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) < slop && Math.abs(event.getY() - mDownY) < slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 拖动图表；返回 true 表示已处理 */
    protected boolean onDrag(float dx, float dy) {
        return false;
    }

    private void onTap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                && h.getDataSetIndex() == mHighlight.getDataSetIndex();
        if (h == null || same) {
            mHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = h;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
            }
        }
        invalidate();
    }
}
