/*
 * Connects the three views of WaterListActivity's layout to its fields and releases them again.
 * The one-argument constructor binds against the activity's window decor view. The two-argument
 * one first lets the base class bind its own fields, then looks up each id in the given source
 * view and casts it to the field's type. unbind nulls the fields and may run only once.
 */
package com.hzy.projectmanager.function.water.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WaterListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private WaterListActivity target;

  public WaterListActivity_ViewBinding(WaterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterListActivity_ViewBinding(WaterListActivity target, View source) {
    super(target, source);
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has
    // another type.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    WaterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
    target.mEtSearch = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
