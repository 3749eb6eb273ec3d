/*
 * Connects HelmetActivity to its layout. It finds the project-name text and the map, worker and
 * device rows in the given root view, stores the text view in the activity's field, and sets click
 * listeners that call onClickName or onViewClicked. Each clicked view is kept so unbind can remove
 * those listeners and drop every reference.
 */
package com.hzy.projectmanager.function.helmet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class HelmetActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private HelmetActivity target;

  private View projectNameView;
  private View mapLlView;
  private View workerLlView;
  private View deviceLlView;

  public HelmetActivity_ViewBinding(HelmetActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HelmetActivity_ViewBinding(final HelmetActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive together, so a quick
    // double tap starts the project screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_ll, "method 'onViewClicked'");
    mapLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.worker_ll, "method 'onViewClicked'");
    workerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_ll, "method 'onViewClicked'");
    deviceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelmetActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Listeners are removed before the views are dropped, so the views no longer hold the activity
    // through them.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    mapLlView.setOnClickListener(null);
    mapLlView = null;
    workerLlView.setOnClickListener(null);
    workerLlView = null;
    deviceLlView.setOnClickListener(null);
    deviceLlView = null;

    super.unbind();
  }
}
