/*
 * Connects ProjectAnalyActivity to its layout with ButterKnife. The constructor finds four
 * required text views and gives each a debouncing click listener that calls the matching activity
 * method; no fields of the activity are assigned. The views are kept here so unbind can remove the
 * listeners and release them.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProjectAnalyActivity_ViewBinding implements Unbinder {
    private ProjectAnalyActivity target;

    private View view7f090460;
    private View view7f0906e3;
    private View view7f0905bc;
    private View view7f09029f;

    public ProjectAnalyActivity_ViewBinding(ProjectAnalyActivity target) {
        // With no root given, the activity's window decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectAnalyActivity_ViewBinding(final ProjectAnalyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming laborClick if labor_tv is not in
        // the layout; the same holds for the other three ids.
        view = Utils.findRequiredView(source, R.id.labor_tv, "method 'laborClick'");
        view7f090460 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap starts only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.laborClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.recorder_tv, "method 'recorderClick'");
        view7f0906e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recorderClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.month_tv, "method 'monthClick'");
        view7f0905bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.monthClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.employ_tv, "method 'employClick'");
        view7f09029f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.employClick();
            }
        });
    }

    @Override
    public void unbind() {
        ProjectAnalyActivity target = this.target;
        // A second unbind throws here; after the check, target is cleared so the binding no longer
        // holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing each listener drops the anonymous class that captures the activity.
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
        view7f0906e3.setOnClickListener(null);
        view7f0906e3 = null;
        view7f0905bc.setOnClickListener(null);
        view7f0905bc = null;
        view7f09029f.setOnClickListener(null);
        view7f09029f = null;
    }
}
