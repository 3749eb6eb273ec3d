/*
 * Binds each view field of ApplyProjectDetailActivity to its view in the layout and clears the
 * fields again on unbind. The constructor looks up each id under the given root view, checks its
 * type and assigns it straight to the activity's package-visible fields, so the activity can use
 * them only after binding. unbind sets the same fields to null and drops the target reference, so
 * a binding can be cleared only once.
 */
package com.hzy.projectmanager.function.projecthome.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ApplyProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and a second unbind uses that null to
   * detect the repeat.
   */
  private ApplyProjectDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the lookups fail.
   */
  public ApplyProjectDetailActivity_ViewBinding(ApplyProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires the view to exist and to have the given type. The quoted field text names
   * the field in the error that Butter Knife raises when a view is missing or has the wrong type.
   */
  public ApplyProjectDetailActivity_ViewBinding(ApplyProjectDetailActivity target, View source) {
    this.target = target;

    // Lookups run in declaration order; a failure at any id stops the constructor, and the fields
    // after it stay unassigned.
    target.mTvProjectNumSet = Utils.findRequiredViewAsType(source, R.id.tv_project_num_set, "field 'mTvProjectNumSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvProjectJceSet = Utils.findRequiredViewAsType(source, R.id.tv_project_jce_set, "field 'mTvProjectJceSet'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mTvContactNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contact_num_set, "field 'mTvContactNumSet'", TextView.class);
    target.mTvKingOfProjectSet = Utils.findRequiredViewAsType(source, R.id.tv_king_of_project_set, "field 'mTvKingOfProjectSet'", TextView.class);
    target.mTvProjectTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_type_set, "field 'mTvProjectTypeSet'", TextView.class);
    target.mTvProjectStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_project_status_set, "field 'mTvProjectStatusSet'", TextView.class);
    target.mTvProjectBiaoqSet = Utils.findRequiredViewAsType(source, R.id.tv_project_biaoq_set, "field 'mTvProjectBiaoqSet'", TextView.class);
    target.mTvProjectStartTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_start_time_set, "field 'mTvProjectStartTimeSet'", TextView.class);
    target.mTvProjectFinshTimeSet = Utils.findRequiredViewAsType(source, R.id.tv_project_finsh_time_set, "field 'mTvProjectFinshTimeSet'", TextView.class);
    target.mTvProjectMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_project_money_set, "field 'mTvProjectMoneySet'", TextView.class);
    target.mTvProjectMianjSet = Utils.findRequiredViewAsType(source, R.id.tv_project_mianj_set, "field 'mTvProjectMianjSet'", TextView.class);
    target.mTvProjectPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_project_people_set, "field 'mTvProjectPeopleSet'", TextView.class);
    target.mTvProjectIsSet = Utils.findRequiredViewAsType(source, R.id.tv_project_is_set, "field 'mTvProjectIsSet'", TextView.class);
    target.mTvProjectBankSet = Utils.findRequiredViewAsType(source, R.id.tv_project_bank_set, "field 'mTvProjectBankSet'", TextView.class);
    target.mTvBankCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_set, "field 'mTvBankCodeSet'", TextView.class);
    target.mTvBankNumSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_num_set, "field 'mTvBankNumSet'", TextView.class);
    target.mTvUnitNameSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_name_set, "field 'mTvUnitNameSet'", TextView.class);
    target.mTvUnitCodeSet = Utils.findRequiredViewAsType(source, R.id.tv_unit_code_set, "field 'mTvUnitCodeSet'", TextView.class);
    target.mTvRadeSet = Utils.findRequiredViewAsType(source, R.id.tv_rade_set, "field 'mTvRadeSet'", TextView.class);
    target.mTvProjectAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_project_address_set, "field 'mTvProjectAddressSet'", TextView.class);
    target.mTvDetailAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_detail_address_set, "field 'mTvDetailAddressSet'", TextView.class);
    target.mTvRamarkSet = Utils.findRequiredViewAsType(source, R.id.tv_ramark_set, "field 'mTvRamarkSet'", TextView.class);
    target.mTvLocationSet = Utils.findRequiredViewAsType(source, R.id.tv_location_set, "field 'mTvLocationSet'", TextView.class);
    target.mRvConstruction = Utils.findRequiredViewAsType(source, R.id.rv_construction, "field 'mRvConstruction'", RecyclerView.class);
    target.mRvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'mRvPeople'", RecyclerView.class);
    target.mBtClick = Utils.findRequiredViewAsType(source, R.id.bt_click, "field 'mBtClick'", TextView.class);
    target.mTvCreayBySet = Utils.findRequiredViewAsType(source, R.id.tv_creay_by_set, "field 'mTvCreayBySet'", TextView.class);
    target.mTvCreadDateSet = Utils.findRequiredViewAsType(source, R.id.tv_cread_date_set, "field 'mTvCreadDateSet'", TextView.class);
    target.mTvAudioOfSet = Utils.findRequiredViewAsType(source, R.id.tv_audio_of_set, "field 'mTvAudioOfSet'", TextView.class);
    target.mRlApproval = Utils.findRequiredViewAsType(source, R.id.rl_approval, "field 'mRlApproval'", RelativeLayout.class);
    // This field's type is plain View, so the lookup needs no cast and no type check.
    target.mViewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'mViewApproval'");
    // After this line every annotated field of the activity is non-null, including views the
    // activity never reads.
    target.mLlH5 = Utils.findRequiredViewAsType(source, R.id.ll_h5, "field 'mLlH5'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that it can be cleared before the fields are
    // nulled.
    ApplyProjectDetailActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields on an activity it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the views are no longer reachable
    // from the activity once unbound.
    target.mTvProjectNumSet = null;
    target.mTvProjectNameSet = null;
    target.mTvProjectJceSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvContactNumSet = null;
    target.mTvKingOfProjectSet = null;
    target.mTvProjectTypeSet = null;
    target.mTvProjectStatusSet = null;
    target.mTvProjectBiaoqSet = null;
    target.mTvProjectStartTimeSet = null;
    target.mTvProjectFinshTimeSet = null;
    target.mTvProjectMoneySet = null;
    target.mTvProjectMianjSet = null;
    target.mTvProjectPeopleSet = null;
    target.mTvProjectIsSet = null;
    target.mTvProjectBankSet = null;
    target.mTvBankCodeSet = null;
    target.mTvBankNumSet = null;
    target.mTvUnitNameSet = null;
    target.mTvUnitCodeSet = null;
    target.mTvRadeSet = null;
    target.mTvProjectAddressSet = null;
    target.mTvDetailAddressSet = null;
    target.mTvRamarkSet = null;
    target.mTvLocationSet = null;
    target.mRvConstruction = null;
    target.mRvPeople = null;
    target.mBtClick = null;
    target.mTvCreayBySet = null;
    target.mTvCreadDateSet = null;
    target.mTvAudioOfSet = null;
    target.mRlApproval = null;
    // Any activity code that runs after unbind and touches these fields would meet null.
    target.mViewApproval = null;
    target.mLlH5 = null;
  }
}
