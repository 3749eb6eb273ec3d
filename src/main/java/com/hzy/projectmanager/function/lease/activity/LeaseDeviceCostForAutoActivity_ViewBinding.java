/*
 * Binds the lease cost activity's views. It looks up each required view under a root view, assigns
 * it to the activity's package-visible fields, and connects the two tab layouts to
 * selector1LayoutClick and selector2LayoutClick through debounced listeners. unbind clears those
 * fields and listeners, and a second call throws because the target is nulled first.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseDeviceCostForAutoActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Set in the constructor and nulled first in unbind; null means the bindings are already
     * cleared.
     */
    private LeaseDeviceCostForAutoActivity target;
    /**
     * The two layout views are kept only so unbind can remove the click listeners it set on them.
     */
    private View selector1LayView;
    private View selector2LayView;

    public LeaseDeviceCostForAutoActivity_ViewBinding(LeaseDeviceCostForAutoActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseDeviceCostForAutoActivity_ViewBinding(final LeaseDeviceCostForAutoActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is not a TextView; the quoted string
        // names the field in that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvZu = Utils.findRequiredViewAsType(source, R.id.tv_zu, "field 'mTvZu'", TextView.class);
        target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mTvEnterTime = Utils.findRequiredViewAsType(source, R.id.tv_enter_time, "field 'mTvEnterTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
        target.mTvExitTime = Utils.findRequiredViewAsType(source, R.id.tv_exit_time, "field 'mTvExitTime'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.selector1_lay, "method 'selector1LayoutClick'");
        selector1LayView = view;
        // The debouncing listener ignores clicks that follow too closely, so a quick double tap on
        // the tab switches fragments once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.selector2_lay, "method 'selector2LayoutClick'");
        selector2LayView = view1;
        // Same wiring as the first tab, but it calls selector2LayoutClick to show the confirmed
        // list.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        LeaseDeviceCostForAutoActivity target = this.target;
        // Copying target to a local and clearing the field first makes a repeated unbind fail fast
        // instead of nulling a released activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvZu = null;
        target.mTvProject = null;
        target.mTvType = null;
        target.mTvFrom = null;
        target.mTvEnterTime = null;
        target.mTvPayType = null;
        target.mTvExitTime = null;
        target.mTvTotalMoney = null;
        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        selector1LayView.setOnClickListener(null);
        selector1LayView = null;
        selector2LayView.setOnClickListener(null);
        selector2LayView = null;

        // The base binding is released after this class's own fields and listeners.
        super.unbind();
    }
}
