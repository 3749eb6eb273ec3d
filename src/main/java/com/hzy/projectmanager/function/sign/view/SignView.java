/*
 * Custom view that lets the user draw a signature with a finger and keeps it in an off-screen
 * bitmap. Touch events build the current stroke in a Path; onDraw shows the bitmap plus that live
 * stroke, and when the finger lifts, the stroke is painted into the bitmap through cacheCanvas.
 * The bitmap and canvas are only created in onSizeChanged, so drawing, clean and save need the
 * view to have been laid out first. save hands the bitmap to SignUtil, which writes it as a
 * transparent PNG.
 */
package com.hzy.projectmanager.function.sign.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

public class SignView extends View {
    // 画布
    private final int mBackColor = Color.WHITE;
    private Canvas cacheCanvas;
    private Bitmap signBitmap;
    private Path path;
    private Paint paint;// 画笔
    private float xAlixs = 0;// 路径的x坐标
    private float yAlixs = 0;
    /**
     * Set once the finger moves during a touch, so a tap without movement leaves it false; cleared
     * by clean and by a size change.
     */
    private boolean isSigned;

    public SignView(Context context) {
        super(context);
        init(context);
    }

    public SignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * 参数初始化，画笔
     */
    private void init(Context context) {
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.BLACK);// 画笔颜色
        paint.setStyle(Paint.Style.STROKE);// 画笔风格
        paint.setAntiAlias(true);// 抗锯齿
        paint.setStrokeWidth(30);// 画笔粗细
        path = new Path();
    }

    /**
     * 再绘板大小初始化,如果你愿意也可以用setMeasuredDimension()来设置固定大小等等
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resizing discards any existing drawing: a fresh white bitmap replaces the old one and
        // the signed flag is cleared.
        signBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 为画布设置画板大小
        cacheCanvas = new Canvas(signBitmap);// 画布本身没有bitmap对象，cacheCanvas.drawBitmap()
        cacheCanvas.drawColor(mBackColor);// 给画布添加一下画板的背景颜色
        isSigned = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(signBitmap, 0, 0, paint);//进行cacheCanvas的内容绘制
        canvas.drawPath(path, paint);
    }

    /**
     * 视图的touch事件，触屏手指移动
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        xAlixs = event.getX();
        yAlixs = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();// 别忘了清楚之前的路径
            path.moveTo(xAlixs, yAlixs);// 抬起笔移动到x,y位置
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(xAlixs, yAlixs);
            isSigned = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Commits the finished stroke to the bitmap so it survives the path reset on the next
            // touch.
            cacheCanvas.drawPath(path, paint);
            path.reset();
        }
        invalidate();
        return true;
    }

    public void clean() {
        if (isSigned) {
            isSigned = false;
            path.reset();
            // Clearing to transparent and then filling white returns the bitmap to its initial
            // state; when nothing has been signed, this is skipped.
            cacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            cacheCanvas.drawColor(mBackColor);
            invalidate();
        }
    }

    public void save(String path) throws IOException {
        SignUtil.saveBitmap2Img(signBitmap, path);
    }

    public boolean isSigned() {
        return isSigned;
    }
}
