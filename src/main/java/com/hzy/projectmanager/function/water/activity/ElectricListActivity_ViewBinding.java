/*
 * Binds ElectricListActivity's search box, list and refresh layout by id under the given root,
 * throwing if a view is missing or of another type. unbind sets them to null again, and no click
 * listeners are attached.
 */
package com.hzy.projectmanager.function.water.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.modulebase.widget.SearchEditText;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ElectricListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ElectricListActivity target;

  public ElectricListActivity_ViewBinding(ElectricListActivity target) {
    // The decor view serves as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ElectricListActivity_ViewBinding(ElectricListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSrlayout = Utils.findRequiredViewAsType(source, R.id.srlayout, "field 'mSrlayout'", SmartRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", SearchEditText.class);
  }

  @Override
  public void unbind() {
    ElectricListActivity target = this.target;
    // Calling unbind a second time throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSrlayout = null;
    target.mEtSearch = null;

    super.unbind();
  }
}
