/*
 * Connects SupplyFragment's list and refresh-layout fields to views in the inflated layout, and
 * clears them again. The constructor uses required lookups by ID, which fail if a view is missing
 * or has the wrong type. unbind may be called only once.
 */
package com.hzy.projectmanager.information.materials.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplyFragment_ViewBinding implements Unbinder {
  private SupplyFragment target;

  public SupplyFragment_ViewBinding(SupplyFragment target, View source) {
    this.target = target;

    target.mSupplyRv = Utils.findRequiredViewAsType(source, R.id.supply_rv, "field 'mSupplyRv'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupplyFragment target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is released before the fields are cleared, so the fragment is no longer referenced
    // from here.
    this.target = null;

    target.mSupplyRv = null;
    target.mSrlayout = null;
  }
}
