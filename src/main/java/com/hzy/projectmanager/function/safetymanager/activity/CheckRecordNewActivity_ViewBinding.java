/*
 * A ButterKnife binding that fills CheckRecordNewActivity's three @BindView fields from its view
 * tree and clears them on unbind. The one-argument constructor searches the window's decor view.
 * Each lookup throws an error naming the field if the id is missing or holds another view type.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CheckRecordNewActivity_ViewBinding implements Unbinder {
  private CheckRecordNewActivity target;

  @UiThread
  public CheckRecordNewActivity_ViewBinding(CheckRecordNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRecordNewActivity_ViewBinding(CheckRecordNewActivity target, View source) {
    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckRecordNewActivity target = this.target;
    // unbind may run only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
    target.mEtSearch = null;
  }
}
