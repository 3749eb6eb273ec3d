/*
 * A ButterKnife binding that looks up treeRecyclerView for InspectProjectTreeActivity and clears
 * it again on unbind. The lookup throws if the id is absent or is not a RecyclerView, and a second
 * unbind throws IllegalStateException.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InspectProjectTreeActivity_ViewBinding implements Unbinder {
  private InspectProjectTreeActivity target;

  @UiThread
  public InspectProjectTreeActivity_ViewBinding(InspectProjectTreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectProjectTreeActivity_ViewBinding(InspectProjectTreeActivity target, View source) {
    this.target = target;

    target.treeRecyclerView = Utils.findRequiredViewAsType(source, R.id.treeRecyclerView, "field 'treeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectProjectTreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any later unbind fail at the check above.
    this.target = null;

    target.treeRecyclerView = null;
  }
}
