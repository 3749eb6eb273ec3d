/*
 * Shows one final-settlement document, lets the user switch it into an edit mode where the
 * approved amount can be changed, and sends the edited figures back through the presenter.
 * initView attaches the presenter and shows a progress dialog, onResume asks the presenter for the
 * record by id, and onSuccess binds the result to the views once, guarded by mLook. While editing,
 * every change to the amount field runs calcCompleteMoney, which recomputes the withheld and
 * returned bond amounts, the cumulative total and the remaining payable. Clicks open child screens
 * for attachments, bonds, approval history and settlement lists; only the settlement-list result
 * comes back into this screen through onActivityResult.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Activity;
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
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.InputMethodUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceMoneyDetailBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceMoneyDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.FinalBalanceMoneyDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FinalBalanceMoneyDetailActivity extends BaseMvpActivity<FinalBalanceMoneyDetailPresenter> implements FinalBalanceMoneyDetailContract.View {

    /**
     * Starts as an empty bean so click handlers that read it do not fail before the first load,
     * and is replaced by the loaded record in onSuccess.
     */
    FinalBalanceMoneyDetailBean mResultBean;
    /**
     * mLook is null until edit mode or a child screen is opened, then "1"; onSuccess only binds
     * data while it is not "1". fromKey is forwarded as the "type" of the approval-record screen.
     */
    private String mLook, fromKey, mId, mContractId, mProjectId;
    private SweetAlertDialog mSelectDialog;
    @BindView(R.id.tv_money)
    TextView mTvmoney;
    @BindView(R.id.tv_documents_num_set)
    TextView mTvDocumentsNumSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_subject_set)
    TextView mTvSubjectSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_documents_name_set)
    TextView mTvDocumentsNameSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.ll_subject)
    LinearLayout mLlSubject;
    @BindView(R.id.ll_approval)
    LinearLayout llApproval;
    @BindView(R.id.tv_new_set)
    TextView mTvNewSet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_documents_date_set)
    TextView mTvDocumentsDateSet;
    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.tv_contract_money_set)
    TextView mTvContractMoneySet;
    @BindView(R.id.tv_balanced_money_set)
    EditText mTvBalancedMoneySet;
    @BindView(R.id.ll_gcqz_enclosure)
    LinearLayout mLlGcqzEnclosure;
    @BindView(R.id.ll_lsjs_enclosure)
    LinearLayout mLlLsjsEnclosure;
    @BindView(R.id.ll_ht_enclosure)
    LinearLayout mLlHtEnclosure;
    @BindView(R.id.ll_bqjs_enclosure)
    LinearLayout mLlBqjsEnclosure;
    @BindView(R.id.tv_balanced_list_set)
    TextView mTvBalancedListSet;
    @BindView(R.id.tv_reward_list_set)
    TextView mTvRewardListSet;
    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.tv_zk_money)
    TextView mTvZkMoney;
    @BindView(R.id.tv_fh_money)
    TextView mTvFhMoney;
    @BindView(R.id.ll_fh_money_m)
    LinearLayout mLlFhMoneym;
    @BindView(R.id.cancel_btn)
    Button mCancelBtn;
    @BindView(R.id.v_money)
    View mVMoney;
    @BindView(R.id.ll_money)
    LinearLayout mLlMoney;
    @BindView(R.id.tv_money_tittle)
    TextView mTvMoneyTittle;
    @BindView(R.id.ll_fh_money)
    LinearLayout mLlFhMoney;
    @BindView(R.id.view_fh)
    View mViewFh;
    @BindView(R.id.ll_pay_record)
    LinearLayout mLlPayRecord;
    @BindView(R.id.view_pay_record)
    View mViewPayRecord;
    /**
     * Settlement entries parsed from the record or returned by the settlement-list screen;
     * serialized on submit and summed into danMoney.
     */
    private ArrayList<SettlementListBean> jsDanList;
    private ArrayList<EnclosureBean> mContractAttachment, mSettlementAttachment, mAttachment, mAttachmentBcxy, mProjectVisaAttachment;
    /**
     * True only after onFunctionClick; passed as the "form" flag to the settlement-list screen so
     * it knows the screen is in edit mode.
     */
    private boolean isSdMoney;
    @BindView(R.id.tv_audio_list_set)
    TextView mTvAudioListSet;
    /**
     * Formats with exactly two decimals and at least one integer digit, for example 1234.5 becomes
     * "1234.50" and 0.5 becomes "0.50".
     */
    private DecimalFormat moneyFromat = new DecimalFormat("#0.00");
    /**
     * Both bond lists are shared with calcBondMoney, which rewrites each entry's current and
     * cumulative amounts in place before they are serialized or passed to BondActivity.
     */
    private ArrayList<BondBean> zkBondList;
    private ArrayList<BondBean> fhBondList;

    private double zkMoney = 0;// 暂扣单款
    private double fhMoney = 0;// 返回保证金
    /**
     * Taken from the record's bond money and forwarded to the bond screen as "last_bond_money".
     */
    private double mBondMoney; // 暂扣 返回保证金总额

    /**
     * Double.MIN_VALUE serves as a "no settlement total yet" marker compared with ==; it is the
     * smallest positive double, so every reader maps it to 0.0 or an empty string before use.
     */
    private double danMoney = Double.MIN_VALUE; // 审定金额


    @Override
    protected int getLayoutId() {
        return R.layout.activity_finalbalancemoneydetail;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before onResume, because onResume calls
        // getBidFileBuyById on it.
        mPresenter = new FinalBalanceMoneyDetailPresenter();
        mPresenter.attachView(this);
        if (mSelectDialog == null) {
            // The dialog is created once and shown now; hideLoading, onSuccess and onError dismiss
            // it.
            mSelectDialog = DialogUtils.progressDialog(FinalBalanceMoneyDetailActivity.this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
        // Caps the approved-amount field at 20 characters and adds the money filter built with
        // setInt(17) on top.
        mTvBalancedMoneySet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),new MoneyValueFilter().setInt(17)});
        initTittle();
    }


    private void initTittle() {
        mTitleTv.setText("单据详情");
        mBackBtn.setVisibility(View.VISIBLE);
        // mId drives the reload in onResume, the submit call, and the guard in calcCompleteMoney
        // that only updates cumulative figures when it is non-empty.
        mId = getIntent().getStringExtra("id");
        mResultBean = new FinalBalanceMoneyDetailBean();
        mCancelBtn.setVisibility(View.GONE);
        mLlMoney.setVisibility(View.VISIBLE);
        mVMoney.setVisibility(View.VISIBLE);
        // The amount field stays read-only in view mode; onFunctionClick makes it focusable again.
        mTvBalancedMoneySet.setFocusable(false);
        mTvBalancedMoneySet.setFocusableInTouchMode(false);
        mCancelBtn.setOnClickListener(v -> {
            InputMethodUtil.hide(FinalBalanceMoneyDetailActivity.this);
            // Submitting requires a non-empty approved amount; otherwise a long toast asks for it
            // and nothing is sent.
            if (!TextUtils.isEmpty(mTvBalancedMoneySet.getText().toString())) {
                // Only fields marked with Gson's @Expose annotation are written, so the bean
                // fields sent to the server are chosen by annotations on the bean classes.
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                // A null list is sent as an empty string rather than the JSON literal null.
                String yzk_json = zkBondList == null ? "" : gson.toJson(zkBondList);//已暂扣保证金
                String yfh_json = fhBondList == null ? "" : gson.toJson(fhBondList);//已返回保证金
                String js_json = jsDanList == null ? "" : gson.toJson(jsDanList);//结算单
                // The cumulative, previous and payable values are sent as the text currently
                // shown, so they reflect the last calcCompleteMoney run.
                mPresenter.edit(mId, //id
                        mTvBalancedMoneySet.getText().toString(),//审定金额
                        mTvBqmMoney.getText().toString(),//本期累计
                        mTvSqmMoney.getText().toString(),//上期累计
                        mTvPayMoney.getText().toString(),//实付余额
                        yzk_json, //已暂扣保证金
                        yfh_json, //已返回保证金
                        js_json);//结算单
            } else {
                Toast.makeText(FinalBalanceMoneyDetailActivity.this, "请输入审定金额后提交", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Switches to edit mode: shows the submit button, hides the read-only money row, unlocks the
     * amount field and hides the edit button so this cannot run twice.
     */
    @Override
    public void onFunctionClick() {
        mCancelBtn.setVisibility(View.VISIBLE);
        mLlMoney.setVisibility(View.GONE);
        mVMoney.setVisibility(View.GONE);
        mTvBalancedMoneySet.setFocusable(true);
        mTvBalancedMoneySet.setFocusableInTouchMode(true);
        isSdMoney = true;
        // Setting mLook here stops the next onResume reload from rebinding and overwriting what
        // the user types.
        mLook = "1";
        mTvMoneyTittle.setText("审定金额(元)");
        mFunctionBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs on first start and after every return from a child screen, so a reload is requested
     * each time; onSuccess decides whether it is applied.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBidFileBuyById(mId);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Called by the presenter and by onError to close the progress dialog if it is still visible.
     */
    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    /**
     * A successful edit closes the screen after a long toast.
     */
    @Override
    public void onEditSuccess(String result) {
        Toast.makeText(FinalBalanceMoneyDetailActivity.this, "更改成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onSuccess(FinalBalanceMoneyDetailBean resultBean) {
        // The dialog is dismissed even when the guard below skips binding, so returning from a
        // child screen never leaves it open.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
        // mLook is set to "1" on entering edit mode and before opening any child screen. The
        // reload triggered by onResume after returning therefore skips re-binding and keeps any
        // local edits, such as the approved amount and bond lists. Nothing in this class ever resets mLook, so only the
        // first onSuccess binds the data.
        if (!"1".equals(mLook)) {
            mResultBean = resultBean;
            if ("通过".equals(mResultBean.getAuditStatus())) {
                // The payment-record row is shown only for an approved record.
                mLlPayRecord.setVisibility(View.VISIBLE);
                mViewPayRecord.setVisibility(View.VISIBLE);
            }
            // The edit button appears only when the audit status is one of the three listed values
            // or empty; other statuses keep the document read-only.
            if ("待送审".equals(mResultBean.getAuditStatus()) || "已驳回".equals(mResultBean.getAuditStatus()) || "已撤销".equals(mResultBean.getAuditStatus()) || TextUtils.isEmpty(mResultBean.getAuditStatus())) {
                mFunctionBtn.setVisibility(View.VISIBLE);
                mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            }
            mTvmoney.setText(mResultBean.getSurplusMoney());
            mTvDocumentsNumSet.setText(mResultBean.getNo());
            mTvProjectNameSet.setText(mResultBean.getProjectName());
            mTvConstructTypeSet.setText(mResultBean.getTypeName());
            mTvContractTittleSet.setText(mResultBean.getContractName());
            mTvDocumentsNameSet.setText(mResultBean.getName());
            mTvSubjectSet.setText(mResultBean.getSubjectName());
            fromKey = mResultBean.getFormKey();
            // A record without a subject name hides the whole subject row instead of showing an
            // empty value.
            if (TextUtils.isEmpty(mResultBean.getSubjectName())) {
                mLlSubject.setVisibility(View.GONE);
            }
            mTvNewSet.setText(BaseMoneyChange.moneyChange(mResultBean.getSendAuditMoney()));
            mContractId = mResultBean.getContractId();
            mProjectId = mResultBean.getProjectId();
            mTvReceivingUnitSet.setText(mResultBean.getReceivablesCompany());
            mTvPaymentUnitSet.setText(mResultBean.getPaymentCompany());
            mTvDocumentsDateSet.setText(mResultBean.getApplyDate());
            mTvContractMoneySet.setText("" + BaseMoneyChange.moneyChange(String.valueOf(mResultBean.getContractMoney())));
            mTvBalancedMoneySet.setText("" + BaseMoneyChange.moneyChange(String.valueOf(mResultBean.getMoney())));
            mTvContratDateSet.setText(mResultBean.getContractEndDate());
            // String.valueOf never returns an empty string; a null becomes "null". As a result the
            // "0.00 元" branch of the settlement sum is not reached by this check.
            if (!TextUtils.isEmpty(String.valueOf(mResultBean.getSumTotalMoney()))) {
                mTvBalancedListSet.setText(BaseMoneyChange.moneyChange(String.valueOf(mResultBean.getSumTotalMoney())) + " 元");
            } else {
                mTvBalancedListSet.setText("0.00 元");
            }
            // isNonZeroMoney returns false for zero and for text that does not parse, so both show
            // "0.00元", the exact text the reward-list click checks for before opening that screen.
            if (isNonZeroMoney(String.valueOf(mResultBean.getSumJFTotalMoney()))) {
                mTvRewardListSet.setText(BaseMoneyChange.moneyChange(String.valueOf(mResultBean.getSumJFTotalMoney())) + " 元");
            } else {
                mTvRewardListSet.setText("0.00元");
            }

            showBond("1".equals(mResultBean.getIsBond()));

            // The two TypeTokens keep the generic element types that Gson needs to build
            // ArrayList<BondBean> and ArrayList<SettlementListBean>.
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<BondBean>>() {
            }.getType();
            zkBondList = GsonParse.parseJson(mResultBean.getZkBondTotalMoney() + "", type);
            fhBondList = GsonParse.parseJson(mResultBean.getFhBondTotalMoney() + "", type);
            Type typejs = new TypeToken<ArrayList<SettlementListBean>>() {
            }.getType();
            jsDanList = GsonParse.parseJson(mResultBean.getContractList(), typejs);
            // When the settlement list parses, its summed pay amounts become danMoney and replace
            // the settlement text set above.
            if (jsDanList != null) {
                double totalMoney = getTotalMoney(jsDanList);
                danMoney = totalMoney;
                mTvBalancedListSet.setText(MoneyDotUtil.getShowNum(totalMoney));
            }

            // With no settlement total the bonds are computed against 0.0, which gives zero
            // withheld and returned amounts.
            calcBondMoney(danMoney == Double.MIN_VALUE ? 0.0 : danMoney);

            // This loop recomputes the withheld bonds from the record's own money instead of
            // danMoney, so after binding the shown amounts follow the record until the first edit
            // triggers calcCompleteMoney. Double.parseDouble throws if that money is null or not
            // numeric.
            if (zkBondList != null) {
                zkMoney = 0;
                double rate;
                for (BondBean b : zkBondList) {
                    rate = b.getRate();
                    // For example a record money of 20000 and a rate of 5 give 20000 * 5 / 100 =
                    // 1000 for that bond entry.
                    double curZkMoney = Double.parseDouble(mResultBean.getMoney()) * rate / 100;
                    zkMoney += curZkMoney;
                    b.setRate(rate);
                    b.setCurMoney(curZkMoney);
                    b.setThisSumMoney(b.getLastSumMoney() + b.getCurMoney());
                }

                if (zkMoney > 0) {
                    mTvZkMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(zkMoney)));
                }
            }

            if (fhBondList != null) {
                fhMoney = 0;
                double rate;
                for (BondBean b : fhBondList) {
                    rate = b.getRate();
                    double curFhMoney = Double.parseDouble(mResultBean.getMoney()) * rate / 100;
                    fhMoney += curFhMoney;
                    b.setRate(rate);
                    b.setCurMoney(curFhMoney);
                    b.setThisSumMoney(b.getLastSumMoney() + b.getCurMoney());
                }

                // The returned-bond row is made INVISIBLE rather than GONE when the total is not
                // positive, so it keeps its place in the layout.
                if (fhMoney > 0) {
                    mLlFhMoneym.setVisibility(View.VISIBLE);
                    mTvFhMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(fhMoney)));
                } else {
                    mLlFhMoneym.setVisibility(View.INVISIBLE);
                }
            }

            mBondMoney = resultBean.getBondMoney();

            mTvBqmMoney.setText(BaseMoneyChange.moneyChange("" + resultBean.getThisSumMoney()));
            mTvSqmMoney.setText(BaseMoneyChange.moneyChange("" + resultBean.getLastSumMoney()));
            // Payable equals money minus withheld plus returned, for example 10000 - 500 + 200 =
            // 9700.
            mTvPayMoney.setText(BaseMoneyChange.moneyChange("" + (Double.parseDouble(resultBean.getMoney()) - zkMoney + fhMoney)));

            mContractAttachment = mResultBean.getContractAttachment();
            mProjectVisaAttachment = mResultBean.getProjectVisaAttachment();
            mSettlementAttachment = mResultBean.getSettlementAttachment();
            mAttachment = mResultBean.getAttachment();
            mAttachmentBcxy = mResultBean.getAddvisaagreementAttachment();
            // The watcher is attached after the amount field has been filled, so setting the
            // initial text does not trigger a recalculation; because the branch runs only once,
            // the watcher is added only once.
            mTvBalancedMoneySet.addTextChangedListener(mTextWatcher);
        }
    }

    /**
     * Treats any unparseable text, such as "null" from String.valueOf on a missing value, as zero
     * instead of throwing.
     */
    private boolean isNonZeroMoney(String value) {
        try {
            return Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Sums payMoney over the entries, skipping empty or non-numeric values; for amounts "100.5",
     * "", "abc" and "20" the result is 120.5. An empty list gives 0.
     */
    public double getTotalMoney(List<SettlementListBean> list) {
        double totalMoney = 0;
        for (SettlementListBean data : list) {
            if (!TextUtils.isEmpty(data.getPayMoney())) {
                if (Check.isNumber(data.getPayMoney())) {
                    totalMoney += Double.parseDouble(data.getPayMoney());
                }
            }
        }
        return totalMoney;
    }

    /**
     * Every edit of the approved amount, including text written by onActivityResult, recomputes
     * the dependent figures once the change is applied.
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


    @OnClick({R.id.tv_balanced_list_set, R.id.ll_gcqz_enclosure, R.id.ll_lsjs_enclosure, R.id.ll_ht_enclosure, R.id.ll_bqjs_enclosure, R.id.ll_bcxy, R.id.ll_zk_money, R.id.ll_fh_money, R.id.tv_audio_list_set, R.id.tv_reward_list_set})
    public void onViewClicked(View v) {
        // Every branch sets mLook to "1" before leaving, so the reload that follows the return
        // keeps this screen's current state.
        switch (v.getId()) {
            case R.id.ll_zk_money:
                mLook = "1";
                // Type "0" opens the bond screen for withheld bonds and type "1" for returned
                // bonds, each with its own shared list.
                toBond("暂扣保证金", "0", zkBondList);
                break;
            case R.id.ll_bcxy:
                mLook = "1";
                toEclosure("补充协议附件", false, mAttachmentBcxy);
                break;
            case R.id.ll_gcqz_enclosure:
                mLook = "1";
                toEclosure("工程签证附件", false, mProjectVisaAttachment);
                break;
            case R.id.ll_lsjs_enclosure:
                mLook = "1";
                toEclosure("历史结算附件", false, mSettlementAttachment);
                break;
            case R.id.ll_ht_enclosure:
                mLook = "1";
                toEclosure("合同附件", false, mContractAttachment);
                break;
            case R.id.ll_bqjs_enclosure:
                mLook = "1";
                toEclosure("最终结算附件", false, mAttachment);
                break;
            case R.id.ll_fh_money:
                mLook = "1";
                toBond("返还保证金", "1", fhBondList);
                break;
            case R.id.tv_audio_list_set:
                mLook = "1";
                Bundle bundle = new Bundle();
                // The approval-record screen gets the process instance, document id, form key,
                // name, creation date and audit status.
                bundle.putString("processInstanceId", mResultBean.getProcessInstanceId());
                bundle.putString("id", mId);
                bundle.putString("type", fromKey);
                bundle.putString("planname", mResultBean.getName());
                bundle.putString("createtime", mResultBean.getCreateDate());
                bundle.putString("state", mResultBean.getAuditStatus());
                readyGo(PlanApprovalRecordActivity.class, bundle);
                break;

            case R.id.tv_balanced_list_set:
                mLook = "1";
                // The settlement list needs a contract; without one the method returns after a
                // toast and nothing opens.
                if (TextUtils.isEmpty(mContractId)) {
                    ToastUtils.showShort("请选择合同");
                    return;
                }
                Bundle b = new Bundle();
                // One contract type name maps to "0", another to "1", and any other text in the
                // type view to an empty type.
                if ("周转材租赁合同".equals(mTvConstructTypeSet.getText().toString())) {
                    b.putString("type", "0");
                } else if ("设备租赁合同".equals(mTvConstructTypeSet.getText().toString())) {
                    b.putString("type", "1");
                } else {
                    b.putString("type", "");
                }
                b.putString("id", mResultBean.getId());
                b.putBoolean("state", false);
                b.putBoolean("item", true);
                b.putString("cid", mContractId);
                b.putString("pid", mProjectId);
                b.putBoolean("form", isSdMoney);
                b.putSerializable("list", jsDanList);
                // The sentinel is passed as is when no total exists yet, unlike toBond, which
                // converts it to an empty string.
                b.putDouble("bond_money", danMoney);
                readyGoForResult(SettlementFinalListShowActivity.class, 0x1102, b);
                break;
            case R.id.tv_reward_list_set:
                mLook = "1";
                // Compares against the exact text written in onSuccess; any other value opens the
                // reward and deduction list.
                if (!"0.00元".equals(mTvRewardListSet.getText().toString())) {
                    Bundle rewardList = new Bundle();
                    rewardList.putString("id", mResultBean.getId());
                    rewardList.putString("tittle", "详情");
                    readyGo(AwardFinalListActivity.class, rewardList);
                } else {
                    Toast.makeText(this, "暂无奖励与扣款", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Opens the bond screen with request code 0x1108; the amount base goes as a string, empty
     * while danMoney still holds the sentinel.
     */
    private void toBond(String name, String isWhat, ArrayList<BondBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("id", mId);
        bundle.putString("cid", mContractId);
        bundle.putString("type", isWhat);
        bundle.putString("bond_money", danMoney != Double.MIN_VALUE ? (danMoney + "") : "");
        bundle.putDouble("last_bond_money", mBondMoney);
        bundle.putBoolean("item", true);
        bundle.putBoolean("state", false);
        bundle.putSerializable("list", list);
        readyGoForResult(BondActivity.class, 0x1108, bundle);
    }

    /**
     * Opens the attachment screen with request code 0x1107, passing isSave as "state"; every call
     * in this class passes false.
     */
    private void toEclosure(String name, boolean isSave, ArrayList<EnclosureBean> list) {
        Bundle bundle5 = new Bundle();
        bundle5.putString("name", name);
        bundle5.putBoolean("state", isSave);
        bundle5.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 0x1107, bundle5);
    }


    /**
     * Empty or non-numeric input counts as 0. With 1000 typed, 500 in the previous-period field,
     * 50 withheld and 20 returned, the cumulative shows "1500.00" and the payable is 1000 - 50 +
     * 20 = 970.
     */
    private void calcCompleteMoney() {
        String moneyStr = mTvBalancedMoneySet.getText().toString().trim();
        double money = 0;

        if (!TextUtils.isEmpty(moneyStr) && Check.isNumber(moneyStr)) {
            money = Double.parseDouble(moneyStr);
        }

        // Bonds are recomputed from danMoney, the settlement-list total, not from the typed
        // amount, so typing changes only the cumulative and payable figures.
        calcBondMoney(danMoney == Double.MIN_VALUE ? 0.0 : danMoney);

        // Without an id the cumulative and payable views are left unchanged.
        if (!TextUtils.isEmpty(mId)) {
            moneyStr = mTvSqmMoney.getText().toString().trim();
            double lastMoney = 0;
            if (!TextUtils.isEmpty(moneyStr) && Check.isNumber(moneyStr)) {
                lastMoney = Double.parseDouble(moneyStr);
            }

            mTvBqmMoney.setText(moneyFromat.format(lastMoney + money));

            mTvPayMoney.setText(BaseMoneyChange.moneyChange("" + (money - zkMoney + fhMoney)));
        }
    }

    /**
     * Each bond's current amount is rate * money / 100 and its cumulative amount is its previous
     * cumulative plus that; with rate 3 and money 5000 an entry gets 150. A null list leaves its
     * total and view unchanged.
     */
    private void calcBondMoney(double money) {
        if (zkBondList != null) {
            zkMoney = 0;
            double rate;
            for (BondBean b : zkBondList) {
                rate = b.getRate();
                double curZkMoney = rate * money / 100;
                zkMoney += curZkMoney;
                b.setRate(rate);
                b.setCurMoney(curZkMoney);
                b.setThisSumMoney(b.getLastSumMoney() + b.getCurMoney());
            }

            // A zero or negative withheld total is shown as "0.00" rather than formatted.
            if (zkMoney > 0) {
                mTvZkMoney.setText(BaseMoneyChange.moneyChange("" + zkMoney));
            } else {
                mTvZkMoney.setText("0.00");
            }
        }

        if (fhBondList != null) {
            fhMoney = 0;
            double rate;
            for (BondBean b : fhBondList) {
                rate = b.getRate();
                double curZkMoney = rate * money / 100;
                fhMoney += curZkMoney;
                b.setRate(rate);
                b.setCurMoney(curZkMoney);
                b.setThisSumMoney(b.getLastSumMoney() + b.getCurMoney());
            }

            if (fhMoney > 0) {
                mLlFhMoneym.setVisibility(View.VISIBLE);
                mTvFhMoney.setText(BaseMoneyChange.moneyChange("" + fhMoney));
            } else {
                mLlFhMoneym.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Any presenter failure closes the progress dialog and shows a generic retry toast; the screen
     * stays open.
     */
    @Override
    public void onError(Throwable e) {
        hideLoading();
        Toast.makeText(FinalBalanceMoneyDetailActivity.this, "操作失败，请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNoListSuccessful() {
    }

    @Override
    public void onNoListSuccessful(String message) {
    }


    /**
     * Opens the settlement approval screen for this document id; the row is only visible once the
     * record is approved.
     */
    @OnClick(R.id.ll_pay_record)
    public void onClickSdRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("id", mId);
        readyGo(SettlementApprovalActivity.class, bundle);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only the settlement-list request code is handled here; results from the bond and
        // attachment screens are ignored.
        if (requestCode == 0x1102) {
            if (data != null) {
                // The chosen entries come back under "item" and their total under "bean".
                jsDanList = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                if (jsDanList != null && jsDanList.size() != 0) {
                    danMoney = data.getDoubleExtra("bean", 0);
                    // Writing the total into the amount field fires the text watcher, if onSuccess
                    // has attached it, which recomputes bonds, cumulative and payable from the new
                    // danMoney.
                    mTvBalancedMoneySet.setText(MoneyDotUtil.getShowNum(danMoney));
                    mTvBalancedListSet.setText(MoneyDotUtil.getShowNum(danMoney));
                } else {
                    // An empty or missing selection puts the sentinel back and clears both amount
                    // views, so later bond calculations use 0.0.
                    danMoney = Double.MIN_VALUE;
                    mTvBalancedMoneySet.setText("");
                    mTvBalancedListSet.setText("");
                }
            }
        }
    }

    private void showBond(boolean isShowBond) {

    }

}
