/*
 * Connects the supplier edit/add screen's widgets to fields of SupplierEditAddActivity and routes
 * clicks on twelve of them to its single onViewClicked method. The constructor finds each required
 * view under a root view, stores it in an activity field, and for clickable ones also keeps the
 * view locally and attaches a debouncing listener. unbind undoes this in reverse: it clears the
 * activity fields, detaches every listener, drops its own references, then lets the base binding
 * unbind. Calls must run constructor first, then unbind once, because a second unbind throws.
 */
package com.hzy.projectmanager.function.supplier.activity;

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

public class SupplierEditAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity's fields; once unbind sets it to null, that null is the
   * "already cleared" marker.
   */
  private SupplierEditAddActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners. The first four also sit in
   * activity fields; the rest are click-only and the activity gets no field for them.
   */
  private View tvCustmomerTypeSetView;
  private View tvCustmomerNatureSetView;
  private View tvCreatDateSetView;
  private View tvContentProjectSetView;
  private View tvPeopleSetView;
  private View llChooseAddressView;
  private View tvContactRecordSetView;
  private View tvInvoiceSetView;
  private View tvContractSetView;
  private View tvMoneyRemarkSetView;
  private View loginBtnView;
  private View tvConstructionOfClickView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window; this
   * only works after the activity's content view is set, or the required lookups fail.
   */
  public SupplierEditAddActivity_ViewBinding(SupplierEditAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierEditAddActivity_ViewBinding(final SupplierEditAddActivity target, View source) {
    // The base binding runs first, so views it handles are bound before this class adds its own.
    super(target, source);

    this.target = target;

    // Reused scratch reference for each view that needs both a field cast and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // description only feeds that error message.
    target.mEtCusmomerSet = Utils.findRequiredViewAsType(source, R.id.et_cusmomer_set, "field 'mEtCusmomerSet'", EditText.class);
    target.mEtCusmomerLowSet = Utils.findRequiredViewAsType(source, R.id.et_cusmomer_low_set, "field 'mEtCusmomerLowSet'", EditText.class);
    target.mEtCreditCodeSet = Utils.findRequiredViewAsType(source, R.id.et_credit_code_set, "field 'mEtCreditCodeSet'", EditText.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    // Found and cast in two steps because the same view is needed untyped for the listener and
    // typed for the field; the description names both uses for error reporting.
    view = Utils.findRequiredView(source, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet' and method 'onViewClicked'");
    target.mTvCustmomerTypeSet = Utils.castView(view, R.id.tv_custmomer_type_set, "field 'mTvCustmomerTypeSet'", TextView.class);
    tvCustmomerTypeSetView = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, which guards against double taps opening two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler forwards to the same method, passing the clicked view so the activity can
        // branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custmomer_nature_set, "field 'mTvCustmomerNatureSet' and method 'onViewClicked'");
    target.mTvCustmomerNatureSet = Utils.castView(view, R.id.tv_custmomer_nature_set, "field 'mTvCustmomerNatureSet'", TextView.class);
    tvCustmomerNatureSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Phone and email use AutoCheckEditText, so the cast check fails binding if the layout
    // declares a plain EditText there.
    target.mEtPhoneSet = Utils.findRequiredViewAsType(source, R.id.et_phone_set, "field 'mEtPhoneSet'", AutoCheckEditText.class);
    target.mEtEmailSet = Utils.findRequiredViewAsType(source, R.id.et_email_set, "field 'mEtEmailSet'", AutoCheckEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_creat_date_set, "field 'mTvCreatDateSet' and method 'onViewClicked'");
    target.mTvCreatDateSet = Utils.castView(view, R.id.tv_creat_date_set, "field 'mTvCreatDateSet'", TextView.class);
    tvCreatDateSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only; unlike the create-date view it gets no click listener.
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
    target.mEtCompanyPointSet = Utils.findRequiredViewAsType(source, R.id.et_company_point_set, "field 'mEtCompanyPointSet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_content_project_set, "field 'mTvContentProjectSet' and method 'onViewClicked'");
    target.mTvContentProjectSet = Utils.castView(view, R.id.tv_content_project_set, "field 'mTvContentProjectSet'", TextView.class);
    tvContentProjectSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The list view is bound as a field only, with no listener here.
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    // Click-only binding: no field is assigned, so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv_people_set, "method 'onViewClicked'");
    tvPeopleSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_address, "method 'onViewClicked'");
    llChooseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_record_set, "method 'onViewClicked'");
    tvContactRecordSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_set, "method 'onViewClicked'");
    tvInvoiceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_set, "method 'onViewClicked'");
    tvContractSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_remark_set, "method 'onViewClicked'");
    tvMoneyRemarkSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The login_btn view feeds the same onViewClicked handler as the pickers, so its action
    // depends on the activity's id check.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click binding; unbind must detach this one as well, or its listener keeps the activity
    // reachable.
    view = Utils.findRequiredView(source, R.id.tv_construction_of_click, "method 'onViewClicked'");
    tvConstructionOfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierEditAddActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call hits the guard above.
    this.target = null;

    // Nulling the activity's view fields, including mRvItem and the grid, stops it from holding
    // widgets of a torn-down layout.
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
    target.mEtCompanyPointSet = null;
    target.mTvContentProjectSet = null;
    target.mRvItem = null;

    // Each anonymous listener captures the activity, so it is detached from the view before the
    // reference is dropped; otherwise a surviving view would keep the activity alive.
    tvCustmomerTypeSetView.setOnClickListener(null);
    tvCustmomerTypeSetView = null;
    tvCustmomerNatureSetView.setOnClickListener(null);
    tvCustmomerNatureSetView = null;
    tvCreatDateSetView.setOnClickListener(null);
    tvCreatDateSetView = null;
    tvContentProjectSetView.setOnClickListener(null);
    tvContentProjectSetView = null;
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
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    tvConstructionOfClickView.setOnClickListener(null);
    tvConstructionOfClickView = null;

    // Base cleanup runs last, the reverse of the constructor, so its state is still present while
    // this class clears its own.
    super.unbind();
  }
}
