/*
 * ButterKnife binding for OutsideActivity. The two-argument constructor runs the base binding
 * first, then looks up five views in source and writes them into the activity's package-visible
 * fields. It also wires the two tab layouts to the activity's click handlers through debouncing
 * listeners. The one-argument constructor uses the window's decor view as source, so it only finds
 * views once the content view is set. unbind undoes all of this exactly once.
 */
package com.hzy.projectmanager.function.outside.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class OutsideActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; null marks the binding as already cleared.
     */
    private OutsideActivity target;

    /**
     * The tab layouts have no fields on the activity. They are kept here only so unbind can detach
     * their listeners.
     */
    private View selector1LayView;
    private View selector2LayView;

    public OutsideActivity_ViewBinding(OutsideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OutsideActivity_ViewBinding(final OutsideActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view has a
        // different type. The quoted text names the field in that error message.
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);

        selector1LayView = Utils.findRequiredView(source, R.id.selector1_lay, "method 'selector1LayoutClick'");
        // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so
        // a fast double tap calls selector1LayoutClick once.
        selector1LayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });

        selector2LayView = Utils.findRequiredView(source, R.id.selector2_lay, "method 'selector2LayoutClick'");
        selector2LayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        OutsideActivity target = this.target;
        // A second unbind throws instead of passing silently. target is cleared before the fields
        // are, so the check still trips on a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mSelector1Tv = null;
        target.mSelector2Tv = null;
        target.mIndicator1Tv = null;
        target.mIndicator2Tv = null;
        target.mOutsideFl = null;

        // Listeners are removed before the view references are dropped, because each listener
        // captures target and would otherwise keep the activity reachable through the view.
        selector1LayView.setOnClickListener(null);
        selector1LayView = null;
        selector2LayView.setOnClickListener(null);
        selector2LayView = null;

        super.unbind();
    }
}
