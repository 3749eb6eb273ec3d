/*
 * Assigns the twenty view fields of ConstructionPlanListDetailActivity from the layout and sets
 * them back to null in unbind. No listeners are attached here; the activity sets its own click
 * handlers in initClick and onSuccess. Each lookup requires the id to exist and the view to have
 * the stated class, so the layout must contain every id listed.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.MyProgress;

/**
 *
 * 施工计划列表详情
 **/
public class ConstructionPlanListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. null marks bindings that were already
   * cleared.
   */
  private ConstructionPlanListDetailActivity target;

  public ConstructionPlanListDetailActivity_ViewBinding(
      ConstructionPlanListDetailActivity target) {
    // The decor view is the window's root, so the lookups search the whole content layout. The
    // layout must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers that inflate their own view hierarchy pass its root as source, and all ids are looked
   * up under it.
   */
  public ConstructionPlanListDetailActivity_ViewBinding(ConstructionPlanListDetailActivity target,
      View source) {
    this.target = target;

    // The quoted string is used only in the exception message when the view is missing or has the
    // wrong type.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTvHigherTaskSet = Utils.findRequiredViewAsType(source, R.id.tv_higher_task_set, "field 'mTvHigherTaskSet'", TextView.class);
    target.mTvFrontTaskSet = Utils.findRequiredViewAsType(source, R.id.tv_front_task_set, "field 'mTvFrontTaskSet'", TextView.class);
    target.mTvPeopleNameSet = Utils.findRequiredViewAsType(source, R.id.tv_people_name_set, "field 'mTvPeopleNameSet'", TextView.class);
    target.mTvReviewPeopleNameSet = Utils.findRequiredViewAsType(source, R.id.tv_review_people_name_set, "field 'mTvReviewPeopleNameSet'", TextView.class);
    target.mTvPlanNameSet = Utils.findRequiredViewAsType(source, R.id.tv_plan_name_set, "field 'mTvPlanNameSet'", TextView.class);
    target.mTvStartTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_start_time_set, "field 'mTvStartTimeSet'", TextView.class);
    target.mTvEndTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_end_time_set, "field 'mTvEndTimeSet'", TextView.class);
    target.mTvLongDateSet = Utils.findRequiredViewAsType(source, R.id.tv_long_date_set, "field 'mTvLongDateSet'", TextView.class);
    target.mTvQuantitiesSet = Utils.findRequiredViewAsType(source, R.id.tv_quantities_set, "field 'mTvQuantitiesSet'", TextView.class);
    target.mTvMeasuringUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_measuring_unit_set, "field 'mTvMeasuringUnitSet'", TextView.class);
    target.mTvAllUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_all_unit_set, "field 'mTvAllUnitSet'", TextView.class);
    target.mTvTotalPriceSet = Utils.findRequiredViewAsType(source, R.id.tv_total_price_set, "field 'mTvTotalPriceSet'", TextView.class);
    target.mTvQuantityCompletedSet = Utils.findRequiredViewAsType(source, R.id.tv_quantity_completed_set, "field 'mTvQuantityCompletedSet'", TextView.class);
    // The receipt button is bound as a plain Button. Its click handlers come from the activity's
    // initClick.
    target.mLoginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    target.mTvDescribeSet = Utils.findRequiredViewAsType(source, R.id.tv_describe_set, "field 'mTvDescribeSet'", TextView.class);
    target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
    // The view at pgsBar must be a MyProgress, or the type check fails while binding.
    target.mPgsBar = Utils.findRequiredViewAsType(source, R.id.pgsBar, "field 'mPgsBar'", MyProgress.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstructionPlanListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the guard above instead of
    // touching the fields again.
    this.target = null;

    // Nulling every field lets the views be released with the activity and makes later access fail
    // fast.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mTvHigherTaskSet = null;
    target.mTvFrontTaskSet = null;
    target.mTvPeopleNameSet = null;
    target.mTvReviewPeopleNameSet = null;
    target.mTvPlanNameSet = null;
    target.mTvStartTimeSet = null;
    target.mTvEndTimeSet = null;
    target.mTvLongDateSet = null;
    target.mTvQuantitiesSet = null;
    target.mTvMeasuringUnitSet = null;
    target.mTvAllUnitSet = null;
    target.mTvTotalPriceSet = null;
    target.mTvQuantityCompletedSet = null;
    target.mLoginBtn = null;
    target.mTvDescribeSet = null;
    target.mTvAudioOfSet = null;
    target.mPgsBar = null;
    target.mTvNum = null;
  }
}
