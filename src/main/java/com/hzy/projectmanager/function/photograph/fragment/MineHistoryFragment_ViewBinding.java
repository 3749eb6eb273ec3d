/*
 * Looks up the fragment's list and refresh layout by id in the inflated view, failing if either is
 * missing or of the wrong type, and clears both fields on unbind.
 */
package com.hzy.projectmanager.function.photograph.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineHistoryFragment_ViewBinding implements Unbinder {
  private MineHistoryFragment target;

  public MineHistoryFragment_ViewBinding(MineHistoryFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineHistoryFragment target = this.target;
    // Unbind is single-use: the target is dropped on the first call, so a second call throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
