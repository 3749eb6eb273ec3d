/*
 * Connects the annotated view fields of MonthOfPlanListActivity to views in its layout through
 * ButterKnife's Utils, and clears them again on unbind. The one-argument constructor searches the
 * activity's whole window decor view, so it must run after the content view is set. Unbind works
 * only once, because a second call finds the target already cleared and throws.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class MonthOfPlanListActivity_ViewBinding implements Unbinder {
  private MonthOfPlanListActivity target;

  public MonthOfPlanListActivity_ViewBinding(MonthOfPlanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthOfPlanListActivity_ViewBinding(MonthOfPlanListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view is
    // not of the requested type.
    target.mTvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mTvProjectName'", TextView.class);
    target.mTvProjectStatus = Utils.findRequiredViewAsType(source, R.id.tv_project_status, "field 'mTvProjectStatus'", TextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthOfPlanListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.mTvProjectName = null;
    target.mTvProjectStatus = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvTotalPrice = null;
    target.mRcvContent = null;
  }
}
