/*
 * Custom-drawn switch: a rounded track and a white round thumb, whose color and position come from
 * isOpen. openSwitch and closeSwitch set the state, redraw and notify the listener; the view
 * itself has no touch handling.
 */
package com.hzy.projectmanager.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hzy.projectmanager.R;

/**
 * 开关按钮：打开时主题色、滑块在右，关闭时灰色、滑块在左；点击由使用方调用openSwitch/closeSwitch切换
 */
public class EaseSwitchButton extends View {

    /**
     * 开关状态变化回调
     */
    public interface ChangeListener {
        void onChange(boolean isOpen);
    }

    private boolean isOpen;
    private ChangeListener changeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwitchOpen() {
        return isOpen;
    }

    public void openSwitch() {
        setOpen(true);
    }

    public void closeSwitch() {
        setOpen(false);
    }

    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Notifies even when the state does not change, e.g. openSwitch on an open switch still calls
     * onChange(true).
     */
    private void setOpen(boolean open) {
        isOpen = open;
        invalidate();
        if (changeListener != null) {
            changeListener.onChange(open);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wants 50x30 dp, e.g. 150x90 px at density 3; resolveSize uses the parent's size instead
        // when the spec is exact, or when an at-most limit is smaller.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // The radius is half the height, so the track has fully round ends and the thumb's center
        // sits one radius in from either end.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        paint.setColor(isOpen ? ContextCompat.getColor(getContext(), R.color.appThemeColor) : Color.parseColor("#DDDDDD"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float thumbX = isOpen ? width - radius : radius;
        // The thumb radius is 2 dp smaller than the track's, leaving a ring of track color around
        // the thumb.
        canvas.drawCircle(thumbX, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
