/*
 * Eases a float from a start value to an end value along a back-out curve that overshoots the end
 * and then settles on it. setDuration must be called with a nonzero duration before evaluate runs.
 */
package com.hzy.projectmanager.information.main.animator;

import android.animation.TypeEvaluator;

public class CickBackAnimator implements TypeEvaluator<Float> {

    private float mDuration = 0;

    public void setDuration(float duration){
        this.mDuration = duration;
    }

    @Override
    public Float evaluate(float fraction, Float startVlue, Float endValue) {
        float ms = mDuration * fraction ;//得到的是动画的毫秒
        return calculate(ms,startVlue,endValue - startVlue,mDuration);
    }

    /**
     * 这个函数返回一个值，该值随着时间t从起始值b动画变化到结束值b+c
     * @param t 动画经过的时间
     * @param b 动画初始点
     * @param c  动画区间长度
     * @param d  一共的时间
     */
    private Float calculate(float t, float b , float c, float d){
        float s = 1.70158f;
        // The duration cancels here, so post is fraction minus one. Fraction 0 gives b, fraction 1
        // gives b+c, and fraction 0.5 gives about b+1.088c, which is the overshoot.
        float post = (t / d ) - 1 ;
        return c * (post * post * ((s+1)*post + s) + 1) + b;
    }
}
