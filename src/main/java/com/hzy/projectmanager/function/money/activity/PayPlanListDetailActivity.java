/*
 * Shows one payment or collection plan in detail and lets the user open its edit screen, approval
 * record, attachments and linked settlement rows. The intent's "type" extra picks the mode, and
 * "2" means collection. initView sets labels, adapters and the mPay code once. Every onResume asks
 * the presenter to load the record by id; onSuccess then fills the text views, stores the form key
 * and process id, requests the settlement list and rebuilds the attachment grid. onSeetListSuccess
 * fills the settlement list and sends each row click to a contract or final-balance settlement
 * screen, and since loading repeats on resume, returning from the edit screen shows fresh data.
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
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.view.FileUntil;
import com.hzy.projectmanager.function.invoice.adapter.BaseConmonLookPhotoAdapter;
import com.hzy.projectmanager.function.invoice.bean.BaseConmonLookPhotoBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.money.adapter.PayPlanListAddAdapter;
import com.hzy.projectmanager.function.money.bean.PayPlanDetailBean;
import com.hzy.projectmanager.function.money.bean.PayPlanListAddBean;
import com.hzy.projectmanager.function.money.contract.PayPlanListDetailContract;
import com.hzy.projectmanager.function.money.presenter.PayPlanListDetailPresenter;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;
import com.hzy.projectmanager.function.settlement.activity.ContractSettlementDetailActivity;
import com.hzy.projectmanager.function.settlement.activity.FinalBalanceDetailActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 付款计划详情页面
 */
