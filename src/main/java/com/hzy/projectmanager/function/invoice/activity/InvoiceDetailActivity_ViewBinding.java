/*
 * Wires InvoiceDetailActivity's annotated fields to the views of its layout and the
 * approval-record link to its click handler, then undoes all of it on unbind. The constructor
 * first lets the base binding fill the inherited fields. It then looks up each field's view by id,
 * and the lookup fails at once if a view is missing or has the wrong type. unbind nulls every
 * field, detaches the click listener and finally calls the base unbind.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoiceDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept until unbind, which uses it to clear the activity's fields and then sets it to null.
   */
  private InvoiceDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View tvChooseTittleView;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity activity) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    // The base binding runs first and fills the fields that InvoiceDetailActivity inherits, such
    // as the title, back and function buttons it uses.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not a TextView.
    // The quoted text names the field in that error.
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mTvInvoiceTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_set, "field 'mTvInvoiceTypeSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvInvoiceContractNameSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    target.mTvMakeInvoiceDateSet = Utils.findRequiredViewAsType(source, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet'", TextView.class);
    target.mTvSellersSet = Utils.findRequiredViewAsType(source, R.id.tv_sellers_set, "field 'mTvSellersSet'", TextView.class);
    target.mEtTaxpayerIdentificationNumberSet = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_identification_number_set, "field 'mEtTaxpayerIdentificationNumberSet'", TextView.class);
    target.mTvBillingAddressSet = Utils.findRequiredViewAsType(source, R.id.tv_billing_address_set, "field 'mTvBillingAddressSet'", TextView.class);
    target.mTvPhoneSet = Utils.findRequiredViewAsType(source, R.id.tv_phone_set, "field 'mTvPhoneSet'", TextView.class);
    target.mTvBankSet = Utils.findRequiredViewAsType(source, R.id.tv_bank_set, "field 'mTvBankSet'", TextView.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'mTvBankNum'", TextView.class);
    target.mEtTheInvoiceInformationSet = Utils.findRequiredViewAsType(source, R.id.et_the_invoice_information_set, "field 'mEtTheInvoiceInformationSet'", TextView.class);
    target.mEtAmountOfGoodsSet = Utils.findRequiredViewAsType(source, R.id.et_amount_of_goods_set, "field 'mEtAmountOfGoodsSet'", TextView.class);
    target.mEtRateMakeOutInvoice = Utils.findRequiredViewAsType(source, R.id.et_rate_make_out_invoice, "field 'mEtRateMakeOutInvoice'", TextView.class);
    target.mEtMakeOutInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_amount, "field 'mEtMakeOutInvoiceAmount'", TextView.class);
    target.mEtMakeOutInvoiceMoneyAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_money_amount, "field 'mEtMakeOutInvoiceMoneyAmount'", TextView.class);
    target.mEtTheSellers = Utils.findRequiredViewAsType(source, R.id.et_the_sellers, "field 'mEtTheSellers'", TextView.class);
    target.mTvSellers = Utils.findRequiredViewAsType(source, R.id.tv_sellers, "field 'mTvSellers'", TextView.class);
    target.mEtTheSellerTittle = Utils.findRequiredViewAsType(source, R.id.et_the_seller_tittle, "field 'mEtTheSellerTittle'", TextView.class);
    target.mTvgood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mTvgood'", TextView.class);
    target.mRvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'mRvGood'", RecyclerView.class);
    target.mTvCreatPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_set, "field 'mTvCreatPeopleSet'", TextView.class);
    target.mTvCreatDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    target.mLlSegmentation = Utils.findRequiredViewAsType(source, R.id.ll_segmentation, "field 'mLlSegmentation'", LinearLayout.class);
    target.mLlShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mLlShow'", LinearLayout.class);
    // A single lookup gives both the field and the click target, so the error text mentions both
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_choose_tittle, "field 'tvChooseTittle' and method 'onViewClicked'");
    target.tvChooseTittle = Utils.castView(view, R.id.tv_choose_tittle, "field 'tvChooseTittle'", TextView.class);
    tvChooseTittleView = view;
    // The debouncing listener drops clicks that come too fast after the first one, so the
    // approval-record screen is not opened twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound as a plain View, so no cast is done and no type check is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mTvInvoiceNoSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no_set, "field 'mTvInvoiceNoSet'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // A second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a later call in this method that fails
    // still leaves the binding marked as used.
    this.target = null;

    target.mTvFile = null;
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
    target.mEtMakeOutInvoiceMoneyAmount = null;
    target.mEtTheSellers = null;
    target.mTvSellers = null;
    target.mEtTheSellerTittle = null;
    target.mTvgood = null;
    target.mRvGood = null;
    target.mTvCreatPeopleSet = null;
    target.mTvCreatDateSet = null;
    target.mLlSegmentation = null;
    target.mLlShow = null;
    target.tvChooseTittle = null;
    target.viewLine = null;
    target.mTvInvoiceNoSet = null;

    // Removing the listener drops the view's reference to the activity held through the listener.
    tvChooseTittleView.setOnClickListener(null);
    tvChooseTittleView = null;

    // The base fields are released last, which is the reverse of the order used to bind them.
    super.unbind();
  }
}
