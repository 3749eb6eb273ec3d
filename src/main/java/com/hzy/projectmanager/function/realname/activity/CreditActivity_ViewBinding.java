/*
 * Finds the views a CreditActivity needs inside a source view, stores them in its fields, and
 * wires two layouts to its selector handlers. unbind() undoes this and may run once; a second call
 * throws.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

public class CreditActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a null here marks the bindings as already released.
     */
    private CreditActivity target;
    /**
     * Kept only so unbind() can remove this view's click listener.
     */
    private View view7f0907b6;
    private View view7f0907b8;

    public CreditActivity_ViewBinding(CreditActivity target) {
        // The decor view is the search root, so ids anywhere in the activity's window resolve.
        this(target, target.getWindow().getDecorView());
    }

    public CreditActivity_ViewBinding(final CreditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // mismatch fails at bind time rather than as a null field later.
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        target.mCreditRv = Utils.findRequiredViewAsType(source, R.id.credit_rv, "field 'mCreditRv'", RecyclerView.class);
        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        view = Utils.findRequiredView(source, R.id.selector1_lay, "method 'selector1LayoutClick'");
        view7f0907b6 = view;
        // The debouncing listener ignores a click that closely follows another, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector1LayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.selector2_lay, "method 'selector2LayoutClick'");
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector2LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        CreditActivity target = this.target;
        // The target is read and nulled before any field is cleared, so a repeated unbind() fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelector1Tv = null;
        target.mSelector2Tv = null;
        target.mIndicator1Tv = null;
        target.mIndicator2Tv = null;
        target.mCreditRv = null;
        target.mSetSearch = null;

        // Removing the listeners drops the views' hold on the anonymous listeners, which capture
        // the activity.
        view7f0907b6.setOnClickListener(null);
        view7f0907b6 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
    }
}
