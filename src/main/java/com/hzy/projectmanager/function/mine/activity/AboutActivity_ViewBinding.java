/*
 * Connects AboutActivity to its layout. It assigns mTvVersion and routes clicks on four views to
 * onViewClicked, which tells them apart by id. Each clickable view is kept in a field so that
 * unbind can detach its listener. After unbind the object cannot be used again.
 */
package com.hzy.projectmanager.function.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View tvVersionView;
  private View serviceClauseView;
  private View privacyPolicyView;
  private View phoneView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form uses the activity's window decor view as the root for all view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description text
    // names the field and the method in that error. tv_version is both assigned to mTvVersion and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'mTvVersion' and method 'onViewClicked'");
    target.mTvVersion = Utils.castView(view, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    tvVersionView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread re-enables
    // clicks, so a quick double tap on the version does not start two checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_clause, "method 'onViewClicked'");
    serviceClauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersion = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // call into the released activity.
    tvVersionView.setOnClickListener(null);
    tvVersionView = null;
    serviceClauseView.setOnClickListener(null);
    serviceClauseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
