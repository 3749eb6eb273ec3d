/*
 * Fills and clears the nine view fields of an EquipmentDetailedListHolder. The constructor finds
 * each view by id inside the row view and stores it in the matching holder field; ButterKnife
 * throws when a view is absent or of another type. unbind then sets every field to null. A second
 * unbind fails because target is already null.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseEquipmentDetailedListAdapter$EquipmentDetailedListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads it to reach the holder's fields.
   */
  private LeaseEquipmentDetailedListAdapter.EquipmentDetailedListHolder target;

  public LeaseEquipmentDetailedListAdapter$EquipmentDetailedListHolder_ViewBinding(
      LeaseEquipmentDetailedListAdapter.EquipmentDetailedListHolder target, View source) {
    this.target = target;

    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'removeImg'", ImageView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'titleTV'", TextView.class);
    target.modelTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_model, "field 'modelTV'", TextView.class);
    // priceET and noteET are cast only to TextView, matching the holder fields, so any TextView
    // subclass in the layout satisfies the lookup.
    target.priceET = Utils.findRequiredViewAsType(source, R.id.tv_day_price_title_content, "field 'priceET'", TextView.class);
    target.companyTV = Utils.findRequiredViewAsType(source, R.id.tv_day_price_title_company, "field 'companyTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_oil_num, "field 'numTV'", TextView.class);
    target.noteET = Utils.findRequiredViewAsType(source, R.id.tv_detail_note, "field 'noteET'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_join_date, "field 'dateTV'", TextView.class);
    target.selectCalendar = Utils.findRequiredViewAsType(source, R.id.img_cal, "field 'selectCalendar'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentDetailedListAdapter.EquipmentDetailedListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeImg = null;
    target.titleTV = null;
    target.modelTV = null;
    target.priceET = null;
    target.companyTV = null;
    target.numTV = null;
    target.noteET = null;
    target.dateTV = null;
    target.selectCalendar = null;
  }
}
