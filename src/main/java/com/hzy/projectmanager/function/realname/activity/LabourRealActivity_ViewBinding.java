/*
 * Connects LabourRealActivity to its layout with ButterKnife. The constructor finds five required
 * views, stores the project-name TextView in mProjectNameTv and gives each view a click listener
 * that calls the matching activity method. The views are kept in fields so unbind can detach the
 * listeners and drop every reference.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LabourRealActivity_ViewBinding implements Unbinder {
    private LabourRealActivity target;

    private View view7f09068a;
    private View view7f090747;
    private View view7f090206;
    private View view7f09068f;
    private View view7f0902b9;

    public LabourRealActivity_ViewBinding(LabourRealActivity target) {
        // With no root given, the activity's window decor view is searched, so the layout must
        // already be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public LabourRealActivity_ViewBinding(final LabourRealActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this field and method if the id is
        // not in the layout, so a renamed view fails at bind time.
        view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickProjectName'");
        target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
        view7f09068a = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProjectName();
            }
        });
        view = Utils.findRequiredView(source, R.id.roster_img, "method 'rosterClick'");
        view7f090747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rosterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.credit_img, "method 'creditClick'");
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.creditClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.project_analysis_img, "method 'projectAnalysisClick'");
        view7f09068f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.projectAnalysisClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.enterprise_analysis_img, "method 'enterpriseAnalysisClick'");
        view7f0902b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterpriseAnalysisClick();
            }
        });
    }

    @Override
    public void unbind() {
        LabourRealActivity target = this.target;
        // A second unbind throws here; target is cleared before the fields so a repeated call
        // always fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProjectNameTv = null;

        // Each listener is an anonymous class that captures the activity, so removing it stops the
        // view from keeping the activity reachable.
        view7f09068a.setOnClickListener(null);
        view7f09068a = null;
        view7f090747.setOnClickListener(null);
        view7f090747 = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f09068f.setOnClickListener(null);
        view7f09068f = null;
        view7f0902b9.setOnClickListener(null);
        view7f0902b9 = null;
    }
}
