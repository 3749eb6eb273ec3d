/*
 * Shows the detail of one contract that is fetched by id. initView reads the "id", "type" and
 * "stype" intent extras, adjusts labels and section visibility, prepares the attachment list and
 * navigation clicks, shows a progress dialog and asks the presenter for the record. The presenter
 * answers through onSuccess, onNoListSuccess or onError, and each of these dismisses the dialog.
 * onSuccess fills the text views, keeps the bean in mData and its form key in mFromKey, then wires
 * the attachment and approval-record clicks. The change-list button does nothing until a bean has
 * arrived.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.contract.bean.IncomeContractDetilBean;
import com.hzy.projectmanager.function.contract.contract.IncomeContractDetilContract;
import com.hzy.projectmanager.function.contract.presenter.IncomeContractDetilPresenter;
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

public class IncomeContractDetilActivity extends BaseMvpActivity<IncomeContractDetilPresenter> implements IncomeContractDetilContract.View {

    @BindView(R.id.ll_show_type)
    LinearLayout mLlType;
    @BindView(R.id.ll_add_new)
    LinearLayout mLlAddNew;
    @BindView(R.id.type_new)
    LinearLayout mTypeNew;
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
    @BindView(R.id.tv_approve_status_set)
    TextView mTvApproveStatusSet;
    @BindView(R.id.tv_rate_set)
    TextView mTvRateSet;
    @BindView(R.id.tv_drop_points_set)
    TextView mTvDropPointsSet;
    @BindView(R.id.tv_quality_retention_money_set)
    TextView mTvQualityRetentionMoneySet;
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
    @BindView(R.id.tv_retention_money_set)
    TextView mTvRetentionMoneySet;
    @BindView(R.id.tv_retention_money_date_set)
    TextView mTvRetentionMoneyDateSet;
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
    @BindView(R.id.tv_file)
    TextView mTvFile;
    @BindView(R.id.rv_img_show)
    RecyclerView mRvImgShow;
    @BindView(R.id.tv_tittle_list)
    TextView mTvTittleList;
    @BindView(R.id.tv_the_customer_set)
    TextView mTvTheCustomerSet;
    @BindView(R.id.tv_payment_agreement_set)
    TextView mTvPaymentAgreementSet;
    @BindView(R.id.tv_engineering_information_set)
    TextView mTvEngineeringInformationSet;
    @BindView(R.id.tv_records_make_invoice_set)
    TextView mTvRecordsMakeInvoiceSet;
    @BindView(R.id.tv_receivable_records_set)
    TextView mTvReceivableRecordsSet;
    @BindView(R.id.tv_examination_approval)
    TextView mTvExamination;
    @BindView(R.id.tv_examination_approval_status_set)
    TextView mTvExaminationApprovalStatusSet;
    @BindView(R.id.ll_project_show)
    LinearLayout mLlProjectShow;
    @BindView(R.id.view_project)
    View mViewProject;

    /**
     * Every path from the comma-separated attachment string; the whole list goes to
     * FileUntil.IntentFile together with the clicked position.
     */
    private List<String> mPathList = new ArrayList<>();
    private BaseConmonLookPhotoAdapter mAdapter;
    private SweetAlertDialog mSelectDialog;
    private String mId;
    /**
     * Form key taken from the loaded bean and forwarded as "type" to the approval-record screen;
     * it stays null until onSuccess runs.
     */
    private String mFromKey;
    /**
     * Null until onSuccess stores the loaded bean; onViewClicked checks it before building its
     * bundle.
     */
    private IncomeContractDetilBean mData;
    /**
     * Bound by its annotation like the fields above, even though it is declared after the plain
     * fields; initTittle may overwrite its text.
     */
    @BindView(R.id.tv_custmer_tittle)
    TextView mTvCustmerTittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler on this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The presenter is created and attached before getinfo is called, so its result can be
        // delivered back to this view.
        mPresenter = new IncomeContractDetilPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            // The dialog is created once and reused; it stays on screen until onSuccess,
            // onNoListSuccess, onError or hideLoading dismisses it.
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        // The dialog is shown before the request starts; showLoading is empty, so this is the only
        // place it is shown.
        mSelectDialog.show();
        mId = getIntent().getStringExtra("id");
        // The extras are read before initClick because the returned type and stype values are
        // captured by the click lambdas.
        String type =incidentally();
        String stype =initTittle();
        initAdapter();
        initClick(type,stype);
        // The request is sent last, after the adapter exists, so onSuccess can hand attachment
        // data to it.
        mPresenter.getinfo(mId);

    }

    /**
     * Each listener builds a fresh bundle when clicked, carrying mId; only the engineering screen
     * gets type, and only the receivable-records screen gets stype as its "type".
     */
    private void initClick(String type,String stype) {
        //相关客户
        mTvTheCustomerSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            readyGo(ContractDetailActivity.class, bundle);
        });
        //付款协议
        mTvPaymentAgreementSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            readyGo(PayListActivity.class, bundle);
        });

        //工程信息
        mTvEngineeringInformationSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            bundle.putString("type", type);
            readyGo(EngineeringInformationActivity.class, bundle);
        });
        //开票记录
        mTvRecordsMakeInvoiceSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            readyGo(RecordsInvoiceActivity.class, bundle);
        });
        //应收记录
        mTvReceivableRecordsSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", mId);
            bundle.putString("type", stype);
            readyGo(ReceivableRecordsActivity.class, bundle);
        });
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // The adapter starts with no data; initLookImg fills it once the contract has loaded.
        mAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mRvImgShow.setLayoutManager(new LinearLayoutManager(this));
        // The attachments appear as a vertical list, one file per row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvImgShow.setLayoutManager(layoutManager);
        mRvImgShow.setAdapter(mAdapter);
    }

    /**
     * 顶部标题
     */
    private String initTittle() {
        // An stype of "2" relabels the customer contract number as a supplier contract number; any
        // other value, including a missing extra, keeps the layout's label.
        String stype = getIntent().getStringExtra("stype");
        mTitleTv.setText(R.string.detail_of_contracts);
        mBackBtn.setVisibility(View.VISIBLE);
        if("2".equals(stype)){
            mTvCustmerTittle.setText("供应商合同编号:");
        }
        return stype;
    }

    /**
     * 判断是什么事
     */
    private String incidentally() {
        String type = getIntent().getStringExtra("type");
        // Types "3" and "9" hide the project row and its divider. Type "1" titles the list section
        // engineering information and "2" titles it product information. Any other type, or none,
        // leaves the layout's title unchanged.
        if ("3".equals(type) || "9".equals(type)) {
            mLlProjectShow.setVisibility(View.GONE);
            mViewProject.setVisibility(View.GONE);
        } else {

            if ("1".equals(type)) {
                mTvTittleList.setText("工程信息");

            } else if ("2".equals(type)) {
                mTvTittleList.setText("产品信息");

            }
        }
        return type;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is currently showing is dismissed, so repeated calls from onError do
        // no harm.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * 网络请求返回成功
     */
    @Override
    public void onSuccess(IncomeContractDetilBean bean) {
        // The dialog is closed before the view fields are filled.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        mData = bean;

        //合同编号
        mTvNumberOfContractsSet.setText(bean.getNo());
        //合同标题
        mTvTittleOfContractsSet.setText(bean.getName());
        //合同金额
        mTvAllMoneyOfContractsSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getTotalMoney())));
        //客户合同编号
        mTvCustomerContractNumberSet.setText(bean.getContractNo());
        //项目名称
        if(bean.getProject()!=null){
            mTvProjectNameTittleSet.setText(bean.getProject().getSimpleName());
        }
        //我方签约主体
        if(bean.getEnterprise()!=null){
            mTvSubjectOurContractSet.setText(bean.getEnterprise().getName());
        }
        //我方签约类型
        mTvTypeOfOurContractSet.setText(bean.getContractTypeName());
        //合同审核状态
        mTvExamination.setText(bean.getAuditStatusName());
        //合同状态
        mTvStatusOfOurContractSet.setText(bean.getStatusName());
        //生效日期
        mTvEffectiveDateSet.setText(bean.getBeginDate());
        //到期日期
        mTvDueDateSet.setText(bean.getEndDate());
        //签约日期
        mTvSigningDateSet.setText(bean.getSignDate());
        //经办人
        if(bean.getHandleByUser()!=null){
            mTvAgentSet.setText(bean.getHandleByUser().getRealname());
        }
        //提交审批金额
        mTvSubmitForApprovalAmountSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getSendAuditMoney())));
        //核批金额
        mTvAuthorizedAmountSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getAuditMoney())));
        //审批费率
        mTvShenJianRateSet.setText(bean.getAuditRateName());
        //审批状态
        mTvExaminationApprovalStatusSet.setText(bean.getAuditStatusName());
        //合同承保因费率｜降点
        mTvRateSet.setText(bean.getRateName());
        mTvDropPointsSet.setText(String.valueOf(bean.getDownRate()));
        //质保金｜质保
        mTvQualityRetentionMoneySet.setText(bean.getIsBondName());
        mTvQualityRetentionTypeSetNew.setText(bean.getIsBondName());
        //质保金｜质保 类型
        mTvTypeSetNew.setText(bean.getBondRateTypeName());
        //质保金｜质保 数值
        mTvRateMoneySetNew.setText(bean.getBondRate());
        //质保金｜质保 金额
        mTvMoneySetNew.setText(BaseMoneyChange.moneyChange(bean.getBondMoney()));
        //质保金｜质保 结束时间
        mTvEndDataSetNew.setText(bean.getBondEndDate());
        // An isBond of "0" keeps the original warranty block. Any other value, including null,
        // hides that block and shows the new one, and "2" also reveals the type row. For example,
        // "1" shows the new block without the type row, while "2" shows it with the type row.
        if (!"0".equals(bean.getIsBond())) {
            mLlAddNew.setVisibility(View.VISIBLE);
            mLlType.setVisibility(View.GONE);
            if ("2".equals(bean.getIsBond())) {
                mTypeNew.setVisibility(View.VISIBLE);
            }
        }
        //合同执行风险｜项目进度拖期风险
        mTvRiskScheduleOverrunsSet.setText(bean.getOverdateRisk());
        //合同执行风险｜超出项目范围
        mTvRiskBeyondScopeSet.setText(bean.getOverrangeRisk());
        //合同执行风险｜公司人员风险
        mTvPersonnelRiskSet.setText(bean.getPersonRisk());
        //合同执行风险｜回款风险
        mTvReceivableRiskSet.setText(bean.getMoneybackRisk());
        //主要条款
        mTvMainClauseSet.setText(bean.getMainClause());
        //备注
        mTvNoteSet.setText(bean.getRemarks());
        // Stored here because the approval-record click reads it later.
        mFromKey = bean.getFormKey();

        if (bean.getCustomer() != null) {
            //顶部关联客户第一个
            mTvTheCustomerSet.setText(bean.getCustomer().getName());
        }
        //附件
        initLookImg(bean);
        //审核记录
        initAudio(bean);


    }

    /**
     * 查看附件
     */
    private void initLookImg(IncomeContractDetilBean bean) {
        // An empty or null attachment string hides the file label and sets no click handler.
        // Otherwise "a,b" is split into two paths in mPathList, while the rows shown come from
        // getAttachmentList.
        if (!TextUtils.isEmpty(bean.getAttachment())) {
            List asList = Arrays.asList(bean.getAttachment().split(","));
            mPathList.addAll(asList);
            List<BaseConmonLookPhotoBean> list=new ArrayList<>();
            if(!ListUtil.isEmpty(bean.getAttachmentList())){
                for (int i=0;i<bean.getAttachmentList().size();i++){
                    BaseConmonLookPhotoBean data=new BaseConmonLookPhotoBean();
                    InvoiceDetailBean.AttachmentListBean attachmentListBean=bean.getAttachmentList().get(i);
                    data.setId(attachmentListBean.getFilepath());
                    // The display name joins name and extension, so "plan" and "pdf" give
                    // "plan.pdf"; the id field carries the file path.
                    data.setName(attachmentListBean.getFilename()+"."+attachmentListBean.getFileext());
                    list.add(data);
                }
                mAdapter.setNewData(list);
            }
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The same position is used both to index the adapter rows and as an index into
                // mPathList, so the two lists are expected to be in the same order.
                FileUntil.IntentFile(mAdapter.getData().get(position).getId(), mAdapter.getData().get(position).getName(),
                        this, position, mPathList);
            });
        } else {
            mTvFile.setVisibility(View.GONE);
        }

    }

    /**
     * 审核记录详情
     */
    private void initAudio(IncomeContractDetilBean bean) {
        // The lambda captures the bean, and it reads mFromKey and mId at click time to fill the
        // approval-record bundle.
        mTvApproveStatusSet.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", bean.getProcessInstanceId());
            bundle.putString("id", mId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", bean.getName());
            bundle.putString("createtime", bean.getCreateDate());
            bundle.putString("state", bean.getAuditStatusName());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        // The dialog is always dismissed, but the toast appears only when the error carries a
        // non-empty message.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 返回列表为空
     */
    @Override
    public void onNoListSuccess(String s) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // Shows the message the presenter supplies when the lookup returns nothing.
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incomecontractdetil;
    }

    @OnClick(R.id.tv_change_list)
    public void onViewClicked() {
        // Before any data has loaded the click is ignored; the contract id is sent under the key
        // "projectId".
        if(mData!=null){
            Bundle bundle = new Bundle();
            bundle.putString("projectId", mId);
            bundle.putString("pro_name", mData.getName());
            bundle.putString("pro_create", mData.getCreateDate());
            bundle.putString("state", mData.getStatusName());
            readyGo(ContractChangeListActivity.class, bundle);
        }
    }
}
