/*
 * Looks up the views of an income contract detail screen and stores them in that activity's
 * fields, using Butter Knife's lookup helpers. It also wires one click handler, on the view with
 * id tv_change, to the activity's onViewClicked. The constructor binds everything in one pass,
 * after the base class has bound its own fields. unbind then reverses the work once: it clears
 * every field it set, detaches the click listener and hands off to the base class. A second unbind
 * call throws instead of running twice.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Each field written here must stay visible from this package and typed to match the class passed
 * to the lookup. Otherwise the assignments below do not compile, or the cast inside the lookup
 * fails at run time.
 */
public class IncomeContractDetilActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Holds the activity until unbind sets it to null; unbind uses that null as its "already
   * cleared" marker.
   */
  private IncomeContractDetilActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity gets no field for this view.
   */
  private View tvChangeView;

  /**
   * Convenience entry for an activity whose content is already set: it searches the whole window
   * through the decor view, so it must run after setContentView.
   */
  public IncomeContractDetilActivity_ViewBinding(IncomeContractDetilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same bindings work against any view tree that contains
   * these ids.
   */
  public IncomeContractDetilActivity_ViewBinding(IncomeContractDetilActivity target, View source) {
    // Runs first, so the base class has bound its own fields and keeps its own reference before
    // this class adds its fields.
    super(target, source);

    // Stored before the lookups; if one of them throws, the object is left half built and is not
    // meant to be used further.
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // source or the view is not the given class. The quoted text, here "field 'mRvImgShow'",
    // appears in that error message. A missing layout entry therefore fails at bind time rather
    // than later on first use.
    target.mRvImgShow = Utils.findRequiredViewAsType(source, R.id.rv_img_show, "field 'mRvImgShow'", RecyclerView.class);
    target.mTvCustmerTittle = Utils.findRequiredViewAsType(source, R.id.tv_custmer_tittle, "field 'mTvCustmerTittle'", TextView.class);
    target.mTvNumberOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_number_of_contracts_set, "field 'mTvNumberOfContractsSet'", TextView.class);
    target.mTvTittleOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_of_contracts_set, "field 'mTvTittleOfContractsSet'", TextView.class);
    target.mTvAllMoneyOfContractsSet = Utils.findRequiredViewAsType(source, R.id.tv_all_money_of_contracts_set, "field 'mTvAllMoneyOfContractsSet'", TextView.class);
    target.mTvCustomerContractNumberSet = Utils.findRequiredViewAsType(source, R.id.tv_customer_contract_number_set, "field 'mTvCustomerContractNumberSet'", TextView.class);
    target.mTvProjectNameTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_tittle_set, "field 'mTvProjectNameTittleSet'", TextView.class);
    target.mTvSubjectOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_subject_our_contract_set, "field 'mTvSubjectOurContractSet'", TextView.class);
    // The field name and the resource id differ here (mTvExamination, tv_examination_approval). To
    // find which layout view this field points at, search by the id, not the field name.
    target.mTvExamination = Utils.findRequiredViewAsType(source, R.id.tv_examination_approval, "field 'mTvExamination'", TextView.class);
    target.mTvTypeOfOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_type_of_our_contract_set, "field 'mTvTypeOfOurContractSet'", TextView.class);
    target.mTvStatusOfOurContractSet = Utils.findRequiredViewAsType(source, R.id.tv_status_of_our_contract_set, "field 'mTvStatusOfOurContractSet'", TextView.class);
    target.mTvEffectiveDateSet = Utils.findRequiredViewAsType(source, R.id.tv_effective_date_set, "field 'mTvEffectiveDateSet'", TextView.class);
    target.mTvExaminationApprovalStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_examination_approval_status_set, "field 'mTvExaminationApprovalStatusSet'", TextView.class);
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
    target.mTvApproveStatusSet = Utils.findRequiredViewAsType(source, R.id.tv_approve_status_set, "field 'mTvApproveStatusSet'", TextView.class);
    target.mTvRecordsMakeInvoiceSet = Utils.findRequiredViewAsType(source, R.id.tv_records_make_invoice_set, "field 'mTvRecordsMakeInvoiceSet'", TextView.class);
    target.mTvReceivableRecordsSet = Utils.findRequiredViewAsType(source, R.id.tv_receivable_records_set, "field 'mTvReceivableRecordsSet'", TextView.class);
    target.mLlProjectShow = Utils.findRequiredViewAsType(source, R.id.ll_project_show, "field 'mLlProjectShow'", LinearLayout.class);
    // Uses findRequiredView rather than the typed form: the field is a plain View, so there is no
    // class check and any view type with this id fits.
    target.mViewProject = Utils.findRequiredView(source, R.id.view_project, "field 'mViewProject'");
    target.mTvRetentionMoneySet = Utils.findRequiredViewAsType(source, R.id.tv_retention_money_set, "field 'mTvRetentionMoneySet'", TextView.class);
    target.mTvRetentionMoneyDateSet = Utils.findRequiredViewAsType(source, R.id.tv_retention_money_date_set, "field 'mTvRetentionMoneyDateSet'", TextView.class);
    // Fields ending in New are bound exactly like the others; each one still requires its id to be
    // present in the layout.
    target.mTvQualityRetentionTypeSetNew = Utils.findRequiredViewAsType(source, R.id.tv_quality_retention_type_set_new, "field 'mTvQualityRetentionTypeSetNew'", TextView.class);
    target.mTvTypeSetNew = Utils.findRequiredViewAsType(source, R.id.tv_type_set_new, "field 'mTvTypeSetNew'", TextView.class);
    target.mTvRateMoneySetNew = Utils.findRequiredViewAsType(source, R.id.tv_rate_money_set_new, "field 'mTvRateMoneySetNew'", TextView.class);
    target.mTvMoneySetNew = Utils.findRequiredViewAsType(source, R.id.tv_money_set_new, "field 'mTvMoneySetNew'", TextView.class);
    target.mTvEndDataSetNew = Utils.findRequiredViewAsType(source, R.id.tv_end_data_set_new, "field 'mTvEndDataSetNew'", TextView.class);
    target.mLlAddNew = Utils.findRequiredViewAsType(source, R.id.ll_add_new, "field 'mLlAddNew'", LinearLayout.class);
    target.mLlType = Utils.findRequiredViewAsType(source, R.id.ll_show_type, "field 'mLlType'", LinearLayout.class);
    target.mTypeNew = Utils.findRequiredViewAsType(source, R.id.type_new, "field 'mTypeNew'", LinearLayout.class);
    target.mTvTittleList = Utils.findRequiredViewAsType(source, R.id.tv_tittle_list, "field 'mTvTittleList'", TextView.class);
    target.mTvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'mTvFile'", TextView.class);
    // The "method 'onViewClicked'" text goes into the error message if tv_change is missing. A
    // missing view here fails the whole bind.
    View view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    tvChangeView = view;
    // Butter Knife's DebouncingOnClickListener runs doClick only when its shared enabled flag is
    // set. It clears the flag on a click and posts a reset, so a second tap in the same burst is
    // dropped rather than calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter captured by the listener, not this.target. The call
        // therefore still reaches the activity even after unbind has nulled the field, as long as
        // a click arrives before the listener is removed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once, while the nulling below still has a
    // reference to work on.
    IncomeContractDetilActivity target = this.target;
    // Guards against a double unbind: the first call leaves the field null, so a second call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Any later use of one of
    // them in the activity throws a NullPointerException rather than touching a detached view.
    target.mRvImgShow = null;
    target.mTvCustmerTittle = null;
    target.mTvNumberOfContractsSet = null;
    target.mTvTittleOfContractsSet = null;
    target.mTvAllMoneyOfContractsSet = null;
    target.mTvCustomerContractNumberSet = null;
    target.mTvProjectNameTittleSet = null;
    target.mTvSubjectOurContractSet = null;
    target.mTvExamination = null;
    target.mTvTypeOfOurContractSet = null;
    target.mTvStatusOfOurContractSet = null;
    target.mTvEffectiveDateSet = null;
    target.mTvExaminationApprovalStatusSet = null;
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
    target.mTvApproveStatusSet = null;
    target.mTvRecordsMakeInvoiceSet = null;
    target.mTvReceivableRecordsSet = null;
    target.mLlProjectShow = null;
    target.mViewProject = null;
    target.mTvRetentionMoneySet = null;
    target.mTvRetentionMoneyDateSet = null;
    target.mTvQualityRetentionTypeSetNew = null;
    target.mTvTypeSetNew = null;
    target.mTvRateMoneySetNew = null;
    target.mTvMoneySetNew = null;
    target.mTvEndDataSetNew = null;
    target.mLlAddNew = null;
    target.mLlType = null;
    target.mTypeNew = null;
    target.mTvTittleList = null;
    target.mTvFile = null;

    // Removing the listener stops the view from holding the anonymous listener, and through it the
    // captured activity. After this, tvChangeView is nulled so this object holds no view either.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;

    // Called last, so the base class clears its own bindings only after this class's fields and
    // listener are gone, the reverse of the constructor's order.
    super.unbind();
  }
}
