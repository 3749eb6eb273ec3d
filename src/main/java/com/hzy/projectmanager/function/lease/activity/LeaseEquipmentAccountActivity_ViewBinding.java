/*
 * Binds a lease equipment account screen's views and click handlers onto the activity's fields,
 * and later releases them. The one-argument constructor searches the window's decor view. The
 * two-argument constructor lets the parent binding run first, then assigns each required view and
 * attaches debounced listeners that forward taps on the two selector layouts to the activity.
 * unbind clears the same fields and listeners and then lets the parent clear its own; it may run
 * only once.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseEquipmentAccountActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
    /**
     * Held so unbind can null the activity's fields; set to null in unbind, which marks the
     * bindings as cleared.
     */
    private LeaseEquipmentAccountActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View view7f0908eb;
    private View view7f0908ed;

    public LeaseEquipmentAccountActivity_ViewBinding(LeaseEquipmentAccountActivity target) {
        // Searches from the decor view, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public LeaseEquipmentAccountActivity_ViewBinding(LeaseEquipmentAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the view is missing or not of the given type; the quoted text names the field
        // in that error.
        target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", RelativeLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEditText'", SearchEditText.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        view7f0908eb = Utils.findRequiredView(source, R.id.selector1_lay, "method 'selector1LayoutClick'");
        // Debouncing drops a repeat tap that arrives too soon after the last one.
        view7f0908eb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector1LayoutClick();
            }
        });
        view7f0908ed = Utils.findRequiredView(source, R.id.selector2_lay, "method 'selector2LayoutClick'");
        view7f0908ed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selector2LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        LeaseEquipmentAccountActivity target = this.target;
        // Makes a second unbind fail instead of touching views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBase = null;
        target.searchEditText = null;
        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;

        // Detaching listeners keeps the views from holding the activity after unbinding.
        view7f0908eb.setOnClickListener(null);
        view7f0908eb = null;
        view7f0908ed.setOnClickListener(null);
        view7f0908ed = null;

        // The parent clears last, the reverse of construction, where it bound first.
        super.unbind();
    }
}
