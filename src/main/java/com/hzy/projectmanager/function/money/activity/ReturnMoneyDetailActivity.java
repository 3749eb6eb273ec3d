/*
 * Displays one refund record read-only and can offer an edit button. The record id comes from the
 * intent, and onResume calls getContract with it on every resume, so returning from another screen
 * requests the data again. onDetailSuccess fills the header fields and stores the funds id and
 * form key. It then asks the presenter for contract rows and funds info, which are shown by
 * onListContractSuccess and onListTypeInfoSuccess. The fields mId, mNoId and mFromKey carry ids
 * between these callbacks and the click handlers. The remaining contract callbacks are empty.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.money.adapter.ReturnMoneyEditAdapter;
import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListContractBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyEditContract;
import com.hzy.projectmanager.function.money.presenter.ReturnMoneyEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

public class ReturnMoneyDetailActivity extends BaseMvpActivity<ReturnMoneyEditPresenter> implements ReturnMoneyEditContract.View {
    @BindView(R.id.tv_money_type_set)
    TextView mTvMoneyTypeSet;
    @BindView(R.id.tv_money_paln_set)
    TextView mTvMoneyPalnSet;
    @BindView(R.id.et_invoice_name)
    TextView mEtInvoiceName;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_money_paln_supply_name_set)
    TextView mTvMoneyPalnSupplyNameSet;
    @BindView(R.id.tv_money_paln_name_set)
    TextView mTvMoneyPalnNameSet;
    @BindView(R.id.tv_name_of_the_account_set)
    TextView mTvNameOfTheAccountSet;
    @BindView(R.id.tv_bank_number_set)
    TextView mTvBankNumberSet;
    @BindView(R.id.tv_creat_bank_set)
    TextView mTvCreatBankSet;
    @BindView(R.id.tv_contact_phone_number_set)
    TextView mTvContactPhoneNumberSet;
    @BindView(R.id.tv_number_phone_set)
    TextView mTvNumberPhoneSet;
    @BindView(R.id.tv_creat_people_set)
    TextView mTvCreatPeopleSet;
    @BindView(R.id.tv_plan_to_describe_tittle_set)
    TextView mTvPlanToDescribeTittleSet;
    @BindView(R.id.rv_pay_plan)
    RecyclerView mRvPayPlan;
    @BindView(R.id.tv_this_set)
    TextView mTvThisSet;
    @BindView(R.id.rl_approval)
    RelativeLayout mRlApproval;
    private ReturnMoneyEditAdapter mAdapter;
    /**
     * Record id from the "id" extra, sent to every presenter request and forwarded to the edit and
     * approval screens.
     */
    private String mId;
    /**
     * Only checked for emptiness, so any non-empty "showBtn" value turns on the edit button.
     */
    private String mShow;
    /**
     * Funds id from the loaded detail. It stays null until onDetailSuccess runs and is the second
     * key for the contract and info requests.
     */
    private String mNoId;
    /**
     * Form key from the loaded detail, handed to the approval record screen as its "type" extra.
     */
    private String mFromKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returnmoneydetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void initView() {
        mPresenter = new ReturnMoneyEditPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText("退款管理详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        mShow = getIntent().getStringExtra("showBtn");
        mAdapter = new ReturnMoneyEditAdapter(R.layout.item_return_money_contract_detail, null);
        // With vertical scrolling turned off in the layout manager, the contract list never
        // scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPayPlan.setLayoutManager(layoutManager);
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // When the extra is null or "", this block is skipped and the function button keeps
        // whatever state the base activity gave it.
        if (!TextUtils.isEmpty(mShow)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            // Only the record id is passed to the edit screen; coming back from it runs onResume,
            // which requests the record again.
            mFunctionBtn.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                readyGo(ReturnMoneyEditActivity.class, bundle);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and after every return to this screen, so the record is requested
        // each time it becomes visible.
        mPresenter.getContract(mId);
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onListTypeSuccess(List<ListMonryTypeBean> listMonryTypeBeans) {

    }

    @Override
    public void onNoListSuccess(String s) {
    }

    @Override
    public void onDetailSuccess(ReturmMoneyDetail detail) {
        // A null detail leaves every field unchanged and triggers none of the follow-up requests.
        if (detail == null) {
            return;
        }
        // Only the exact string "1" selects the first label; any other value, including null,
        // selects the second.
        if ("1".equals(detail.getReturnType())) {
            mTvMoneyTypeSet.setText("收款");
        } else {
            mTvMoneyTypeSet.setText("付款");
        }
        mTvMoneyPalnSet.setText(detail.getFundsNum());
        mEtInvoiceName.setText(detail.getTitle());
        mTvCreatDateSet.setText(detail.getApplyDate());
        mTvCreatPeopleSet.setText(detail.getApplyBy());
        mTvPlanToDescribeTittleSet.setText(detail.getRemarks());
        mTvThisSet.setText(detail.getMoney());
        // mNoId must be set before the two requests below, because both use it as their key.
        mNoId = detail.getFundsId();
        mFromKey = detail.getFormKey();
        mPresenter.getContract(mId, mNoId, "1");
        mPresenter.getinfo(mNoId);
        // The listener is replaced on each detail load and captures this detail, so the approval
        // screen gets the most recently loaded title, dates and status.
        mRlApproval.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId", detail.getProcessInstanceId());
            bundle.putString("id", mId);

            bundle.putString("type", mFromKey);
            bundle.putString("planname", detail.getTitle());
            bundle.putString("createtime", detail.getCreateDate());
            bundle.putString("state", detail.getAuditStatusStr());
            readyGo(PlanApprovalRecordActivity.class, bundle);

        });
    }

    @Override
    public void onListContractSuccess(List<ListContractBean> listContractBeans) {
        mAdapter.setNewData(listContractBeans);
    }

    @Override
    public void onAudioSuccess(String s) {

    }

    @Override
    public void onListTypeInfoSuccess(FundsDetailBean bean) {
        // Fills the party, project and bank fields from the funds info, reading bean without a
        // null check.
        mTvMoneyPalnSupplyNameSet.setText(bean.getCustomerName());
        mTvMoneyPalnNameSet.setText(bean.getProjectName());
        mTvNameOfTheAccountSet.setText(bean.getAccountName());
        mTvBankNumberSet.setText(bean.getBankNo());
        mTvCreatBankSet.setText(bean.getBankName());
        mTvContactPhoneNumberSet.setText(bean.getContactsPhone());
        mTvNumberPhoneSet.setText(bean.getContactsName());
        // Sends the same contract request onDetailSuccess made, with the record id, the funds id
        // and "1".
        mPresenter.getContract(mId, mNoId, "1");
    }
}
