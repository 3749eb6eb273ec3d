/*
 * Binds the views of EnvironmentActivity by resource id, and connects the device-number and
 * project-name labels to onClickNo and onClickName. The base binding is set up first. unbind
 * clears every field and listener and may run only once.
 */
package com.hzy.projectmanager.function.environment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EnvironmentActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private EnvironmentActivity target;

  private View numNoTvView;

  private View projectNameTvView;

  public EnvironmentActivity_ViewBinding(EnvironmentActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentActivity_ViewBinding(final EnvironmentActivity target, View source) {
    super(target, source);

    this.target = target;

    // A required view that is missing or has the wrong type fails here, at binding time, rather
    // than later in the activity.
    target.mTlTabs = Utils.findRequiredViewAsType(source, R.id.title_tab_layout, "field 'mTlTabs'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // The view is kept in numNoTvView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.num_no_tv, "field 'mNumNoTv' and method 'onClickNo'");
    target.mNumNoTv = Utils.castView(view, R.id.num_no_tv, "field 'mNumNoTv'", TextView.class);
    numNoTvView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so
    // one quick double tap opens the list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
  }

  @Override
  public void unbind() {
    EnvironmentActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlTabs = null;
    target.mViewPager = null;
    target.mNumNoTv = null;
    target.mEmptyLl = null;
    target.mProjectNameTv = null;

    // Detaching the listeners drops their references to the activity.
    numNoTvView.setOnClickListener(null);
    numNoTvView = null;
    projectNameTvView.setOnClickListener(null);
    projectNameTvView = null;

    super.unbind();
  }
}
