/*
 * Connects PartHillsDemandDetailActivity's view fields to the layout and releases them again. A
 * constructor looks up each view id under a root view and assigns it to the matching field of the
 * target activity. unbind later nulls the same fields. The object holds the target between these
 * two steps, and unbind may run only once.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class PartHillsDemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private PartHillsDemandDetailActivity target;

  /**
   * Uses the activity window's decor view as the root, so the activity's content must already be
   * set when this runs.
   */
  public PartHillsDemandDetailActivity_ViewBinding(PartHillsDemandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches under source, so source must contain all of the ids.
   */
  public PartHillsDemandDetailActivity_ViewBinding(PartHillsDemandDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist and to have the given view class. The quoted field name
    // labels the error if it does not.
    target.mEqTitleTv = Utils.findRequiredViewAsType(source, R.id.eq_title_tv, "field 'mEqTitleTv'", TextView.class);
    target.mEqMoneyTv = Utils.findRequiredViewAsType(source, R.id.eq_money_tv, "field 'mEqMoneyTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mEdutionTv = Utils.findRequiredViewAsType(source, R.id.edution_tv, "field 'mEdutionTv'", TextView.class);
    target.mYaoqiuLine = Utils.findRequiredViewAsType(source, R.id.yaoqiu_line, "field 'mYaoqiuLine'", TextView.class);
    target.mYaoqiuTv = Utils.findRequiredViewAsType(source, R.id.yaoqiu_tv, "field 'mYaoqiuTv'", TextView.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mJobStyleTv = Utils.findRequiredViewAsType(source, R.id.job_style_tv, "field 'mJobStyleTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mSexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'mSexTv'", TextView.class);
    target.mWorkReqTv = Utils.findRequiredViewAsType(source, R.id.work_req_tv, "field 'mWorkReqTv'", TextView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.mCompanyContactTv = Utils.findRequiredViewAsType(source, R.id.company_contact_tv, "field 'mCompanyContactTv'", TextView.class);
    target.mPersonNumTv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'mPersonNumTv'", TextView.class);
    target.mCompanyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'mCompanyTypeTv'", TextView.class);
    target.mCompanyAddrTv = Utils.findRequiredViewAsType(source, R.id.company_addr_tv, "field 'mCompanyAddrTv'", TextView.class);
    target.mCompanyInfoTv = Utils.findRequiredViewAsType(source, R.id.company_info_tv, "field 'mCompanyInfoTv'", TextView.class);
    target.mPartTimeTv = Utils.findRequiredViewAsType(source, R.id.part_time_tv, "field 'mPartTimeTv'", TextView.class);
    target.mValueTimeTv = Utils.findRequiredViewAsType(source, R.id.value_time_tv, "field 'mValueTimeTv'", TextView.class);
    target.mMoneyNoteTv = Utils.findRequiredViewAsType(source, R.id.money_note_tv, "field 'mMoneyNoteTv'", TextView.class);
  }

  /**
   * Drops the references to all views, so the target no longer holds the views after unbinding.
   */
  @Override
  public void unbind() {
    PartHillsDemandDetailActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later call hits the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled; a field added there must be nulled here
    // too.
    target.mEqTitleTv = null;
    target.mEqMoneyTv = null;
    target.mAddressTv = null;
    target.mEdutionTv = null;
    target.mYaoqiuLine = null;
    target.mYaoqiuTv = null;
    target.mContactTv = null;
    target.mNoteTv = null;
    target.mContactLayout = null;
    target.mMessageLayout = null;
    target.mCountTv = null;
    target.mTypeTv = null;
    target.mJobStyleTv = null;
    target.mAgeTv = null;
    target.mSexTv = null;
    target.mWorkReqTv = null;
    target.mCompanyNameTv = null;
    target.mCompanyContactTv = null;
    target.mPersonNumTv = null;
    target.mCompanyTypeTv = null;
    target.mCompanyAddrTv = null;
    target.mCompanyInfoTv = null;
    target.mPartTimeTv = null;
    target.mValueTimeTv = null;
    target.mMoneyNoteTv = null;
  }
}
