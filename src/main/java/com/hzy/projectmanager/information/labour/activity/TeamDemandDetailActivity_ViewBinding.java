/*
 * Connects TeamDemandDetailActivity's view fields to views in its layout and later releases them.
 * The constructor looks up each id under the source view and stores the cast result in the
 * matching field; unbind clears the target and every field. The one-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set when it runs.
 */
package com.hzy.projectmanager.information.labour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class TeamDemandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private TeamDemandDetailActivity target;

  public TeamDemandDetailActivity_ViewBinding(TeamDemandDetailActivity target) {
    // Delegates to the two-argument constructor, searching the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public TeamDemandDetailActivity_ViewBinding(TeamDemandDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view is not of the requested type.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'mCountLayout'", LinearLayout.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'mCompanyNameTv'", TextView.class);
    target.mPersonNumTv = Utils.findRequiredViewAsType(source, R.id.person_num_tv, "field 'mPersonNumTv'", TextView.class);
    target.mCompanyTypeTv = Utils.findRequiredViewAsType(source, R.id.company_type_tv, "field 'mCompanyTypeTv'", TextView.class);
    target.mCompanyAddrTv = Utils.findRequiredViewAsType(source, R.id.company_addr_tv, "field 'mCompanyAddrTv'", TextView.class);
    target.mCompanyContactTv = Utils.findRequiredViewAsType(source, R.id.company_contact_tv, "field 'mCompanyContactTv'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
    target.mLianxiLayout = Utils.findRequiredViewAsType(source, R.id.lianxi_layout, "field 'mLianxiLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeamDemandDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once the binding is
    // released.
    target.mNameTv = null;
    target.mTypeTv = null;
    target.mAddressTv = null;
    target.mCountTv = null;
    target.mCountLayout = null;
    target.mTimeTv = null;
    target.mDescriptionTv = null;
    target.mCompanyNameTv = null;
    target.mPersonNumTv = null;
    target.mCompanyTypeTv = null;
    target.mCompanyAddrTv = null;
    target.mCompanyContactTv = null;
    target.mContactLayout = null;
    target.mMessageLayout = null;
    target.mLianxiLayout = null;
  }
}
