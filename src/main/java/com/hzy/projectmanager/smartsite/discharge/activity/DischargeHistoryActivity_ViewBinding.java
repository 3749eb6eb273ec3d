/*
 * Binds three views of DischargeHistoryActivity to its fields by resource id, and nulls those
 * fields again on unbind. The one-argument constructor uses the window's decor view as the root to
 * search. unbind may run only once.
 */
package com.hzy.projectmanager.smartsite.discharge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DischargeHistoryActivity_ViewBinding implements Unbinder {
  private DischargeHistoryActivity target;

  /**
   * The activity must already have its content view set, or the ids will not be found under the
   * decor view.
   */
  public DischargeHistoryActivity_ViewBinding(DischargeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DischargeHistoryActivity_ViewBinding(DischargeHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent under source or the
    // view has another type.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", SearchEditText.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DischargeHistoryActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRcvContent = null;
    target.mSrlayout = null;
  }
}
