/*
 * Resizes the activity's content root to the visible window area when the soft keyboard opens, and
 * back to MATCH_PARENT when it closes. A global layout listener compares the bottom of the visible
 * frame with the last value seen and acts only when it changes.
 */
package com.hzy.projectmanager.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 沉浸式（fitsSystemWindows）页面中adjustResize不起作用：软键盘弹出时按可见区域调整内容高度
 */
public class AndroidBugBaseWorkaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * The instance stays reachable through the listener it registers; call this after
     * setContentView, so the content frame already has a child.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBugBaseWorkaround(activity);
    }

    private AndroidBugBaseWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A loss of more than a quarter of the root height is taken as the keyboard: with a
            // 2000 px root and a visible bottom at 1200, the difference of 800 exceeds 500, so the
            // content height becomes 1200.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
