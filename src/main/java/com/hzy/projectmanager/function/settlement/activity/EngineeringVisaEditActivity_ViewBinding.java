/*
 * Finds the visa edit screen's views inside a root view, stores them in the activity's fields, and
 * sends clicks from eleven views to the activity's single onViewClicked(View) handler. The
 * constructor must run before the activity reads any of those fields. unbind() reverses the work:
 * it clears the fields, removes the listeners, and then lets the parent class clear its own
 * bindings.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class EngineeringVisaEditActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Kept so unbind() can clear the activity's fields; once it is null, the bindings count as
   * cleared.
   */
  private EngineeringVisaEditActivity target;

  /**
   * Each clickable view is kept in its own field so unbind() can remove its listener, including
   * views such as the confirm and cancel buttons that have no field on the activity.
   */
  private View projectNameClickView;

  private View constructTypeClickView;

  private View contractTittleClickView;

  private View visaDateClickView;

  private View contractDateClickView;

  private View confirmBtnView;

  private View cancelBtnView;

  private View visaListClickView;

  private View htEnclosureClickView;

  private View gcqzEnclosureClickView;

  private View lsjsEnclosureClickView;

  public EngineeringVisaEditActivity_ViewBinding(EngineeringVisaEditActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  public EngineeringVisaEditActivity_ViewBinding(EngineeringVisaEditActivity target, View source) {
    // The parent binds its own views first, before this class binds the screen-specific views.
    super(target, source);

    this.target = target;

    // Utils throws if the id is missing or the view has the wrong type; the quoted text names the
    // field in that error.
    target.mTvVisaNumSet = Utils.findRequiredViewAsType(source, R.id.tv_visa_num_set, "field 'mTvVisaNumSet'", TextView.class);
    target.mEtVisaNameSet = Utils.findRequiredViewAsType(source, R.id.et_visa_name_set, "field 'mEtVisaNameSet'", EditText.class);
    // One local is reused for each clickable view, because each must be both cast into a field and
    // given a listener.
    View view;
    // The view is found once and then cast, so the same instance serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet' and method 'onViewClicked'");
    target.mTvProjectNameSet = Utils.castView(view, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    projectNameClickView = view;
    // The debouncing listener ignores repeated clicks that come in quick succession, so one tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so the handler has to tell the views apart by
        // their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet' and method 'onViewClicked'");
    target.mTvConstructTypeSet = Utils.castView(view, R.id.tv_construct_type_set, "field 'mTvConstructTypeSet'", TextView.class);
    constructTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet' and method 'onViewClicked'");
    target.mTvContractTittleSet = Utils.castView(view, R.id.tv_contract_tittle_set, "field 'mTvContractTittleSet'", TextView.class);
    contractTittleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvContratNumSet = Utils.findRequiredViewAsType(source, R.id.tv_contrat_num_set, "field 'mTvContratNumSet'", TextView.class);
    target.mTvContractMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_contract_money_set, "field 'mTvContractMoneySet'", TextView.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_visa_date_set, "field 'mTvVisaDateSet' and method 'onViewClicked'");
    target.mTvVisaDateSet = Utils.castView(view, R.id.tv_visa_date_set, "field 'mTvVisaDateSet'", TextView.class);
    visaDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is bound as an EditText, so the activity's field must accept that type.
    target.mTvVisaMoneySet = Utils.findRequiredViewAsType(source, R.id.et_visa_money_set, "field 'mTvVisaMoneySet'", EditText.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    view = Utils.findRequiredView(source, R.id.tv_contrat_date_set, "field 'mTvContratDateSet' and method 'onViewClicked'");
    target.mTvContratDateSet = Utils.castView(view, R.id.tv_contrat_date_set, "field 'mTvContratDateSet'", TextView.class);
    contractDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no activity field; only the reference kept here lets unbind()
    // reach it.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visa_list_set, "method 'onViewClicked'");
    visaListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ht_enclosure, "method 'onViewClicked'");
    htEnclosureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gcqz_enclosure, "method 'onViewClicked'");
    gcqzEnclosureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lsjs_enclosure, "method 'onViewClicked'");
    lsjsEnclosureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the rest of this method can
    // still clear its fields.
    EngineeringVisaEditActivity target = this.target;
    // Calling unbind() a second time throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the views.
    target.mTvVisaNumSet = null;
    target.mEtVisaNameSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructTypeSet = null;
    target.mTvContractTittleSet = null;
    target.mTvContratNumSet = null;
    target.mTvContractMoneySet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvVisaDateSet = null;
    target.mTvVisaMoneySet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvContratDateSet = null;

    // Removing the listeners stops the views from holding references to this binding and its
    // target.
    projectNameClickView.setOnClickListener(null);
    projectNameClickView = null;
    constructTypeClickView.setOnClickListener(null);
    constructTypeClickView = null;
    contractTittleClickView.setOnClickListener(null);
    contractTittleClickView = null;
    visaDateClickView.setOnClickListener(null);
    visaDateClickView = null;
    contractDateClickView.setOnClickListener(null);
    contractDateClickView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    visaListClickView.setOnClickListener(null);
    visaListClickView = null;
    htEnclosureClickView.setOnClickListener(null);
    htEnclosureClickView = null;
    gcqzEnclosureClickView.setOnClickListener(null);
    gcqzEnclosureClickView = null;
    lsjsEnclosureClickView.setOnClickListener(null);
    lsjsEnclosureClickView = null;

    // The parent's unbind runs last, after this class has cleared its own bindings.
    super.unbind();
  }
}
