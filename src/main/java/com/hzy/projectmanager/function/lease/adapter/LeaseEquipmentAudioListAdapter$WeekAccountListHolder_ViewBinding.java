/*
 * Fills and clears the view fields of a WeekAccountListHolder from one row view. The constructor
 * looks up nine views by id and stores each in the matching holder field. unbind then sets every
 * field to null so the holder no longer keeps the views. Each call is meant to run once,
 * constructor first.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseEquipmentAudioListAdapter$WeekAccountListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to reach the holder's fields.
   */
  private LeaseEquipmentAudioListAdapter.WeekAccountListHolder target;

  public LeaseEquipmentAudioListAdapter$WeekAccountListHolder_ViewBinding(
      LeaseEquipmentAudioListAdapter.WeekAccountListHolder target, View source) {
    this.target = target;

    // Each lookup finds the view with this id inside source and casts it to the given class. If
    // the view is absent or of another type, ButterKnife throws, and the quoted text names the
    // field in that error.
    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_week_remove, "field 'removeImg'", ImageView.class);
    target.codeTV = Utils.findRequiredViewAsType(source, R.id.tv_week_number, "field 'codeTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'numTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.tv_week_status, "field 'stateTV'", TextView.class);
    target.proTV = Utils.findRequiredViewAsType(source, R.id.tv_week_project, "field 'proTV'", TextView.class);
    target.userTV = Utils.findRequiredViewAsType(source, R.id.tv_week_supplier, "field 'userTV'", TextView.class);
    target.creatDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_join_data, "field 'creatDataTV'", TextView.class);
    target.planDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_use_duration, "field 'planDataTV'", TextView.class);
    target.stateActionTV = Utils.findRequiredViewAsType(source, R.id.tv_week_money, "field 'stateActionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseEquipmentAudioListAdapter.WeekAccountListHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeImg = null;
    target.codeTV = null;
    target.numTV = null;
    target.stateTV = null;
    target.proTV = null;
    target.userTV = null;
    target.creatDataTV = null;
    target.planDataTV = null;
    target.stateActionTV = null;
  }
}
