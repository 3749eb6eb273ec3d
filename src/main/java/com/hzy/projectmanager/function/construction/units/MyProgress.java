/*
 * Draws a progress bar with its current percentage written in the middle. Each redraw turns the
 * progress and maximum into a percentage string, then measures it with the shared paint to centre
 * it on the bar.
 */
package com.hzy.projectmanager.function.construction.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgress extends ProgressBar {
    String text;
    Paint mPaint;

    public MyProgress(Context context) {
        super(context);
        System.out.println("1");
        initText();
    }

    public MyProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        System.out.println("2");
        initText();
    }

    public MyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        System.out.println("3");
        initText();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);

    }
    @Override

    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setText();
        Rect rect = new Rect();
        this.mPaint.getTextBounds(this.text, 0, this.text.length(), rect);
        // Subtracting the text bounds' centre from the view centre centres the glyphs; the bounds
        // are measured from the baseline, so the y value lands the text vertically centred.
        int x = getWidth() / 2 - rect.centerX();
        int y = getHeight() / 2 - rect.centerY();
        canvas.drawText(this.text, x, y, this.mPaint);

    }

    //初始化，画笔
    private void initText(){
        // Every constructor calls this, so the paint exists before the first onDraw measures text
        // with it.
        this.mPaint = new Paint();
        this.mPaint.setColor(Color.parseColor("#F4F4F8"));
        this.mPaint.setTextSize(24);
    }

    private void setText(){
        setText(getProgress());
    }

    //设置文字内容
    private void setText(int i){
        // Integer division truncates: progress 1 of max 3 gives 100 / 3 = 33, shown as "33%".
        this.text = String.valueOf(i * 100 / this.getMax()) + "%";
    }
}
