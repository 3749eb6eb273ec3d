/*
 * Looks up the six views the detail screen fills, assigns them to DangerDetailActivity's fields
 * after the base binding's own lookups, and on unbind nulls them again before the base binding
 * clears its part.
 */
package com.hzy.projectmanager.function.prevention.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class DangerDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private DangerDetailActivity target;

  public DangerDetailActivity_ViewBinding(DangerDetailActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DangerDetailActivity_ViewBinding(DangerDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the tree or the view has another type, so the
    // layout must contain all six ids with these view types.
    target.mRiskLevelTv = Utils.findRequiredViewAsType(source, R.id.riskLevel_tv, "field 'mRiskLevelTv'", TextView.class);
    target.mRiskSourceTv = Utils.findRequiredViewAsType(source, R.id.riskSource_tv, "field 'mRiskSourceTv'", TextView.class);
    target.mRiskAccidentTv = Utils.findRequiredViewAsType(source, R.id.riskAccident_tv, "field 'mRiskAccidentTv'", TextView.class);
    target.mMeasuresCategoryListRv = Utils.findRequiredViewAsType(source, R.id.measuresCategoryList_rv, "field 'mMeasuresCategoryListRv'", RecyclerView.class);
    target.mManageLevelTv = Utils.findRequiredViewAsType(source, R.id.manageLevel_tv, "field 'mManageLevelTv'", TextView.class);
    target.mPersonNameTv = Utils.findRequiredViewAsType(source, R.id.personName_tv, "field 'mPersonNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mRiskLevelTv = null;
    target.mRiskSourceTv = null;
    target.mRiskAccidentTv = null;
    target.mMeasuresCategoryListRv = null;
    target.mManageLevelTv = null;
    target.mPersonNameTv = null;

    super.unbind();
  }
}
