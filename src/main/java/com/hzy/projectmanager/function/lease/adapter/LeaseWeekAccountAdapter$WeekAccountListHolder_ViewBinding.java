/*
 * Connects a WeekAccountListHolder's view fields to the child views of its row and releases them
 * again later. The constructor looks up each child by resource ID and casts it, failing at once if
 * a view is missing or has another type. The field names follow the plan list holder, so userTV is
 * bound to the supplier view, creatDataTV to the join date, planDataTV to the duration and
 * stateActionTV to the money view. A second unbind throws, because target is already null.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class LeaseWeekAccountAdapter$WeekAccountListHolder_ViewBinding implements Unbinder {
  private LeaseWeekAccountAdapter.WeekAccountListHolder target;

  public LeaseWeekAccountAdapter$WeekAccountListHolder_ViewBinding(
      LeaseWeekAccountAdapter.WeekAccountListHolder target, View source) {
    this.target = target;

    target.removeImg = Utils.findRequiredViewAsType(source, R.id.img_week_remove, "field 'removeImg'", ImageView.class);
    target.numTV = Utils.findRequiredViewAsType(source, R.id.tv_week_number, "field 'numTV'", TextView.class);
    target.stateTV = Utils.findRequiredViewAsType(source, R.id.tv_week_status, "field 'stateTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tv_week_title, "field 'titleTV'", TextView.class);
    target.proTV = Utils.findRequiredViewAsType(source, R.id.tv_week_project, "field 'proTV'", TextView.class);
    target.userTV = Utils.findRequiredViewAsType(source, R.id.tv_week_supplier, "field 'userTV'", TextView.class);
    target.creatDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_join_data, "field 'creatDataTV'", TextView.class);
    target.planDataTV = Utils.findRequiredViewAsType(source, R.id.tv_week_use_duration, "field 'planDataTV'", TextView.class);
    target.stateActionTV = Utils.findRequiredViewAsType(source, R.id.tv_week_money, "field 'stateActionTV'", TextView.class);
  }

  @Override
  public void unbind() {
    LeaseWeekAccountAdapter.WeekAccountListHolder target = this.target;
    // Nulling the target before clearing the fields makes any repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeImg = null;
    target.numTV = null;
    target.stateTV = null;
    target.titleTV = null;
    target.proTV = null;
    target.userTV = null;
    target.creatDataTV = null;
    target.planDataTV = null;
    target.stateActionTV = null;
  }
}
