/*
 * Sets a click listener that runs the caller's listener, then makes the view unclickable for 500
 * ms to block rapid repeat taps.
 */
package com.hzy.projectmanager.common.utils;

import android.view.View;

public class ClickUtils {

    /**
     * 点击后500毫秒内不可再次点击，防止快速连续提交
     */
    public static void fastClickChecked(View clickView,View.OnClickListener listener){
        if(clickView==null){
            return;
        }
        clickView.setOnClickListener(view1 -> {
            listener.onClick(view1);
            // Disabling happens after the listener returns, so an exception thrown by the listener
            // leaves the view clickable.
            view1.setClickable(false);
            clickView.postDelayed(() -> clickView.setClickable(true),500);
        });
    }
}
