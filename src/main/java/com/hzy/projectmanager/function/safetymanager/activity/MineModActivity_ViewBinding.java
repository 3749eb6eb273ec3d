/*
 * Binds the activity's refresh layout and record list to the views with matching ids under a root
 * view. The one-argument constructor uses the window's decor view as that root. unbind clears both
 * fields and refuses to run twice.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineModActivity_ViewBinding implements Unbinder {
  private MineModActivity target;

  public MineModActivity_ViewBinding(MineModActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineModActivity_ViewBinding(MineModActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type. The quoted field name is used in
    // that error message.
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mMineModRv = Utils.findRequiredViewAsType(source, R.id.mineMod_rv, "field 'mMineModRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineModActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlayout = null;
    target.mMineModRv = null;
  }
}
