/*
 * Connects the change-list activity's four view fields to views looked up by id under a root view,
 * and detaches them in unbind. The one-argument constructor uses the activity window's decor view
 * as that root. The parent binding is set up before these lookups and torn down after the fields
 * are cleared, so its views outlive these.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * @Description : 功能：变更台账列表
 */
public class ContractChangeListActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private ContractChangeListActivity target;

  public ContractChangeListActivity_ViewBinding(ContractChangeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractChangeListActivity_ViewBinding(ContractChangeListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required; the quoted field name identifies the field in the error raised when
    // the id is absent from the layout.
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'mTitleTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractChangeListActivity target = this.target;
    // Guards against a second unbind; target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPeople = null;
    target.mTitleTv = null;
    target.mDateTv = null;
    target.mTypeTv = null;

    super.unbind();
  }
}
