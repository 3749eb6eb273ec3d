/*
 * Looks up each view of an equipment lease ledger row by its resource id and stores it in the
 * matching field of a WeekAccountListHolder, and can clear those fields again. The constructor
 * does every lookup at once and keeps the holder. A later unbind drops that holder and nulls each
 * field, and a second unbind call throws.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseEquipmentListAdapter$WeekAccountListHolder_ViewBinding implements Unbinder {
  private LeaseEquipmentListAdapter.WeekAccountListHolder target;

  public LeaseEquipmentListAdapter$WeekAccountListHolder_ViewBinding(
      LeaseEquipmentListAdapter.WeekAccountListHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the source view
    // or the view is not of the given type, so the row layout must contain all ten ids.
    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_week_remove, "field 'removeImg'", ImageView.class);
    target.codeTV = Utils.findRequiredViewAsType(source, R.id.tv_week_number, "field 'codeTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'numTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.tv_week_status, "field 'stateTV'", TextView.class);
    target.proTV = Utils.findRequiredViewAsType(source, R.id.tv_week_project, "field 'proTV'", TextView.class);
    target.userTV = Utils.findRequiredViewAsType(source, R.id.tv_week_supplier, "field 'userTV'", TextView.class);
    target.confirmTV = Utils.findRequiredViewAsType(source, R.id.tv_week_confirm, "field 'confirmTV'", TextView.class);
    target.creatDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_join_data, "field 'creatDataTV'", TextView.class);
    target.planDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_use_duration, "field 'planDataTV'", TextView.class);
    target.stateActionTV = Utils.findRequiredViewAsType(source, R.id.tv_week_money, "field 'stateActionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentListAdapter.WeekAccountListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any repeated unbind call hit the
    // exception above.
    this.target = null;

    target.removeImg = null;
    target.codeTV = null;
    target.numTV = null;
    target.stateTV = null;
    target.proTV = null;
    target.userTV = null;
    target.confirmTV = null;
    target.creatDataTV = null;
    target.planDataTV = null;
    target.stateActionTV = null;
  }
}
