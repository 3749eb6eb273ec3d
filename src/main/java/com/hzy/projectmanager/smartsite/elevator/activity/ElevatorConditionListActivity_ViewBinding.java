/*
 * Connects ElevatorConditionListActivity's two annotated fields to the views with matching ids,
 * and clears them again on unbind.
 */
package com.hzy.projectmanager.smartsite.elevator.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElevatorConditionListActivity_ViewBinding implements Unbinder {
  private ElevatorConditionListActivity target;

  @UiThread
  public ElevatorConditionListActivity_ViewBinding(ElevatorConditionListActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorConditionListActivity_ViewBinding(ElevatorConditionListActivity target,
      View source) {
    this.target = target;

    // Finds the view by id and casts it. The description string names the field in the error
    // raised when the view is absent or of the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElevatorConditionListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrlayout = null;
  }
}
