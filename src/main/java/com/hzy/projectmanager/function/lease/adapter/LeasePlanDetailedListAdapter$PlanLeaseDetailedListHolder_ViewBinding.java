/*
 * Looks up each view of a lease plan item row by resource id, stores it in the matching field of a
 * PlanLeaseDetailedListHolder, and can clear those fields again. The constructor binds all nine
 * views at once. Unbind drops the stored holder and nulls each field, and throws if called again.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeasePlanDetailedListAdapter$PlanLeaseDetailedListHolder_ViewBinding implements Unbinder {
  private LeasePlanDetailedListAdapter.PlanLeaseDetailedListHolder target;

  public LeasePlanDetailedListAdapter$PlanLeaseDetailedListHolder_ViewBinding(
      LeasePlanDetailedListAdapter.PlanLeaseDetailedListHolder target, View source) {
    this.target = target;

    // Every lookup throws an exception naming the field when the id is absent from the source view
    // or the view has another type.
    target.positionTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_position, "field 'positionTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'titleTV'", TextView.class);
    target.modelTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_model, "field 'modelTV'", TextView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'numTV'", TextView.class);
    target.durationTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_duration, "field 'durationTV'", TextView.class);
    target.planDataTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_join_duration, "field 'planDataTV'", TextView.class);
    target.exetTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_out_duration, "field 'exetTV'", TextView.class);
    target.noteTV = Utils.findRequiredViewAsType(source, R.id.tv_detail_note, "field 'noteTV'", TextView.class);
    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'removeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeasePlanDetailedListAdapter.PlanLeaseDetailedListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first is what makes a repeated unbind fail at the check above, while
    // the field assignments below detach the views from the holder.
    this.target = null;

    target.positionTV = null;
    target.titleTV = null;
    target.modelTV = null;
    target.numTV = null;
    target.durationTV = null;
    target.planDataTV = null;
    target.exetTV = null;
    target.noteTV = null;
    target.removeImg = null;
  }
}
