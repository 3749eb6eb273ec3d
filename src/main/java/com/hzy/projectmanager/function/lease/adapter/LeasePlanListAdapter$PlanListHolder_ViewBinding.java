/*
 * Connects a PlanListHolder's view fields to the child views of its row and releases them again
 * later. The constructor looks up each child by resource ID in the source view and casts it to
 * TextView or ImageView, failing at once if a view is absent or has another type. unbind clears
 * the holder reference and then every field. Only one unbind per binding is allowed, because a
 * second call finds target null and throws.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeasePlanListAdapter$PlanListHolder_ViewBinding implements Unbinder {
  private LeasePlanListAdapter.PlanListHolder target;

  /**
   * The quoted field names appear only in the error message raised when a required view is missing
   * or has the wrong type.
   */
  public LeasePlanListAdapter$PlanListHolder_ViewBinding(LeasePlanListAdapter.PlanListHolder target,
      View source) {
    this.target = target;

    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'numTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'stateTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTV'", TextView.class);
    target.proTV = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'proTV'", TextView.class);
    target.userTV = Utils.findRequiredViewAsType(source, R.id.tv_creat_user, "field 'userTV'", TextView.class);
    target.creatDataTV = Utils.findRequiredViewAsType(source, R.id.tv_creat_data, "field 'creatDataTV'", TextView.class);
    target.planDataTV = Utils.findRequiredViewAsType(source, R.id.tv_plan_data, "field 'planDataTV'", TextView.class);
    target.stateActionTV = Utils.findRequiredViewAsType(source, R.id.tv_state_action, "field 'stateActionTV'", TextView.class);
    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_remove, "field 'removeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeasePlanListAdapter.PlanListHolder target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated unbind fail
    // at once instead of touching the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTV = null;
    target.stateTV = null;
    target.titleTV = null;
    target.proTV = null;
    target.userTV = null;
    target.creatDataTV = null;
    target.planDataTV = null;
    target.stateActionTV = null;
    target.removeImg = null;
  }
}
