/*
 * Binds the list screen's RecyclerView by id into the activity, and sets it back to null on
 * unbind. A second unbind throws, because the target is cleared on the first one.
 */
package com.hzy.projectmanager.smartsite.tower.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ConditionListActivity_ViewBinding implements Unbinder {
  private ConditionListActivity target;

  public ConditionListActivity_ViewBinding(ConditionListActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ConditionListActivity_ViewBinding(ConditionListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConditionListActivity target = this.target;
    // Refuses a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
