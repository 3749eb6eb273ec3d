/*
 * Binds ClockSettingActivity's two switches to its fields and sends clicks on them and on the
 * "more" text to onClickBtn through debouncing listeners. The clicked views are kept in fields so
 * that unbind() can clear the activity's fields and detach every listener it added.
 */
package com.hzy.projectmanager.function.checking.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.hzy.projectmanager.R;

public class ClockSettingActivity_ViewBinding implements Unbinder {
    private ClockSettingActivity target;

    /**
     * Kept only so unbind() can remove the click listeners.
     */
    private View mClockInView;
    private View mClockOutView;
    private View mMoreView;

    public ClockSettingActivity_ViewBinding(ClockSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClockSettingActivity_ViewBinding(ClockSettingActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the type check are separate steps because the untyped view also receives
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btn_clock_in, "field 'mBtnClockIn' and method 'onClickBtn'");
        target.mBtnClockIn = Utils.castView(view, R.id.btn_clock_in, "field 'mBtnClockIn'", EaseSwitchButton.class);
        mClockInView = view;
        // Butter Knife's debouncing listener drops further clicks until the main thread re-enables
        // them, so a quick double tap toggles a switch only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBtn(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clock_out, "field 'mBtnClockOut' and method 'onClickBtn'");
        target.mBtnClockOut = Utils.castView(view, R.id.btn_clock_out, "field 'mBtnClockOut'", EaseSwitchButton.class);
        mClockOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBtn(clicked);
            }
        });
        // The "more" text is bound for clicks only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClickBtn'");
        mMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickBtn(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ClockSettingActivity target = this.target;
        // unbind() works once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnClockIn = null;
        target.mBtnClockOut = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click handlers.
        mClockInView.setOnClickListener(null);
        mClockInView = null;
        mClockOutView.setOnClickListener(null);
        mClockOutView = null;
        mMoreView.setOnClickListener(null);
        mMoreView = null;
    }
}
