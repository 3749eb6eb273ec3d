/*
 * Wires the electric meter home screen's views to its fields and click handlers, and undoes that
 * wiring. The constructor looks up the project name text and three entry rows. It stores the text
 * view in the activity and routes clicks through DebouncingOnClickListener to onClickName or
 * onViewClicked. unbind clears those references and listeners, and it can run only once.
 */
package com.hzy.projectmanager.smartsite.electricmeter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ElectricMeterHomeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ElectricMeterHomeActivity target;

    /**
     * These views are kept so unbind can remove each click listener; only the text view is also
     * stored in the activity.
     */
    private View viewProjectName;
    private View viewNew;
    private View viewTrend;
    private View viewHistory;

    public ElectricMeterHomeActivity_ViewBinding(ElectricMeterHomeActivity target) {
        // Uses the window's decor view as the root, so every bound id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ElectricMeterHomeActivity_ViewBinding(final ElectricMeterHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent and names the field and method in its
        // message; castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickName'");
        target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
        viewProjectName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickName();
            }
        });
        // All three entry rows share one handler, which tells them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.ll_project_new, "method 'onViewClicked'");
        viewNew = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_trend, "method 'onViewClicked'");
        viewTrend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_project_history, "method 'onViewClicked'");
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ElectricMeterHomeActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvProjectName = null;

        // Removing the listeners stops the rows from calling into the activity after the bindings
        // are cleared.
        viewProjectName.setOnClickListener(null);
        viewProjectName = null;
        viewNew.setOnClickListener(null);
        viewNew = null;
        viewTrend.setOnClickListener(null);
        viewTrend = null;
        viewHistory.setOnClickListener(null);
        viewHistory = null;
    }
}
