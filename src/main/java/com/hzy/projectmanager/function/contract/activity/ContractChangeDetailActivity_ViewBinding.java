/*
 * Connects the change-detail screen's list field to its view and detaches it again. The
 * one-argument constructor looks views up under the activity window's decor view. The two-argument
 * one sets up the parent binding first and then fills mRview. unbind nulls that field before the
 * parent releases its own bindings.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * @Description : 功能：变更台账详情
 */
public class ContractChangeDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractChangeDetailActivity target;

  public ContractChangeDetailActivity_ViewBinding(ContractChangeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractChangeDetailActivity_ViewBinding(ContractChangeDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRview = Utils.findRequiredViewAsType(source, R.id.rv_project_change_lists, "field 'mRview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractChangeDetailActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRview = null;

    super.unbind();
  }
}
