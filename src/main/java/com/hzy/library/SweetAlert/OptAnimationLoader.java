/*
 * Thin static wrapper that loads an animation resource by id through AnimationUtils and returns
 * it.
 */
package com.hzy.library.SweetAlert;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 从 anim 资源加载动画
 */
public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }
}
