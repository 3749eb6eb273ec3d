/*
 * Connects WatchTaskActivity's view fields to its layout and routes clicks on the time label, the
 * line name, the line row and the clock area to their handlers. unbind undoes both, so the
 * activity no longer holds views and the views no longer hold the activity.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchTaskActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private WatchTaskActivity target;

    private View viewClock;
    private View viewLine;
    private View viewLineName;
    private View viewTaskTime;

    public WatchTaskActivity_ViewBinding(WatchTaskActivity target) {
        // Uses the window's decor view as the root, so it works only after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public WatchTaskActivity_ViewBinding(final WatchTaskActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change that drops a view fails at bind time.
        target.mTvClock = Utils.findRequiredViewAsType(source, R.id.tv_block, "field 'mTvClock'", TextClock.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_task_time, "field 'mTvTaskTime' and method 'onClickTime'");
        target.mTvTaskTime = Utils.castView(view, R.id.tv_task_time, "field 'mTvTaskTime'", TextView.class);
        viewTaskTime = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open
        // the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'mTvLineName' and method 'onClickLine'");
        target.mTvLineName = Utils.castView(view, R.id.tv_line_name, "field 'mTvLineName'", TextView.class);
        viewLineName = view;
        // The line name and the whole line row both lead to onClickLine.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLine();
            }
        });
        target.mLlChangeTask = Utils.findRequiredViewAsType(source, R.id.ll_change_task, "field 'mLlChangeTask'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_line, "field 'mLlLine' and method 'onClickLine'");
        target.mLlLine = Utils.castView(view, R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
        viewLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickLine();
            }
        });
        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);

        // The clock area only needs a listener, so no activity field is set; the view is kept so
        // unbind can detach the listener.
        viewClock = Utils.findRequiredView(source, R.id.ll_clock, "method 'onClickClock'");
        viewClock.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClock();
            }
        });
    }

    @Override
    public void unbind() {
        WatchTaskActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvClock = null;
        target.mTvTime = null;
        target.mTvTaskTime = null;
        target.mTvLineName = null;
        target.mLlChangeTask = null;
        target.mLlLine = null;
        target.mRcvContent = null;

        // Listeners are removed so the views no longer reference the activity after unbinding.
        viewTaskTime.setOnClickListener(null);
        viewTaskTime = null;
        viewLineName.setOnClickListener(null);
        viewLineName = null;
        viewLine.setOnClickListener(null);
        viewLine = null;
        viewClock.setOnClickListener(null);
        viewClock = null;

        super.unbind();
    }
}
