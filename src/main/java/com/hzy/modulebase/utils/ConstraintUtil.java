/*
 * Edits the child constraints of one ConstraintLayout. beginWithAnim snapshots the current
 * constraints into a shared ConstraintSet, the setters of ConstraintBegin change that copy, and
 * commit applies it back. beginWithAnim must be called before each round of edits.
 */
package com.hzy.modulebase.utils;

import android.transition.TransitionManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * 动态修改ConstraintLayout中子View的约束
 */
public class ConstraintUtil {

    private final ConstraintLayout constraintLayout;
    private final ConstraintBegin begin;
    private final ConstraintSet applyConstraintSet = new ConstraintSet();

    public ConstraintUtil(ConstraintLayout constraintLayout) {
        this.constraintLayout = constraintLayout;
        this.begin = new ConstraintBegin();
    }

    /**
     * 开始修改，提交时带过渡动画
     */
    public ConstraintBegin beginWithAnim() {
        // Must run before applyTo so that the change made on commit is animated.
        TransitionManager.beginDelayedTransition(constraintLayout);
        applyConstraintSet.clone(constraintLayout);
        return begin;
    }

    public class ConstraintBegin {

        /**
         * 水平偏移比例
         */
        public ConstraintBegin setHorizontal_bias(int viewId, float bias) {
            // Bias 0 puts the view at its start constraint, 1 at its end and 0.5 in the centre.
            applyConstraintSet.setHorizontalBias(viewId, bias);
            return this;
        }

        public void commit() {
            applyConstraintSet.applyTo(constraintLayout);
        }
    }
}
