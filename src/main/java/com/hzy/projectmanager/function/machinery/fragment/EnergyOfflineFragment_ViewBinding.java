package com.hzy.projectmanager.function.machinery.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the list and refresh layout; unbind nulls them and may run only once.
 */
public class EnergyOfflineFragment_ViewBinding implements Unbinder {
  private EnergyOfflineFragment target;

  public EnergyOfflineFragment_ViewBinding(EnergyOfflineFragment target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EnergyOfflineFragment target = this.target;
    // Throws on a second call, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
