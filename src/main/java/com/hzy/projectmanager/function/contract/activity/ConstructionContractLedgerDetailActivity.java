/*
 * Displays the details of one contract, which the presenter loads by the id passed in the
 * launching intent. initView attaches the presenter, shows a progress dialog, reads the intent
 * extras, wires the click handlers and only then calls getinfo. Results come back through the View
 * callbacks, and each of them dismisses the dialog. onSuccess fills the fields, keeps the loaded
 * bean for later clicks and builds the attachment list. Customer details appear in a right-hand
 * drawer, while the engineering, payment, invoice, receivable and approval sections open other
 * screens keyed by the same id.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.ConstructionContractLedgerDetailContract;
import com.hzy.projectmanager.function.contract.presenter.ConstructionContractLedgerDetailPresenter;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.invoice.bean.InvoiceDetailBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 描    述： 合同台账明细
 * </p>
 */
public class ConstructionContractLedgerDetailActivity extends BaseMvpActivity<ConstructionContractLedgerDetailPresenter> implements ConstructionContractLedgerDetailContract.View {

    /**
     * Fields ending in Set hold displayed values and are filled in onSuccess; any field whose
     * source object is null keeps whatever text the layout gives it.
     */
    @BindView(R.id.tv_number_of_contracts_set)
    TextView mTvNumberOfContractsSet;
    @BindView(R.id.tv_tittle_of_contracts_set)
    TextView mTvTittleOfContractsSet;
    @BindView(R.id.tv_all_money_of_contracts_set)
    TextView mTvAllMoneyOfContractsSet;
    @BindView(R.id.tv_customer_contract_number_set)
    TextView mTvCustomerContractNumberSet;
    @BindView(R.id.tv_project_name_tittle_set)
    TextView mTvProjectNameTittleSet;
    @BindView(R.id.tv_subject_our_contract_set)
    TextView mTvSubjectOurContractSet;
    @BindView(R.id.tv_type_of_our_contract_set)
    TextView mTvTypeOfOurContractSet;
    @BindView(R.id.tv_status_of_our_contract_set)
    TextView mTvStatusOfOurContractSet;
    @BindView(R.id.tv_effective_date_set)
    TextView mTvEffectiveDateSet;
    @BindView(R.id.tv_due_date_set)
    TextView mTvDueDateSet;
    @BindView(R.id.tv_signing_date_set)
    TextView mTvSigningDateSet;
    @BindView(R.id.tv_agent_set)
    TextView mTvAgentSet;
    @BindView(R.id.tv_submit_for_approval_amount_set)
    TextView mTvSubmitForApprovalAmountSet;
    @BindView(R.id.tv_authorized_amount_set)
    TextView mTvAuthorizedAmountSet;
    @BindView(R.id.tv_shen_jian_rate_set)
    TextView mTvShenJianRateSet;
    @BindView(R.id.tv_rate_set)
    TextView mTvRateSet;
    @BindView(R.id.tv_drop_points_set)
    TextView mTvDropPointsSet;
    @BindView(R.id.tv_quality_retention_money_set)
    TextView mTvQualityRetentionMoneySet;
    @BindView(R.id.tv_risk_schedule_overruns_set)
    TextView mTvRiskScheduleOverrunsSet;
    @BindView(R.id.tv_risk_beyond_scope_set)
    TextView mTvRiskBeyondScopeSet;
    @BindView(R.id.tv_personnel_risk_set)
    TextView mTvPersonnelRiskSet;
    @BindView(R.id.tv_receivable_risk_set)
    TextView mTvReceivableRiskSet;
    @BindView(R.id.tv_main_clause_set)
    TextView mTvMainClauseSet;
    @BindView(R.id.tv_note_set)
    TextView mTvNoteSet;
    @BindView(R.id.tv_approve_status_set)
    TextView mTvApproveStatusSet;
    @BindView(R.id.tv_the_customer_set)
    TextView mTvTheCustomerSet;
    @BindView(R.id.tv_engineering_information_set)
    TextView mTvEngineeringInformationSet;
    @BindView(R.id.tv_payment_agreement_set)
    TextView mTvPaymentAgreementSet;
    @BindView(R.id.tv_records_make_invoice_set)
    TextView mTvRecordsMakeInvoiceSet;
    @BindView(R.id.tv_receivable_records_set)
    TextView mTvReceivableRecordsSet;
    @BindView(R.id.tv_quality_retention_type_set_new)
    TextView mTvQualityRetentionTypeSetNew;
    @BindView(R.id.tv_type_set_new)
    TextView mTvTypeSetNew;
    @BindView(R.id.tv_rate_money_set_new)
    TextView mTvRateMoneySetNew;
    @BindView(R.id.tv_money_set_new)
    TextView mTvMoneySetNew;
    @BindView(R.id.tv_end_data_set_new)
    TextView mTvEndDataSetNew;
    /**
     * Bound to the same view id that initClick looks up again into mDlLeft, so both fields refer
     * to one drawer.
     */
    @BindView(R.id.id_drawerLayout)
    DrawerLayout mIdDrawerLayout;
    @BindView(R.id.tv_tittle_left)
    TextView mTvTittleLeft;
    /**
     * The six tv_titlt labels belong to the customer drawer and get their captions each time
     * showDrawerLayout runs.
     */
    @BindView(R.id.tv_titlt_one)
    TextView mTvTitltOne;
    @BindView(R.id.tv_titlt_two)
    TextView mTvTitltTwo;
    @BindView(R.id.tv_titlt_three)
    TextView mTvTitltThree;
    @BindView(R.id.tv_titlt_four)
    TextView mTvTitltFour;
    @BindView(R.id.tv_titlt_five)
    TextView mTvTitltFive;
    @BindView(R.id.tv_titlt_six)
    TextView mTvTitltSix;
    /**
     * The values paired with the drawer labels, filled in onSuccess from the customer and customer
     * contact objects.
     */
    @BindView(R.id.tv_titlt_one_set)
    TextView mTvTitltOneSet;
    @BindView(R.id.tv_titlt_two_set)
    TextView mTvTitltTwoSet;
    @BindView(R.id.tv_titlt_three_set)
    TextView mTvTitltThreeSet;
    @BindView(R.id.tv_titlt_four_set)
    TextView mTvTitltFourSet;
    @BindView(R.id.tv_titlt_five_set)
    TextView mTvTitltFiveSet;
    @BindView(R.id.tv_titlt_six_set)
    TextView mTvTitltSixSet;
    /**
     * Bond-related containers whose visibility onSuccess switches according to the isBond value.
     */
    @BindView(R.id.ll_add_new)
    LinearLayout mLlAddNew;
    @BindView(R.id.ll_show_type)
    LinearLayout mLlType;
    @BindView(R.id.type_new)
    LinearLayout mTypeNew;
    /**
     * Attachment heading, hidden by initImg when the contract has no attachment string.
     */
    @BindView(R.id.tv_file)
    TextView mTvFile;
    @BindView(R.id.rv_img_show)
    RecyclerView mRvImgShow;
    @BindView(R.id.ll_six_show)
    LinearLayout mLlSixShow;
    /**
     * Starts with null data; initImg replaces its data, and its item click reads rows back by
     * position.
     */
    private BaseConmonLookPhotoAdapter mAdapter;  //图片适配器

