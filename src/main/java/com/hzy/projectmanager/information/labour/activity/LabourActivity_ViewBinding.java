/*
 * Connects LabourActivity's three view fields and two click handlers to views found by id under a
 * root view. The constructor must see every required id, or the lookup throws. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind reverses the work once and
 * fails if called again.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

/**
 * Binds LabourActivity's views and click handlers.
 */
public class LabourActivity_ViewBinding implements Unbinder {
    private LabourActivity target;

    /**
     * Both views are kept so unbind can detach their listeners.
     */
    private View viewLocationTv;
    private View viewTvSearchTittle;

    public LabourActivity_ViewBinding(LabourActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public LabourActivity_ViewBinding(final LabourActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception thrown when the id is
        // absent.
        view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onClickCity'");
        target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
        viewLocationTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCity();
            }
        });
        target.mTabFiv = Utils.findRequiredViewAsType(source, R.id.tab_fiv, "field 'mTabFiv'", FixedIndicatorView.class);
        target.mTypeVp = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mTypeVp'", ViewPager.class);
        // This view only gets a click handler; no field stores it.
        view = Utils.findRequiredView(source, R.id.tv_search_tittle, "method 'onViewClicked'");
        viewTvSearchTittle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LabourActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLocationTv = null;
        target.mTabFiv = null;
        target.mTypeVp = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        viewLocationTv.setOnClickListener(null);
        viewLocationTv = null;
        viewTvSearchTittle.setOnClickListener(null);
        viewTvSearchTittle = null;
    }
}
