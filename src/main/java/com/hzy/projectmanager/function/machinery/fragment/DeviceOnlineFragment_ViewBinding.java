/*
 * Binds a DeviceOnlineFragment to its layout: the constructor looks up the list and refresh views
 * by id into the fragment's fields and sends debounced taps on the add button to onViewClicked.
 * unbind then clears those fields and the listener, and it may run only once.
 */
package com.hzy.projectmanager.function.machinery.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceOnlineFragment_ViewBinding implements Unbinder {
  private DeviceOnlineFragment target;

  /**
   * Held only so that unbind can detach the click listener set in the constructor.
   */
  private View viewBtnAdd;

  public DeviceOnlineFragment_ViewBinding(final DeviceOnlineFragment target, View source) {
    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceOnlineFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;

    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
