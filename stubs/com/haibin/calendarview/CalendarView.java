// Stand-in for CalendarView's CalendarView (library not served): draws one month (arrows switch months), marks scheme days,
// selects a tapped day and reports it to the listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A single View that draws one month with Sunday-first weeks, while the library's CalendarView is
 * a FrameLayout of paging month views with a settable first weekday.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;
    private Calendar current;
    private Calendar selected;
    /** 显示的年、月(1-12) */
    private int showYear;
    private int showMonth;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        updateCurrentDate();
        selected = current;
        showYear = current.getYear();
        showMonth = current.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        onYearChangeListener = listener;
    }

    public int getCurYear() {
        return current.getYear();
    }

    public int getCurMonth() {
        return current.getMonth();
    }

    public int getCurDay() {
        return current.getDay();
    }

    /** 选中日期，yyyy-MM-dd */
    public String getSelectedFormatDate() {
        return String.format(java.util.Locale.CHINA, "%04d-%02d-%02d", selected.getYear(), selected.getMonth(), selected.getDay());
    }

    /**
     * Keys each mark by the value's toString and ignores the caller's keys, whereas the library
     * looks days up by the caller's keys, which must then match toString.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = new HashMap<>();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                schemes.put(c.toString(), c);
            }
        }
        invalidate();
    }

    /** 重新读取今天的日期 */
    public void updateCurrentDate() {
        current = day(java.util.Calendar.getInstance());
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /**
     * smoothScroll is ignored, and the month switches at once; the library animates the move when
     * it is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        showMonth(current.getYear(), current.getMonth());
        select(current, false);
    }

    private static Calendar day(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.setYear(c.get(java.util.Calendar.YEAR));
        d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return d;
    }

    private void showMonth(int year, int month) {
        if (year != showYear && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
        showYear = year;
        showMonth = month;
        invalidate();
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        invalidate();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(day, isClick);
        }
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        return c;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (8 * 40 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 8f;
        float textOffset = -(textPaint.descent() + textPaint.ascent()) / 2f;
        textPaint.setColor(Color.BLACK);
        canvas.drawText("<", cellW / 2, cellH / 2 + textOffset, textPaint);
        canvas.drawText(showYear + "年" + showMonth + "月", getWidth() / 2f, cellH / 2 + textOffset, textPaint);
        canvas.drawText(">", getWidth() - cellW / 2, cellH / 2 + textOffset, textPaint);
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * i + cellW / 2, cellH * 1.5f + textOffset, textPaint);
        }
        java.util.Calendar c = firstOfMonth();
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            float cx = cellW * (cell % 7) + cellW / 2;
            float cy = cellH * (2 + cell / 7) + cellH / 2;
            c.set(java.util.Calendar.DAY_OF_MONTH, d);
            Calendar day = day(c);
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected) {
                markPaint.setColor(Color.rgb(0x06, 0x81, 0xFC));
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
            }
            textPaint.setColor(isSelected ? Color.WHITE
                    : day.toString().equals(current.toString()) ? Color.rgb(0x06, 0x81, 0xFC) : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, cy + textOffset, textPaint);
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                markPaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx + cellW * 0.3f, cy - cellH * 0.3f, 4 * density, markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 8f;
        int col = (int) (event.getX() / cellW);
        int row = (int) (event.getY() / cellH);
        if (row == 0 && (col == 0 || col == 6)) {
            java.util.Calendar c = firstOfMonth();
            c.add(java.util.Calendar.MONTH, col == 0 ? -1 : 1);
            showMonth(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1);
            select(day(c), false);
        } else if (row >= 2) {
            java.util.Calendar c = firstOfMonth();
            int d = (row - 2) * 7 + col - (c.get(java.util.Calendar.DAY_OF_WEEK) - 1) + 1;
            if (d >= 1 && d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) {
                c.set(java.util.Calendar.DAY_OF_MONTH, d);
                select(day(c), true);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls onCalendarOutOfRange; the library calls it when a day outside the
         * set date range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
