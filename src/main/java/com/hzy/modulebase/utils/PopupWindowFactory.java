/*
 * Builds a focusable PopupWindow around a given view and size that closes on an outside touch, and
 * forwards show and dismiss calls to it.
 */
package com.hzy.modulebase.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 创建可点击外部关闭的PopupWindow
 */
public class PopupWindowFactory {

    private final PopupWindow mPop;

    public PopupWindowFactory(Context context, View view, int width, int height) {
        mPop = new PopupWindow(view, width, height);
        // A background drawable, together with the focusable and outside-touchable settings, lets
        // a touch outside the popup dismiss it.
        mPop.setBackgroundDrawable(new ColorDrawable());
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
    }

    public PopupWindow getPopupWindow() {
        return mPop;
    }

    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPop.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPop.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return mPop.isShowing();
    }

    public void dismiss() {
        // Dismissal is skipped when the popup is not showing, so this method can be called
        // repeatedly.
        if (mPop.isShowing()) {
            mPop.dismiss();
        }
    }
}
