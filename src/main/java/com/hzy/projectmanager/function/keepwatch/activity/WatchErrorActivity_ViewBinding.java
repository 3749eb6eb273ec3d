/*
 * Connects the activity's annotated fields to views in the layout and routes clicks on the two tab
 * layouts to their handler methods. unbind then clears all those references and listeners. Lookups
 * go through Utils, which fails with the given field description when a view is missing or of the
 * wrong type. Base-class bindings are handled by the parent constructor and parent unbind.
 */
package com.hzy.projectmanager.function.keepwatch.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class WatchErrorActivity_ViewBinding extends BaseMvpActivity_ViewBinding {

    private WatchErrorActivity target;

    private View view7f0908eb;
    private View view7f0908ed;

    public WatchErrorActivity_ViewBinding(WatchErrorActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public WatchErrorActivity_ViewBinding(WatchErrorActivity target, View source) {
        // The parent binds its own fields first; this class then fills only the fields declared in
        // WatchErrorActivity.
        super(target, source);

        this.target = target;

        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.selector1_lay, "field 'mSelector1Lay' and method 'selector1LayoutClick'");
        target.mSelector1Lay = Utils.castView(view, R.id.selector1_lay, "field 'mSelector1Lay'", LinearLayout.class);
        // The view is kept so unbind can remove this listener later.
        view7f0908eb = view;
        // A debouncing listener drops rapid repeat taps, so a tab switch is not committed twice
        // for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector1LayoutClick();
            }
        });
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.selector2_lay, "field 'mSelector2Lay' and method 'selector2LayoutClick'");
        target.mSelector2Lay = Utils.castView(view, R.id.selector2_lay, "field 'mSelector2Lay'", LinearLayout.class);
        view7f0908ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector2LayoutClick();
            }
        });
        target.mOutsideFl = Utils.findRequiredViewAsType(source, R.id.outside_fl, "field 'mOutsideFl'", FrameLayout.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WatchErrorActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelector1Tv = null;
        target.mIndicator1Tv = null;
        target.mSelector1Lay = null;
        target.mSelector2Tv = null;
        target.mIndicator2Tv = null;
        target.mSelector2Lay = null;
        target.mOutsideFl = null;
        target.mLlHeader = null;

        // The listeners are removed because the anonymous listeners capture the target; this stops
        // the views from holding the activity after unbind.
        view7f0908eb.setOnClickListener(null);
        view7f0908eb = null;
        view7f0908ed.setOnClickListener(null);
        view7f0908ed = null;

        super.unbind();
    }

}
