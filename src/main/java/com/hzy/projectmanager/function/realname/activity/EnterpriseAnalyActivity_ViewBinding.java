/*
 * Wires the three menu entries of EnterpriseAnalyActivity to its onClickFunction method and
 * removes those listeners on unbind. Each view that is found is kept in a field so that unbind can
 * detach its listener later.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class EnterpriseAnalyActivity_ViewBinding implements Unbinder {
  private EnterpriseAnalyActivity target;

  private View unitTvView;
  private View projectTvView;
  private View workerTvView;

  public EnterpriseAnalyActivity_ViewBinding(EnterpriseAnalyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseAnalyActivity_ViewBinding(final EnterpriseAnalyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if unit_tv is missing from the layout, and the two lookups below behave the same way.
    view = Utils.findRequiredView(source, R.id.unit_tv, "method 'onClickFunction'");
    unitTvView = view;
    // The debouncing listener filters out rapid repeated taps. It passes the tapped view on, and
    // onClickFunction uses that view's id to tell the three entries apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_tv, "method 'onClickFunction'");
    projectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_tv, "method 'onClickFunction'");
    workerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw. Removing the listeners afterwards stops
    // the views from holding the captured activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    unitTvView.setOnClickListener(null);
    unitTvView = null;
    projectTvView.setOnClickListener(null);
    projectTvView = null;
    workerTvView.setOnClickListener(null);
    workerTvView = null;
  }
}
