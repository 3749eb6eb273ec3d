/*
 * Binds the project-name field of TowerCraneActivity and wires its click handlers: the project
 * name calls onClickName, and the four menu entries call the shared onClickListener, which
 * dispatches on the clicked view's id. Each clickable view is kept in its own field so unbind can
 * remove its listener. unbind works only once; it clears the target first, so a second call
 * throws.
 */
package com.hzy.projectmanager.function.tower.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class TowerCraneActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    private TowerCraneActivity target;

    /**
     * Kept only so unbind can detach the listeners it set.
     */
    private View projectNameView;
    private View realTimeView;
    private View deviceView;
    private View alarmView;
    private View statisticsView;

    public TowerCraneActivity_ViewBinding(TowerCraneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TowerCraneActivity_ViewBinding(TowerCraneActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the field and its click handler; castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
        target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
        projectNameView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another one, so a
        // double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickName();
            }
        });
        view = Utils.findRequiredView(source, R.id.real_time_tv, "method 'onClickListener'");
        realTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so onClickListener can choose by its id.
                target.onClickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.device_tv, "method 'onClickListener'");
        deviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarm_tv, "method 'onClickListener'");
        alarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickListener(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.statistics, "method 'onClickListener'");
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickListener(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TowerCraneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectNameTv = null;

        // Removing each listener stops the views from holding the activity through the anonymous
        // handlers.
        projectNameView.setOnClickListener(null);
        projectNameView = null;
        realTimeView.setOnClickListener(null);
        realTimeView = null;
        deviceView.setOnClickListener(null);
        deviceView = null;
        alarmView.setOnClickListener(null);
        alarmView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;

        super.unbind();
    }
}
