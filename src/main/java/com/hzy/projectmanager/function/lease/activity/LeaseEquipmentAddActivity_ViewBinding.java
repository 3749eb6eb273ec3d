/*
 * Binds the views of a LeaseEquipmentAddActivity layout to the activity's fields and connects two
 * clickable layouts to its selector1LayoutClick and selector2LayoutClick methods. The constructor
 * runs the base binding first. It then looks up every view by id in the given root, so the layout
 * must contain all of them. unbind reverses this: it nulls each field, detaches both click
 * listeners and then calls the base unbind. It may run only once per binding.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class LeaseEquipmentAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can null the activity's fields; once unbind has run it is null, which marks the
   * binding as cleared.
   */
  private LeaseEquipmentAddActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View selector1LayoutView;

  private View selector2LayoutView;

  public LeaseEquipmentAddActivity_ViewBinding(LeaseEquipmentAddActivity target) {
    // Uses the window's decor view as the root, so the ids below are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseEquipmentAddActivity_ViewBinding(final LeaseEquipmentAddActivity target, View source) {
    // The base class binds the views shared by BaseMvpActivity before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view has another
    // type, so the layout and these fields must stay in step.
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_lease_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_lease_create_user_set, "field 'mTvUser'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mTvConfirm'", Button.class);
    target.addDevice = Utils.findRequiredViewAsType(source, R.id.ll_add_device, "field 'addDevice'", LinearLayout.class);
    target.mDetailList = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mDetailList'", RecyclerView.class);
    target.mPayType = Utils.findRequiredViewAsType(source, R.id.sp_pay_type, "field 'mPayType'", MySpinner.class);
    target.mSelector1Tv = Utils.findRequiredViewAsType(source, R.id.selector1_tv, "field 'mSelector1Tv'", TextView.class);
    target.mIndicator1Tv = Utils.findRequiredViewAsType(source, R.id.indicator1_tv, "field 'mIndicator1Tv'", TextView.class);
    target.mSelector2Tv = Utils.findRequiredViewAsType(source, R.id.selector2_tv, "field 'mSelector2Tv'", TextView.class);
    target.mIndicator2Tv = Utils.findRequiredViewAsType(source, R.id.indicator2_tv, "field 'mIndicator2Tv'", TextView.class);
    target.mImgPlanAdd = Utils.findRequiredViewAsType(source, R.id.ll_add_plan, "field 'mImgPlanAdd'", LinearLayout.class);
    target.mRcvPlanContent = Utils.findRequiredViewAsType(source, R.id.rcv_plan_content, "field 'mRcvPlanContent'", RecyclerView.class);
    target.mLlDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'mLlDevice'", LinearLayout.class);
    target.mLlPlan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    // Only a click listener is attached here, so the plain lookup is enough; the view is stored so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.selector1_lay, "method 'selector1LayoutClick'");
    selector1LayoutView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself, so a fast double
    // tap calls selector1LayoutClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selector1LayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selector2_lay, "method 'selector2LayoutClick'");
    selector2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selector2LayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    LeaseEquipmentAddActivity target = this.target;
    // A second unbind on the same binding throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProjectNameSet = null;
    target.mTvUser = null;
    target.mTvConfirm = null;
    target.addDevice = null;
    target.mDetailList = null;
    target.mPayType = null;
    target.mSelector1Tv = null;
    target.mIndicator1Tv = null;
    target.mSelector2Tv = null;
    target.mIndicator2Tv = null;
    target.mImgPlanAdd = null;
    target.mRcvPlanContent = null;
    target.mLlDevice = null;
    target.mLlPlan = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the activity.
    selector1LayoutView.setOnClickListener(null);
    selector1LayoutView = null;
    selector2LayoutView.setOnClickListener(null);
    selector2LayoutView = null;

    // Base fields are cleared last, mirroring the constructor order.
    super.unbind();
  }
}
