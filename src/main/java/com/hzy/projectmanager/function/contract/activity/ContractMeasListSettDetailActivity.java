/*
 * Shows the detail of one measurement-payment record, identified by the intent's "id" extra.
 * initView attaches a new presenter, shows a progress dialog and sends one detail request plus
 * three list requests. Their callbacks fill the header fields and three summed amounts
 * independently of each other. The detail callback also makes the approval-status label open the
 * approval record screen, passing mId and the form key it stores in mFromKey. The three amount
 * labels open list screens for the same id, and a "type" extra of true hides the approval row.
 */
package com.hzy.projectmanager.function.contract.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractMeasListSettDetailBean;
import com.hzy.projectmanager.function.contract.bean.ContractOutOrFlowBean;
import com.hzy.projectmanager.function.contract.bean.RewardPunishmentListBean;
import com.hzy.projectmanager.function.contract.contract.ContractMeasListSettDetailContract;
import com.hzy.projectmanager.function.contract.presenter.ContractMeasListSettDetailPresenter;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * <p>计量支款 - 详情
 */

public class ContractMeasListSettDetailActivity extends BaseMvpActivity<ContractMeasListSettDetailPresenter>
        implements ContractMeasListSettDetailContract.View {

    /**
     * Record id read from the intent. It is reused by the approval-status click, so the approval
     * screen gets the same id as the requests.
     */
    private String mId;
    /**
     * Form key copied from the detail response. It stays null until onSuccess(bean) runs and is
     * read only when the approval label is tapped.
     */
    private String mFromKey;
    /**
     * Created once, lazily, in initView and shown before the requests go out. Every dismiss site
     * checks isShowing, so a second close does nothing.
     */
    private SweetAlertDialog mSelectDialog;
    @BindView(R.id.tv_receipt_number_set)
    TextView mTvReceiptNumberSet;
    @BindView(R.id.tv_document_title_set)
    TextView mTvDocumentTitleSet;
    @BindView(R.id.tv_name_contract_set)
    TextView mTvNameContractSet;
    @BindView(R.id.tv_document_date_set)
    TextView mTvDocumentDateSet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_measurement_methods_set)
    TextView mTvMeasurementMethodsSet;
    @BindView(R.id.tv_statistical_cycle_set)
    TextView mTvStatisticalCycleSet;
    @BindView(R.id.tv_date_start_set)
    TextView mTvDateStartSet;
    @BindView(R.id.tv_date_end_set)
    TextView mTvDateEndSet;
    @BindView(R.id.tv_settlement_amouns_set)
    TextView mTvSettlementAmounsSet;
    @BindView(R.id.tv_contract_list_set)
    TextView mTvContractListSet;
    @BindView(R.id.tv_off_contract_list_set)
    TextView mTvOffContractListSet;
    @BindView(R.id.tv_rewards_deductions_set)
    TextView mTvRewardsDeductionsSet;
    @BindView(R.id.tv_kemu_set)
    TextView mTvKemuSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_settlement_type_set)
    TextView mTvSettlementTypeSet;
    @BindView(R.id.tv_approve_status_set)
    TextView mTvApproveStatusSet;
    @BindView(R.id.ll_approval)
    LinearLayout mLlApproval;
    @BindView(R.id.view_approval)
    View mViewApproval;

    @Override
    protected void initView() {
        // The presenter must be attached before initPresenter runs below, because its callbacks
        // come back to this view.
        mPresenter = new ContractMeasListSettDetailPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // 标题栏
        mTitleTv.setText(getString(R.string.contract_details));
        mBackBtn.setVisibility(View.VISIBLE);
        // A missing extra gives null, which is then passed unchecked to every request and click
        // bundle.
        mId = getIntent().getStringExtra("id");
        initPresenter(mId);
        // 点击事件
        initClick(mId);
        // Defaults to false, so the approval row stays visible unless the caller asks to hide it.
        boolean type = getIntent().getBooleanExtra("type", false);
        if (type) {
            mLlApproval.setVisibility(View.GONE);
            mViewApproval.setVisibility(View.GONE);
        }
    }

    /**
     * 请求接口方法
     */
    private void initPresenter(String id) {
        // Four requests go out at once, and their callbacks can arrive in any order. Only
        // onSuccess(bean), hideLoading, onNoListSuccess and onError close the progress dialog, so
        // the lists' success callbacks never close it.
        mPresenter.getinfo(id);
        mPresenter.getContrantFlowList(id, "0");//收款列表
        mPresenter.getContrantFlowList(id, "1");//减免项
        mPresenter.getContractSettlementJfList(id);//奖罚列表
    }

    /**
     * 设置点击事件
     */
    private void initClick(String id) {
        // 收款金额
        mTvContractListSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("flag", "0");
            // Flag "0" here and "1" below are the same values passed to getContrantFlowList with
            // the same id, so each list screen matches a request made on this page.
            readyGo(ContractOutOrFlowListActivity.class, bundle);
        });
        // 减免金额
        mTvOffContractListSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("flag", "1");
            readyGo(ContractOutOrFlowListActivity.class, bundle);
        });
        // 奖罚金额
        mTvRewardsDeductionsSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            // No flag is sent; the reward and penalty list is opened with the record id alone.
            readyGo(RewardPunishmentListActivity.class, bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractmeaslistsettdetail;
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * Left empty because the progress dialog is shown directly in initView.
     */
    @Override
    public void showLoading() {

    }

    /**
     * A failed request closes the progress dialog and tells the user the load failed.
     */
    @Override
    public void onError(Throwable e) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, R.string.loading_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ContractMeasListSettDetailBean bean) {
        // Closes the dialog as soon as the detail arrives, whether or not the list callbacks have
        // come back yet.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // 凭证号
        mTvReceiptNumberSet.setText(bean.getNo());
        // 凭证标题
        mTvDocumentTitleSet.setText(bean.getName());
        // The contract, its enterprise and customer, and the project are each null-checked. When
        // one is missing, its label keeps its layout default instead of being cleared.
        if (bean.getContract() != null) {
            // 合同名称
            mTvNameContractSet.setText(bean.getContract().getName());
            // 付款单位
            if (bean.getContract().getEnterprise() != null) {
                mTvPaymentUnitSet.setText(bean.getContract().getEnterprise().getName());
            }
            // 收款单位
            if (bean.getContract().getCustomer() != null) {
                mTvReceivingUnitSet.setText(bean.getContract().getCustomer().getName());
            }
        }
        // 凭证日期
        mTvDocumentDateSet.setText(bean.getApplyDate());
        // 计量方式
        mTvMeasurementMethodsSet.setText(bean.getMethod());
        // 统计周期
        mTvStatisticalCycleSet.setText(bean.getWeeks());
        // 开始日期
        mTvDateStartSet.setText(bean.getBeginDate());
        // 结束日期
        mTvDateEndSet.setText(bean.getEndDate());
        // 清算金额
        mTvSettlementAmounsSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(bean.getMoney())));
        // 会计科目
        mTvKemuSet.setText(bean.getSubjectName());
        //流程类型
        mFromKey = bean.getFormKey();
        // 所属项目
        if (bean.getProject() != null) {
            mTvProjectNameSet.setText(bean.getProject().getName());
        }
        // 清算类型
        mTvSettlementTypeSet.setText(bean.getTypeName());
        // 审批状态
        mTvApproveStatusSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", bean.getProcessInstanceId());
            bundle.putString("id", mId);
            bundle.putString("type", mFromKey);
            bundle.putString("planname", bean.getName());
            bundle.putString("createtime", bean.getCreateDate());
            bundle.putString("state", bean.getAuditStatus());
            readyGo(PlanApprovalRecordActivity.class, bundle);
        });
    }

    @Override
    public void onSuccess(List<ContractOutOrFlowBean> list) {
        // Sums getAuditMoney over all entries as a double. For example, 1200.5 and 300 give
        // 1500.5, which reaches the formatter as "1500.5". An empty list shows the literal "0.00"
        // without going through the formatter.
        if (!ListUtil.isEmpty(list)) {
            double acount = 0.00;
            for (int i = 0; i < list.size(); i++) {
                acount += list.get(i).getAuditMoney();
            }
            mTvOffContractListSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(acount)));
        } else {
            mTvOffContractListSet.setText("0.00");
        }
    }

    @Override
    public void onOutSuccess(List<ContractOutOrFlowBean> list) {
        // Same summation as onSuccess(list), but written into the label that opens the flag "0"
        // list.
        if (!ListUtil.isEmpty(list)) {
            double acount = 0.00;
            for (int i = 0; i < list.size(); i++) {
                acount += list.get(i).getAuditMoney();
            }
            mTvContractListSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(acount)));
        } else {
            mTvContractListSet.setText("0.00");
        }
    }

    @Override
    public void onReSuccess(List<RewardPunishmentListBean> list) {
        if (!ListUtil.isEmpty(list)) {
            double deducts = 0.00;//罚款
            double awards = 0.00;//奖励
            for (int i = 0; i < list.size(); i++) {
                // Only type "2" counts as an award; any other type, null included, is a deduction.
                // For example, an award of 500 and a deduction of 200 show 300, and deductions
                // alone give a negative total.
                if ("2".equals(list.get(i).getType())) {
                    awards += list.get(i).getMoney();
                } else {
                    deducts += list.get(i).getMoney();
                }
            }
            double acount = awards - deducts;
            mTvRewardsDeductionsSet.setText(BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(acount)));
        } else {
            mTvRewardsDeductionsSet.setText("0.00");
        }
    }

    @Override
    public void onNoListSuccess(String message) {
        // Closes the dialog and shows the message as given. No label is changed here.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
