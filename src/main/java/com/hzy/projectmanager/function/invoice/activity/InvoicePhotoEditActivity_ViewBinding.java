/*
 * Connects an InvoicePhotoEditActivity to its layout. The constructor finds each view by id in the
 * source view, casts it to the type the activity field expects and stores it on the activity. It
 * also attaches click handlers to the project name, contract name, invoice date and confirm views.
 * The one-argument constructor uses the window's decor view as the source. unbind reverses all of
 * this and may succeed only once per binding, while the superclass binds first and unbinds last.
 */
package com.hzy.projectmanager.function.invoice.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class InvoicePhotoEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Held only until unbind, which clears it first so that a repeated call can be detected.
   */
  private InvoicePhotoEditActivity target;

  /**
   * The three clickable text views and the confirm button are kept here only so that unbind can
   * detach their listeners.
   */
  private View viewTvProjectNameSet;

  private View viewTvInvoiceContractNameSet;

  private View viewTvMakeInvoiceDateSet;

  private View viewSureBtn;

  /**
   * Binding against the decor view means each id may sit anywhere in the activity's window.
   */
  public InvoicePhotoEditActivity_ViewBinding(InvoicePhotoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoicePhotoEditActivity_ViewBinding(final InvoicePhotoEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with the quoted field name when the id is missing, so a layout
    // that drops one of these ids fails at bind time instead of leaving a null field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet' and method 'onViewClicked'");
    target.mTvProjectNameSet = Utils.castView(view, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    viewTvProjectNameSet = view;
    // The debouncing listener drops a quick repeated tap. The clicked view is passed on so the
    // activity can tell the three text views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet' and method 'onViewClicked'");
    target.mTvInvoiceContractNameSet = Utils.castView(view, R.id.tv_invoice_contract_name_set, "field 'mTvInvoiceContractNameSet'", TextView.class);
    viewTvInvoiceContractNameSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvInvoiceDemo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_demo, "field 'mTvInvoiceDemo'", EditText.class);
    target.mTvInvoiceNoSet = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no_set, "field 'mTvInvoiceNoSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet' and method 'onViewClicked'");
    target.mTvMakeInvoiceDateSet = Utils.castView(view, R.id.tv_make_invoice_date_set, "field 'mTvMakeInvoiceDateSet'", TextView.class);
    viewTvMakeInvoiceDateSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtInvoiceDetail = Utils.findRequiredViewAsType(source, R.id.et_invoice_detail, "field 'mEtInvoiceDetail'", EditText.class);
    target.mEtMakeOutInvoiceMoneyAmount = Utils.findRequiredViewAsType(source, R.id.et_make_out_invoice_money_amount, "field 'mEtMakeOutInvoiceMoneyAmount'", EditText.class);
    // The goods amount and the invoice amount are cast to TextView, unlike the EditText fields
    // around them, so the activity's fields must accept that type.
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
    // The confirm button has no field, and its click calls the no-argument onViewClicked instead
    // of the overload that takes the view.
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onViewClicked'");
    viewSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InvoicePhotoEditActivity target = this.target;
    // Clearing target before anything else makes a second call fail here rather than on members
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // handlers.
    viewTvProjectNameSet.setOnClickListener(null);
    viewTvProjectNameSet = null;
    viewTvInvoiceContractNameSet.setOnClickListener(null);
    viewTvInvoiceContractNameSet = null;
    viewTvMakeInvoiceDateSet.setOnClickListener(null);
    viewTvMakeInvoiceDateSet = null;
    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;

    super.unbind();
  }
}
