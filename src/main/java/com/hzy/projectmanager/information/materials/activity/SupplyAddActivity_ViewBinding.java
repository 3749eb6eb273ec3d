/*
 * Connects each view field of SupplyAddActivity to the view with the matching resource id under a
 * source view, and unbind clears those fields again. Both constructors end in the two-argument
 * one, which does every lookup in a single pass. Each Utils.findRequiredView call throws if the id
 * is absent, and each AsType call also throws if the view has the wrong class, so a layout change
 * that drops or retypes a view fails here instead of leaving a null field. The quoted field name
 * appears in that error message.
 */
package com.hzy.projectmanager.information.materials.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.common.widget.WrapGirdView;

public class SupplyAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which marks this binding as
   * used up.
   */
  private SupplyAddActivity target;

  /**
   * Uses the window's decor view as the root of the lookups, so the activity's layout must already
   * be set or every required lookup fails.
   */
  public SupplyAddActivity_ViewBinding(SupplyAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplyAddActivity_ViewBinding(SupplyAddActivity target, View source) {
    this.target = target;

    target.mTypeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'mTypeSp'", TextView.class);
    target.mOfferModeSp = Utils.findRequiredViewAsType(source, R.id.offer_mode_sp, "field 'mOfferModeSp'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'mEtBrand'", EditText.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    target.mRlAddInfo = Utils.findRequiredViewAsType(source, R.id.rl_add_info, "field 'mRlAddInfo'", RelativeLayout.class);
    target.mRcvInfo = Utils.findRequiredViewAsType(source, R.id.rcv_info, "field 'mRcvInfo'", RecyclerView.class);
    // unit_sp must be a MySpinner here, while type_sp and offer_mode_sp above are only required to
    // be TextViews.
    target.mUnitSp = Utils.findRequiredViewAsType(source, R.id.unit_sp, "field 'mUnitSp'", MySpinner.class);
    target.mRlAddSpecs = Utils.findRequiredViewAsType(source, R.id.rl_add_specs, "field 'mRlAddSpecs'", RelativeLayout.class);
    target.mRcvSpecs = Utils.findRequiredViewAsType(source, R.id.rcv_specs, "field 'mRcvSpecs'", RecyclerView.class);
    target.mLlAddSpecs = Utils.findRequiredViewAsType(source, R.id.ll_add_specs, "field 'mLlAddSpecs'", LinearLayout.class);
    // No class is checked for this lookup, so any View type under line_add_specs is accepted.
    target.mLineAddSpecs = Utils.findRequiredView(source, R.id.line_add_specs, "field 'mLineAddSpecs'");
    target.mEtPriceBusiness = Utils.findRequiredViewAsType(source, R.id.et_price_business, "field 'mEtPriceBusiness'", EditText.class);
    target.mRlAddTrade = Utils.findRequiredViewAsType(source, R.id.rl_add_trade, "field 'mRlAddTrade'", RelativeLayout.class);
    target.mRcvTrade = Utils.findRequiredViewAsType(source, R.id.rcv_trade, "field 'mRcvTrade'", RecyclerView.class);
    target.mRcvMoreTrade = Utils.findRequiredViewAsType(source, R.id.rcv_more_trade, "field 'mRcvMoreTrade'", RecyclerView.class);
    target.mLlAddTrade = Utils.findRequiredViewAsType(source, R.id.ll_add_trade, "field 'mLlAddTrade'", LinearLayout.class);
    target.mBidUnitTv = Utils.findRequiredViewAsType(source, R.id.bid_unit_tv, "field 'mBidUnitTv'", TextView.class);
    target.mImageGv = Utils.findRequiredViewAsType(source, R.id.image_gv, "field 'mImageGv'", WrapGirdView.class);
    target.mBidInfoEt = Utils.findRequiredViewAsType(source, R.id.bid_info_et, "field 'mBidInfoEt'", EditText.class);
    target.mSendDateSp = Utils.findRequiredViewAsType(source, R.id.send_date_sp, "field 'mSendDateSp'", MySpinner.class);
    target.mFareInfoSp = Utils.findRequiredViewAsType(source, R.id.fare_info_sp, "field 'mFareInfoSp'", MySpinner.class);
    target.mAddressProvinceSp = Utils.findRequiredViewAsType(source, R.id.address_province_sp, "field 'mAddressProvinceSp'", MySpinner.class);
    target.mAddressCitySp = Utils.findRequiredViewAsType(source, R.id.address_city_sp, "field 'mAddressCitySp'", MySpinner.class);
    target.mAddressCountrySp = Utils.findRequiredViewAsType(source, R.id.address_country_sp, "field 'mAddressCountrySp'", MySpinner.class);
    // The field name and the id differ here: saveBtn is bound to confirm_btn, and an error message
    // would name saveBtn.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'saveBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the field can be cleared before the activity's view
    // fields are.
    SupplyAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the old view tree.
    target.mTypeSp = null;
    target.mOfferModeSp = null;
    target.mEtName = null;
    target.mEtBrand = null;
    target.mTvBrand = null;
    target.mRlAddInfo = null;
    target.mRcvInfo = null;
    target.mUnitSp = null;
    target.mRlAddSpecs = null;
    target.mRcvSpecs = null;
    target.mLlAddSpecs = null;
    target.mLineAddSpecs = null;
    target.mEtPriceBusiness = null;
    target.mRlAddTrade = null;
    target.mRcvTrade = null;
    target.mRcvMoreTrade = null;
    target.mLlAddTrade = null;
    target.mBidUnitTv = null;
    target.mImageGv = null;
    target.mBidInfoEt = null;
    target.mSendDateSp = null;
    target.mFareInfoSp = null;
    target.mAddressProvinceSp = null;
    target.mAddressCitySp = null;
    target.mAddressCountrySp = null;
    target.saveBtn = null;
  }
}
