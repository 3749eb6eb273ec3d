/*
 * Shows one contract settlement document for viewing, and lets the user enter and save an approved
 * amount for it. initView attaches the presenter and runs initData. initData reads the document id
 * and H5 flag from the intent, asks the presenter for the approval detail, and locks the form
 * through setViewState. The presenter answers in onApprovalDetailSuccess, which fills the fields,
 * parses the bond and settlement-list JSON in showBondMoney, and shows status-dependent rows in
 * showSuccess. Edits to the amount field go through a TextWatcher into calcCompleteMoney, which
 * recomputes the bond, cumulative and payable amounts. Saving runs checkMoney, then saveData, then
 * the presenter. Child screens report back through onActivityResult, keyed by request codes 4354
 * to 4360.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.GsonParse;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementApprovalDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementDetailBean;
import com.hzy.projectmanager.function.settlement.bean.ContractTypeBean;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.ContractSettlementDetailContract;
import com.hzy.projectmanager.function.settlement.presenter.ContractSettlementDetailPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @classFunction 合同结算单只查看and审批
 */
public class ContractSettlementShowApprovalActivity extends
        BaseMvpActivity<ContractSettlementDetailPresenter> implements
        ContractSettlementDetailContract.View {

    /**
     * Bound by ButterKnife to the layout returned by getLayoutId. The fields are usable only after
     * binding, which the base class is expected to do before initView.
     */
    @BindView(R.id.tv_code)
    TextView mTvCode;//单号
    @BindView(R.id.et_d_name)
    EditText mEtDname;//单据名称
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;//项目名称
    @BindView(R.id.et_js_money)
    EditText mEtJsMoney;//结算金额
    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;//本期满额
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;//上期满额
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;//本期应付
    @BindView(R.id.tv_bs_money)
    TextView mTvBsMoney;//本期申请金额
    @BindView(R.id.tv_js_money_name)
    TextView mTvJsMoneyName;//结算金额控件名字
    @BindView(R.id.tv_kjs_money)
    TextView mTvsyMoney;//可结算金额
    @BindView(R.id.tv_zk_money)
    TextView mTvZkMoney;//暂扣保证金
    @BindView(R.id.tv_fh_money)
    TextView mTvFhMoney;//返还保证金
    @BindView(R.id.tv_s_company)
    TextView mTvScompany;//收款单位
    @BindView(R.id.tv_f_company)
    TextView mTvFcompany;//付款单位
    @BindView(R.id.tv_date)
    TextView mTvDate;//申请日期
    @BindView(R.id.tv_calc_date)
    TextView mTvCalcDate;//录入日期
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;//开始日期
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;//结束日期
    @BindView(R.id.tv_jfjd)
    TextView mTvJfjd;//奖罚节点
    /**
     * Set from the loaded detail, or from a contract picked on the 4355 screen. The contract
     * picker row also opens from this view, but only when stateCanEdit is true.
     */
    @BindView(R.id.tv_contract_name)
    TextView mTvContractName;
    @BindView(R.id.img_start)
    ImageView mImgStart;
    @BindView(R.id.img_end)
    ImageView mImgEnd;
    @BindView(R.id.img_calc)
    ImageView mImgCalc;
    /**
     * Shows the summed payMoney of the chosen settlement list. It is cleared whenever that list
     * becomes empty.
     */
    @BindView(R.id.tv_js_dan)
    TextView mTvJsDan;
    /**
     * Shows the settlement subject. Its row is hidden when the document type is "1".
     */
    @BindView(R.id.tv_km_name)
    TextView mTvKmName;

    @BindView(R.id.ll_fh_money)
    LinearLayout mLlFhMoney;
    @BindView(R.id.ll_fh_money_m)
    LinearLayout mLlFhMoneym;
    @BindView(R.id.ll_zk_money)
    LinearLayout mLlZkMoney;
    @BindView(R.id.ll_zk_money_m)
    LinearLayout mLlZkMoneym;
    @BindView(R.id.ll_jfjd)
    LinearLayout mLlJfjd;
    @BindView(R.id.ll_jfjd_d)
    LinearLayout mLlJfjdD;
    @BindView(R.id.ll_km)
    LinearLayout mLlKm;
    @BindView(R.id.ll_sy_money)
    LinearLayout mLlsyMoney;  //可结算金额布局
    @BindView(R.id.ll_js_dan)
    LinearLayout mLlJsDan;
    @BindView(R.id.ll_js_dan_d)
    LinearLayout mLlJsDanD;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.ll_approval_record)
    LinearLayout mApprovalRecordLayout;//流程按钮
    @BindView(R.id.ll_approval_record_bc)
    LinearLayout mApprovalRecordLayoutBc;//补充协议按钮
    @BindView(R.id.ll_pay_record)
    LinearLayout mLlPayRecord;//确认付款记录布局
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.view_no)
    View mViewNo;
    @BindView(R.id.view_line_approval)
    View mViewLine;//流程线
    @BindView(R.id.view_line_approval_bc)
    View mViewLineBc;//补充协议线
    @BindView(R.id.view_fh)
    View mViewFh;
    @BindView(R.id.view_zk)
    View mViewZk;
    @BindView(R.id.view_km)
    View mViewKm;
    @BindView(R.id.view_sy_money)
    View mViewsyMoney;//可结算金额分割线
    @BindView(R.id.view_pay_record)
    View mViewPayRecord;//确认付款记录分割线
    /**
     * Type spinner. Its selected id decides whether the subject row shows, and it feeds the "type"
     * extra sent to the settlement-list screen.
     */
    @BindView(R.id.sp_ctype)
    MySpinner mSpCtype;
    @BindView(R.id.sp_cal_type)
    MySpinner mSpCalType;
    /**
     * Click target for onClickSdRecord, which opens SettlementApprovalActivity for this document
     * id.
     */
    @BindView(R.id.ll_sd_record)
    LinearLayout mLlSdRecord;//审定记录布局
    @BindView(R.id.view_sd_record)
    View mViewSdRecord;//审定记录分割线

    /**
     * Not read or written by any method of this class.
     */
    private Calendar calendar;
    private Date startDate, endDate;
    /**
     * contractId tracks the currently chosen contract. baseContractId keeps the contract loaded
     * with the document, so onLayoutClick can tell the list screen whether the contract is
     * unchanged.
     */
    private String projectId = "", contractId = "", detailId, kmId, kmName, baseContractId = "", mFaccount;
    /**
     * danMoney and jfMoney use Double.MIN_VALUE to mean "no settlement list or award total
     * chosen". mBondMoney is the contract's base bond that checkMoney compares against.
     */
    private double danMoney = Double.MIN_VALUE, jfMoney = Double.MIN_VALUE, mBondMoney;
    /**
     * Starts false, and no method in this class assigns it. With it false, the text fields,
     * spinners, date icons, picker rows and current-period attachments all stay read-only.
     */
    private boolean stateCanEdit = false;
    private String processInstanceId = "";//审批流程id
    private String state = "";
    private String mAudioStage;  //审批流程状态名称
    private boolean isFormH5 = false;    //是否是从h5跳转过来的
    private String mIsBond, mBondRate, mBondRateType;  //是否需要计算保证金，保证金比例，保证金比例类型
    /**
     * Number of outstanding loads that hideLoading must count down before the progress dialog is
     * dismissed.
     */
    private int sendCount = 0;
    /**
     * Totals of the withheld (zk) and returned (fh) bond lists. calcBondMoney recomputes them, and
     * a BondActivity result overwrites them.
     */
    private double zkMoney = 0.00, fhMoney = 0.00;
    /**
     * Formats to exactly two decimals, for example 1234.5 becomes "1234.50", before MoneyDotUtil
     * turns the text into display form.
     */
    private DecimalFormat moneyFromat = new DecimalFormat("#0.00");
    /**
     * Bond line items parsed from the detail JSON or returned from BondActivity. calcBondMoney
     * updates their amounts in place before saveData serialises them.
     */
    private ArrayList<BondBean> zkBondList, fhBondList;
    private String mFromKey;  //对应的formKey
    private SettlementContractBean mContractBean;
    private ArrayList<AwardDetailBean> awardList;
    private ArrayList<SettlementListBean> jsDanList;
    private ArrayList<EnclosureBean> mContractAttachment;   //合同附件
    private ArrayList<EnclosureBean> mProjectVisaAttachment;    //工程签证附件
    private ArrayList<EnclosureBean> mSettlementAttachment;     //历史结算附件
    private ArrayList<EnclosureBean> mAttachment;  //结算附件
    private ArrayList<EnclosureBean> mAttachmentBcxy;  //补充协议附件
    private Dialog mySelectDialog;
    private String tempId;
    /**
     * Set only by onFunctionClick. It changes the empty-amount toast in checkInput and is sent as
     * "form" to the settlement-list screen.
     */
    private boolean isSdMoney;  //是否有审定金额
    private SweetAlertDialog wattingDialog;


    /**
     * The presenter must be created and attached before initData, because initData calls
     * mPresenter.getApprovalDetail straight away.
     */
    @Override
    protected void initView() {
        mPresenter = new ContractSettlementDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
        setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractsettlementdetail;
    }

    /**
     * Any dialog already showing is dismissed first, so at most one progress dialog belongs to
     * this activity at a time.
     */
    @Override
    public void showLoading() {
        if (wattingDialog != null) {
            wattingDialog.dismiss();
            wattingDialog = null;
        }
        wattingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        wattingDialog.show();
    }

    /**
     * With sendCount at 0, one call dismisses the dialog. After cleanData sets it to 2, the dialog
     * stays until the second call.
     */
    @Override
    public void hideLoading() {
        if (sendCount > 0) {
            sendCount--;
        }
        if (sendCount == 0) {
            if (wattingDialog != null) {
                wattingDialog.dismiss();
                wattingDialog = null;
            }
        }
    }

    @Override
    public void onSuccess(ContractSettlementDetailBean data) {

    }


    @Override
    public void onTypeSuccess(List<ContractTypeBean> list) {

    }

    @Override
    public void onMethodTypeSuccess(List<DictValueListBean> list) {

    }


    @Override
    public void onNoReturn(String msg) {

    }

    /**
     * The presenter's detail callback. It copies every header field, remembers the ids used by
     * validation and navigation, stores the attachment lists for the attachment screens, and then
     * runs showBondMoney before showSuccess.
     */
    @Override
    public void onApprovalDetailSuccess(ContractSettlementApprovalDetailBean bean) {
        //单号赋值
        mTvCode.setText(bean.getNo());
        //单据名称
        mEtDname.setText(bean.getName());
        //项目名称
        mTvProjectName.setText(bean.getProjectName());
        projectId = bean.getProjectId();
        //类型
        mSpCtype.setHint(false, bean.getTypeName());
        mSpCtype.setSelId(bean.getType());
        //合同名称
        mTvContractName.setText(bean.getContractName());
        // Both ids start equal. Only a 4355 contract pick can change contractId afterwards.
        baseContractId = contractId = bean.getContractId();
        tempId = bean.getId();
        //收款单位
        mTvScompany.setText(bean.getReceivablesCompany());
        //付款单位
        mTvFcompany.setText(bean.getPaymentCompany());
        //计量方式
        mSpCalType.setHint(false, bean.getMethodName());
        mSpCalType.setSelId(bean.getMethod());

        mContractAttachment = bean.getContractAttachment();
        mProjectVisaAttachment = bean.getProjectVisaAttachment();
        mSettlementAttachment = bean.getSettlementAttachment();
        mAttachment = bean.getAttachment();
        mAttachmentBcxy = bean.getAddvisaagreementAttachment();
        mFromKey = bean.getFormKey();
        //申请日期
        mTvDate.setText(bean.getApplyDate());
        //结算日期
        mTvCalcDate.setText(bean.getWeeks());
        //开始时间
        mTvStartDate.setText(bean.getBeginDate());
        //结束时间
        mTvEndDate.setText(bean.getEndDate());
        showBondMoney(bean);
        showSuccess(bean);
    }

    /**
     * Parses three JSON strings from the bean into the bond lists and the settlement list,
     * computes bond amounts from the list total, caches the contract's bond settings for
     * checkMoney, and shows the period totals returned by the server.
     */
    private void showBondMoney(ContractSettlementApprovalDetailBean bean) {
        //暂扣保证金
        Type type = new TypeToken<ArrayList<BondBean>>() {
        }.getType();
        Gson gson = new Gson();
        // GsonParse.parseJson returns the list typed by the TypeToken. A null result leaves that
        // bond list null, and calcBondMoney then skips it.
        zkBondList = (ArrayList<BondBean>) GsonParse.parseJson(bean.getZkBondTotalMoney(), type);
        //返还保证金
        fhBondList = (ArrayList<BondBean>) GsonParse.parseJson(bean.getFhBondTotalMoney(), type);

        //结算单
        Type l_type = new TypeToken<ArrayList<SettlementListBean>>() {
        }.getType();
        // When this list parses, its payMoney sum becomes danMoney and the list row is shown.
        // Otherwise danMoney keeps its marker value.
        jsDanList = (ArrayList<SettlementListBean>) GsonParse.parseJson(bean.getContractList(), l_type);
        if (jsDanList != null) {
            danMoney = getTotalMoney(jsDanList);
            mTvJsDan.setText(MoneyDotUtil.getShowNum(danMoney));
            mLlJsDanD.setVisibility(View.VISIBLE);
        }
        // The Double.MIN_VALUE marker is turned into 0 here, so an absent list yields zero bond
        // amounts rather than a tiny fraction.
        double money = danMoney == Double.MIN_VALUE ? 0.00 : danMoney;
        calcBondMoney(money);

        // These values are stored after calcBondMoney has already run. calcBondMoney does not read
        // them; checkMoney does.
        mBondMoney = bean.getBondMoney();
        mIsBond = bean.getIsBond();
        mBondRate = bean.getBondRate();
        mBondRateType = bean.getBondRateType();

        //本期满额
        mTvBqmMoney.setText(MoneyDotUtil.getShowNum(bean.getThisSumMoney()));
        //上期满额
        mTvSqmMoney.setText(MoneyDotUtil.getShowNum(bean.getLastSumMoney()));
        //本期应付
        mTvPayMoney.setText(MoneyDotUtil.getShowNum(bean.getCurMoney()));
        //本期申请金额
        mTvBsMoney.setText(MoneyDotUtil.getShowNum(bean.getSendAuditMoney()));
        //可结算金额
        mTvsyMoney.setText(MoneyDotUtil.getShowNum(bean.getSurplusMoney()));
    }

    /**
     * Applies status-driven visibility and the award and subject values. Its final step decides
     * whether the edit button appears.
     */
    private void showSuccess(ContractSettlementApprovalDetailBean bean) {
        // The confirmed-payment record row appears only when the audit status is exactly "1".
        if ("1".equals(bean.getAuditStatus())) {
            mLlPayRecord.setVisibility(View.VISIBLE);
            mViewPayRecord.setVisibility(View.VISIBLE);
        }
        //单据金额
        mEtJsMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(bean.getMoney())));
        //奖罚节点
        if (!TextUtils.isEmpty(bean.getSumJFTotalMoney())) {
            mTvJfjd.setText(MoneyDotUtil.getShowNum(bean.getSumJFTotalMoney()));
            mLlJfjdD.setVisibility(View.VISIBLE);
            // jfMoney is set only when the text passes Check.isNumber. Otherwise the text is shown
            // but jfMoney keeps its marker, and no recalculation runs.
            if (Check.isNumber(bean.getSumJFTotalMoney())) {
                jfMoney = Double.parseDouble(bean.getSumJFTotalMoney());
                calcCompleteMoney();
            }
        }
        //类型为结算显示科目
        if ("1".equals(bean.getType())) {
            // Type "1" hides the subject row. checkInput then skips the subject check, because
            // that check runs only while the row is visible.
            mLlKm.setVisibility(View.GONE);
            mViewKm.setVisibility(View.GONE);
        } else {
            mLlKm.setVisibility(View.VISIBLE);
            mViewKm.setVisibility(View.VISIBLE);
            kmName = bean.getSubjectName();
            kmId = bean.getSubjectId();
            mTvKmName.setText(kmName);
        }

        processInstanceId = bean.getProcessInstanceId();
        // A non-empty process id shows both the approval-record row and the
        // supplementary-agreement attachment row, each with its divider.
        if (!TextUtils.isEmpty(processInstanceId)) {
            mApprovalRecordLayout.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
            mApprovalRecordLayoutBc.setVisibility(View.VISIBLE);
            mViewLineBc.setVisibility(View.VISIBLE);
        }
        // The status name is passed as "state" to the approval record screen.
        state = bean.getAuditStatusName();

        //非h5进入且状态为-1、2、3时显示编辑按钮
        if (!isFormH5 && ("-1".equals(bean.getAuditStatus()) || "2".equals(bean.getAuditStatus()) ||
                "3".equals(bean.getAuditStatus()))) {
            // Reached only when the screen was not opened from H5 and the audit status is "-1",
            // "2" or "3". Any other status leaves the button in its default state.
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            mFunctionBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums payMoney over the list, skipping entries that are empty or fail Check.isNumber. For
     * example, "100", "abc" and "" give 100. An empty list gives 0.
     */
    public double getTotalMoney(List<SettlementListBean> list) {
        double money = 0.00;
        for (SettlementListBean bean : list) {
            if (!TextUtils.isEmpty(bean.getPayMoney()) && Check.isNumber(bean.getPayMoney())) {
                money += Double.parseDouble(bean.getPayMoney());
            }
        }
        return money;
    }

    @Override
    public void onDanSuccess(ArrayList<SettlementListBean> list) {
        jsDanList = list;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFhSuccess(ArrayList<BondBean> list) {
    }

    @Override
    public void onZkSuccess(ArrayList<BondBean> list) {
    }

    @Override
    public void onCostTypeSuccess(List<CostTypeBean> list) {
    }

    @Override
    public void onSdResult(boolean result, String msg) {
        if (result) {
            ToastUtils.showShort("确认成功");
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Missing extras leave detailId null and isFormH5 false. The null id is passed to the
     * presenter as it is.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("id", "");
            // The boolean "type" extra marks entry from H5. When it is true, showSuccess never
            // shows the edit button.
            isFormH5 = bundle.getBoolean("type", false);
        }
        mTitleTv.setText("单据详情");

        mPresenter.getApprovalDetail(detailId);

        // Runs after the request is issued and locks the fields using stateCanEdit. If the detail
        // callback fills fields later, the locked state is not changed.
        setViewState();
    }

    /**
     * Switches the screen into approved-amount mode. The function button is hidden but keeps its
     * layout space, the save bar shows, and only the amount field becomes editable.
     */
    @Override
    public void onFunctionClick() {
        mFunctionBtn.setVisibility(View.INVISIBLE);
        isSdMoney = true;
        mLlBtn.setVisibility(View.VISIBLE);
        //审定金额输入框可编辑
        setEditEnabled(mEtJsMoney, true);
    }

    private void setListener() {
        mEtJsMoney.addTextChangedListener(mTextWatcher);
    }

    /**
     * Applies the read-only state to the text fields and spinners, sets the amount field's input
     * filters, and relabels the amount row. It also hides the settleable-amount row and the button
     * bar until onFunctionClick runs.
     */
    private void setViewState() {
        setEditEnabled(mEtDname);
        setEditEnabled(mEtJsMoney);
        setSpinnerEnable(mSpCtype, "请选择合同类型");
        setSpinnerEnable(mSpCalType, "请选择计量方式");
        mImgCalc.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        mImgStart.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        mImgEnd.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        // The amount field is limited to 24 characters, and MoneyValueFilter is configured with
        // setInt(17) and setDigits(6).
        InputFilter[] filters = {new InputFilter.LengthFilter(24), new
                MoneyValueFilter().setInt(17).setDigits(6)};
        mEtJsMoney.setFilters(filters);

        // When editing is off, the compound drawables are removed from the project, contract and
        // subject rows.
        if (!stateCanEdit) {
            mTvProjectName.setCompoundDrawables(null, null, null, null);
            mTvContractName.setCompoundDrawables(null, null, null, null);
            mTvKmName.setCompoundDrawables(null, null, null, null);
        }
        mTvJsMoneyName.setText("审定金额");
        mLlsyMoney.setVisibility(View.GONE);
        mViewsyMoney.setVisibility(View.GONE);
        mLlBtn.setVisibility(View.GONE);
    }

    /**
     * Applies stateCanEdit to the spinner's clickability and drawable state, and sets a
     * placeholder hint.
     */
    private void setSpinnerEnable(MySpinner mySpinner, String name) {
        mySpinner.setCanClick(stateCanEdit);
        mySpinner.setDrawableState(stateCanEdit);
        mySpinner.setHint(true, name);
    }

    private void setEditEnabled(EditText view) {
        setEditEnabled(view, stateCanEdit);
    }

    /**
     * Focus and cursor are toggled together. A non-focusable EditText cannot take input, so a
     * false state makes the field display-only.
     */
    private void setEditEnabled(EditText view, boolean state) {
        view.setCursorVisible(state);
        view.setFocusable(state);
        view.setFocusableInTouchMode(state);
    }

    /**
     * Passes the process id, document id, formKey, current name, apply date and status name to the
     * shared plan approval record screen.
     */
    @OnClick(R.id.ll_approval_record)
    public void onClickApprovalDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", processInstanceId);
        bundle.putString("id", detailId);
        bundle.putString("type", mFromKey);
        bundle.putString("planname", mEtDname.getText().toString().trim());    //单据名称
        bundle.putString("createtime", mTvDate.getText().toString().trim());  //申请日期
        bundle.putString("state", state);
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }

    @OnClick(R.id.ll_pay_record)
    public void onClickPayRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("id", detailId);
        readyGo(SurePayActivity.class, bundle);
    }

    @OnClick(R.id.ll_sd_record)
    public void onClickSdRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("id", detailId);
        readyGo(SettlementApprovalActivity.class, bundle);
    }

    /**
     * Save without sending. Both save paths share checkMoney, which may stop on a warning before
     * anything reaches the server.
     */
    @OnClick(R.id.tv_save)
    public void onClickSave(View v) {
        checkMoney(false);

    }

    public void onClickSaveAndSend(View v) {
        checkMoney(true);
    }

    /**
     * Works out the available bond and warns when it is below the net withheld amount (zk minus
     * fh). Saving still goes ahead if the user confirms.
     */
    private void checkMoney(boolean isSend) {
        // Starts from the bond loaded from the detail or the picked contract. The rate-based
        // addition applies only on the branch below.
        double bondMoney = mBondMoney;
        if ("2".equals(mIsBond)) {//需要计算保证金
            if ("1".equals(mBondRateType)) {
                double jsMoney, rate;
                String jsMoneyStr = mEtJsMoney.getText().toString().trim();
                jsMoney = !TextUtils.isEmpty(jsMoneyStr) && Check.isNumber(jsMoneyStr) ? Double
                        .parseDouble(jsMoneyStr) : 0.00;
                rate = !TextUtils.isEmpty(mBondRate) && Check.isNumber(mBondRate) ? Double
                        .parseDouble(mBondRate) : 0.00;
                // This only runs when the bond is computed ("2") at rate type "1". It adds amount
                // × rate / 100 to the loaded bond, for example 10000 at 5 adds 500, afresh on each
                // call.
                bondMoney += jsMoney * rate / 100.00;
            }
        }

        // For example, a bond of 300 with zk 500 and fh 100 gives 300 < 400, so the warning shows.
        // A bond of 400 or more saves directly.
        if (bondMoney < zkMoney - fhMoney) {
            SweetAlertDialog dialog = DialogUtils.warningDialog(this,
                    getString(R.string.txt_contract_money_low), getString(R.string
                            .dialog_cancel), getString(R
                            .string.dialog_ok), sweetAlertDialog -> {
                // Only this confirm callback continues to saveData. Dismissing the dialog any
                // other way saves nothing.
                sweetAlertDialog.dismiss();
                saveData(isSend);
            });
            dialog.show();
        } else {
            saveData(isSend);
        }
    }

    /**
     * Reads the displayed values, validates them through checkInput, and serialises the three
     * lists. It then sends the approved amount and period totals for detailId to the presenter,
     * which replies through onSaveSuccess or onSaveFail.
     */
    private void saveData(boolean isSend) {
        String name = mEtDname.getText().toString().trim();
        String sCompany = mTvScompany.getText().toString().trim();
        String fCompany = mTvFcompany.getText().toString().trim();
        String calcDate = mTvCalcDate.getText().toString();
        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();
        String jsMoney = mEtJsMoney.getText().toString();
        String bqMoney = mTvBqmMoney.getText().toString();
        String sqMoney = mTvSqmMoney.getText().toString();
        String bqMoneyPay = mTvPayMoney.getText().toString();
        String applyMoney = mTvBsMoney.getText().toString();

        // checkInput shows its own toast, so a failed check just returns with no request sent.
        if (!checkInput(name, sCompany, fCompany, calcDate, startDate, endDate, jsMoney)) {
            return;
        }

        // excludeFieldsWithoutExposeAnnotation makes Gson write only fields marked @Expose, so
        // only those BondBean and SettlementListBean fields reach the server.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // A null list is sent as an empty string rather than as the JSON "null" or "[]".
        String zk = zkBondList == null ? "" : gson.toJson(zkBondList);
        String fh = fhBondList == null ? "" : gson.toJson(fhBondList);
        String listDan = jsDanList == null ? "" : gson.toJson(jsDanList);


        // The amounts are sent as the displayed strings, which may already be formatted by
        // MoneyDotUtil.
        mPresenter.saveSdApprovalMoney(detailId, jsMoney, bqMoney, sqMoney, bqMoneyPay, zk, fh,
                listDan);
    }

    /**
     * Checks the fields in a fixed order and reports only the first one missing. The start and end
     * dates are passed in but are not checked.
     */
    private boolean checkInput(String name, String sCompany, String fCompany, String calcDate, String
            startDate, String endDate, String jsMoney) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入单据名称");
            return false;
        } else if (TextUtils.isEmpty(projectId)) {
            ToastUtils.showShort("请选择项目");
            return false;
        } else if (TextUtils.isEmpty(mSpCtype.getSelId())) {
            ToastUtils.showShort("请选择合同类型");
            return false;
        } else if (TextUtils.isEmpty(contractId)) {
            ToastUtils.showShort("请选择合同");
            return false;
        } else if (mLlKm.getVisibility() == View.VISIBLE && TextUtils.isEmpty(kmId)) {
            ToastUtils.showShort("请选择结算科目");
            return false;
        } else if (TextUtils.isEmpty(mSpCalType.getSelId())) {
            ToastUtils.showShort("请选择计量方式");
            return false;
        } else if (TextUtils.isEmpty(calcDate)) {
            ToastUtils.showShort("请选择成本期间");
            return false;
        } else if (TextUtils.isEmpty(jsMoney)) {
            // The prompt names the approved amount once onFunctionClick has switched modes, and
            // the settlement amount otherwise.
            ToastUtils.showShort(isSdMoney ? "请输入审定金额" : "请输入结算金额");
            return false;
        } else {
            return true;
        }
    }


    /**
     * Handles results from the child screens opened by this activity. Results that are not
     * RESULT_OK are ignored, and every branch ignores null data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Project picked: the new id and name replace the old ones, and cleanData resets every
            // value that depended on the previous project.
            if (requestCode == 4356) {
                if (data != null) {
                    projectId = data.getStringExtra("project_id");
                    String name = data.getStringExtra("project_name");
                    mTvProjectName.setText(name);
                    cleanData();
                }
            } else if (requestCode == 4357) {
                if (data != null) {
                    // An empty or missing award list resets jfMoney to its marker and clears the
                    // row. Otherwise the total comes from the double extra "bean", defaulting to
                    // 0.
                    awardList = (ArrayList<AwardDetailBean>) data.getSerializableExtra("item");
                    if (awardList == null || awardList.size() == 0) {
                        jfMoney = Double.MIN_VALUE;
                        mLlJfjdD.setVisibility(View.INVISIBLE);
                        mTvJfjd.setText("");
                    } else {
                        jfMoney = data.getDoubleExtra("bean", 0.00);
                        mLlJfjdD.setVisibility(View.VISIBLE);
                        mTvJfjd.setText(MoneyDotUtil.getShowNum(jfMoney));
                    }
                }
            } else if (requestCode == 4354) {
                if (data != null) {
                    // An empty or missing list resets danMoney to its marker and clears the row
                    // and the amount field. Otherwise the "bean" total fills both.
                    jsDanList = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                    if (jsDanList == null || jsDanList.size() == 0) {
                        danMoney = Double.MIN_VALUE;
                        mLlJsDanD.setVisibility(View.INVISIBLE);
                        mTvJsDan.setText("");
                        mEtJsMoney.setText("");
                    } else {
                        danMoney = data.getDoubleExtra("bean", 0.00);
                        mLlJsDanD.setVisibility(View.VISIBLE);
                        mTvJsDan.setText(MoneyDotUtil.getShowNum(danMoney));
                        // Setting the amount text fires the TextWatcher, so the payable amount is
                        // recomputed with the new list total.
                        mEtJsMoney.setText(MoneyDotUtil.getShowNum(danMoney));
                    }
                }

            } else if (requestCode == 4355) {
                if (data != null) {
                    mContractBean = (SettlementContractBean) data.getSerializableExtra("item");
                    // A result without a contract bean leaves every current contract value in
                    // place.
                    if (mContractBean == null) {
                        ToastUtils.showShort("请重新选择合同！");
                        return;
                    }
                    contractId = mContractBean.getId();
                    mBondMoney = mContractBean.getBondMoney();
                    mTvContractName.setText(mContractBean.getName());
                    mTvScompany.setText(mContractBean.getReceivablesCompany());
                    mTvFcompany.setText(mContractBean.getPaymentCompany());
                    mAttachment = mContractBean.getAttachment();
                    mSettlementAttachment = mContractBean.getSettlementAttachment();
                    mProjectVisaAttachment = mContractBean.getProjectVisaAttachment();

                    // These bond settings replace those from the detail, so checkMoney uses the
                    // newly picked contract's rules.
                    mIsBond = mContractBean.getIsBond();
                    mBondRate = mContractBean.getBondRate();
                    mBondRateType = mContractBean.getBondRateType();

                    // The old settlement list belonged to the previous contract, so it is cleared
                    // first. calcCompleteMoney then takes the previous-period total from
                    // mContractBean.
                    cleanDanData();
                    calcCompleteMoney();
                }

            } else if (requestCode == 4359) {//本期结算附件
                if (data != null) {
                    // Every attachment screen returns under 4359, and the returned list is written
                    // to mAttachment.
                    mAttachment = (ArrayList<EnclosureBean>) data.getSerializableExtra("list");
                }
            } else if (requestCode == 4360) {
                onBondReturn(data);
            }
        }
    }

    /**
     * The "type" extra matches the one toBond sent: "0" replaces the withheld list and total, and
     * "1" replaces the returned list and total.
     */
    private void onBondReturn(Intent data) {
        if (data != null) {
            String type = data.getStringExtra("type");
            if ("0".equals(type)) {//暂扣
                zkBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                zkMoney = data.getDoubleExtra("bond_money", 0.00);
                // The amount row shows only for a positive total. Zero or a missing extra hides it
                // but keeps its layout space.
                if (zkMoney > 0.00) {
                    mLlZkMoneym.setVisibility(View.VISIBLE);
                    mTvZkMoney.setText(MoneyDotUtil.getShowNum(zkMoney));
                } else {
                    mLlZkMoneym.setVisibility(View.INVISIBLE);
                }
            } else if ("1".equals(type)) {//返还
                fhBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                fhMoney = data.getDoubleExtra("bond_money", 0.00);
                if (fhMoney > 0.00) {
                    mLlFhMoneym.setVisibility(View.VISIBLE);
                    mTvFhMoney.setText(MoneyDotUtil.getShowNum(fhMoney));
                } else {
                    mLlFhMoneym.setVisibility(View.INVISIBLE);
                }
            }
            // calcCompleteMoney calls calcBondMoney again from danMoney, so the returned totals
            // are recomputed from the list rates rather than kept as they were.
            calcCompleteMoney();
        }
    }

    /**
     * Every text change in the amount field, whether typed or set in code, triggers a full
     * recalculation after the edit is applied.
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

    /**
     * Recomputes the bond amounts and then the cumulative and payable totals from the amount
     * field. Its results are the texts that saveData later reads back.
     */
    private void calcCompleteMoney() {
        String jsMoneyStr = mEtJsMoney.getText().toString().trim();
        double jsMoney = 0.00, bqMoney;
        // Text that is empty or fails Check.isNumber counts as 0, so clearing the field shows the
        // payable amount as minus the net bond plus the award.
        jsMoney = !TextUtils.isEmpty(jsMoneyStr) && Check.isNumber(jsMoneyStr) ? Double
                .parseDouble(jsMoneyStr) : 0.00;

        double money = danMoney == Double.MIN_VALUE ? 0.00 : danMoney;
        calcBondMoney(money);

        // With no contract picked in this session, the previous-period total is parsed back from
        // its TextView. A picked contract supplies it directly instead.
        if (mContractBean == null) {
            // If the displayed text fails Check.isNumber, the previous total counts as 0.
            String string = mTvSqmMoney.getText().toString().trim();
            double double1 = !TextUtils.isEmpty(string) && Check.isNumber(string) ? Double
                    .parseDouble(string) : 0.00;
            bqMoney = double1 + jsMoney;
            mTvBqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(bqMoney)));
            // Payable amount = entered - zk + fh + jf. For example, 5000 - 500 + 100 + 0 gives
            // 4600.00. jfMoney is added unchanged, and its Double.MIN_VALUE marker disappears in
            // the two-decimal format.
            mTvPayMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(jsMoney - zkMoney +
                    fhMoney + jfMoney)));
        } else {
            //上期额度
            mTvSqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(mContractBean
                    .getLastSumMoney())));
            //本期满额
            bqMoney = mContractBean.getLastSumMoney() + jsMoney;
            // For example, a previous total of 2000 with 5000 entered gives 7000.00.
            mTvBqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(bqMoney)));
            //本期应付
            mTvPayMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(jsMoney - zkMoney +
                    fhMoney + jfMoney)));
        }
    }

    /**
     * Sets each bond line's current amount to rate x money / 100 and sums the lines into zkMoney
     * or fhMoney. Each line's cumulative amount becomes its previous amount plus the new current
     * amount. A null list leaves its total unchanged.
     */
    private void calcBondMoney(double money) {
        if (zkBondList != null) {
            double e = 0.00, rate;
            // The total is reset before the loop, so repeated calls do not add up. For example,
            // rates 3 and 2 on 10000 give 300 + 200 = 500.
            zkMoney = 0.00;
            for (BondBean bean : zkBondList) {
                rate = bean.getRate();
                e = rate * money / 100.00;
                zkMoney += e;
                // Writes the same rate back unchanged. Only the current and cumulative amounts
                // change per line.
                bean.setRate(rate);
                bean.setCurMoney(e);
                bean.setThisSumMoney(bean.getLastSumMoney() + bean.getCurMoney());
            }
            // The row shows only for a positive total and is otherwise made invisible. The fh
            // block below follows the same rule.
            if (zkMoney > 0.00) {
                mLlZkMoneym.setVisibility(View.VISIBLE);
                mTvZkMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(zkMoney)));
            } else {
                mLlZkMoneym.setVisibility(View.INVISIBLE);
            }
        }
        if (fhBondList != null) {
            double e = 0.00, rate;
            fhMoney = 0.00;
            for (BondBean bean : fhBondList) {
                rate = bean.getRate();
                e = rate * money / 100.00;
                fhMoney += e;
                bean.setRate(rate);
                bean.setCurMoney(e);
                bean.setThisSumMoney(bean.getLastSumMoney() + bean.getCurMoney());
            }
            if (fhMoney > 0.00) {
                mLlFhMoneym.setVisibility(View.VISIBLE);
                mTvFhMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(fhMoney)));
            } else {
                mLlFhMoneym.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Resets everything tied to the previous project: contract, type, subject and settlement list.
     */
    private void cleanData() {
        cleanContractData();
        mSpCtype.setHint(false, "");
        mSpCtype.setSelId("");
        kmId = "";
        kmName = "";
        mTvKmName.setText("");
        // The dialog shown next stays until hideLoading has been called twice.
        sendCount = 2;
        showLoading();
        cleanDanData();
    }

    /**
     * Clears the contract selection. checkInput will then stop at "请选择合同" until a new contract is
     * picked.
     */
    private void cleanContractData() {
        mContractBean = null;
        contractId = "";
        mTvContractName.setText("");
        mTvScompany.setText("");
        mTvFcompany.setText("");
    }

    /**
     * Clears the current list in place and resets danMoney to its marker. Clearing the amount text
     * also triggers a recalculation through the watcher.
     */
    private void cleanDanData() {
        if (jsDanList != null) {
            // The list object itself is emptied, so any other reference to the same list also sees
            // it empty.
            jsDanList.clear();
        }
        danMoney = Double.MIN_VALUE;
        mLlJsDanD.setVisibility(View.INVISIBLE);
        mTvJsDan.setText("");
        mEtJsMoney.setText("");
    }

    /**
     * Routes row clicks to picker screens. The settlement list and award screens open even in
     * read-only mode, while the project, contract and subject rows open only when stateCanEdit is
     * true.
     */
    @OnClick({R.id.tv_project_name, R.id.ll_km, R.id.ll_js_dan, R.id.tv_contract_name, R.id
            .ll_jfjd})
    public void onLayoutClick(View view) {
        if (view.getId() == R.id.ll_js_dan) {
            // The settlement list screen needs a contract id, so the click stops with a toast when
            // none is chosen.
            if (TextUtils.isEmpty(contractId)) {
                ToastUtils.showShort("请选择合同");
                return;
            }
            Bundle bundle = new Bundle();
            // Type id "5" sends "0", "6" sends "1", and any other type sends an empty string.
            bundle.putString("type", "5".equals(mSpCtype.getSelId()) ? "0" : "6".equals(mSpCtype
                    .getSelId()) ? "1" : "");
            bundle.putString("id", tempId);
            bundle.putBoolean("state", false);
            bundle.putString("cid", contractId);
            bundle.putString("pid", projectId);
            // The raw danMoney is sent, including the Double.MIN_VALUE marker when no list has
            // been chosen.
            bundle.putDouble("bond_money", danMoney);
            // True while the contract is still the one loaded with the document.
            bundle.putBoolean("item", baseContractId.equals(contractId));
            bundle.putSerializable("list", jsDanList);
            bundle.putBoolean("form", isSdMoney);  //判断是否审定
            readyGoForResult(SettlementListShowActivity.class, 4354,
                    bundle);
        } else if (view.getId() == R.id.ll_jfjd) {
            Bundle bundle = new Bundle();
            // The boolean is stored as a Serializable, so the receiving screen must read it as a
            // Serializable extra, not with getBoolean.
            bundle.putSerializable("item", true);
            bundle.putString("id", tempId);
            bundle.putBoolean("state", false);
            bundle.putSerializable("list", awardList);
            readyGoForResult(AwardListActivity.class, 4357, bundle);
        } else if (view.getId() == R.id.tv_project_name) {
            if (!stateCanEdit) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            bundle.putString("state", "003");
            readyGoForResult(ProjectActivity.class, 4356, bundle);
        } else if (view.getId() == R.id.tv_contract_name) {
            if (!stateCanEdit) {
                return;
            }
            // A contract can be picked only after a project and a type are set, because both are
            // sent to the contract screen.
            if (TextUtils.isEmpty(projectId)) {
                ToastUtils.showShort(R.string.text_select_project_name);
                return;
            }
            if (TextUtils.isEmpty(mSpCtype.getSelId())) {
                ToastUtils.showShort("请选择合同类型");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("pid", projectId);
            bundle.putString("state", mSpCtype.getSelId());
            readyGoForResult(SettlementContractActivity.class, 4355, bundle);
        } else if (view.getId() == R.id.ll_km) {
            if (!stateCanEdit) {
                return;
            }
            // The subject row shows mySelectDialog only when it is not null.
            if (mySelectDialog != null) {
                mySelectDialog.show();
            }
        }

    }

    /**
     * Opens the attachment viewer or a bond editor. Only the current-period attachments follow
     * stateCanEdit; the other attachment lists always open read-only.
     */
    @OnClick({R.id.ll_ht_enclosure, R.id.ll_gcqz_enclosure, R.id.ll_lsjs_enclosure, R.id
            .ll_bqjs_enclosure, R.id.ll_zk_money, R.id.ll_fh_money})
    public void onClickEnclosure(View view) {
        int id = view.getId();
        if (id == R.id.ll_ht_enclosure) {
            toEclosure("合同附件", false, mContractAttachment);
        } else if (id == R.id.ll_gcqz_enclosure) {
            toEclosure("工程签证附件", false, mProjectVisaAttachment);
        } else if (id == R.id.ll_lsjs_enclosure) {
            toEclosure("历史结算附件", false, mSettlementAttachment);
        } else if (id == R.id.ll_bqjs_enclosure) {
            toEclosure("本期结算附件", stateCanEdit, mAttachment);
        } else if (id == R.id.ll_zk_money) {//暂扣保证金
            toBond("暂扣保证金", "0", zkBondList);
        } else if (id == R.id.ll_fh_money) {//返还保证金
            toBond("返还保证金", "1", fhBondList);
        }
    }

    /**
     * Opens BondActivity for one bond kind. The "type" sent here, "0" or "1", tells onBondReturn
     * which list and total to replace.
     */
    private void toBond(String name, String type, ArrayList<BondBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("id", detailId);
        bundle.putString("cid", contractId);
        bundle.putString("type", type);
        // The list total is sent as a string, empty when danMoney still holds its marker.
        bundle.putString("bond_money", danMoney == Double.MIN_VALUE ? "" : "" + danMoney);
        bundle.putBoolean("item", true);
        bundle.putBoolean("state", stateCanEdit);
        bundle.putSerializable("list", list);
        readyGoForResult(BondActivity.class, 4360, bundle);
    }

    /**
     * Opens the shared attachment screen under request code 4359, with editing controlled by
     * canEdit.
     */
    private void toEclosure(String title, boolean canEdit, ArrayList<EnclosureBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name", title);
        bundle.putBoolean("state", canEdit);
        bundle.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 4359, bundle);
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed before the base teardown, so no recalculation runs while the
        // activity is being destroyed.
        mEtJsMoney.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }

    /**
     * Opens the supplementary-agreement attachments read-only. Their row is shown only when the
     * detail has a process instance id.
     */
    @OnClick({R.id.ll_approval_record_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_approval_record_bc:
                toEclosure("补充协议附件", false, mAttachmentBcxy);
                break;

        }
    }
}
