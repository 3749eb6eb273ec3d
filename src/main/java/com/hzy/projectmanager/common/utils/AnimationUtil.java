/*
 * Slides a view in or out by its own height, from or to the top or bottom. Each method changes
 * visibility before the translation starts. A call that would not change visibility returns
 * without animating.
 */
package com.hzy.projectmanager.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 控件平移显示/隐藏的动画
 */
public class AnimationUtil {

    private static AnimationUtil mInstance;

    /**
     * Lazily created shared instance; it holds no state, so every caller reuses the same object.
     */
    public static AnimationUtil with() {
        if (mInstance == null) {
            synchronized (AnimationUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnimationUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 从控件所在位置移动到控件的底部（隐藏）
     */
    public void moveToViewBottom(View v, long duration) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.setVisibility(View.GONE);
        // Y moves from 0 to 1.0 of the view's own height, ending one full height below its
        // laid-out position.
        v.startAnimation(translate(0.0f, 0.0f, 0.0f, 1.0f, duration));
    }

    /**
     * 从控件的底部移动到控件所在位置（显示）
     */
    public void bottomMoveToViewLocation(View v, long duration) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        v.startAnimation(translate(0.0f, 0.0f, 1.0f, 0.0f, duration));
    }

    /**
     * 从控件所在位置移动到控件的顶部（隐藏）
     */
    public void moveToViewTop(View v, long duration) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.setVisibility(View.GONE);
        // Negative fractions move upward: -1.0 is one full height above the laid-out position.
        v.startAnimation(translate(0.0f, 0.0f, 0.0f, -1.0f, duration));
    }

    /**
     * 从控件的顶部移动到控件所在位置（显示）
     */
    public void topMoveToViewLocation(View v, long duration) {
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        v.setVisibility(View.VISIBLE);
        v.startAnimation(translate(0.0f, 0.0f, -1.0f, 0.0f, duration));
    }

    private Animation translate(float fromX, float toX, float fromY, float toY, long duration) {
        // All values are fractions of the view's own size, e.g. 1.0f on a 120 px tall view is 120
        // px.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }
}
