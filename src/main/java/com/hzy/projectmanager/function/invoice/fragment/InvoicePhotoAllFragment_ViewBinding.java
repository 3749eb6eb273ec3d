/*
 * Binds the views of an invoice entry layout to the fragment's fields and sends clicks on four of
 * those views to the fragment's single onViewClicked handler. The constructor looks up every view
 * by resource id inside the given source view, and ButterKnife's Utils throws if a required id is
 * missing or the view has the wrong type; the quoted description names the field or method in that
 * error. The four clickable views are also kept in this binding's own fields so that unbind can
 * remove their listeners. unbind may run only once after construction, and a second call throws
 * IllegalStateException.
 */
package com.hzy.projectmanager.function.invoice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class InvoicePhotoAllFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InvoicePhotoAllFragment target;

  /**
   * This field and the next three hold the views that got click listeners. They are kept only so
   * unbind can remove those listeners.
   */
  private View projectNameSetClick;

  private View invoiceContractNameSetClick;

  private View makeInvoiceDateSetClick;

  private View llClick;

  /**
   * source is the root view that is searched. Each lookup throws if its id is absent, so the
   * layout must contain every id listed here.
   */
  public InvoicePhotoAllFragment_ViewBinding(final InvoicePhotoAllFragment target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener. The description names both uses, so an
    // error for a missing view points at each of them.
    view = Utils.findRequiredView(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet' and method 'onViewClicked'");
    target.mTvProjectNameSet = Utils.castView(view, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    projectNameSetClick = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread's next pass
    // after a handled click, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the fragment has to tell the clicks apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet' and method 'onViewClicked'");
    target.mTvInvoiceContractNameSet = Utils.castView(view, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    invoiceContractNameSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite its mTv prefix this field is bound as an EditText, and the lookup throws if the
    // layout view is not one.
    target.mTvInvoiceDemo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_demo, "field 'mTvInvoiceDemo'", EditText.class);
    target.mTvInvoiceNoSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no_set, "field 'mTvInvoiceNoSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet' and method 'onViewClicked'");
    target.mTvMakeInvoiceDateSet = Utils.castView(view, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet'", TextView.class);
    makeInvoiceDateSetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.et_invoice_detail, "field 'mEtInvoiceDetail'", EditText.class);
    target.mEtMakeOutInvoiceMoneyAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_money_amount, "field 'mEtMakeOutInvoiceMoneyAmount'", EditText.class);
    // This mEt-prefixed field is bound only as a TextView, so any TextView subclass in the layout
    // is accepted.
    target.mEtAmountOfGoodsSet = Utils.findRequiredViewAsType(source, R.id.et_amount_of_goods_set, "field 'mEtAmountOfGoodsSet'", TextView.class);
    target.mEtRateMakeOutInvoice = Utils.findRequiredViewAsType(source, R.id.et_rate_make_out_invoice, "field 'mEtRateMakeOutInvoice'", EditText.class);
    target.mEtMakeOutInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_amount, "field 'mEtMakeOutInvoiceAmount'", TextView.class);
    target.mEtTheSellers = Utils.findRequiredViewAsType(source, R.id.et_the_sellers, "field 'mEtTheSellers'", EditText.class);
    target.mEtTaxpayerIdentificationNumberSetOther = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set_other, "field 'mEtTaxpayerIdentificationNumberSetOther'", EditText.class);
    target.mTvBillingAddressSetOther = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set_other, "field 'mTvBillingAddressSetOther'", EditText.class);
    target.mTvBankSetOther = Utils.findRequiredViewAsType(source, R.id.tv_bank_set_other, "field 'mTvBankSetOther'", EditText.class);
    target.mXiaoshoufangSet = Utils.findRequiredViewAsType(source, R.id.tv_sellers_set, "field 'mXiaoshoufangSet'", EditText.class);
    target.mEtTaxpayerIdentificationNumberSet = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set, "field 'mEtTaxpayerIdentificationNumberSet'", EditText.class);
    target.mTvBillingAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set, "field 'mTvBillingAddressSet'", EditText.class);
    target.mTvBankSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_set, "field 'mTvBankSet'", EditText.class);
    target.mTvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'mTvNo'", TextView.class);
    // This view is looked up only to get a listener. No fragment field receives it, so only this
    // binding holds a reference to it.
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'onViewClicked'");
    llClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the nulling below still has a reference after the
    // field is cleared.
    InvoicePhotoAllFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops the listener cleanup below from
    // calling methods on view fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected once the fragment's view is gone, even while
    // the fragment object itself lives on.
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
    target.mTvNo = null;

    // Removing each listener drops its reference to the fragment, so a view that outlives this
    // binding can no longer call onViewClicked.
    projectNameSetClick.setOnClickListener(null);
    projectNameSetClick = null;
    invoiceContractNameSetClick.setOnClickListener(null);
    invoiceContractNameSetClick = null;
    makeInvoiceDateSetClick.setOnClickListener(null);
    makeInvoiceDateSetClick = null;
    llClick.setOnClickListener(null);
    llClick = null;
  }
}
