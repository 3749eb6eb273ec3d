/*
 * Binds the single list view of DangerDisposeActivity from a view tree on top of the base binding,
 * and clears it on unbind; a second unbind throws.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DangerDisposeActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DangerDisposeActivity target;

  public DangerDisposeActivity_ViewBinding(DangerDisposeActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public DangerDisposeActivity_ViewBinding(DangerDisposeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if dangerDispose_rv is missing from the tree or is not a RecyclerView.
    target.mDangerDisposeRv = Utils.findRequiredViewAsType(source, R.id.dangerDispose_rv, "field 'mDangerDisposeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DangerDisposeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDangerDisposeRv = null;

    super.unbind();
  }
}
