/*
 * Finds the record list and the refresh layout in the fragment's root view by id and assigns them
 * to the fragment's fields. unbind nulls them again and may be called only once.
 */
package com.hzy.projectmanager.function.outside.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OutsideManagerFragment_ViewBinding implements Unbinder {
  private OutsideManagerFragment target;

  public OutsideManagerFragment_ViewBinding(OutsideManagerFragment target, View source) {
    this.target = target;

    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OutsideManagerFragment target = this.target;
    // A cleared target means unbind already ran, so a repeated call fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecord = null;
    target.refreshLayout = null;
  }
}