    /**
     * Created lazily in initTittle, shown before the request and dismissed by onSuccess, onError
     * and onNoListSuccess.
     */
    private SweetAlertDialog mSelectDialog;  //加载弹框
    private DrawerLayout mDlLeft;
    /**
     * Taken from the loaded bean's form key and passed as "type" to the approval record screen.
     */
    private String mFromKey;
    /**
     * The intent's "type" extra, forwarded only to the engineering information screen.
     */
    private String mType;
    /**
     * The intent's "id" extra, used for the detail request and every navigation bundle; it is null
     * if the extra is absent.
     */
    private String mId;
    /**
     * Stays null until onSuccess runs, which is why the receivable click checks it.
     */
    private IncomeContractDetilBean resultBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_constructioncontractledgerdetail;
    }

    @Override
    protected void initView() {
        // initTittle must run before getinfo because it is what reads mId from the intent;
        // otherwise the request would go out with a null id.
        mPresenter = new ConstructionContractLedgerDetailPresenter();
        mPresenter.attachView(this);
        initTittle();
        initAdapter();
        initClick();
        mPresenter.getinfo(mId);
    }

    private void initAdapter() {
        // Created before any data exists so the RecyclerView has an adapter from the start; rows
        // arrive later through setNewData.
        mAdapter=new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail,null,this);
        mRvImgShow.setLayoutManager(new LinearLayoutManager(this));

        // A vertical LinearLayoutManager lists the attachments one per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvImgShow.setLayoutManager(layoutManager);

        //设置adapter
        mRvImgShow.setAdapter(mAdapter);
    }

    private void initTittle() {
        // The null check keeps a single dialog instance, so repeated calls reuse the same dialog
        // instead of stacking new ones.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        mType = getIntent().getStringExtra("type");
        mId=getIntent().getStringExtra("id");

        // mTitleTv and mBackBtn come from the base activity.
        mTitleTv.setText(R.string.detail_of_contracts);
        mBackBtn.setVisibility(View.VISIBLE);
    }

    private void initClick() {
        mDlLeft = findViewById(R.id.id_drawerLayout);
        //客户信息
        mTvTheCustomerSet.setOnClickListener(v -> showDrawerLayout());
        //工程信息
        mTvEngineeringInformationSet.setOnClickListener(v -> {
            // Passes both the id and the intent's type so the engineering screen can choose which
            // data to show.
            Bundle bundle=new Bundle();
            bundle.putString("id", mId);
            bundle.putString("type",mType);
            readyGo(EngineeringInformationActivity.class,bundle);
        });
        //付款协议
        mTvPaymentAgreementSet.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("id", mId);
            readyGo(PayListActivity.class, bundle);
        });
        //已开发票记录
        mTvRecordsMakeInvoiceSet.setOnClickListener(v -> {
            Bundle bundle=new Bundle();
            bundle.putString("id", mId);
            readyGo(RecordsInvoiceActivity.class, bundle);
        });
        //应收款记录
        mTvReceivableRecordsSet.setOnClickListener(v -> {
            // The bundle is built before the check, but nothing is launched until the detail has
            // loaded; a tap before then does nothing.
            Bundle bundle=new Bundle();
            if (resultBean == null) {
                return;
            }
            bundle.putString("id", mId);
            // This type comes from the loaded contract's contractType, not from the intent's
            // "type" extra used for the engineering screen.
            bundle.putString("type", resultBean.getContractType());
            readyGo(ReceivableRecordsActivity.class, bundle);
        });
    }

    /**
     * Sets the drawer captions on every open, then toggles the drawer; the values beside them are
     * whatever onSuccess last wrote, so they are blank before loading finishes.
     */
    private void showDrawerLayout() {
        mTvTittleLeft.setText(getString(R.string.customer_detail));
        mTvTitltOne.setText(getString(R.string.customer_tittle));
        mTvTitltTwo.setText(getString(R.string.name_of_the_account));
        mTvTitltThree.setText(getString(R.string.bank_num));
        mTvTitltFour.setText(getString(R.string.bank));
        mTvTitltFive.setText(getString(R.string.number_phone));
        mTvTitltSix.setText(getString(R.string.contact_phone_number));


        // Opening and closing both use the right edge, so a second tap on the customer row closes
        // the drawer again.
        if (!mDlLeft.isDrawerOpen(Gravity.RIGHT)) {
            mDlLeft.openDrawer(Gravity.RIGHT);
        } else {
            mDlLeft.closeDrawer(Gravity.RIGHT);
        }
    }


    @Override
    public void onSuccess(final IncomeContractDetilBean resultBean) {
        // Dismisses only a dialog that is still showing, so a second callback does no harm.
        if (null != mSelectDialog && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Stored in the field so the receivable-records click can read the contract type after
        // loading.
        this.resultBean=resultBean;
        mTvNumberOfContractsSet.setText(resultBean.getNo());
        mTvTittleOfContractsSet.setText( resultBean.getName());
        // The total and the submitted amount are shown as raw values, while the authorized amount
        // and the bond money go through the formatting helpers.
        mTvAllMoneyOfContractsSet.setText( String.valueOf(resultBean.getTotalMoney()));
        mTvCustomerContractNumberSet.setText( resultBean.getContractNo());
        // Project, enterprise and handler are each null-checked, and their views are simply
        // skipped when missing.
        if(resultBean.getProject()!=null)
            mTvProjectNameTittleSet.setText(resultBean.getProject().getSimpleName());
        if(resultBean.getEnterprise()!=null)
            mTvSubjectOurContractSet.setText(resultBean.getEnterprise().getName());
        mFromKey=resultBean.getFormKey();

        mTvTypeOfOurContractSet.setText(resultBean.getContractTypeName());
        mTvStatusOfOurContractSet.setText(resultBean.getStatusName());
        mTvEffectiveDateSet.setText(resultBean.getBeginDate());
        mTvDueDateSet.setText(resultBean.getEndDate());
        mTvSigningDateSet.setText(resultBean.getSignDate());
        if(resultBean.getHandleByUser()!=null)
            mTvAgentSet.setText(resultBean.getHandleByUser().getRealname());

        mTvSubmitForApprovalAmountSet.setText(String.valueOf(resultBean.getSendAuditMoney()));
        mTvAuthorizedAmountSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(resultBean.getAuditMoney())));
        mTvShenJianRateSet.setText(resultBean.getAuditRateName());
        mTvRateSet.setText(resultBean.getRateName());
        mTvDropPointsSet.setText(String.valueOf(resultBean.getDownRate()));

        // The same bond label fills both the original row and the row in the new bond section.
        mTvQualityRetentionMoneySet.setText(resultBean.getIsBondName());

        mTvQualityRetentionTypeSetNew.setText(resultBean.getIsBondName());
        mTvTypeSetNew.setText(resultBean.getBondRateTypeName());
        mTvRateMoneySetNew.setText(resultBean.getBondRate());
        mTvMoneySetNew.setText(BaseMoneyChange.moneyChange(resultBean.getBondMoney()));
        mTvEndDataSetNew.setText(resultBean.getBondEndDate());


        // With isBond "0" the default visibility stays; any other value, null included, shows
        // mLlAddNew and hides mLlType, and "2" also shows mTypeNew. For example, "1" shows the new
        // section without the type row. Visibility is never switched back, so a later result with
        // "0" would not restore the defaults.
        if(!"0".equals(resultBean.getIsBond())){
            mLlAddNew.setVisibility(View.VISIBLE);
            mLlType.setVisibility(View.GONE);
            if("2".equals(resultBean.getIsBond())){
                mTypeNew.setVisibility(View.VISIBLE);
            }
        }



        mTvRiskScheduleOverrunsSet.setText(resultBean.getOverdateRisk());
        mTvRiskBeyondScopeSet.setText(resultBean.getOverrangeRisk());
        mTvPersonnelRiskSet.setText(resultBean.getPersonRisk());
        mTvReceivableRiskSet.setText(resultBean.getMoneybackRisk());
        mTvMainClauseSet.setText(resultBean.getMainClause());
        mTvNoteSet.setText(resultBean.getRemarks());

        // Fills the customer row and drawer rows one to four only when a customer is present;
        // contact name and phone fill rows five and six separately.
        if(resultBean.getCustomer()!=null){
            mTvTheCustomerSet.setText(resultBean.getCustomer().getName());
            mTvTitltOneSet.setText(resultBean.getCustomer().getName());
            mTvTitltTwoSet.setText(resultBean.getCustomer().getAccountname());
            mTvTitltThreeSet.setText(resultBean.getCustomer().getAccount());
            mTvTitltFourSet.setText(resultBean.getCustomer().getBank());
        }
        if(resultBean.getCustomerContact()!=null){
            mTvTitltFiveSet.setText(resultBean.getCustomerContact().getContactsName());
            mTvTitltSixSet.setText(resultBean.getCustomerContact().getContactsPhone());
        }
       initImg(resultBean);
       // Set here rather than in initClick because it captures the loaded bean's process instance
       // id, name, creation date and audit status; before loading, the row has no listener.
       mTvApproveStatusSet.setOnClickListener(v -> {
           Bundle bundle = new Bundle();
           bundle.putString("processInstanceId", (resultBean.getProcessInstanceId()));
           bundle.putString("id", mId);
           bundle.putString("type", mFromKey);
           bundle.putString("planname", resultBean.getName());
           bundle.putString("createtime", resultBean.getCreateDate());
           bundle.putString("state", resultBean.getAuditStatusName());
           readyGo(PlanApprovalRecordActivity.class, bundle);
       });

    }

    /**
     * Shows the attachments only when the attachment string is non-empty. The paths split from
     * that string are handed to FileUntil with the tapped position, while the rows themselves are
     * built from getAttachmentList. A non-empty string with an empty list leaves the adapter
     * empty.
     */
    private void initImg(IncomeContractDetilBean resultBean) {
        if (!TextUtils.isEmpty(resultBean.getAttachment())) {

            // Arrays.asList gives a fixed-size list backed by the split array, e.g. "a,b" becomes
            // ["a", "b"].
            final List<String> listPath = Arrays.asList(resultBean.getAttachment().split(","));
            List<BaseConmonLookPhotoBean> data = new ArrayList<>();
            if (!ListUtil.isEmpty(resultBean.getAttachmentList())) {
                for (int i = 0; i < resultBean.getAttachmentList().size(); i++) {
                    BaseConmonLookPhotoBean baseConmonLookPhotoBean = new BaseConmonLookPhotoBean();
                    InvoiceDetailBean.AttachmentListBean attachmentListBean = resultBean.getAttachmentList().get(i);
                    // The row id holds the file path, and the name joins the file name and
                    // extension, so "plan" and "pdf" give "plan.pdf".
                    baseConmonLookPhotoBean.setId(attachmentListBean.getFilepath());
                    baseConmonLookPhotoBean.setName(attachmentListBean.getFilename() + "." + attachmentListBean.getFileext());
                    data.add(baseConmonLookPhotoBean);
                }
                mAdapter.setNewData(data);
            }
            // The tapped position indexes both the adapter data and listPath.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                FileUntil.IntentFile(mAdapter.getData().get(position).getId(),
                        mAdapter.getData().get(position).getName(), this, position, listPath);
            });
        } else {
            mTvFile.setVisibility(View.GONE);
        }
    }


    @Override
    public void onError(Throwable e) {
        // The toast appears only for a non-null error with a non-empty message; otherwise the
        // dialog just closes silently.
        if(null != mSelectDialog && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNoListSuccess(String info) {
        // Unlike onError, this always shows the info text, even when it is empty.
        if(null != mSelectDialog && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        Toast.makeText(this,info,Toast.LENGTH_LONG).show();
    }

    /**
     * Left empty because loading feedback comes from mSelectDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
