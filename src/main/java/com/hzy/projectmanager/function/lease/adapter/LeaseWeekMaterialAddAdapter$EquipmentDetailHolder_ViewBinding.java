/*
 * Connects EquipmentDetailHolder of LeaseWeekMaterialAddAdapter to its row views. The constructor
 * looks up eight child views by id and stores them in the holder. unbind clears them again.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseWeekMaterialAddAdapter$EquipmentDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which marks the binding as already cleared.
   */
  private LeaseWeekMaterialAddAdapter.EquipmentDetailHolder target;

  public LeaseWeekMaterialAddAdapter$EquipmentDetailHolder_ViewBinding(
      LeaseWeekMaterialAddAdapter.EquipmentDetailHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from the row layout or the view is not an ImageView, naming the
    // field in the message.
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.img_week_remove, "field 'selectImg'", ImageView.class);
    target.codeTV = Utils.findRequiredViewAsType(source, R.id.tv_week_code, "field 'codeTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'nameTV'", TextView.class);
    target.proTV = Utils.findRequiredViewAsType(source, R.id.tv_week_project, "field 'proTV'", TextView.class);
    target.modelTV = Utils.findRequiredViewAsType(source, R.id.tv_week_model, "field 'modelTV'", TextView.class);
    target.delTV = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'delTV'", TextView.class);
    target.addTV = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'addTV'", TextView.class);
    // The count field is looked up and checked as a TextView.
    target.numET = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'numET'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseWeekMaterialAddAdapter.EquipmentDetailHolder target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference that the constructor set on the holder.
    target.selectImg = null;
    target.codeTV = null;
    target.nameTV = null;
    target.proTV = null;
    target.modelTV = null;
    target.delTV = null;
    target.addTV = null;
    target.numET = null;
  }
}
