/*
 * Binds the project-name TextView to mProjectNameTv and routes its clicks to onClickName, then
 * undoes both on unbind. The view is kept in its own field so its listener can be removed after
 * the target is gone.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ElevatorMainActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ElevatorMainActivity target;

  /**
   * Held separately from the target so unbind can detach the click listener.
   */
  private View projectNameView;

  public ElevatorMainActivity_ViewBinding(ElevatorMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElevatorMainActivity_ViewBinding(final ElevatorMainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the message names both for the error
    // thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mProjectNameTv' and method 'onClickName'");
    target.mProjectNameTv = Utils.castView(view, R.id.projectName_tv, "field 'mProjectNameTv'", TextView.class);
    projectNameView = view;
    // DebouncingOnClickListener drops taps that come right after one it has handled, so a quick
    // double tap does not open the project picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickName();
      }
    });
  }

  @Override
  public void unbind() {
    ElevatorMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectNameTv = null;

    // Removing the listener drops the inner class's reference to the activity.
    projectNameView.setOnClickListener(null);
    projectNameView = null;

    super.unbind();
  }
}
