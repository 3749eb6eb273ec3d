/*
 * Wires three image views in a ProjectHomeActivity layout to the activity's onViewClicked handler,
 * and later detaches them. The constructor looks up each view by id, keeps a reference to it and
 * installs a debouncing click listener that passes the clicked view on. unbind must then be called
 * once to drop the activity and clear each listener.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProjectHomeActivity_ViewBinding implements Unbinder {
  private ProjectHomeActivity target;

  private View view7f0903d4;

  private View view7f0903c4;

  private View view7f0903c2;

  public ProjectHomeActivity_ViewBinding(ProjectHomeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectHomeActivity_ViewBinding(final ProjectHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_plan_cost, "method 'onViewClicked'");
    view7f0903d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_equipment_inout, "method 'onViewClicked'");
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_energy, "method 'onViewClicked'");
    view7f0903c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null. Clearing the listeners releases the
    // anonymous classes that hold the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903c2.setOnClickListener(null);
    view7f0903c2 = null;
  }
}
