/*
 * Connects CustmomerEditAddActivity to its layout. The constructor looks up each view by id,
 * stores 22 of them in the activity's fields, and registers 12 debouncing click listeners that all
 * call the activity's single onViewClicked, which tells sources apart by view id. Each clickable
 * view is also kept in a field here, so unbind can remove its listener. unbind nulls the activity
 * fields, detaches every listener and then lets the base binding unbind; it may run only once.
 */
package com.hzy.projectmanager.function.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.AutoCheckEditText;
import com.hzy.projectmanager.function.customer.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class CustmomerEditAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  private CustmomerEditAddActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; three of them are also stored
   * in the activity's fields.
   */
  private View tvCustmomerTypeSetView;
  private View tvCustmomerNatureSetView;
  private View tvCreatDateSetView;
  private View tvPeopleSetView;
  private View llChooseAddressView;
  private View tvContactRecordSetView;
  private View tvInvoiceSetView;
  private View tvContractSetView;
  private View tvMoneyRemarkSetView;
  private View tvContentProjectSetView;
  private View loginBtnView;
  private View tvConstructionOfClickView;

  /**
   * Searches for the bound views under the window's decor view.
   */
  public CustmomerEditAddActivity_ViewBinding(CustmomerEditAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustmomerEditAddActivity_ViewBinding(final CustmomerEditAddActivity target, View source) {
    // The base binding runs first, so the views it handles are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Plain field bindings: the description string names the field, so a missing id or wrong type
    // reports which field failed.
    target.mEtCusmomerSet = Utils.findRequiredViewAsType(source, R.id.et_cusmomer_set, "field 'mEtCusmomerSet'", EditText.class);
    target.mEtCusmomerLowSet = Utils.findRequiredViewAsType(source, R.id.et_cusmomer_low_set, "field 'mEtCusmomerLowSet'", EditText.class);
    target.mEtCreditCodeSet = Utils.findRequiredViewAsType(source, R.id.et_credit_code_set, "field 'mEtCreditCodeSet'", EditText.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    // Customer type, customer nature and the created date are both fields and click sources, so
    // each is found once, cast, stored and given the shared listener.
    view = Utils.findRequiredView(source, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet' and method 'onViewClicked'");
    target.mTvCustmomerTypeSet = Utils.castView(view, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet'", TextView.class);
    tvCustmomerTypeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custmomer_nature_set, "field 'mTvCustmomerNatureSet' and method 'onViewClicked'");
    target.mTvCustmomerNatureSet = Utils.castView(view, R.id.tv_custmomer_nature_set, "field 'mTvCustmomerNatureSet'", TextView.class);
    tvCustmomerNatureSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Phone and email use the project's AutoCheckEditText, so the field type must match that
    // class, not plain EditText.
    target.mEtPhoneSet = Utils.findRequiredViewAsType(source, R.id.et_phone_set, "field 'mEtPhoneSet'", AutoCheckEditText.class);
    target.mEtEmailSet = Utils.findRequiredViewAsType(source, R.id.et_email_set, "field 'mEtEmailSet'", AutoCheckEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet' and method 'onViewClicked'");
    target.mTvCreatDateSet = Utils.castView(view, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    tvCreatDateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining text, layout and list views are bound as fields only and get no click handling
    // here.
    target.mTvThisDateSet = Utils.findRequiredViewAsType(source, R.id.tv_this_date_set, "field 'mTvThisDateSet'", TextView.class);
    target.mEtPeopleSet = Utils.findRequiredViewAsType(source, R.id.et_people_set, "field 'mEtPeopleSet'", EditText.class);
    target.mEtBankSet = Utils.findRequiredViewAsType(source, R.id.et_bank_set, "field 'mEtBankSet'", EditText.class);
    target.mEtBankNumSet = Utils.findRequiredViewAsType(source, R.id.et_bank_num_set, "field 'mEtBankNumSet'", EditText.class);
    target.mEtZipCodeSet = Utils.findRequiredViewAsType(source, R.id.et_zip_code_set, "field 'mEtZipCodeSet'", EditText.class);
    target.mEtHttpSet = Utils.findRequiredViewAsType(source, R.id.et_http_set, "field 'mEtHttpSet'", EditText.class);
    target.mEtFaxSet = Utils.findRequiredViewAsType(source, R.id.et_fax_set, "field 'mEtFaxSet'", EditText.class);
    target.mEtDetailedAddressSet = Utils.findRequiredViewAsType(source, R.id.et_detailed_address_set, "field 'mEtDetailedAddressSet'", EditText.class);
    target.mEtCompanyIntroductionSet = Utils.findRequiredViewAsType(source, R.id.et_company_introduction_set, "field 'mEtCompanyIntroductionSet'", EditText.class);
    target.mEtRemarkSet = Utils.findRequiredViewAsType(source, R.id.et_remark_set, "field 'mEtRemarkSet'", EditText.class);
    target.mTvHadChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_had_choose_address, "field 'mTvHadChooseAddress'", TextView.class);
    target.mLlNoId = Utils.findRequiredViewAsType(source, R.id.ll_no_id, "field 'mLlNoId'", LinearLayout.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    // From here on, views are click sources only: the activity has no field for them, and each is
    // kept here just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_people_set, "method 'onViewClicked'");
    tvPeopleSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'onViewClicked'");
    llChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_record_set, "method 'onViewClicked'");
    tvContactRecordSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_set, "method 'onViewClicked'");
    tvInvoiceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_set, "method 'onViewClicked'");
    tvContractSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_remark_set, "method 'onViewClicked'");
    tvMoneyRemarkSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_project_set, "method 'onViewClicked'");
    tvContentProjectSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // login_btn uses the same shared handler; onViewClicked tells it apart from the other sources
    // by id.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_of_click, "method 'onViewClicked'");
    tvConstructionOfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears everything set in the constructor, in the same order, and ends with the base class's
   * unbind.
   */
  @Override
  public void unbind() {
    CustmomerEditAddActivity target = this.target;
    // target also serves as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 22 activity fields set in the constructor so the activity stops holding its views.
    target.mEtCusmomerSet = null;
    target.mEtCusmomerLowSet = null;
    target.mEtCreditCodeSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvCustmomerTypeSet = null;
    target.mTvCustmomerNatureSet = null;
    target.mEtPhoneSet = null;
    target.mEtEmailSet = null;
    target.mTvCreatDateSet = null;
    target.mTvThisDateSet = null;
    target.mEtPeopleSet = null;
    target.mEtBankSet = null;
    target.mEtBankNumSet = null;
    target.mEtZipCodeSet = null;
    target.mEtHttpSet = null;
    target.mEtFaxSet = null;
    target.mEtDetailedAddressSet = null;
    target.mEtCompanyIntroductionSet = null;
    target.mEtRemarkSet = null;
    target.mTvHadChooseAddress = null;
    target.mLlNoId = null;
    target.mRvItem = null;

    // Detaches each of the 12 click listeners and drops the stored view, so a later click cannot
    // reach the released activity.
    tvCustmomerTypeSetView.setOnClickListener(null);
    tvCustmomerTypeSetView = null;
    tvCustmomerNatureSetView.setOnClickListener(null);
    tvCustmomerNatureSetView = null;
    tvCreatDateSetView.setOnClickListener(null);
    tvCreatDateSetView = null;
    tvPeopleSetView.setOnClickListener(null);
    tvPeopleSetView = null;
    llChooseAddressView.setOnClickListener(null);
    llChooseAddressView = null;
    tvContactRecordSetView.setOnClickListener(null);
    tvContactRecordSetView = null;
    tvInvoiceSetView.setOnClickListener(null);
    tvInvoiceSetView = null;
    tvContractSetView.setOnClickListener(null);
    tvContractSetView = null;
    tvMoneyRemarkSetView.setOnClickListener(null);
    tvMoneyRemarkSetView = null;
    tvContentProjectSetView.setOnClickListener(null);
    tvContentProjectSetView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    tvConstructionOfClickView.setOnClickListener(null);
    tvConstructionOfClickView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
