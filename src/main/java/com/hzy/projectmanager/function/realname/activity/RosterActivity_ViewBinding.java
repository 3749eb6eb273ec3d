/*
 * ButterKnife binding for RosterActivity: the constructor looks up each required view in the given
 * root, stores it in the activity's fields and attaches listeners, and unbind later clears them.
 * The list and the contact tree container both forward their touches to contactRvTouch. The two
 * selector layouts call their click methods through a debouncing listener. The four listener views
 * are kept in fields so unbind can detach exactly those listeners, and unbind may run only once,
 * after the constructor.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.HintSideBar;
import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;

/**
 * Binds RosterActivity's views, its list touch handler and the two tab clicks.
 */
public class RosterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private RosterActivity target;
    private View viewRosterRv;
    private View viewContactTreeFl;
    private View viewSelector1Ll;
    private View viewSelector2Ll;

    public RosterActivity_ViewBinding(RosterActivity target) {
        // Uses the window's decor view as the search root, so every id has to be present in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public RosterActivity_ViewBinding(final RosterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException when the id is missing, and the
        // description string names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.roster_rv, "field 'mRosterRv' and method 'contactRvTouch'");
        target.mRosterRv = Utils.castView(view, R.id.roster_rv, "field 'mRosterRv'", RecyclerView.class);
        viewRosterRv = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                // Returns the activity's result, so true consumes the touch and the list's own
                // onTouchEvent does not see it.
                return target.contactRvTouch(p1);
            }
        });
        target.mHintSideBar = Utils.findRequiredViewAsType(source, R.id.hintSideBar, "field 'mHintSideBar'", HintSideBar.class);
        target.mSetSearch = Utils.findRequiredViewAsType(source, R.id.set_search, "field 'mSetSearch'", SearchEditText.class);
        target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
        target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
        target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
        target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contactTree_fl, "field 'mContactTreeFl' and method 'contactRvTouch'");
        target.mContactTreeFl = Utils.castView(view, R.id.contactTree_fl, "field 'mContactTreeFl'", FrameLayout.class);
        viewContactTreeFl = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.contactRvTouch(p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.selector1_ll, "method 'selector1LayoutClick'");
        viewSelector1Ll = view;
        // The debouncing listener drops further clicks until the main thread runs its queued
        // re-enable, so a quick double tap fires selector1LayoutClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector1LayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.selector2_ll, "method 'selector2LayoutClick'");
        viewSelector2Ll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selector2LayoutClick();
            }
        });
    }

    @Override
    public void unbind() {
        RosterActivity target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRosterRv = null;
        target.mHintSideBar = null;
        target.mSetSearch = null;
        target.mSelector1Tv = null;
        target.mSelector2Tv = null;
        target.mIndicator1Tv = null;
        target.mIndicator2Tv = null;
        target.mContactTreeFl = null;

        // Listeners are removed before the view fields are dropped, so the views no longer hold
        // the anonymous listeners that reference the activity.
        viewRosterRv.setOnTouchListener(null);
        viewRosterRv = null;
        viewContactTreeFl.setOnTouchListener(null);
        viewContactTreeFl = null;
        viewSelector1Ll.setOnClickListener(null);
        viewSelector1Ll = null;
        viewSelector2Ll.setOnClickListener(null);
        viewSelector2Ll = null;
    }
}
