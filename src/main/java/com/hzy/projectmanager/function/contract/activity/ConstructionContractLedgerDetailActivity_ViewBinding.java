/*
 * Binds the views of the construction contract ledger detail screen to fields of its activity, and
 * clears them again later. The constructor that takes only the activity uses the window's decor
 * view as the root and passes it to the two-argument constructor. That constructor first lets the
 * base binding bind its own fields, then looks up each field here by resource id. unbind must come
 * after construction and only once: it nulls every field set here, then hands off to the base
 * class.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Holds one activity instance, from construction until unbind.
 */
public class ConstructionContractLedgerDetailActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a second call, then sets it
   * to null so the activity is no longer referenced from here.
   */
  private ConstructionContractLedgerDetailActivity target;

  /**
   * Must run after the activity's layout has been set, because the decor view is the root for
   * every lookup below; with no layout the lookups find nothing and throw.
   */
  public ConstructionContractLedgerDetailActivity_ViewBinding(
      ConstructionContractLedgerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionContractLedgerDetailActivity_ViewBinding(
      ConstructionContractLedgerDetailActivity target, View source) {
    // The base binding handles the base activity's own fields before this class binds the fields
    // declared in the subclass.
    super(target, source);

    // Stored so that unbind later clears the fields of this same activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // absent, ButterKnife throws IllegalStateException naming the quoted field, and a view of
    // another type also fails. So every id listed here has to exist in the layout with that view
    // type.
    target.mRvImgShow = Utils.findRequiredViewAsType(source, R.id.rv_img_show, "field 'mRvImgShow'", RecyclerView.class);
    target.mTvNumberOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_number_of_contracts_set, "field 'mTvNumberOfContractsSet'", TextView.class);
    target.mTvTittleOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_of_contracts_set, "field 'mTvTittleOfContractsSet'", TextView.class);
    target.mTvAllMoneyOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_all_money_of_contracts_set, "field 'mTvAllMoneyOfContractsSet'", TextView.class);
    // mLlType is bound to ll_show_type, so the field name and the id differ; renaming either one
    // needs this line changed as well.
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_show_type, "field 'mLlType'", LinearLayout.class);
    target.mTvCustomerContractNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_customer_contract_number_set, "field 'mTvCustomerContractNumberSet'", TextView.class);
    target.mTvProjectNameTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_tittle_set, "field 'mTvProjectNameTittleSet'", TextView.class);
    target.mTvSubjectOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_subject_our_contract_set, "field 'mTvSubjectOurContractSet'", TextView.class);
    target.mTvTypeOfOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_type_of_our_contract_set, "field 'mTvTypeOfOurContractSet'", TextView.class);
    target.mTvStatusOfOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_status_of_our_contract_set, "field 'mTvStatusOfOurContractSet'", TextView.class);
    target.mTvEffectiveDateSet = Utils.findRequiredViewAsType(source, R.id.tv_effective_date_set, "field 'mTvEffectiveDateSet'", TextView.class);
    target.mTvDueDateSet = Utils.findRequiredViewAsType(source, R.id.tv_due_date_set, "field 'mTvDueDateSet'", TextView.class);
    target.mTvSigningDateSet = Utils.findRequiredViewAsType(source, R.id.tv_signing_date_set, "field 'mTvSigningDateSet'", TextView.class);
    target.mTvAgentSet = Utils.findRequiredViewAsType(source, R.id.tv_agent_set, "field 'mTvAgentSet'", TextView.class);
    target.mTvSubmitForApprovalAmountSet = Utils.findRequiredViewAsType(source, R.id.tv_submit_for_approval_amount_set, "field 'mTvSubmitForApprovalAmountSet'", TextView.class);
    target.mTvAuthorizedAmountSet = Utils.findRequiredViewAsType(source, R.id.tv_authorized_amount_set, "field 'mTvAuthorizedAmountSet'", TextView.class);
    target.mTvShenJianRateSet = Utils.findRequiredViewAsType(source, R.id.tv_shen_jian_rate_set, "field 'mTvShenJianRateSet'", TextView.class);
    target.mTvRateSet = Utils.findRequiredViewAsType(source, R.id.tv_rate_set, "field 'mTvRateSet'", TextView.class);
    target.mTvDropPointsSet = Utils.findRequiredViewAsType(source, R.id.tv_drop_points_set, "field 'mTvDropPointsSet'", TextView.class);
    target.mTvQualityRetentionMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_quality_retention_money_set, "field 'mTvQualityRetentionMoneySet'", TextView.class);
    target.mTvRiskScheduleOverrunsSet = Utils.findRequiredViewAsType(source, R.id.tv_risk_schedule_overruns_set, "field 'mTvRiskScheduleOverrunsSet'", TextView.class);
    target.mTvRiskBeyondScopeSet = Utils.findRequiredViewAsType(source, R.id.tv_risk_beyond_scope_set, "field 'mTvRiskBeyondScopeSet'", TextView.class);
    target.mTvPersonnelRiskSet = Utils.findRequiredViewAsType(source, R.id.tv_personnel_risk_set, "field 'mTvPersonnelRiskSet'", TextView.class);
    target.mTvReceivableRiskSet = Utils.findRequiredViewAsType(source, R.id.tv_receivable_risk_set, "field 'mTvReceivableRiskSet'", TextView.class);
    target.mTvMainClauseSet = Utils.findRequiredViewAsType(source, R.id.tv_main_clause_set, "field 'mTvMainClauseSet'", TextView.class);
    target.mTvNoteSet = Utils.findRequiredViewAsType(source, R.id.tv_note_set, "field 'mTvNoteSet'", TextView.class);
    target.mTvTheCustomerSet = Utils.findRequiredViewAsType(source, R.id.tv_the_customer_set, "field 'mTvTheCustomerSet'", TextView.class);
    target.mTvPaymentAgreementSet = Utils.findRequiredViewAsType(source, R.id.tv_payment_agreement_set, "field 'mTvPaymentAgreementSet'", TextView.class);
    target.mTvEngineeringInformationSet = Utils.findRequiredViewAsType(source, R.id.tv_engineering_information_set, "field 'mTvEngineeringInformationSet'", TextView.class);
    // The title labels and their value views below come in pairs, one to six, each field matched
    // to an id spelled the same way; the spellings must match the layout exactly.
    target.mTvTittleLeft = Utils.findRequiredViewAsType(source, R.id.tv_tittle_left, "field 'mTvTittleLeft'", TextView.class);
    target.mTvTitltOne = Utils.findRequiredViewAsType(source, R.id.tv_titlt_one, "field 'mTvTitltOne'", TextView.class);
    target.mTvTitltOneSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_one_set, "field 'mTvTitltOneSet'", TextView.class);
    target.mTvTitltTwo = Utils.findRequiredViewAsType(source, R.id.tv_titlt_two, "field 'mTvTitltTwo'", TextView.class);
    target.mTvTitltTwoSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_two_set, "field 'mTvTitltTwoSet'", TextView.class);
    target.mTvTitltThree = Utils.findRequiredViewAsType(source, R.id.tv_titlt_three, "field 'mTvTitltThree'", TextView.class);
    target.mTvTitltThreeSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_three_set, "field 'mTvTitltThreeSet'", TextView.class);
    target.mTvTitltFour = Utils.findRequiredViewAsType(source, R.id.tv_titlt_four, "field 'mTvTitltFour'", TextView.class);
    target.mTvTitltFourSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_four_set, "field 'mTvTitltFourSet'", TextView.class);
    target.mTvTitltFive = Utils.findRequiredViewAsType(source, R.id.tv_titlt_five, "field 'mTvTitltFive'", TextView.class);
    target.mTvTitltFiveSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_five_set, "field 'mTvTitltFiveSet'", TextView.class);
    target.mTvTitltSix = Utils.findRequiredViewAsType(source, R.id.tv_titlt_six, "field 'mTvTitltSix'", TextView.class);
    target.mTvTitltSixSet = Utils.findRequiredViewAsType(source, R.id.tv_titlt_six_set, "field 'mTvTitltSixSet'", TextView.class);
    target.mLlSixShow = Utils.findRequiredViewAsType(source, R.id.ll_six_show, "field 'mLlSixShow'", LinearLayout.class);
    // Looked up as a DrawerLayout, so the view with this id must be that type or the cast check
    // fails.
    target.mIdDrawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawerLayout, "field 'mIdDrawerLayout'", DrawerLayout.class);
    // The fields ending in New are plain lookups with no condition, like the rest, so the layout
    // must contain all of them in every case.
    target.mTvQualityRetentionTypeSetNew = Utils.findRequiredViewAsType(source, R.id.tv_quality_retention_type_set_new, "field 'mTvQualityRetentionTypeSetNew'", TextView.class);
    target.mTvTypeSetNew = Utils.findRequiredViewAsType(source, R.id.tv_type_set_new, "field 'mTvTypeSetNew'", TextView.class);
    target.mTvRateMoneySetNew = Utils.findRequiredViewAsType(source, R.id.tv_rate_money_set_new, "field 'mTvRateMoneySetNew'", TextView.class);
    target.mTvMoneySetNew = Utils.findRequiredViewAsType(source, R.id.tv_money_set_new, "field 'mTvMoneySetNew'", TextView.class);
    target.mTvEndDataSetNew = Utils.findRequiredViewAsType(source, R.id.tv_end_data_set_new, "field 'mTvEndDataSetNew'", TextView.class);
    target.mLlAddNew = Utils.findRequiredViewAsType(source, R.id.ll_add_new, "field 'mLlAddNew'", LinearLayout.class);
    target.mTypeNew = Utils.findRequiredViewAsType(source, R.id.type_new, "field 'mTypeNew'", LinearLayout.class);
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    target.mTvRecordsMakeInvoiceSet = Utils.findRequiredViewAsType(source, R.id.tv_records_make_invoice_set, "field 'mTvRecordsMakeInvoiceSet'", TextView.class);
    target.mTvReceivableRecordsSet = Utils.findRequiredViewAsType(source, R.id.tv_receivable_records_set, "field 'mTvReceivableRecordsSet'", TextView.class);
    target.mTvApproveStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_approve_status_set, "field 'mTvApproveStatusSet'", TextView.class);
  }

  /**
   * Releases the activity's view references. It reads target into a local, clears the field, nulls
   * each view field and calls super last. A second call throws because target is already null by
   * then.
   */
  @Override
  public void unbind() {
    ConstructionContractLedgerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it here makes any later unbind fail at the check above rather than null the fields
    // twice.
    this.target = null;

    // Nulls exactly the fields the constructor bound, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps a reference to its view after
    // unbind.
    target.mRvImgShow = null;
    target.mTvNumberOfContractsSet = null;
    target.mTvTittleOfContractsSet = null;
    target.mTvAllMoneyOfContractsSet = null;
    target.mLlType = null;
    target.mTvCustomerContractNumberSet = null;
    target.mTvProjectNameTittleSet = null;
    target.mTvSubjectOurContractSet = null;
    target.mTvTypeOfOurContractSet = null;
    target.mTvStatusOfOurContractSet = null;
    target.mTvEffectiveDateSet = null;
    target.mTvDueDateSet = null;
    target.mTvSigningDateSet = null;
    target.mTvAgentSet = null;
    target.mTvSubmitForApprovalAmountSet = null;
    target.mTvAuthorizedAmountSet = null;
    target.mTvShenJianRateSet = null;
    target.mTvRateSet = null;
    target.mTvDropPointsSet = null;
    target.mTvQualityRetentionMoneySet = null;
    target.mTvRiskScheduleOverrunsSet = null;
    target.mTvRiskBeyondScopeSet = null;
    target.mTvPersonnelRiskSet = null;
    target.mTvReceivableRiskSet = null;
    target.mTvMainClauseSet = null;
    target.mTvNoteSet = null;
    target.mTvTheCustomerSet = null;
    target.mTvPaymentAgreementSet = null;
    target.mTvEngineeringInformationSet = null;
    target.mTvTittleLeft = null;
    target.mTvTitltOne = null;
    target.mTvTitltOneSet = null;
    target.mTvTitltTwo = null;
    target.mTvTitltTwoSet = null;
    target.mTvTitltThree = null;
    target.mTvTitltThreeSet = null;
    target.mTvTitltFour = null;
    target.mTvTitltFourSet = null;
    target.mTvTitltFive = null;
    target.mTvTitltFiveSet = null;
    target.mTvTitltSix = null;
    target.mTvTitltSixSet = null;
    target.mLlSixShow = null;
    target.mIdDrawerLayout = null;
    target.mTvQualityRetentionTypeSetNew = null;
    target.mTvTypeSetNew = null;
    target.mTvRateMoneySetNew = null;
    target.mTvMoneySetNew = null;
    target.mTvEndDataSetNew = null;
    target.mLlAddNew = null;
    target.mTypeNew = null;
    target.mTvFile = null;
    target.mTvRecordsMakeInvoiceSet = null;
    target.mTvReceivableRecordsSet = null;
    target.mTvApproveStatusSet = null;

    // The base fields are cleared last, mirroring the constructor, where the base binding ran
    // first.
    super.unbind();
  }
}
