/*
 * Shows one final-settlement document loaded by id through FinalBalanceDetailPresenter, and when
 * opened with flag "1" lets the user change its audited amount and submit it. Each onResume asks
 * the presenter for the detail. onSuccess fills the views, copies the totals into fields and then
 * requests the withheld and returned bond lists, which arrive through onZkSuccess and onFhSuccess.
 * Editing the audited amount, or picking settlement lists on SettlementFinalListShowActivity, runs
 * calcCompleteMoney, which recomputes the bond amounts from the picked-list total and refreshes
 * the cumulative and payable figures. The submit button sends these figures, with the bond and
 * list beans serialized by Gson, through the presenter's edit call.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.FinalBalanceDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FinalBalanceDetailActivity extends BaseMvpActivity<FinalBalanceDetailPresenter> implements FinalBalanceDetailContract.View {
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;

    @BindView(R.id.tv_money_tittle)
    TextView mTvMoneyTittle;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;

    /**
     * Document id from the intent extra "id". It is sent with every detail, bond and edit request
     * and passed to most sub-screens.
     */
    private String mId;
    @BindView(R.id.tv_documents_num_set)
    TextView mTvDocumentsNumSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_documents_date_set)
    TextView mTvDocumentsDateSet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.tv_money)
    TextView mTvmoney;
    @BindView(R.id.v_money)
    View mVMoney;
    @BindView(R.id.tv_balanced_money_set)
    EditText mTvBalancedMoneySet; //审定金额

    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;

    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.tv_audio_list_set)
    TextView mTvAudioListSet;
    @BindView(R.id.ll_gcqz_enclosure)
    LinearLayout mLlGcqzEnclosure;
    @BindView(R.id.ll_ht_enclosure)
    LinearLayout mLlHtEnclosure;
    @BindView(R.id.ll_lsjs_enclosure)
    LinearLayout mLlLsjsEnclosure;
    @BindView(R.id.tv_balanced_list_set)
    TextView mTvBalancedListSet;

    @BindView(R.id.tv_new_set)
    TextView mTvNewSet;
    @BindView(R.id.tv_documents_name_set)
    TextView mTvDocumentsNameSet;
    @BindView(R.id.tv_subject_set)
    TextView mTvSubjectSet;

    @BindView(R.id.ll_bqjs_enclosure)
    LinearLayout mLlBqjsEnclosure;

    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;


    @BindView(R.id.ll_subject)
    LinearLayout mLlSubject;

    @BindView(R.id.tv_reward_list_set)
    TextView mTvRewardListSet;
    /**
     * Contract id taken from the detail response. The settlement-list picker cannot open without
     * it, and it is sent with the bond-detail request.
     */
    private String mContractId;
    /**
     * Reward and deduction total parsed from getSumJFTotalMoney. It stays at its last value when
     * that string is not numeric, and it is added into every payable figure.
     */
    private double jfMoney = 0;
    @BindView(R.id.tv_zk_money)
    TextView mTvZkMoney;
    @BindView(R.id.tv_fh_money)
    TextView mTvFhMoney;
    @BindView(R.id.ll_fh_money)
    LinearLayout mLlFhMoney;
    @BindView(R.id.ll_pay_record)
    LinearLayout mLlPayRecord;
    @BindView(R.id.view_pay_record)
    View mViewPayRecord;
    @BindView(R.id.view_fh)
    View mViewFh;
    @BindView(R.id.ll_fh_money_m)
    LinearLayout mLlFhMoneym;
    /**
     * Bond amount from the detail response, handed to BondActivity as last_bond_money.
     */
    private double mBondMoney;
    /**
     * Two-decimal format without grouping, used for the cumulative amount, so 1500 is shown as
     * 1500.00.
     */
    private DecimalFormat moneyFromat = new DecimalFormat("#0.00");
    private String mStage;
    /**
     * Withheld bond total. It starts as the server total and is replaced by the sum of the
     * computed bond rows once zkBondList is present and a recalculation runs. It is subtracted
     * from the payable amount.
     */
    private double zkMoney = 0;
    /**
     * Returned bond total, kept the same way as zkMoney but added to the payable amount.
     */
    private double fhMoney = 0;
    /**
     * Bond rows from the bond-detail request. calcBondMoney rewrites their current and cumulative
     * amounts in place, and the submit handler serializes these same objects.
     */
    private ArrayList<BondBean> zkBondList;
    private ArrayList<BondBean> fhBondList;

    /**
     * Intent extra "flag". The value "1" switches initTittle into edit mode.
     */
    private String mEdit;
    private SweetAlertDialog mSelectDialog;

    private ArrayList<EnclosureBean> mAttachmentBcxy;//补充协议附件
    private ArrayList<EnclosureBean> mAttachment;//最终结算附件
    private ArrayList<EnclosureBean> mContractAttachment;//合同附件
    private ArrayList<EnclosureBean> mProjectVisaAttachment;//项目签证附件
    private ArrayList<EnclosureBean> mSettlementAttachment;//历史结算附件
    private FinalBalanceDetailBean mResultBean;
    private String mProjectId;
    /**
     * Set to "1" whenever a sub-screen is opened. While it is "1", onSuccess ignores the response,
     * so the refetch in onResume on return does not overwrite what the user has entered.
     */
    private String mLook;
    private boolean isSdMoney = true;
    /**
     * Total of the picked settlement lists. Double.MIN_VALUE marks that nothing has been picked,
     * and the calculations then use 0 in its place.
     */
    private double danMoney = Double.MIN_VALUE;
    /**
     * Settlement lists returned by the picker under request code 4354. The field is null until the
     * user picks, and it is sent as JSON on submit.
     */
    private ArrayList<SettlementListBean> jsDanList;
    private String fromKey;
    /**
     * Recalculates the cumulative, payable and bond amounts after each change to the audited
     * amount.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            calcCompleteMoney();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finalbalancedetail;
    }

    @Override
    protected void initView() {
        // The presenter must be attached here because onResume, which runs after initView, sends
        // the first request through it.
        mPresenter = new FinalBalanceDetailPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }

        // The progress dialog stays up until the detail request answers. onSuccess and hideLoading
        // dismiss it.
        mSelectDialog.show();
        // Input filters run in array order, so the 20-character cap is applied before
        // MoneyValueFilter.
        mTvBalancedMoneySet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new MoneyValueFilter().setInt(17)});
        initTittle();
    }

    private void initTittle() {
        mTitleTv.setText("单据详情");
        mBackBtn.setVisibility(View.VISIBLE);
        mId = getIntent().getStringExtra("id");
        mStage = getIntent().getStringExtra("stage");
        mEdit = getIntent().getStringExtra("flag");
        mResultBean = new FinalBalanceDetailBean();
        // In edit mode the cancel button becomes the submit action, the remaining-money row is
        // hidden and the audited amount can take focus. In any other mode the field cannot take
        // focus.
        if ("1".equals(mEdit)) {
            mCancelBtn.setVisibility(View.VISIBLE);
            mLlMoney.setVisibility(View.GONE);
            mVMoney.setVisibility(View.GONE);
            mTvBalancedMoneySet.setFocusable(true);
            mTvBalancedMoneySet.setFocusableInTouchMode(true);
            mTvMoneyTittle.setText("审定金额(元)");
            mFunctionBtn.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.GONE);
            mLlMoney.setVisibility(View.VISIBLE);
            mVMoney.setVisibility(View.VISIBLE);
            mTvBalancedMoneySet.setFocusable(false);
            mTvBalancedMoneySet.setFocusableInTouchMode(false);
        }
        // Submit handler. An empty audited amount only shows a toast. Bond or list data that has
        // not arrived is sent as an empty string. The Gson instance writes only fields marked with
        // @Expose, and the three summary amounts are sent as their displayed text.
        mCancelBtn.setOnClickListener((View v) -> {
            InputMethodUtil.hide(this);
            if (!TextUtils.isEmpty(mTvBalancedMoneySet.getText().toString())) {
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                String zkIds = null;
                String fhIds = null;
                String jsIds = null;
                if (zkBondList == null) {
                    zkIds = "";
                } else {

                    zkIds = gson.toJson(zkBondList);
                }
                if (fhBondList == null) {
                    fhIds = "";
                } else {
                    fhIds = gson.toJson(fhBondList);
                }
                if (jsDanList == null) {
                    jsIds = "";
                } else {
                    jsIds = gson.toJson(jsDanList);
                }


                mPresenter.edit(mId, mTvBalancedMoneySet.getText().toString(), mTvBqmMoney.getText().toString(), mTvSqmMoney.getText().toString(), mTvPayMoney.getText().toString(), zkIds, fhIds, jsIds);
            } else {
                Toast.makeText(FinalBalanceDetailActivity.this, "请输入审定金额后提交", Toast.LENGTH_LONG).show();

            }
        });

    }

    @Override
    public void onFunctionClick() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        bundle.putString("stage", mStage);
        bundle.putString("stag", getIntent().getStringExtra("stag"));
        readyGo(FinalBalanceDetailEditActivity.class, bundle);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBidFileBuyById(mId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("请求失败，请稍后重试");
    }

    /**
     * Applies the detail response unless mLook is "1", then requests the bond lists for this
     * document and contract.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(FinalBalanceDetailBean resultBean) {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        if (!"1".equals(mLook)) {
            mResultBean = resultBean;
            // The payment record row and its divider are shown only for the status string 通过. Any
            // other status leaves their visibility unchanged.
            if ("通过".equals(resultBean.getAuditStatus())) {
                mLlPayRecord.setVisibility(View.VISIBLE);
                mViewPayRecord.setVisibility(View.VISIBLE);
            }
            mTvmoney.setText(resultBean.getSurplusMoney());
            mTvDocumentsNumSet.setText(resultBean.getNo()); //付款单据编号
            mTvProjectNameSet.setText(resultBean.getProjectName());//项目名称
            mTvConstructTypeSet.setText(resultBean.getTypeName());//建设类型
            mTvContractTittleSet.setText(resultBean.getContractName());//合同名称
            mTvDocumentsNameSet.setText(resultBean.getName());//单据名称
            mTvSubjectSet.setText(resultBean.getSubjectName());
            fromKey = resultBean.getFormKey();
            if (TextUtils.isEmpty(resultBean.getSubjectName())) {
                mLlSubject.setVisibility(View.GONE);
            }
            // jsDanList is set only by the picker result. On first load this block is skipped and
            // danMoney keeps its sentinel.
            if (jsDanList != null) {

                danMoney = getTotalMoney(jsDanList);
                mTvBalancedListSet.setText(MoneyDotUtil.getShowNum(danMoney));
            }
            // On first load both bond lists are still null, so this call changes nothing. The bond
            // totals are taken from the response a few lines below.
            calcBondMoney(danMoney == Double.MIN_VALUE ? 0 : danMoney);
            mTvNewSet.setText(BaseMoneyChange.moneyChange(resultBean.getSendAuditMoney()));//发文时审定金额
            mContractId = resultBean.getContractId();//合同id
            mProjectId = resultBean.getProjectId();//项目
            mTvReceivingUnitSet.setText(resultBean.getReceivablesCompany());
            mTvPaymentUnitSet.setText(resultBean.getPaymentCompany());
            mTvDocumentsDateSet.setText(resultBean.getApplyDate());
            mTvContractMoneySet.setText("" + BaseMoneyChange.moneyChange(String.valueOf(resultBean.getContractMoney())));//合同金额

            mTvBalancedMoneySet.setText("" + BaseMoneyChange.moneyChange(String.valueOf(resultBean.getMoney()))); //审定金额
            mTvContratDateSet.setText(resultBean.getContractEndDate()); //计划竣工日期(合同)
            DecimalFormat moneyFromat = new DecimalFormat("#0.00");

            // This overwrites the list-total text set from danMoney above with the server's sum.
            if (!TextUtils.isEmpty(String.valueOf(mResultBean.getSumTotalMoney()))) {
                mTvBalancedListSet.setText(BaseMoneyChange.moneyChange(String.valueOf(mResultBean.getSumTotalMoney())) + " 元");
            } else {
                mTvBalancedListSet.setText("0.00 元");
            }

            // A non-numeric reward total is still displayed but leaves jfMoney unchanged.
            if (!TextUtils.isEmpty(mResultBean.getSumJFTotalMoney())) {
                mTvRewardListSet.setText(MoneyDotUtil.getShowNum(mResultBean.getSumJFTotalMoney()));
                if (Check.isNumber(mResultBean.getSumJFTotalMoney())) {
                    jfMoney = Double.parseDouble(mResultBean.getSumJFTotalMoney());
                }
            } else {
                mTvRewardListSet.setText("0.00元");
            }
            showBond("1".equals(resultBean.getIsBond()));

            // Server totals. calcBondMoney replaces them once the bond lists are loaded and a
            // recalculation runs.
            zkMoney = resultBean.getZkBondTotalMoney();
            fhMoney = resultBean.getFhBondTotalMoney();
            if (!TextUtils.isEmpty(zkMoney + "")) {
                mTvZkMoney.setText(BaseMoneyChange.moneyChange(zkMoney + ""));//暂扣保留金
            }
            if (!TextUtils.isEmpty(fhMoney + "")) {
                mTvFhMoney.setText(BaseMoneyChange.moneyChange(fhMoney + ""));//返还保留金
            }
            mBondMoney = resultBean.getBondMoney();
            mTvBqmMoney.setText(BaseMoneyChange.moneyChange(resultBean.getThisSumMoney() + ""));//本期审定金额
            mTvSqmMoney.setText(BaseMoneyChange.moneyChange(resultBean.getLastSumMoney() + ""));//上期累计完成款
            // The paid amount shown here also adds the reward and deduction total jfMoney, as
            // calcCompleteMoney does when the audited amount is edited.
            mTvPayMoney.setText(BaseMoneyChange.moneyChange((resultBean.getMoney() - zkMoney + fhMoney + jfMoney) + ""));
            mContractAttachment = resultBean.getContractAttachment();//合同附件
            mProjectVisaAttachment = resultBean.getProjectVisaAttachment();
            mSettlementAttachment = resultBean.getSettlementAttachment();//历史结算附件
            mAttachment = resultBean.getAttachment();//最终结算附件
            mAttachmentBcxy = resultBean.getAddvisaagreementAttachment();//补充协议附件
            // The watcher is attached only after the audited amount has been filled in, so the
            // setText above does not trigger calcCompleteMoney.
            mTvBalancedMoneySet.addTextChangedListener(mTextWatcher);
            // The bond lists arrive through onZkSuccess and onFhSuccess. Their amounts are
            // recomputed only at the next change to the audited amount.
            mPresenter.getBondDetail(mId, mContractId);
        }

    }

    @Override
    public void onEditSuccess(String success) {
        Toast.makeText(FinalBalanceDetailActivity.this, "更改成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onNoListSuccessful() {

    }

    @Override
    public void onNoListSuccessful(String mesg) {

    }

    //设置扣款总额
    public double getTotalMoney(List<SettlementListBean> list) {
        // Sums payMoney over every bean and skips empty or non-numeric values. An empty list gives
        // 0. Example: "100", "" and "250.5" give 350.5.
        double sumMoney = 0;
        for (SettlementListBean bean : list) {
            if (!TextUtils.isEmpty(bean.getPayMoney()) && Check.isNumber(bean.getPayMoney())) {
                sumMoney += Double.parseDouble(bean.getPayMoney());
            }
        }
        return sumMoney;
    }


    /**
     * 暂扣保证金
     */
    @Override
    public void onZkSuccess(ArrayList<BondBean> zkBean) {
        // Only stores the list. Amounts are recomputed on the next calcCompleteMoney.
        zkBondList = zkBean;

    }

    /**
     * 返还保证金
     */
    @Override
    public void onFhSuccess(ArrayList<BondBean> fhBean) {
        fhBondList = fhBean;
    }

    @OnClick({R.id.tv_reward_list_set, R.id.tv_balanced_list_set,
            R.id.ll_bqjs_enclosure, R.id.ll_bcxy, R.id.ll_gcqz_enclosure, R.id.ll_ht_enclosure, R.id.ll_lsjs_enclosure,
            R.id.ll_zk_money, R.id.ll_fh_money, R.id.tv_audio_list_set})
    public void onViewClicked(View view) {
        // Each handled case sets mLook to "1", so the refetch on return leaves the screen as it
        // is.
        switch (view.getId()) {
            case R.id.tv_reward_list_set:
                mLook = "1";
                // Compares against the exact text set when the reward total is empty. Any other
                // text opens the reward list.
                if (!"0.00元".equals(mTvRewardListSet.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    bundle.putString("tittle", "详情");
                    readyGo(AwardFinalListActivity.class, bundle);
                } else {
                    Toast.makeText(this, "暂无奖励与扣款", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_balanced_list_set:
                mLook = "1";
                // Stops early when the detail response has not supplied a contract id. mLook has
                // still been set.
                if (TextUtils.isEmpty(mContractId)) {
                    ToastUtils.showShort("请选择合同");
                    return;
                }
                Bundle bundle = new Bundle();
                // Maps the construction type text to the picker's type. 周转材租赁合同 gives "0", 设备租赁合同
                // gives "1", and anything else gives an empty string.
                bundle.putString("type", "周转材租赁合同".equals(mTvConstructTypeSet.getText().toString()) ? "0" : "设备租赁合同".equals(mTvConstructTypeSet.getText().toString()) ? "1" : "");
                bundle.putString("id", mId);
                bundle.putBoolean("state", false);
                bundle.putBoolean("item", true);
                bundle.putString("cid", mContractId);
                bundle.putString("pid", mProjectId);
                bundle.putBoolean("form", isSdMoney);
                bundle.putSerializable("list", jsDanList);
                bundle.putDouble("bond_money", danMoney);
                // The picked lists and their total come back in onActivityResult under request
                // code 4354.
                readyGoForResult(SettlementFinalListShowActivity.class, 4354, bundle);
                break;
            case R.id.ll_bqjs_enclosure:
                mLook = "1";
                toEclosure("最终结算附件", false, mAttachment);

                break;
            case R.id.ll_gcqz_enclosure:
                mLook = "1";
                toEclosure("工程签证附件", false, mProjectVisaAttachment);
                break;
            case R.id.ll_ht_enclosure:
                mLook = "1";
                toEclosure("合同附件", false, mContractAttachment);
                break;
            case R.id.ll_bcxy:
                mLook = "1";
                toEclosure("补充协议附件", false, mAttachmentBcxy);
                break;
            case R.id.ll_lsjs_enclosure:
                mLook = "1";
                toEclosure("历史结算附件", false, mSettlementAttachment);
                break;
            case R.id.ll_zk_money:
                //暂扣保证金
                mLook = "1";
                toBond("暂扣保证金", "0", zkBondList);
                break;
            case R.id.ll_fh_money:
                //返还保证金
                mLook = "1";
                toBond("返还保证金", "1", fhBondList);
                break;
            case R.id.tv_audio_list_set:
                mLook = "1";
                Bundle bundle2 = new Bundle();
                // These values come from the last applied detail response. Before one arrives,
                // mResultBean is the empty bean created in initTittle.
                bundle2.putString("processInstanceId", mResultBean.getProcessInstanceId());
                bundle2.putString("id", mId);
                bundle2.putString("type", fromKey);
                bundle2.putString("planname", mResultBean.getName());
                bundle2.putString("createtime", mResultBean.getCreateDate());
                bundle2.putString("state", mResultBean.getAuditStatus());
                readyGo(PlanApprovalRecordActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    private void toBond(String tittle, String t, ArrayList<BondBean> list) {//0暂扣保证金 1返还保证金
        // t is "0" for withheld and "1" for returned bonds. bond_money is an empty string while no
        // settlement list has been picked. onActivityResult does not act on request code 4360.
        Bundle bundle4 = new Bundle();
        bundle4.putString("name", tittle);
        bundle4.putString("id", mId);
        bundle4.putString("cid", mContractId);
        bundle4.putString("type", t);
        bundle4.putString("bond_money", danMoney != Double.MIN_VALUE ? danMoney + "" : "");
        bundle4.putDouble("last_bond_money", mBondMoney);
        bundle4.putBoolean("item", true);
        bundle4.putBoolean("state", false);
        bundle4.putSerializable("list", list);
        readyGoForResult(BondActivity.class, 4360, bundle4);
    }

    private void toEclosure(String tittle, boolean state, ArrayList<EnclosureBean> list) {
        // Every caller here passes false for state. onActivityResult does not act on request code
        // 4359.
        Bundle bundle3 = new Bundle();
        bundle3.putString("name", tittle);
        bundle3.putBoolean("state", state);
        bundle3.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 4359, bundle3);
    }

    /**
     * 计算本期累计、本期完成应付款  返还保证金
     */
    private void calcCompleteMoney() {
        // An empty or non-numeric audited amount counts as 0.
        String contractMonStr = mTvBalancedMoneySet.getText().toString().trim();
        double thisMoney = 0;
        if (!TextUtils.isEmpty(contractMonStr) && Check.isNumber(contractMonStr)) {
            thisMoney = Double.parseDouble(contractMonStr);
        }
        // Bond amounts are computed from the picked-list total danMoney, not from the typed
        // audited amount. The first run after the bond lists load replaces the server totals.
        calcBondMoney(danMoney == Double.MIN_VALUE ? 0 : danMoney);
        // Skipped when no id was passed, so the summary amounts keep their loaded text.
        if (!TextUtils.isEmpty(mId)) {
            // The previous cumulative amount is read back from its view. Text that Check.isNumber
            // rejects counts as 0.
            String sqmMoneyStr = mTvSqmMoney.getText().toString().trim();
            double sqmMoney = 0;
            if (!TextUtils.isEmpty(sqmMoneyStr) && Check.isNumber(sqmMoneyStr)) {
                sqmMoney = Double.parseDouble(sqmMoneyStr);// 上期审定总金额
            }
            // Example: an audited amount of 1000 and a previous total of 500 display 1500.00.
            mTvBqmMoney.setText(moneyFromat.format(thisMoney + sqmMoney)); //本期累计 = 上期总额 +审定金额
            // Payable = audited amount minus the withheld bond plus the returned bond plus the
            // reward and deduction total. Example: 1000 - 50 + 20 + 0 = 970.
            mTvPayMoney.setText(BaseMoneyChange.moneyChange((thisMoney - zkMoney + fhMoney + jfMoney) + ""));
        }
    }

    /**
     * 计算保证金
     */
    private void calcBondMoney(double thisMoney) {
        // For each row, current = rate × base / 100 and cumulative = last cumulative + current.
        // Rate 5 on a base of 2000 gives 100, and with 300 already recorded the cumulative is 400.
        // A null list leaves its total untouched.
        if (zkBondList != null) {
            zkMoney = 0;
            for (BondBean bean : zkBondList) {
                double rate = bean.getRate();
                double curMoney = rate * thisMoney / 100;
                zkMoney += curMoney;
                bean.setRate(rate);
                bean.setCurMoney(curMoney);
                bean.setThisSumMoney(bean.getLastSumMoney() + bean.getCurMoney());
            }
            // A zero or negative withheld total is shown as 0.00.
            if (zkMoney > 0) {
                mTvZkMoney.setText(BaseMoneyChange.moneyChange(zkMoney + ""));
            } else {
                mTvZkMoney.setText("0.00");
            }
        }
        if (fhBondList != null) {
            fhMoney = 0;
            for (BondBean bean : fhBondList) {
                double rate = bean.getRate();
                double curMoney = rate * thisMoney / 100;
                fhMoney += curMoney;
                bean.setRate(rate);
                bean.setCurMoney(curMoney);
                bean.setThisSumMoney(bean.getLastSumMoney() + bean.getCurMoney());
            }
            // When the returned total is not positive, its row is hidden with INVISIBLE, which
            // keeps its space in the layout.
            if (fhMoney > 0) {
                mLlFhMoneym.setVisibility(View.VISIBLE);
                mTvFhMoney.setText(BaseMoneyChange.moneyChange(fhMoney + ""));
            } else {
                mLlFhMoneym.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void showBond(boolean state) {
    }

    /**
     * Opens the audit record list for this document. Unlike the other navigation clicks, it does
     * not set mLook.
     */
    @OnClick(R.id.ll_record)
    public void onClickSdRecord() {
        Bundle bundle2 = new Bundle();
        bundle2.putString("id", mId);
        readyGo(SettlementApprovalActivity.class, bundle2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settlement-list picker result is handled.
        if (resultCode == RESULT_OK && requestCode == 4354) {
            if (data != null) {
                jsDanList = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                // With no lists picked, the sentinel is restored and the audited amount is
                // cleared. If the watcher is registered, clearing fires it, and the bonds and
                // payable are recomputed from 0.
                if (jsDanList == null || jsDanList.size() == 0) {
                    //判断如果返回来的计量单列表为null或其size为0
                    danMoney = Double.MIN_VALUE;
                    mTvBalancedMoneySet.setText("");
                    mTvBalancedListSet.setText("");
                    return;
                }
                // danMoney is set before the audited amount, so the watcher's recalculation
                // already sees the new base. The picker's total also becomes the audited amount.
                double temp = data.getDoubleExtra("bean", 0);
                danMoney = temp;
                mTvBalancedMoneySet.setText(MoneyDotUtil.getShowNum(temp));
                mTvBalancedListSet.setText(MoneyDotUtil.getShowNum(danMoney));
            }
        }
    }

}
