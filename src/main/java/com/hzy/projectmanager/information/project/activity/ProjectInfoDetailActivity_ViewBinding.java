/*
 * Wires the detail activity's seventeen view fields to views looked up by id, and clears them all
 * on unbind. The one-argument constructor searches the activity window's decor view, so an id
 * anywhere in the activity's layout is found. Each lookup is required: a missing view or a wrong
 * type fails when the binding is built, and the message names the field. Once unbound, the binding
 * keeps no reference to the activity, and calling unbind again throws.
 */
package com.hzy.projectmanager.information.project.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ProjectInfoDetailActivity_ViewBinding implements Unbinder {
  private ProjectInfoDetailActivity target;

  public ProjectInfoDetailActivity_ViewBinding(ProjectInfoDetailActivity target) {
    // The decor view is the root of the whole window, which makes it the search root for every
    // lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInfoDetailActivity_ViewBinding(ProjectInfoDetailActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the error message when the view is missing or has a
    // different type.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mCooperationTv = Utils.findRequiredViewAsType(source, R.id.cooperation_tv, "field 'mCooperationTv'", TextView.class);
    target.mImageRv = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'mImageRv'", RecyclerView.class);
    target.mImageNullTv = Utils.findRequiredViewAsType(source, R.id.image_null_tv, "field 'mImageNullTv'", TextView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.mPersonNumTv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'mPersonNumTv'", TextView.class);
    target.mCompanyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'mCompanyTypeTv'", TextView.class);
    target.mCompanyAddrTv = Utils.findRequiredViewAsType(source, R.id.company_addr_tv, "field 'mCompanyAddrTv'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
    target.mCompanyContactTv = Utils.findRequiredViewAsType(source, R.id.company_contact_tv, "field 'mCompanyContactTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Every field assigned in the constructor is set to null here, matching that list one for one.
    target.mNameTv = null;
    target.mTypeTv = null;
    target.mMoneyTv = null;
    target.mTimeTv = null;
    target.mAddressTv = null;
    target.mDescriptionTv = null;
    target.mCooperationTv = null;
    target.mImageRv = null;
    target.mImageNullTv = null;
    target.mCompanyNameTv = null;
    target.mPersonNumTv = null;
    target.mCompanyTypeTv = null;
    target.mCompanyAddrTv = null;
    target.mContactLayout = null;
    target.mMessageLayout = null;
    target.mLianxiLayout = null;
    target.mCompanyContactTv = null;
  }
}
