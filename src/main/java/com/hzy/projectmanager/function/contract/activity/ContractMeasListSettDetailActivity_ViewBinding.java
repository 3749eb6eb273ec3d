/*
 * Binds the activity's twenty annotated view fields to views found under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor first lets the BaseMvpActivity binding do its own work, then looks
 * up each field by id. Every lookup is required, so a layout that lacks one of these ids, or holds
 * the wrong view type under one, fails at bind time with a message naming the field. unbind can
 * succeed only once per binding.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class ContractMeasListSettDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set in the constructor and held until unbind. Null afterwards marks the binding as cleared.
   */
  private ContractMeasListSettDetailActivity target;

  public ContractMeasListSettDetailActivity_ViewBinding(ContractMeasListSettDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractMeasListSettDetailActivity_ViewBinding(ContractMeasListSettDetailActivity target,
      View source) {
    // The parent binding runs first, so the base activity's fields are bound before this class's
    // own.
    super(target, source);

    this.target = target;

    target.mTvReceiptNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number_set, "field 'mTvReceiptNumberSet'", TextView.class);
    target.mTvDocumentTitleSet = Utils.findRequiredViewAsType(source, R.id.tv_document_title_set, "field 'mTvDocumentTitleSet'", TextView.class);
    target.mTvNameContractSet = Utils.findRequiredViewAsType(source, R.id.tv_name_contract_set, "field 'mTvNameContractSet'", TextView.class);
    target.mTvDocumentDateSet = Utils.findRequiredViewAsType(source, R.id.tv_document_date_set, "field 'mTvDocumentDateSet'", TextView.class);
    target.mTvReceivingUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_receiving_unit_set, "field 'mTvReceivingUnitSet'", TextView.class);
    target.mTvPaymentUnitSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_unit_set, "field 'mTvPaymentUnitSet'", TextView.class);
    target.mTvMeasurementMethodsSet = Utils.findRequiredViewAsType(source, R.id.tv_measurement_methods_set, "field 'mTvMeasurementMethodsSet'", TextView.class);
    target.mTvStatisticalCycleSet = Utils.findRequiredViewAsType(source, R.id.tv_statistical_cycle_set, "field 'mTvStatisticalCycleSet'", TextView.class);
    target.mTvDateStartSet = Utils.findRequiredViewAsType(source, R.id.tv_date_start_set, "field 'mTvDateStartSet'", TextView.class);
    target.mTvDateEndSet = Utils.findRequiredViewAsType(source, R.id.tv_date_end_set, "field 'mTvDateEndSet'", TextView.class);
    target.mTvSettlementAmounsSet = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amouns_set, "field 'mTvSettlementAmounsSet'", TextView.class);
    target.mTvContractListSet = Utils.findRequiredViewAsType(source, R.id.tv_contract_list_set, "field 'mTvContractListSet'", TextView.class);
    target.mTvOffContractListSet = Utils.findRequiredViewAsType(source, R.id.tv_off_contract_list_set, "field 'mTvOffContractListSet'", TextView.class);
    target.mTvRewardsDeductionsSet = Utils.findRequiredViewAsType(source, R.id.tv_rewards_deductions_set, "field 'mTvRewardsDeductionsSet'", TextView.class);
    target.mTvKemuSet = Utils.findRequiredViewAsType(source, R.id.tv_kemu_set, "field 'mTvKemuSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvSettlementTypeSet = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type_set, "field 'mTvSettlementTypeSet'", TextView.class);
    target.mTvApproveStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_approve_status_set, "field 'mTvApproveStatusSet'", TextView.class);
    target.mLlApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'mLlApproval'", LinearLayout.class);
    // mViewApproval is declared as a plain View, so it uses findRequiredView with no type cast.
    target.mViewApproval = Utils.findRequiredView(source, R.id.view_approval, "field 'mViewApproval'");
  }

  @Override
  public void unbind() {
    ContractMeasListSettDetailActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any later access to them in
    // the activity sees null.
    target.mTvReceiptNumberSet = null;
    target.mTvDocumentTitleSet = null;
    target.mTvNameContractSet = null;
    target.mTvDocumentDateSet = null;
    target.mTvReceivingUnitSet = null;
    target.mTvPaymentUnitSet = null;
    target.mTvMeasurementMethodsSet = null;
    target.mTvStatisticalCycleSet = null;
    target.mTvDateStartSet = null;
    target.mTvDateEndSet = null;
    target.mTvSettlementAmounsSet = null;
    target.mTvContractListSet = null;
    target.mTvOffContractListSet = null;
    target.mTvRewardsDeductionsSet = null;
    target.mTvKemuSet = null;
    target.mTvProjectNameSet = null;
    target.mTvSettlementTypeSet = null;
    target.mTvApproveStatusSet = null;
    target.mLlApproval = null;
    target.mViewApproval = null;

    // The parent unbind runs last, mirroring the constructor, where the parent ran first.
    super.unbind();
  }
}
