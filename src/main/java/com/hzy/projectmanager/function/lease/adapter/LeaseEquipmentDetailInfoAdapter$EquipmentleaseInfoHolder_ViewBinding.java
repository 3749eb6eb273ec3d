/*
 * Fills and clears the seven view fields of an EquipmentleaseInfoHolder. The constructor finds
 * each view by id inside the row view and stores it in the holder. unbind clears every field and
 * throws if called a second time.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseEquipmentDetailInfoAdapter$EquipmentleaseInfoHolder_ViewBinding implements Unbinder {
  private LeaseEquipmentDetailInfoAdapter.EquipmentleaseInfoHolder target;

  public LeaseEquipmentDetailInfoAdapter$EquipmentleaseInfoHolder_ViewBinding(
      LeaseEquipmentDetailInfoAdapter.EquipmentleaseInfoHolder target, View source) {
    this.target = target;

    // A missing view, or a view of another class, makes ButterKnife throw, and the quoted text
    // names the field in the message.
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'selectImg'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTV'", TextView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'statusTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.tv_conpany_content, "field 'priceTV'", TextView.class);
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.tv_total_content, "field 'totalTV'", TextView.class);
    // durationET is cast only to TextView, matching the holder field's type, so any TextView
    // subclass in the layout satisfies this lookup.
    target.durationET = Utils.findRequiredViewAsType(source, R.id.tv_duration_conment, "field 'durationET'", TextView.class);
    target.creatDataTV = Utils.findRequiredViewAsType(source, R.id.tv_duration_company, "field 'creatDataTV'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentDetailInfoAdapter.EquipmentleaseInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectImg = null;
    target.timeTV = null;
    target.statusTV = null;
    target.priceTV = null;
    target.totalTV = null;
    target.durationET = null;
    target.creatDataTV = null;
  }
}
