/*
 * Connects DeviceSupplyDetailActivity's annotated fields to views in a layout, then nulls them
 * again in unbind. No listeners are attached here, so unbind only clears fields.
 */
package com.hzy.projectmanager.information.device.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class DeviceSupplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; null marks the bindings as cleared.
   */
  private DeviceSupplyDetailActivity target;

  public DeviceSupplyDetailActivity_ViewBinding(DeviceSupplyDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceSupplyDetailActivity_ViewBinding(DeviceSupplyDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has the wrong type, and the quoted text names the
    // field in the error.
    target.mEqTitleTv = Utils.findRequiredViewAsType(source, R.id.eq_title_tv, "field 'mEqTitleTv'", TextView.class);
    target.mContactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
    target.mLeaseTv = Utils.findRequiredViewAsType(source, R.id.lease_tv, "field 'mLeaseTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mModelTv = Utils.findRequiredViewAsType(source, R.id.model_tv, "field 'mModelTv'", TextView.class);
    target.mEqModeTv = Utils.findRequiredViewAsType(source, R.id.eq_mode_tv, "field 'mEqModeTv'", TextView.class);
    target.mServiceAddrTv = Utils.findRequiredViewAsType(source, R.id.service_addr_tv, "field 'mServiceAddrTv'", TextView.class);
    target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTv'", TextView.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'mNoteTv'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'mMessageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeviceSupplyDetailActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEqTitleTv = null;
    target.mContactTv = null;
    target.mLeaseTv = null;
    target.mPriceTv = null;
    target.mModelTv = null;
    target.mEqModeTv = null;
    target.mServiceAddrTv = null;
    target.mPositionTv = null;
    target.mNoteTv = null;
    target.mContactLayout = null;
    target.mMessageLayout = null;
  }
}
