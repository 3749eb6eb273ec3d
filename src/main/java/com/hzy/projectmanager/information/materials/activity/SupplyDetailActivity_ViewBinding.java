/*
 * Connects the view fields of SupplyDetailActivity to views found by id under a source view, and
 * clears them on unbind. All lookups are required, so a missing id or a view of the wrong class
 * throws with the quoted field name in the message.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class SupplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private SupplyDetailActivity target;

  public SupplyDetailActivity_ViewBinding(SupplyDetailActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyDetailActivity_ViewBinding(SupplyDetailActivity target, View source) {
    this.target = target;

    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'mCompanyTv'", TextView.class);
    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", TextView.class);
    target.mOfferModeSp = Utils.findRequiredViewAsType(source, R.id.offer_mode_sp, "field 'mOfferModeSp'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", TextView.class);
    target.mUnitSp = Utils.findRequiredViewAsType(source, R.id.unit_sp, "field 'mUnitSp'", TextView.class);
    target.mAddressProvinceSp = Utils.findRequiredViewAsType(source, R.id.address_province_sp, "field 'mAddressProvinceSp'", TextView.class);
    target.mEtPriceBusiness = Utils.findRequiredViewAsType(source, R.id.et_price_business, "field 'mEtPriceBusiness'", TextView.class);
    // The field is named mOrderDetailAttachmentGv, but its id is image_gv, and it must be a
    // RecyclerView.
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mSendDateSp = Utils.findRequiredViewAsType(source, R.id.send_date_sp, "field 'mSendDateSp'", TextView.class);
    target.mFareInfoSp = Utils.findRequiredViewAsType(source, R.id.fare_info_sp, "field 'mFareInfoSp'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplyDetailActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.mCompanyTv = null;
    target.mTypeSp = null;
    target.mOfferModeSp = null;
    target.mEtName = null;
    target.mEtBrand = null;
    target.mUnitSp = null;
    target.mAddressProvinceSp = null;
    target.mEtPriceBusiness = null;
    target.mOrderDetailAttachmentGv = null;
    target.mSendDateSp = null;
    target.mFareInfoSp = null;
  }
}
