/*
 * Shows one payment or collection plan in read-only form and leads to its edit and
 * approval-history screens. initView reads the type, id and showBtn extras, then picks labels and
 * a contract type for either the payment case (type "1") or the collection case. It also sets up
 * the plan list and the attachment list. Each onResume asks the presenter for the plan; onSuccess
 * fills the text fields, wires the approval-record and attachment clicks and, when the plan has a
 * customer id, requests the linked contracts. onConSuccess then totals this time's amount over
 * those contracts and shows them in the list.
 */
package com.hzy.projectmanager.function.money.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.money.adapter.PayPlanDetailAdapter;
import com.hzy.projectmanager.function.money.bean.ContractListForBean;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.contract.PayPlanDetailContract;
import com.hzy.projectmanager.function.money.presenter.PayPlanDetailPresenter;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PayPlanDetailActivity extends BaseMvpActivity<PayPlanDetailPresenter> implements PayPlanDetailContract.View {

    @BindView(R.id.tv_money_plan_num_set)
    TextView mTvMoneyPlanNumSet;
    @BindView(R.id.tv_money_chooose)
    TextView mTvMoneyChooose;
    @BindView(R.id.tv_date_chooose)
    TextView mTvDateChooose;
    @BindView(R.id.tv_money_date)
    TextView mTvMoneyDate;
    @BindView(R.id.tv_money_paln_set)
    TextView mTvMoneyPalnSet;
    @BindView(R.id.tv_money_paln_name_set)
    TextView mTvMoneyPalnNameSet;
    @BindView(R.id.tv_money_paln_supply_name_set)
    TextView mTvMoneyPalnSupplyNameSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
    @BindView(R.id.tv_name_of_the_account_set)
    TextView mTvNameOfTheAccountSet;
    @BindView(R.id.tv_bank_number_set)
    TextView mTvBankNumberSet;
    @BindView(R.id.tv_creat_bank_set)
    TextView mTvCreatBankSet;
    @BindView(R.id.tv_number_phone_set)
    TextView mTvNumberPhoneSet;
    @BindView(R.id.tv_contact_phone_number_set)
    TextView mTvContactPhoneNumberSet;
    @BindView(R.id.tv_creat_people_set)
    TextView mTvCreatPeopleSet;
    @BindView(R.id.tv_plan_to_describe_tittle_set)
    TextView mTvPlanToDescribeTittleSet;
    @BindView(R.id.rv_pay_plan)
    RecyclerView mRvPayPlan;
    @BindView(R.id.rl_approval)
    RelativeLayout mRlApproval;
    @BindView(R.id.ll_money_pay_gone)
    LinearLayout mLlMoneyPayGone;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    /**
     * Plan id from the extras. It is sent with each load, the contract request, the edit screen
     * and the approval record.
     */
    private String mId;
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_this_tittle)
    TextView mTvThisTittle;
    @BindView(R.id.tv_this_set)
    TextView mTvThisSet;
    @BindView(R.id.view_approval)
    View mViewApproval;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;

    /**
     * Contract type sent with the contract request: "2" when type is "1", otherwise "1".
     */
    private String mContractType;
    /**
     * Raw type extra. "1" takes the payment branch; any other value, null included, takes the
     * collection branch.
     */
    private String stype;
    private BaseConmonLookPhotoAdapter mImgViewAdapter;
    /**
     * Attachment paths split from the entity's attachments string. The whole list is handed to
     * FileUntil.IntentFile together with the tapped position.
     */
    private List<String> mPathList = new ArrayList<String>();
    @BindView(R.id.tv_file)
    TextView mTvFile;
    private PayPlanDetailAdapter mAdapter;
    /**
     * showBtn extra; any non-empty value makes the edit button visible.
     */
    private String mShow;
    /**
     * Form key from the most recently loaded plan, passed as "type" to the approval record screen.
     */
    private String mFromKey;
    @BindView(R.id.tv_money_type_tittle)
    TextView mTvMoneyTypeTittle;

    @Override
    protected void initView() {

        // The presenter is created and attached here, before onResume issues any request through
        // it.
        mPresenter = new PayPlanDetailPresenter();
        mPresenter.attachView(this);


        stype = getIntent().getStringExtra("type");
        mId = getIntent().getStringExtra("id");
        mShow = getIntent().getStringExtra("showBtn");
        // Only the payment case hides ll_money_pay_gone; the collection case also relabels the
        // list title, the person label and this-time title.
        if ("1".equals(stype)) {
            mTitleTv.setText(getString(R.string.pay_detail_project_plan));
            mContractType = "2";
            mTvMoneyTypeTittle.setText("付款方式");
            mLlMoneyPayGone.setVisibility(View.GONE);
        } else {
            mTitleTv.setText(getString(R.string.collection_detail_project_plan));
            mTvTittle.setText(getString(R.string.collection_contion_list));
            mTvPeople.setText(getString(R.string.customer));
            mContractType = "1";
            mTvThisTittle.setText(R.string.this_receipt);
            mTvMoneyTypeTittle.setText("收款方式");
            mLlMoneyPayGone.setVisibility(View.VISIBLE);
        }
        mBackBtn.setVisibility(View.VISIBLE);
        mAdapter = new PayPlanDetailAdapter(R.layout.item_payplanlist_detail, null, stype);
        // Vertical scrolling is turned off in this layout manager, so the plan list does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvPayPlan.setLayoutManager(layoutManager);
        mRvPayPlan.setAdapter(mAdapter);
        // The empty view shows while the adapter holds no rows, for example before onConSuccess
        // runs or when no contract request is sent.
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        // 编辑按钮显示
        if (!TextUtils.isEmpty(mShow)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        }


        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, PayPlanDetailActivity.this);
        // 附件列表
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(PayPlanDetailActivity.this));

        LinearLayoutManager manager = new LinearLayoutManager(PayPlanDetailActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(manager);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);

    }

    @Override
    protected void onResume() {
        // Loading here refreshes the plan each time the screen comes back into view, such as after
        // the edit screen closes.
        super.onResume();
        //网络请求
        mPresenter.preCreate(mId, stype);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payplandetail;
    }

    // 编辑
    @Override
    protected void functionClick() {
        // The edit screen receives the same id and type that this screen was opened with.
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("type", stype);
        readyGo(PayPlanAddActivity.class, bundle);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable error) {

    }

    //基础信息
    @Override
    public void onSuccess(PayPlanDetailBean data) {
        // A missing body or entity changes nothing, so values from an earlier load stay on screen.
        if (data == null || data.getEntity() == null) return;

        mTvMoneyChooose.setText(data.getEntity().getMethodStr());
        mTvDateChooose.setText(data.getEntity().getExpireDate());
        mTvMoneyDate.setText(data.getEntity().getBackMoneyDate());
        mTvMoneyPlanNumSet.setText(data.getEntity().getFundsNum());
        mTvMoneyPalnSet.setText(data.getEntity().getTitle());//标题
        mTvMoneyPalnNameSet.setText(data.getEntity().getProjectName());
        mTvMoneyPalnSupplyNameSet.setText(data.getEntity().getCustomerName());

        mTvCreatDateSet.setText(data.getEntity().getApplyDate());
        mTvNameOfTheAccountSet.setText(data.getEntity().getAccountname());
        mTvBankNumberSet.setText(data.getEntity().getAccount());
        mTvCreatBankSet.setText(data.getEntity().getBank());
        mTvNumberPhoneSet.setText(data.getEntity().getCustomerContactName());
        mTvContactPhoneNumberSet.setText(data.getEntity().getCustomerContactPhone());
        mTvCreatPeopleSet.setText(data.getEntity().getApplyBy());
        mTvPlanToDescribeTittleSet.setText(data.getEntity().getRemarks());
        // Stored in a field because the approval-record click reads mFromKey only when tapped.
        mFromKey = data.getFormKey();

        // Contracts are requested only when the plan has a customer id. Otherwise the plan list
        // keeps its earlier rows or the empty view.
        if (!TextUtils.isEmpty(data.getEntity().getCusId())) {
            mPresenter.getContractListForInfo(mId, mContractType, data.getEntity().getCusId(), data.getEntity().getPjId());
        }
        //审批记录
        mTvAudioOfSet.setOnClickListener(view -> {
            // The listener is replaced on each load and captures that load's data, so a tap always
            // uses the latest plan.
            Bundle bundle1 = new Bundle();
            bundle1.putString("processInstanceId", data.getEntity().getProcessInstanceId());
            bundle1.putString("id", mId);
            bundle1.putString("type", mFromKey);
            bundle1.putString("planname", data.getEntity().getTitle());
            // getCreateDate is wrapped in a Date, which reads it as epoch milliseconds, and then
            // formatted with the app's default date pattern.
            bundle1.putString("createtime", TimeUtils.date2String(new Date(data.getEntity().getCreateDate()), Constants.Date.DEFAULT_FORMAT));
            // The status code is passed on as text built by getApprovalStatus.
            bundle1.putString("state", getApprovalStatus(data.getEntity().getApprovalStatus()));
            readyGo(PlanApprovalRecordActivity.class, bundle1);
        });
        //附件,为空则隐藏
        if (!TextUtils.isEmpty(data.getEntity().getAttachments())) {
            // A comma-separated string such as "a,b" gives two paths. Arrays.asList returns a
            // fixed-size list. When the string is empty, mPathList is cleared.
            mPathList = Arrays.asList(data.getEntity().getAttachments().split(","));
            mTvFile.setVisibility(View.VISIBLE);
        } else {
            mTvFile.setVisibility(View.GONE);
            mPathList = new ArrayList<>();
        }

        // Each attachment becomes a bean whose id holds the file path and whose name holds the
        // display name; the tap handler reads both back.
        List<BaseConmonLookPhotoBean> imgList = new ArrayList<>();
        // An empty result clears the earlier attachments.
        if (!ListUtil.isEmpty(data.getEntity().getAttachmentsList())) {
            for (int i = 0; i < data.getEntity().getAttachmentsList().size(); i++) {
                BaseConmonLookPhotoBean bean = new BaseConmonLookPhotoBean();
                bean.setId(data.getEntity().getAttachmentsList().get(i).getPath());
                bean.setName(data.getEntity().getAttachmentsList().get(i).getName());
                imgList.add(bean);
            }
        }
        mImgViewAdapter.setNewData(imgList);
        // The click listener is set again on every load and reads the adapter's current data at
        // tap time.
        initLookImg();
    }

    /**
     * Maps an approval status code to a label. For example, "0" gives
     * R.string.text_project_approvaling and "8" gives R.string.text_project_cancel; any code not
     * listed, such as "4", yields an empty string.
     */
    private String getApprovalStatus(String state) {
        String status = "";
        switch (state) {
            case "-2":
                status = getString(R.string.text_project_draft);
                break;
            case "-1":
                status = getString(R.string.text_project_watting);
                break;
            case "0":
                status = getString(R.string.text_project_approvaling);
                break;
            case "1":
                status = getString(R.string.text_project_pass);
                break;
            case "2":
                status = getString(R.string.text_project_shutdown);
                break;
            case "3":
                status = getString(R.string.text_project_revert);
                break;
            case "5":
                status = getString(R.string.text_project_stop);
                break;
            case "8":
                status = getString(R.string.text_project_cancel);
                break;
        }
        return status;
    }

    private void initLookImg() {
        // The tapped row's id (its path) and name go to FileUntil.IntentFile, together with the
        // position and the full mPathList.
        mImgViewAdapter.setOnItemClickListener((adapter, view, position) -> FileUntil.IntentFile(mImgViewAdapter.getData().get(position).getId(), mImgViewAdapter.getData().get(position).getName(), PayPlanDetailActivity.this, position, mPathList));
    }

    @Override
    public void onConSuccess(List<ContractListForBean> data) {
        // Sums getThisPayment over all contracts. For example, 100.5 and 200 give 300.5, which is
        // passed as "300.5" to BaseNumberUtils.showDatePickersLog; a null or empty list gives
        // "0.0".
        double num = 0.0;
        if (!ListUtil.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                num += data.get(i).getThisPayment();
            }
        }
        mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(num)));
        // 本次交易收款 ， mTvThisSet
        mAdapter.setNewData(data);
        mAdapter.notifyDataSetChanged();
    }


}
