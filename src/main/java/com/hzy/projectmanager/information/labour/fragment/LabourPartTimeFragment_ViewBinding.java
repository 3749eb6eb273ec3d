/*
 * Links LabourPartTimeFragment's list and refresh-layout fields to the views with ids labour_rv
 * and srlayout in the root view, and sets them back to null on unbind.
 */
package com.hzy.projectmanager.information.labour.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LabourPartTimeFragment_ViewBinding implements Unbinder {
  private LabourPartTimeFragment target;

  public LabourPartTimeFragment_ViewBinding(LabourPartTimeFragment target, View source) {
    this.target = target;

    // Throws at once if either id is missing from the layout or the view has an unexpected type.
    target.mLabourRv = Utils.findRequiredViewAsType(source, R.id.labour_rv, "field 'mLabourRv'", RecyclerView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LabourPartTimeFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabourRv = null;
    target.mSrLayout = null;
  }
}
