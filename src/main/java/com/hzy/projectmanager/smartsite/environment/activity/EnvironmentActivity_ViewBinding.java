/*
 * Binds EnvironmentActivity's annotated fields and click handlers to the views in its layout, and
 * clears them again. The constructor looks up each required view by id, casts it to the field's
 * type and installs debounced listeners that call onClickNo and onClickName. unbind nulls the
 * fields and detaches the listeners, and may be called only once.
 */
package com.hzy.projectmanager.smartsite.environment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hzy.projectmanager.R;

public class EnvironmentActivity_ViewBinding implements Unbinder {
    private EnvironmentActivity target;

    private View numNoTvView;
    private View projectNameTvView;

    @UiThread
    public EnvironmentActivity_ViewBinding(EnvironmentActivity target) {
        // With no explicit root given, views are searched from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnvironmentActivity_ViewBinding(final EnvironmentActivity target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if the id is missing from the layout or the view has
        // another type.
        target.mTlTabs = Utils.findRequiredViewAsType(source, R.id.title_tab_layout, "field 'mTlTabs'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        View numNoTvView = Utils.findRequiredView(source, R.id.num_no_tv, "field 'mNumNoTv' and method 'onClickNo'");
        target.mNumNoTv = Utils.castView(numNoTvView, R.id.num_no_tv, "field 'mNumNoTv'", TextView.class);
        // The view is kept so unbind can remove its listener later.
        this.numNoTvView = numNoTvView;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
        // child screens.
        numNoTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNo();
            }
        });
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        View projectNameTvView = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
        target.mProjectNameTv = Utils.castView(projectNameTvView, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
        this.projectNameTvView = projectNameTvView;
        projectNameTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickName();
            }
        });
    }

    @Override
    public void unbind() {
        EnvironmentActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlTabs = null;
        target.mViewPager = null;
        target.mNumNoTv = null;
        target.mEmptyLl = null;
        target.mProjectNameTv = null;

        numNoTvView.setOnClickListener(null);
        numNoTvView = null;
        projectNameTvView.setOnClickListener(null);
        projectNameTvView = null;
    }
}
