/*
 * Fills InvoiceAddActivity's view fields by looking up each id under a source view and casting it
 * to the field's type, after the parent class binds its own fields. The ll_click view gets only a
 * debounced click handler that calls onViewClicked. unbind reverses this: it nulls every field,
 * detaches the handler and then lets the parent unbind. A second unbind throws, because the target
 * reference is cleared on the first call.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.invoice.utils.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoiceAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private InvoiceAddActivity target;

  private View llClickView;

  public InvoiceAddActivity_ViewBinding(InvoiceAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceAddActivity_ViewBinding(final InvoiceAddActivity target, View source) {
    // The parent binding runs first, so its fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has the wrong
    // type; the quoted text names the field in that error.
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mTvInvoiceTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_set, "field 'mTvInvoiceTypeSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvInvoiceContractNameSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    target.mTvMakeInvoiceDateSet = Utils.findRequiredViewAsType(source, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet'", TextView.class);
    target.mTvSellersSet = Utils.findRequiredViewAsType(source, R.id.tv_sellers_set, "field 'mTvSellersSet'", TextView.class);
    // Several et_ ids are bound as TextView; because EditText extends TextView, the layout may use
    // either class for them.
    target.mEtTaxpayerIdentificationNumberSet = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set, "field 'mEtTaxpayerIdentificationNumberSet'", TextView.class);
    target.mTvBillingAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set, "field 'mTvBillingAddressSet'", TextView.class);
    // This view must be an AutoCheckEditText in the layout, or the cast check fails.
    target.mTvPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_phone_set, "field 'mTvPhoneSet'", AutoCheckEditText.class);
    target.mTvBankSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_set, "field 'mTvBankSet'", TextView.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mEtTheInvoiceInformationSet = Utils.findRequiredViewAsType(source, R.id.et_the_invoice_information_set, "field 'mEtTheInvoiceInformationSet'", EditText.class);
    target.mEtAmountOfGoodsSet = Utils.findRequiredViewAsType(source, R.id.et_amount_of_goods_set, "field 'mEtAmountOfGoodsSet'", TextView.class);
    target.mEtRateMakeOutInvoice = Utils.findRequiredViewAsType(source, R.id.et_rate_make_out_invoice, "field 'mEtRateMakeOutInvoice'", EditText.class);
    target.mEtMakeOutInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_amount, "field 'mEtMakeOutInvoiceAmount'", TextView.class);
    // Despite its tv_ id, this view is bound as EditText, so the layout must hold an EditText or a
    // subclass here.
    target.mTvMakeOutInvoiceMoneyAmount = Utils.findRequiredViewAsType(source, R.id.tv_make_out_invoice_money_amount, "field 'mTvMakeOutInvoiceMoneyAmount'", EditText.class);
    target.mEtTheSellers = Utils.findRequiredViewAsType(source, R.id.et_the_sellers, "field 'mEtTheSellers'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", Button.class);
    target.mTvSellers = Utils.findRequiredViewAsType(source, R.id.tv_sellers, "field 'mTvSellers'", TextView.class);
    target.mEtTheSellerTittle = Utils.findRequiredViewAsType(source, R.id.et_the_seller_tittle, "field 'mEtTheSellerTittle'", TextView.class);
    target.mLlAddTittle = Utils.findRequiredViewAsType(source, R.id.ll_add_tittle, "field 'mLlAddTittle'", LinearLayout.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
    target.mLlItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'mLlItem'", LinearLayout.class);
    target.mLlSegmentation = Utils.findRequiredViewAsType(source, R.id.ll_segmentation, "field 'mLlSegmentation'", LinearLayout.class);
    target.mEtInvoiceNoSet = Utils.findRequiredViewAsType(source, R.id.et_invoice_no_set, "field 'mEtInvoiceNoSet'", EditText.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    // ll_click has no field of its own; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'onViewClicked'");
    llClickView = view;
    // Debounced so rapid repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any second unbind fail at the check above.
    this.target = null;

    target.mOrderDetailAttachmentGv = null;
    target.mTvInvoiceTypeSet = null;
    target.mTvProjectNameSet = null;
    target.mTvInvoiceContractNameSet = null;
    target.mTvMakeInvoiceDateSet = null;
    target.mTvSellersSet = null;
    target.mEtTaxpayerIdentificationNumberSet = null;
    target.mTvBillingAddressSet = null;
    target.mTvPhoneSet = null;
    target.mTvBankSet = null;
    target.mTvBankNum = null;
    target.mEtTheInvoiceInformationSet = null;
    target.mEtAmountOfGoodsSet = null;
    target.mEtRateMakeOutInvoice = null;
    target.mEtMakeOutInvoiceAmount = null;
    target.mTvMakeOutInvoiceMoneyAmount = null;
    target.mEtTheSellers = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;
    target.mTvSellers = null;
    target.mEtTheSellerTittle = null;
    target.mLlAddTittle = null;
    target.mLlShow = null;
    target.mLlItem = null;
    target.mLlSegmentation = null;
    target.mEtInvoiceNoSet = null;
    target.mRvGood = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // handler.
    llClickView.setOnClickListener(null);
    llClickView = null;

    // The parent's bindings are released last, after this class's fields.
    super.unbind();
  }
}
