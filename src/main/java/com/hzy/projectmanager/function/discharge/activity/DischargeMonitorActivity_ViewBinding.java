/*
 * Binds the project name label of the monitor activity and sends its clicks to onClickProjectName,
 * then removes both links on unbind.
 */
package com.hzy.projectmanager.function.discharge.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DischargeMonitorActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DischargeMonitorActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View projectNameView;

  public DischargeMonitorActivity_ViewBinding(DischargeMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DischargeMonitorActivity_ViewBinding(final DischargeMonitorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is found once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickProjectName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap opens the project
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProjectName();
      }
    });
  }

  @Override
  public void unbind() {
    DischargeMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    projectNameView.setOnClickListener(null);
    projectNameView = null;

    super.unbind();
  }
}
