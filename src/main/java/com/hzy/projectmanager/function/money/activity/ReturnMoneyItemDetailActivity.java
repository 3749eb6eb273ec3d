/*
 * Shows one refund record read-only, identified by the "id" extra, and lets the user open its edit
 * form, its approval record and the settlement behind each listed item. Loading is a chain of
 * presenter calls. onResume asks for the record by id. onDetailSuccess fills the header, stores
 * the funds id in mNoId, and requests a contract list with flag "0" and the funds info.
 * onListTypeInfoSuccess fills the payee and bank fields and requests the list again with flag "1".
 * mNoId is state shared between these callbacks and is set by onDetailSuccess before the later
 * requests. Because the chain starts in onResume, coming back from the edit form reloads
 * everything.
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

import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.money.adapter.ReturnMoneyItemAdapter;
import com.hzy.projectmanager.function.money.bean.FundsDetailBean;
import com.hzy.projectmanager.function.money.bean.ListMonryTypeBean;
import com.hzy.projectmanager.function.money.bean.ReturmMoneyDetail;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyItemBean;
import com.hzy.projectmanager.function.money.contract.ReturnMoneyItemContract;
import com.hzy.projectmanager.function.money.presenter.ReturnMoneyItemPresenter;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.List;

/**
 * Acts as the presenter's view. Results arrive through onDetailSuccess, onListTypeInfoSuccess and
 * onListContractSuccess; the remaining callbacks are left empty here.
 */
public class ReturnMoneyItemDetailActivity extends BaseMvpActivity<ReturnMoneyItemPresenter>
        implements ReturnMoneyItemContract.View {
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

    private ReturnMoneyItemAdapter mAdapter;
    private String mId;
    /**
     * Holds the funds id from the loaded record; it is null until onDetailSuccess has run.
     */
    private String mNoId;
    /**
     * Any non-empty "showBtn" extra enables the edit button; the value itself is never read.
     */
    private String mShow;
    /**
     * Holds the form key of the loaded record, forwarded as "type" to the approval record screen.
     */
    private String mFromKey;
    private String[] mItems;//类型list

    @Override
    protected void initView() {
        // Created and attached here so the presenter exists when onResume starts the load.
        mPresenter = new ReturnMoneyItemPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText("计量清单退款管理详情");
        mBackBtn.setVisibility(View.VISIBLE);
        // Stays null when the extra is missing, in which case onResume never loads anything.
        mId = getIntent().getStringExtra("id");
        mShow = getIntent().getStringExtra("showBtn");
        // Starts with no data; the empty layout set below shows until onListContractSuccess
        // supplies items.
        mAdapter = new ReturnMoneyItemAdapter(R.layout.item_return_money_item_detail,null);
        // Vertical scrolling is switched off for this list, so it never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPayPlan.setLayoutManager(layoutManager);
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // Only callers that pass a non-empty "showBtn" get the edit action, which reopens the form
        // with the same id.
        if(!TextUtils.isEmpty(mShow)){
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            mFunctionBtn.setOnClickListener(v -> {
                Bundle bundle1 = new Bundle();
                bundle1.putString("id",mId);
                readyGo(ReturnMoneyItemActivity.class,bundle1);
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so edits saved in the form appear when the
        // user returns.
        if(!TextUtils.isEmpty(mId)){
            mPresenter.getContract(mId);
        }
    }

    //获取退款id后获取看详情
    @Override
    public void onDetailSuccess(ReturmMoneyDetail datas) {
        // A null result leaves the views showing whatever they held before.
        if(datas == null){
            return;
        }
        // Only the exact string "1" selects the first label; any other value, null included, falls
        // to the second.
        if("1".equals(datas.getReturnType())){
            mTvMoneyTypeSet.setText("收款");
        } else{
            mTvMoneyTypeSet.setText("付款");
        }
        mTvMoneyPalnSet.setText(datas.getFundsNum());
        mEtInvoiceName.setText(datas.getTitle());
        mTvCreatDateSet.setText(datas.getApplyDate());
        mTvCreatPeopleSet.setText(datas.getApplyBy());
        mTvPlanToDescribeTittleSet.setText(datas.getRemarks());
        mTvThisSet.setText(datas.getMoney());
        mNoId = datas.getFundsId();
        mFromKey = datas.getFormKey();
        // mNoId must be assigned before these two requests because both are built from it.
        mPresenter.getContract(mId,mNoId,"0");
        mPresenter.getinfo(mNoId);
        // Replaced on each successful load, so the listener uses the latest record's process
        // instance, title, dates and status.
        mRlApproval.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("processInstanceId",datas.getProcessInstanceId());
            bundle.putString("id",mId);
            bundle.putString("type",mFromKey);
            bundle.putString("planname",datas.getTitle());
            bundle.putString("createtime",datas.getCreateDate());
            bundle.putString("state",datas.getAuditStatusStr());
            readyGo(PlanApprovalRecordActivity.class,bundle);
        });

    }

    @Override
    public void onSuccess(String message) {

    }


    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the binding class looks up, or binding throws.
        return R.layout.activity_returnmoneyitemdetail;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onListTypeInfoSuccess(FundsDetailBean datas) {
        mTvMoneyPalnSupplyNameSet.setText(datas.getCustomerName());
        mTvMoneyPalnNameSet.setText(datas.getProjectName());
        mTvNameOfTheAccountSet.setText(datas.getAccountName());
        mTvBankNumberSet.setText(datas.getBankNo());
        mTvCreatBankSet.setText(datas.getBankName());
        mTvContactPhoneNumberSet.setText(datas.getContactsPhone());
        mTvNumberPhoneSet.setText(datas.getContactsName());
        // This second list request, with flag "1", is made only after the funds info arrives, so
        // it always comes after the flag "0" request sent from onDetailSuccess.
        mPresenter.getContract(mId,mNoId,"1");
    }

    @Override
    public void onListContractSuccess(List<ReturnMoneyItemBean> datas) {
        // Replaces the list contents and re-registers the click listener each time a list arrives.
        mAdapter.setNewData(datas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            // Items of type "0" open the contract settlement detail with three fixed flags; any
            // other type, null included, opens the final balance detail. Both screens receive the
            // item's id, and the keyboard is hidden first so it does not stay over the next
            // screen.
            if("0".equals(mAdapter.getData().get(position).getType())){
                InputMethodUtil.hide(this);
                Bundle bundle = new Bundle();
                bundle.putString("id",datas.get(position).getId());
                bundle.putBoolean("item",true);
                bundle.putBoolean("stype",false);
                bundle.putBoolean("state",true);
                readyGo(ContractSettlementDetailActivity.class,bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id",datas.get(position).getId());
                readyGo(FinalBalanceDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onNoListSuccess(String message) {

    }

    @Override
    public void onListTypeSuccess(List<ListMonryTypeBean> datas) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAudioSuccess(String data) {

    }


}
