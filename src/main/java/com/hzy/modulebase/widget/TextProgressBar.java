/*
 * Progress bar that draws its progress as a whole-number percentage, centred over the bar. Each
 * setProgress or setMax call recomputes the label text. onDraw paints the label after the base
 * bar, so the text sits on top.
 */
package com.hzy.modulebase.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 自定义带文本百分比的进度条
 */
public class TextProgressBar extends ProgressBar {
    private String text;

    public TextProgressBar(Context context) {
        super(context);
        initText();
    }

    public TextProgressBar(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    public TextProgressBar(Context context,
                           AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    @Override
    public void setProgress(int progress) {
        // The label is updated before the base call, so any redraw that call triggers already
        // shows the new percentage.
        setText(progress);
        super.setProgress(progress);
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        // The percentage depends on max, so changing max rebuilds the label from the current
        // progress.
        setText(getProgress());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        // 这个过程是在画笔上加设text文本的属性
        // 大约就是首先得到画笔的信息，存储到rect
        // 修改画笔设置，修改的文字的大小，在计算之前设置
        mPaint.setTextSize(24);
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // 通过rect信息得到自己想要的宽度值与高度值
        // 自己理解一下 x方向和y方向 转化成宽高进行计算
        int x = getWidth() / 2 - rect.centerX();  //减去本身的x  y
        int y = getHeight() / 2 - rect.centerY();
        // 画进来最终的字符串
        canvas.drawText(this.text, x, y, mPaint);
    }

    private Paint mPaint;

    private void initText() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#06b6f2"));
    }

    private void setText(int progress) {
        // Truncates rather than rounds: progress 30 of max 200 gives 0.15 * 100 = 15, so the label
        // is "15%", and 1 of 3 gives 33.
        int i = (int) ((progress * 1.0f / getMax()) * 100);
        this.text = String.valueOf(i) + "%";
    }
}
