/*
 * Binds the list activity's recycler view and refresh layout by id, on top of the base activity's
 * bindings, and clears them on unbind. The one-argument constructor searches the activity's decor
 * view. A missing view or a view of the wrong type fails when binding.
 */
package com.hzy.projectmanager.function.elevator.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElevatorConditionListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ElevatorConditionListActivity target;

  @UiThread
  public ElevatorConditionListActivity_ViewBinding(ElevatorConditionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElevatorConditionListActivity_ViewBinding(ElevatorConditionListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ElevatorConditionListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrlayout = null;

    super.unbind();
  }
}
