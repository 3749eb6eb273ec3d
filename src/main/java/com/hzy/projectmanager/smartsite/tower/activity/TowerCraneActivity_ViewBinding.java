/*
 * Binds TowerCraneActivity: it stores the project name view and routes taps on the project name,
 * alarm and statistics views to the activity's click methods through debouncing listeners. Each
 * clicked view is kept in a field so that unbind can later remove its listener and drop the
 * reference. Binding fails with a message naming the field or method if any of the three views is
 * missing from the layout.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class TowerCraneActivity_ViewBinding implements Unbinder {
  private TowerCraneActivity target;

  private View projectNameView;

  private View alarmView;

  private View statisticsView;

  public TowerCraneActivity_ViewBinding(TowerCraneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TowerCraneActivity_ViewBinding(final TowerCraneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener filters quick repeated taps before calling onClickName.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickName();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_tv, "method 'onClickListener'");
    alarmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Alarm and statistics share onClickListener, which tells them apart by the clicked view's
        // id, so the clicked view is passed through.
        target.onClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics, "method 'onClickListener'");
    statisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickListener(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TowerCraneActivity target = this.target;
    // Unbinding twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbind.
    projectNameView.setOnClickListener(null);
    projectNameView = null;
    alarmView.setOnClickListener(null);
    alarmView = null;
    statisticsView.setOnClickListener(null);
    statisticsView = null;
  }
}
