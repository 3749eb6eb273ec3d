/*
 * Binds the detail activity's view fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * while the binding is built. unbind works once only: it nulls the target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseEquipmentDetailInfoActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private LeaseEquipmentDetailInfoActivity target;

  public LeaseEquipmentDetailInfoActivity_ViewBinding(LeaseEquipmentDetailInfoActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseEquipmentDetailInfoActivity_ViewBinding(LeaseEquipmentDetailInfoActivity target,
      View source) {
    // The base binding runs first, so the shared title-bar fields are bound before the screen's
    // own fields.
    super(target, source);

    this.target = target;

    // The text in quotes names the field in the error raised when the view is missing or of
    // another type.
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
    target.mRcvcontent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvcontent'", RecyclerView.class);
    target.mTVnum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTVnum'", TextView.class);
    target.mTVState = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'mTVState'", TextView.class);
    target.mTVType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTVType'", TextView.class);
    target.mTVPro = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTVPro'", TextView.class);
    target.mTVDate = Utils.findRequiredViewAsType(source, R.id.tv_join_data, "field 'mTVDate'", TextView.class);
    target.mTVMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTVMoney'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views so they are not held after unbinding.
    target.llBase = null;
    target.mRcvcontent = null;
    target.mTVnum = null;
    target.mTVState = null;
    target.mTVType = null;
    target.mTVPro = null;
    target.mTVDate = null;
    target.mTVMoney = null;
    target.mConfirmBtn = null;

    // The base fields are cleared last, after this screen's own fields.
    super.unbind();
  }
}