public class PayPlanListDetailActivity extends BaseMvpActivity<PayPlanListDetailPresenter>
        implements PayPlanListDetailContract.View {

    @BindView(R.id.tv_file)
    TextView mTvFile;
    @BindView(R.id.tv_money_plan_num_set)
    TextView mTvMoneyPlanNumSet;
    @BindView(R.id.tv_money_paln_set)
    TextView mTvMoneyPalnSet;
    @BindView(R.id.tv_money_paln_name_set)
    TextView mTvMoneyPalnNameSet;
    @BindView(R.id.tv_money_paln_supply_name_set)
    TextView mTvMoneyPalnSupplyNameSet;
    @BindView(R.id.tv_audio_of_set)
    TextView mTvAudioOfSet;
    @BindView(R.id.tv_creat_date_set)
    TextView mTvCreatDateSet;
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
    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.tv_people)
    TextView mTvPeople;
    @BindView(R.id.tv_this_tittle)
    TextView mTvThisTittle;
    @BindView(R.id.tv_this_set)
    TextView mTvThisSet;
    private PayPlanListAddAdapter mAdapter;
    /**
     * Attachment paths handed to the file viewer when a grid item is clicked; starts empty and is
     * replaced on each load.
     */
    private List<String> mPathList = new ArrayList<>();
    /**
     * Record id from the intent; it is used to load the detail, passed to the edit screen and the
     * approval record, and sent twice to the settlement query.
     */
    private String mId;
    /**
     * Settlement query code: "1" when type is "2" (collection), "2" for any other type, including
     * a missing one.
     */
    private String mPay;
    @BindView(R.id.rl_approval)
    RelativeLayout mRlApproval;
    @BindView(R.id.view_approval)
    View mViewApproval;
    /**
     * Form key of the loaded record, forwarded as "type" to the approval record screen; null until
     * the first onSuccess.
     */
    private String mFromKey;
    /**
     * Any non-empty "showBtn" extra turns on the edit button; its value is not read further.
     */
    private String mShow;
    /**
     * 流程启动id
     */
    private String processInstanceId;
    @BindView(R.id.tv_money_type_tittle)
    TextView mTvMoneyTypeTittle;
    /**
     * Raw "type" extra: "2" selects the collection wording and every other value the payment
     * wording. It is also passed to the edit screen, the list adapter and preCreate.
     */
    private String stype;
    @BindView(R.id.tv_money_chooose)
    TextView mTvMoneyChooose;
    @BindView(R.id.tv_date_chooose)
    TextView mTvDateChooose;
    @BindView(R.id.ll_money_pay_gone)
    LinearLayout mLlMoneyPayGone;
    @BindView(R.id.tv_money_date)
    TextView mTvMoneyDate;
    @BindView(R.id.v_show)
    View mVshow;
    @BindView(R.id.order_detail_attachment_gv)
    RecyclerView mOrderDetailAttachmentGv;
    /**
     * Attachment grid, refilled from attachmentsList on each load.
     */
    private BaseConmonLookPhotoAdapter mImgViewAdapter;


    @Override
    protected void initView() {

        // The presenter must be attached here, before onResume calls preCreate on it.
        mPresenter = new PayPlanListDetailPresenter();
        mPresenter.attachView(this);
        stype = getIntent().getStringExtra("type");
        // Collection mode relabels the customer, list, amount and method titles and shows
        // mLlMoneyPayGone; payment mode keeps the other labels and hides that block.
        if ("2".equals(stype)) {
            mTvPeople.setText("客户: ");
            mTvTittle.setText("收款清单列表");
            mTvThisTittle.setText("本次收款金额(元):");
            mTitleTv.setText("清单收款详情");
            mPay = "1";
            mTvMoneyTypeTittle.setText("收款方式");
            mLlMoneyPayGone.setVisibility(View.VISIBLE);
        } else {
            mPay = "2";
            mTitleTv.setText("清单付款详情");
            mTvMoneyTypeTittle.setText("付款方式");
            mLlMoneyPayGone.setVisibility(View.GONE);
        }
        mId = getIntent().getStringExtra("id");
        mShow = getIntent().getStringExtra("showBtn");
        mBackBtn.setVisibility(View.VISIBLE);
        // Starts with no rows, which arrive in onSeetListSuccess; the "2" argument and stype go to
        // the adapter unchanged.
        mAdapter = new PayPlanListAddAdapter(R.layout.item_add_pay_list, null, "2", stype);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPayPlan.setLayoutManager(layoutManager);
        mRvPayPlan.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        if (!TextUtils.isEmpty(mShow)) {
            mFunctionBtn.setVisibility(View.VISIBLE);
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
        }
        mImgViewAdapter = new BaseConmonLookPhotoAdapter(R.layout.item_purchase_grid_detail, null, this);
        mOrderDetailAttachmentGv.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        mOrderDetailAttachmentGv.setLayoutManager(layoutManager1);
        mOrderDetailAttachmentGv.setAdapter(mImgViewAdapter);
    }


    /**
     * Opens the edit screen with the same id and type; the detail reloads in onResume when the
     * user comes back.
     */
    @Override
    protected void functionClick() {
        Bundle mBundle = new Bundle();
        mBundle.putString("id", mId);
        mBundle.putString("type", stype);
        readyGo(PayPlanListAddActivity.class, mBundle);
    }

    @Override
    public void onSuccess(PayPlanDetailBean datas) {
        // A null bean or entity leaves every field and both lists as they were.
        if (datas != null) {
            if (datas.getEntity() != null) {
                mTvMoneyChooose.setText(datas.getEntity().getMethodStr());
                mTvDateChooose.setText(datas.getEntity().getExpireDate());
                mTvMoneyDate.setText(datas.getEntity().getBackMoneyDate());
                mTvMoneyPlanNumSet.setText(datas.getEntity().getFundsNum());
                mTvMoneyPalnSet.setText(datas.getEntity().getTitle());
                mTvMoneyPalnNameSet.setText(datas.getEntity().getProjectName());
                mTvMoneyPalnSupplyNameSet.setText(datas.getEntity().getCustomerName());
                mTvCreatDateSet.setText(datas.getEntity().getApplyDate());
                mTvNameOfTheAccountSet.setText(datas.getEntity().getAccountname());
                mTvBankNumberSet.setText(datas.getEntity().getAccount());
                mTvCreatBankSet.setText(datas.getEntity().getBank());
                mTvNumberPhoneSet.setText(datas.getEntity().getCustomerContactName());
                mTvContactPhoneNumberSet.setText(datas.getEntity().getCustomerContactPhone());
                mTvCreatPeopleSet.setText(datas.getEntity().getApplyBy());
                //理由
                mTvPlanToDescribeTittleSet.setText(datas.getEntity().getRemarks());
                //本次
                mTvThisSet.setText(BaseNumberUtils.showDatePickersLog(String.valueOf(datas.getEntity().getMoney())));
                // Kept in fields because the approval click listener and the settlement row clicks
                // read them later.
                mFromKey = datas.getFormKey();
                processInstanceId = datas.getEntity().getProcessInstanceId();
                // Requests the settlement rows for this project and customer; mId fills two
                // argument slots, and mPay tells collection ("1") from payment ("2").
                mPresenter.getSettlementList(datas.getEntity().getPjId(), datas.getEntity().getCusId(), mId, "", mId, mPay, "1");
                // A new listener replaces the old one on each load. It reads processInstanceId and
                // mFromKey from the fields at click time, but takes title, create date and status
                // from this load's bean.
                mTvAudioOfSet.setOnClickListener(v -> {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("processInstanceId", processInstanceId);
                    mBundle.putString("id", mId);
                    mBundle.putString("type", mFromKey);
                    mBundle.putString("planname", datas.getEntity().getTitle());
                    // The entity's create date is wrapped in a Date and formatted with the app's
                    // default pattern before it is passed as text.
                    mBundle.putString("createtime", TimeUtils.date2String(new Date(datas.getEntity().getCreateDate()), Constants.Date.DEFAULT_FORMAT));
                    // The status code becomes a label here, e.g. "3" gives the text_project_revert
                    // string.
                    mBundle.putString("state", getApprovalStatus(datas.getEntity().getApprovalStatus()));
                    readyGo(PlanApprovalRecordActivity.class, mBundle);
                });

                // mPathList is replaced by the attachment string's paths; an empty value clears
                // it. For example, "a.jpg,b.pdf" splits into two paths, and the fixed-size list
                // from Arrays.asList cannot be added to.
                if (TextUtils.isEmpty(datas.getEntity().getAttachments())) {
                    mTvFile.setVisibility(View.GONE);
                    mVshow.setVisibility(View.GONE);
                    mPathList = new ArrayList<>();
                } else {
                    mPathList = Arrays.asList(datas.getEntity().getAttachments().split(","));
                    mTvFile.setVisibility(View.VISIBLE);
                    mVshow.setVisibility(View.VISIBLE);
                }
                List<BaseConmonLookPhotoBean> list = new ArrayList<>();
                // The viewer grid is refreshed on every load, so an empty list clears the earlier
                // entries.
                if (!ListUtil.isEmpty(datas.getEntity().getAttachmentsList())) {
                    // Each attachment's path goes into the bean's id and its name into the name;
                    // the click handler reads them back under those names.
                    for (int i = 0; i < datas.getEntity().getAttachmentsList().size(); i++) {
                        BaseConmonLookPhotoBean bean = new BaseConmonLookPhotoBean();
                        bean.setId(datas.getEntity().getAttachmentsList().get(i).getPath());
                        bean.setName(datas.getEntity().getAttachmentsList().get(i).getName());
                        list.add(bean);
                    }
                }
                mImgViewAdapter.setNewData(list);
                // Registers the grid click listener again on each load, replacing the previous
                // one.
                initLookImg();
            }
        }
    }

    //审批状态
    private String getApprovalStatus(String approvalStatus) {
        // Maps the approval code to a display string. A code not listed (e.g. "4") yields "", and
        // a null code throws NullPointerException from the string switch.
        String result = "";
        switch (approvalStatus) {
            case "-2":
                result = getString(R.string.text_project_draft);
                break;
            case "-1":
                result = getString(R.string.text_project_watting);
                break;
            case "0":
                result = getString(R.string.text_project_approvaling);
                break;
            case "1":
                result = getString(R.string.text_project_pass);
                break;
            case "2":
                result = getString(R.string.text_project_shutdown);
                break;
            case "3":
                result = getString(R.string.text_project_revert);
                break;
            case "5":
                result = getString(R.string.text_project_stop);
                break;
            case "8":
                result = getString(R.string.text_project_cancel);
                break;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the record each time the screen comes to the front, so edits made on the edit
        // screen show on return; with no "id" extra, mId is null here.
        mPresenter.preCreate(mId, stype);
    }

    private void initLookImg() {
        // The item's id holds the file path. The lambda reads mPathList only when clicked, so it
        // sees the list from the latest load, and it passes the clicked position along with it.
        mImgViewAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> FileUntil.IntentFile(mImgViewAdapter.getData().get(i).getId(),
                mImgViewAdapter.getData().get(i).getName(), this, i, mPathList));
    }

    @Override
    public void onSeetListSuccess(List<PayPlanListAddBean> datas) {
        // Replaces the rows and registers the click listener again on each result.
        mAdapter.setNewData(datas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InputMethodUtil.hide(this);
            // Rows of type "0" open the contract settlement detail; every other type, including
            // null, opens the final balance detail.
            if ("0".equals(mAdapter.getData().get(position).getType())) {
                InputMethodUtil.hide(this);
                Bundle mBundle1 = new Bundle();
                // The type is read from the adapter's data but the id from this call's list, both
                // at the same position.
                mBundle1.putString("id", datas.get(position).getId());
                mBundle1.putBoolean("item", true);
                mBundle1.putBoolean("stype", false);
                mBundle1.putBoolean("state", true);
                readyGo(ContractSettlementDetailActivity.class, mBundle1);
            } else {
                Bundle mBundle1 = new Bundle();
                mBundle1.putString("id", datas.get(position).getId());
                // True when no process id is known, that is before the first onSuccess or when the
                // record has none.
                mBundle1.putBoolean("type", TextUtils.isEmpty(processInstanceId));
                readyGo(FinalBalanceDetailActivity.class, mBundle1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payplanlistdetail;
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Failures are ignored: the fields keep their earlier values and no message is shown.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }
}
