/*
 * Connects a DischargeMonitorActivity to its views: the constructor finds the project name
 * TextView by id, stores it in the activity's mProjectNameTv field and sends clicks on it to
 * onClickProjectName. unbind later drops those references and the listener.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DischargeMonitorActivity_ViewBinding implements Unbinder {
  private DischargeMonitorActivity target;

  private View projectNameView;

  public DischargeMonitorActivity_ViewBinding(DischargeMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails at once if the layout has no projectName_tv. The one-argument
   * constructor passes the window's decor view as the source.
   */
  public DischargeMonitorActivity_ViewBinding(final DischargeMonitorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickProjectName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // The debouncing listener ignores clicks that come in rapid succession, so onClickProjectName
    // is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProjectName();
      }
    });
  }

  @Override
  public void unbind() {
    DischargeMonitorActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    projectNameView.setOnClickListener(null);
    projectNameView = null;
  }
}
