/*
 * A ButterKnife binding that fills MineCheckActivity's refresh layout and list fields from its
 * view tree and nulls them on unbind. The single-argument form searches the window decor view. A
 * missing id or a view of the wrong type throws an error naming the field.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineCheckActivity_ViewBinding implements Unbinder {
  private MineCheckActivity target;

  @UiThread
  public MineCheckActivity_ViewBinding(MineCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCheckActivity_ViewBinding(MineCheckActivity target, View source) {
    this.target = target;

    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mMineModRv = Utils.findRequiredViewAsType(source, R.id.mineMod_rv, "field 'mMineModRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCheckActivity target = this.target;
    // Only the first unbind succeeds, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlayout = null;
    target.mMineModRv = null;
  }
}
