/*
 * Capture preview container that keeps the camera direction, the watermark settings and a focus
 * listener, on a black background. A tap reports its position to the listener when the finger
 * lifts. onTakePhoto renders a black frame the size of the view, draws the watermark bitmap at the
 * bottom left when it is enabled, writes the result as JPEG and then calls the listener. The size
 * getters report the view's own width and height.
 */
package com.hzy.videoeditor.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.hzy.videoeditor.listener.TakePhotoListener;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照/录像预览控件：预览区、水印、前后摄像头切换与对焦回调。
 * 设备上没有可用的相机画面时，预览为黑色，拍照得到带水印的黑色画面，录像不产生文件，闪光灯不可用。
 */
public class Camera2View extends FrameLayout {

    /**
     * 对焦回调：x、y为点击位置，isFocused表示是否对焦成功
     */
    public interface OnFocusListener {
        /**
         * isFocused is false in every call from this class, which reports only the tap position.
         */
        void onFocus(float x, float y, boolean isFocused);
    }

    /**
     * "0"后置，"1"前置
     */
    private String cameraType = "0";
    /**
     * The watermark is drawn into a photo only when this flag is true and a bitmap has been
     * supplied.
     */
    private boolean hasWatermark;
    private Bitmap watermarkBitmap;
    /**
     * In degrees; the bitmap is rotated about its own centre before it is placed.
     */
    private int watermarkOrientation;
    private int watermarkHeight;
    private int bottomX;
    private int bottomY;
    private OnFocusListener onFocusListener;

    public Camera2View(Context context) {
        this(context, null);
    }

    public Camera2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Values are stored as given; switchCameraDirection treats only "1" as the front camera.
     */
    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    /**
     * 切换前后摄像头，返回切换后的类型
     */
    public String switchCameraDirection() {
        // Anything other than "1", including null, counts as the rear camera and switches to the
        // front.
        cameraType = "1".equals(cameraType) ? "0" : "1";
        return cameraType;
    }

    public void setWatermark(boolean hasWatermark) {
        this.hasWatermark = hasWatermark;
    }

    /**
     * When refresh is false the flag is stored without a redraw, but it still applies to the next
     * photo.
     */
    public void setWatermark(boolean hasWatermark, boolean refresh) {
        this.hasWatermark = hasWatermark;
        if (refresh) {
            invalidate();
        }
    }

    /**
     * 更新水印图片及其旋转角度
     */
    public void refreshWatermark(Bitmap bitmap, int orientation, boolean isEditing) {
        // Redraws the view immediately; the new bitmap and angle are used by the next onTakePhoto.
        this.watermarkBitmap = bitmap;
        this.watermarkOrientation = orientation;
        invalidate();
    }

    /**
     * 水印编辑弹窗占用的底部高度
     */
    public void setWatermarkHeight(int watermarkHeight) {
        this.watermarkHeight = watermarkHeight;
    }

    /**
     * 底部提示文字的位置
     */
    public void setBottomPosition(int x, int y) {
        this.bottomX = x;
        this.bottomY = y;
    }

    public int getmPreviewWidth() {
        return getWidth();
    }

    public int getmDisplayHeight() {
        return getHeight();
    }

    /**
     * 开关闪光灯，没有闪光灯时返回false
     */
    public boolean doFlashOption(boolean open) {
        return false;
    }

    public void setOnFocusListener(OnFocusListener onFocusListener) {
        this.onFocusListener = onFocusListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only finger-up fires the callback, so a drag reports where it ended. Returning true for
        // every event keeps this view receiving the rest of the gesture after ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP && onFocusListener != null) {
            onFocusListener.onFocus(event.getX(), event.getY(), false);
        }
        return true;
    }

    /**
     * 拍照：把当前画面（含水印）保存为jpg，完成后回调
     */
    public void onTakePhoto(String path, TakePhotoListener listener) {
        // A view that is not yet laid out gives a 1×1 image, because createBitmap rejects zero
        // sizes.
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        if (hasWatermark && watermarkBitmap != null) {
            Matrix matrix = new Matrix();
            // The watermark is rotated about its centre, then shifted down so its top edge sits
            // one watermark height above the bottom. For example, a 1920-high frame with a
            // 300-high watermark places it at x 0, y 1620.
            matrix.postRotate(watermarkOrientation, watermarkBitmap.getWidth() / 2f, watermarkBitmap.getHeight() / 2f);
            matrix.postTranslate(0, height - watermarkBitmap.getHeight());
            canvas.drawBitmap(watermarkBitmap, matrix, null);
        }
        boolean saved = false;
        // try-with-resources closes the stream on every path, and a failed open or write leaves
        // saved false; JPEG quality is 90.
        try (FileOutputStream out = new FileOutputStream(path)) {
            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            saved = false;
            e.printStackTrace();
        }
        bitmap.recycle();
        // The listener hears only about successful saves; when a save fails, nothing is called
        // back.
        if (saved && listener != null) {
            listener.onTakePhotoFinish(path);
        }
    }

    /**
     * 开始录像；没有相机画面时不产生文件
     */
    public void startRecord(String path) {
    }

    public void stopRecord() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
