/*
 * Binds the invoice detail screen's views by id into fields of the activity, and releases them
 * again on unbind. The constructor looks up each id under a root view and stores the typed view in
 * the matching field of the target. unbind drops those references and then lets the base class
 * clear its own bindings. The target is held only between these two calls, and a second unbind
 * fails.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoicePhotoDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already released.
   */
  private InvoicePhotoDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs or the required lookups will not find their ids.
   */
  public InvoicePhotoDetailActivity_ViewBinding(InvoicePhotoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoicePhotoDetailActivity_ViewBinding(InvoicePhotoDetailActivity target, View source) {
    // The base class binds its shared views under the same root before this class binds the
    // screen-specific fields.
    super(target, source);

    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing or has
    // another view type, so a layout change shows up when binding rather than later as a null
    // field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvInvoiceContractNameSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    target.mTvInvoiceDemo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_demo, "field 'mTvInvoiceDemo'", TextView.class);
    target.mTvInvoiceNoSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no_set, "field 'mTvInvoiceNoSet'", TextView.class);
    target.mTvMakeInvoiceDateSet = Utils.findRequiredViewAsType(source, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet'", TextView.class);
    target.mEtInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.et_invoice_detail, "field 'mEtInvoiceDetail'", EditText.class);
    target.mEtMakeOutInvoiceMoneyAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_money_amount, "field 'mEtMakeOutInvoiceMoneyAmount'", EditText.class);
    target.mEtAmountOfGoodsSet = Utils.findRequiredViewAsType(source, R.id.et_amount_of_goods_set, "field 'mEtAmountOfGoodsSet'", TextView.class);
    target.mEtRateMakeOutInvoice = Utils.findRequiredViewAsType(source, R.id.et_rate_make_out_invoice, "field 'mEtRateMakeOutInvoice'", EditText.class);
    target.mEtMakeOutInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_amount, "field 'mEtMakeOutInvoiceAmount'", TextView.class);
    target.mEtTheSellers = Utils.findRequiredViewAsType(source, R.id.et_the_sellers, "field 'mEtTheSellers'", TextView.class);
    target.mEtTaxpayerIdentificationNumberSetOther = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set_other, "field 'mEtTaxpayerIdentificationNumberSetOther'", TextView.class);
    target.mTvBillingAddressSetOther = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set_other, "field 'mTvBillingAddressSetOther'", TextView.class);
    target.mTvBankSetOther = Utils.findRequiredViewAsType(source, R.id.tv_bank_set_other, "field 'mTvBankSetOther'", TextView.class);
    // The field mXiaoshoufangSet is bound to tv_sellers_set, so its name and its id differ; layout
    // edits must keep this pairing.
    target.mXiaoshoufangSet = Utils.findRequiredViewAsType(source, R.id.tv_sellers_set, "field 'mXiaoshoufangSet'", TextView.class);
    target.mEtTaxpayerIdentificationNumberSet = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set, "field 'mEtTaxpayerIdentificationNumberSet'", TextView.class);
    target.mTvBillingAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set, "field 'mTvBillingAddressSet'", TextView.class);
    target.mTvBankSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_set, "field 'mTvBankSet'", TextView.class);
    target.mTvCreatPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_set, "field 'mTvCreatPeopleSet'", TextView.class);
    target.mTvCreatDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoicePhotoDetailActivity target = this.target;
    // Guards against a second unbind; the check and the clearing of this.target come before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference bound above, in the same order, so the activity no longer holds
    // views after unbinding.
    target.mTvName = null;
    target.mImgType = null;
    target.mTvProjectNameSet = null;
    target.mTvInvoiceContractNameSet = null;
    target.mTvInvoiceDemo = null;
    target.mTvInvoiceNoSet = null;
    target.mTvMakeInvoiceDateSet = null;
    target.mEtInvoiceDetail = null;
    target.mEtMakeOutInvoiceMoneyAmount = null;
    target.mEtAmountOfGoodsSet = null;
    target.mEtRateMakeOutInvoice = null;
    target.mEtMakeOutInvoiceAmount = null;
    target.mEtTheSellers = null;
    target.mEtTaxpayerIdentificationNumberSetOther = null;
    target.mTvBillingAddressSetOther = null;
    target.mTvBankSetOther = null;
    target.mXiaoshoufangSet = null;
    target.mEtTaxpayerIdentificationNumberSet = null;
    target.mTvBillingAddressSet = null;
    target.mTvBankSet = null;
    target.mTvCreatPeopleSet = null;
    target.mTvCreatDateSet = null;

    // The base class is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
