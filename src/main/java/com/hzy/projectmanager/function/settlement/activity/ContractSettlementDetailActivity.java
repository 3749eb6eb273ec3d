/*
 * Drives a screen for creating, viewing, editing and confirming a contract settlement form,
 * talking to ContractSettlementDetailPresenter through the View callbacks. initView attaches the
 * presenter, then initData reads the intent flags, loads an existing form or pre-fills a new one,
 * and applies the edit state. Child screens for project, contract, settlement lists, awards, bonds
 * and attachments are opened for a result, and onActivityResult writes their picks into shared
 * fields. Money totals then flow calcTotalMoney → text watcher → calcCompleteMoney →
 * calcBondMoney. Saving checks the bond amount, validates inputs and sends Gson-serialized lists
 * to the presenter.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MyDatePickerDialog;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.adapter.CostTypeAdapter;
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
import com.multilevel.treelist.Node;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 描述：合同结算详情
 */
public class ContractSettlementDetailActivity extends BaseMvpActivity<ContractSettlementDetailPresenter> implements ContractSettlementDetailContract.View {
    /**
     * Form number: comes from the loaded detail or from onNoReturn; a new form shows a hint until
     * it is saved.
     */
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.et_d_name)
    EditText mEtDname;

    /**
     * 所属项目
     */
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    /**
     * Contract type picker; its selected id drives the subject row, the contract chooser and the
     * settlement-list type mapping.
     */
    @BindView(R.id.sp_ctype)
    MySpinner mSpCtype;
    @BindView(R.id.tv_contract_name)
    TextView mTvContractName;
    /**
     * Subject row and its divider; shown for every contract type except "1", and checkInput only
     * requires a subject while this row is visible.
     */
    @BindView(R.id.ll_km)
    LinearLayout mLlKm;
    @BindView(R.id.view_km)
    View mViewKm;
    @BindView(R.id.tv_km_name)
    TextView mTvKmName;
    @BindView(R.id.tv_s_company)
    TextView mTvScompany;
    @BindView(R.id.tv_f_company)
    TextView mTvFcompany;
    @BindView(R.id.sp_cal_type)
    MySpinner mSpCalType;

    /**
     * The zk and fh rows hold the two bond amounts. Their "_m" value containers are toggled by
     * whether the computed amount is positive.
     */
    @BindView(R.id.ll_zk_money)
    LinearLayout mLlZkMoney;
    @BindView(R.id.view_zk)
    View mViewZk;
    @BindView(R.id.ll_zk_money_m)
    LinearLayout mLlZkMoneym;
    @BindView(R.id.tv_zk_money)
    TextView mTvZkMoney;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.ll_fh_money)
    LinearLayout mLlFhMoney;
    @BindView(R.id.view_no)
    View mViewNo;
    @BindView(R.id.view_fh)
    View mViewFh;
    @BindView(R.id.ll_fh_money_m)
    LinearLayout mLlFhMoneym;
    @BindView(R.id.tv_fh_money)
    TextView mTvFhMoney;
    @BindView(R.id.ll_jfjd)
    LinearLayout mLlJfjd;
    @BindView(R.id.ll_jfjd_d)
    LinearLayout mLlJfjdD;
    @BindView(R.id.tv_jfjd)
    TextView mTvJfjd;
    @BindView(R.id.ll_js_dan)
    LinearLayout mLlJsDan;
    @BindView(R.id.ll_js_dan_d)
    LinearLayout mLlJsDanD;
    @BindView(R.id.tv_js_dan)
    TextView mTvJsDan;

    /**
     * Label of the amount field; it switches to the audit-amount text when the screen opens in
     * audit mode.
     */
    @BindView(R.id.tv_js_money_name)
    TextView mTvJsMoneyName;
    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;
    /**
     * Main amount input; every change runs mTextWatcher, which recomputes the derived totals below
     * it.
     */
    @BindView(R.id.et_js_money)
    EditText mEtJsMoney;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_calc_date)
    TextView mTvCalcDate;
    @BindView(R.id.img_calc)
    ImageView mImgCalc;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.img_start)
    ImageView mImgStart;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.img_end)
    ImageView mImgEnd;
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    /**
     * Button bar; always visible in audit mode, otherwise only while the form is editable.
     */
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.ll_pay_record)
    LinearLayout mLlPayRecord;
    @BindView(R.id.view_pay_record)
    View mViewPayRecord;
    @BindView(R.id.ll_sd_record)
    LinearLayout mLlSdRecord;
    @BindView(R.id.view_sd_record)
    View mViewSdRecord;
    @BindView(R.id.ll_approval_record)
    LinearLayout mApprovalRecordLayout;
    @BindView(R.id.view_line_approval)
    View mViewLine;
    @BindView(R.id.ll_approval_record_bc)
    LinearLayout mApprovalRecordLayoutBc;
    @BindView(R.id.view_line_approval_bc)
    View mViewLineBc;

    //屏幕按钮显示状态
    private boolean stateCanEdit;
    //表单id
    private String detailId;
    //列表点击
    private boolean isFromItem;
    //审批状态下 只可查看
    private boolean isOnlyLook;
    //是否从审定使用
    private boolean isSdMoney;
    //是否显示审批记录
    private boolean isShowApproval;
    //选择的项目id
    private String projectId = "";
    //选择的合同id
    private String contractId = "";
    //原合同Id
    private String baseContractId = "";
    //选择的科目id
    private String kmId;
    //选择的科目名称
    private String kmName;
    /**
     * Shared by the date pickers. The start and end pickers reset it to the current time before
     * opening.
     */
    private Calendar calendar;
    //开始时间
    private Date startDate;
    //结束时间
    private Date endDate;
    //自定义弹框
    private Dialog mySelectDialog;
    //结算单金额总额
    private double danMoney = Double.MIN_VALUE;
    //奖罚金额总额
    private double jfMoney = Double.MIN_VALUE;
    private String mAudioStage;
    private String mFaccount;

    /**
     * Last amount the code itself wrote into mEtJsMoney; calcCompleteMoney compares the field
     * against it to tell a user edit from a programmatic one.
     */
    private double mTempJsMoney = Double.MIN_VALUE;

    private String processInstanceId = "";
    private String state = "";

    /**
     * Number of outstanding requests the loading dialog waits for; hideLoading only dismisses the
     * dialog once this reaches zero.
     */
    private int sendCount = 0;
    private SweetAlertDialog wattingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contractsettlementdetail;
    }

    @Override
    protected void initView() {

        // The presenter must be attached before initData, because initData already issues
        // presenter requests.
        mPresenter = new ContractSettlementDetailPresenter();
        mPresenter.attachView(this);

        mBackBtn.setVisibility(View.VISIBLE);

        initData();
        setListener();
    }

    @Override
    public void showLoading() {
        // Any dialog still on screen is dismissed first, so repeated calls never stack two
        // progress dialogs.
        if(wattingDialog != null){
            wattingDialog.dismiss();
            wattingDialog = null;
        }
        wattingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        wattingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Each finished request lowers the counter. With cleanData's count of 2, the first
        // hideLoading leaves the dialog up and the second closes it.
        if(sendCount > 0){
            sendCount -= 1;
        }
        if(sendCount == 0 && wattingDialog != null){
            wattingDialog.dismiss();
            wattingDialog = null;
        }
    }

    @Override
    public void onSuccess(ContractSettlementDetailBean bean) {
        // Fills the form from a loaded detail and copies ids, attachments and bond settings into
        // fields that saving and the child screens use later.
        mTvCode.setText(bean.getNo());
        mEtDname.setText(bean.getName());
        mTvProjectName.setText(bean.getProjectName());
        projectId = bean.getProjectId();
        mSpCtype.setHint(false,bean.getTypeName());
        mSpCtype.setSelId(bean.getType());
        mTvContractName.setText(bean.getContractName());
        contractId = bean.getContractId();
        // Remembers the contract the form was loaded with; onLayoutClick compares against it to
        // tell the list screen whether the contract is still the original.
        baseContractId = contractId;
        // Requests this form's bond detail for the loaded contract.
        mPresenter.getBondDetail(detailId, contractId);

        // In audit mode the settlement list is fetched by form id; onDanSuccess stores it in
        // jsDanList so it can be resent on save.
        if(isSdMoney){
            //如果是审定 根据结算单id获取结算单
            mPresenter.getDanList(detailId);
        }

        mTvScompany.setText(bean.getReceivablesCompany());
        mTvFcompany.setText(bean.getPaymentCompany());
        mSpCalType.setHint(false,bean.getMethodName());
        mSpCalType.setSelId(bean.getMethod());
        mContractAttachment = bean.getContractAttachment();
        mProjectVisaAttachment = bean.getProjectVisaAttachment();
        mSettlementAttachment = bean.getSettlementAttachment();
        mAttachment = bean.getAttachment();
        mAttachmentBcxy = bean.getAddvisaagreementAttachment();
        mFromKey = bean.getFormKey();

        mTvDate.setText(bean.getApplyDate());
        mTvCalcDate.setText(bean.getWeeks());
        mTvStartDate.setText(bean.getBeginDate());
        mTvEndDate.setText(bean.getEndDate());

        // Bond totals go first because showSuccess then sets the amount text, which fires the
        // watcher that recomputes from zkMoney and fhMoney.
        showBondMoney(bean);
        showSuccess(bean);
    }

    private void showBondMoney(ContractSettlementDetailBean bean) {
        // Both bond rows are shown unconditionally here, unlike the recalculation paths, which
        // hide a row when its amount is not positive.
        zkMoney = bean.getZkBondTotalMoney();
        fhMoney = bean.getFhBondTotalMoney();
        mLlZkMoneym.setVisibility(View.VISIBLE);
        mTvZkMoney.setText(MoneyDotUtil.getShowNum(zkMoney));
        mLlFhMoneym.setVisibility(View.VISIBLE);
        mTvFhMoney.setText(MoneyDotUtil.getShowNum(fhMoney));
        mBondMoney = bean.getBondMoney();
        mIsBond = bean.getIsBond();
        mBondRate = bean.getBondRate();
        mBondRateType = bean.getBondRateType();

        // The award total is only parsed when it is numeric; otherwise jfMoney keeps its marker
        // value while the raw text is still shown.
        if(!TextUtils.isEmpty(bean.getSumJFTotalMoney())){
            mTvJfjd.setText(MoneyDotUtil.getShowNum(bean.getSumJFTotalMoney()));
            mLlJfjdD.setVisibility(View.VISIBLE);
            if(Check.isNumber(bean.getSumJFTotalMoney())){
                jfMoney = Double.parseDouble(bean.getSumJFTotalMoney());
            }
        }
        mTvBqmMoney.setText(MoneyDotUtil.getShowNum(bean.getThisSumMoney()));
        mTvSqmMoney.setText(MoneyDotUtil.getShowNum(bean.getLastSumMoney()));
        // Pay amount = current money − held bond + returned bond + award total, e.g. 10000 − 300 +
        // 100 + 200 = 10000.
        mTvPayMoney.setText(MoneyDotUtil.getShowNum(bean.getCurMoney() - zkMoney + fhMoney+jfMoney));
        mTvBsMoney.setText(MoneyDotUtil.getShowNum(bean.getSendAuditMoney()));
        mTvsyMoney.setText(MoneyDotUtil.getShowNum(bean.getSurplusMoney()));
    }

    private void showSuccess(ContractSettlementDetailBean bean){
        // Payment records are offered only for audit status "1".
        if ("1".equals(bean.getAuditStatus()) ) {
            mLlPayRecord.setVisibility(View.VISIBLE);
            mViewPayRecord.setVisibility(View.VISIBLE);
        }

        // Set before setText so the watcher sees an unchanged amount and does not add the award
        // total a second time.
        mTempJsMoney = bean.getMoney();
        mEtJsMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(bean.getMoney())));
        // A numeric settlement-list total becomes danMoney, the base for later bond recalculation.
        if(!TextUtils.isEmpty(bean.getSumTotalMoney())){
            mTvJsDan.setText(MoneyDotUtil.getShowNum(bean.getSumTotalMoney()));
            mLlJsDanD.setVisibility(View.VISIBLE);
            if(Check.isNumber(bean.getSumTotalMoney())){
                danMoney = Double.parseDouble(bean.getSumTotalMoney());
            }
        }
        // Type "1" has no settlement subject, so the row is hidden and the stored subject is left
        // untouched.
        if(("1").equals(bean.getType())){
            mLlKm.setVisibility(View.GONE);
            mViewKm.setVisibility(View.GONE);

        }else{
            mLlKm.setVisibility(View.VISIBLE);
            mViewKm.setVisibility(View.VISIBLE);
            kmName = bean.getSubjectName();
            kmId = bean.getSubjectId();
            mTvKmName.setText(kmName);
        }

        // The assignment inside the condition stores the process instance id for
        // onClickApprovalDetail whether or not the row is shown. The record row appears when an
        // instance exists and the screen is not view-only, or when the caller asked for it.
        if (!TextUtils.isEmpty(processInstanceId = bean.getProcessInstanceId()) && !isOnlyLook) {
            //已提交到待审批
            mApprovalRecordLayout.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }else if(isShowApproval){
            mApprovalRecordLayout.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }

        state = bean.getAuditStatusName();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onNoReturn(String billsNo) {
        mTvCode.setText(billsNo);
    }

    @Override
    public void onTypeSuccess(List<ContractTypeBean> dataList) {
        // A null list still installs an empty adapter, which clears earlier options.
        List<SpinnerBean> list = new ArrayList<>();
        if(dataList != null){
            for (ContractTypeBean contractTypeBean : dataList) {
                list.add(new SpinnerBean(contractTypeBean.getTypeValue(), contractTypeBean.getTypeName()));
            }
        }
        mSpCtype.setAdapter(list);
    }

    @Override
    public void onCostTypeSuccess(List<CostTypeBean> typeBeanList) {
        // On a null list the previous subject dialog, if any, stays in place.
        if(typeBeanList == null){
            return;
        }
        // Each cost type becomes a tree node keyed by id and parent id, carrying the bean for
        // retrieval on click.
        List<Node> nodeList = new ArrayList<>();
        for (CostTypeBean costTypeBean : typeBeanList) {
            Node node = new Node(costTypeBean.getId(), costTypeBean.getPid(), costTypeBean.getName(), costTypeBean);
            nodeList.add(node);
        }
        View view = View.inflate(this, R.layout.dialog_cost_type, null);
        RecyclerView rcvContent = view.findViewById(R.id.rcv_content);
        CostTypeAdapter adapter = new CostTypeAdapter(rcvContent, this, nodeList, 1, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        adapter.setOnTreeNodeClickListener((node, pos) -> {
            // Only a leaf closes the dialog and sets the subject; tapping a parent node just
            // expands or collapses it.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                //叶子节点，返回数据，关闭
                mySelectDialog.dismiss();
                if(node.bean != null){
                    CostTypeBean costTypeBean = (CostTypeBean) node.bean;
                    kmName = costTypeBean.getName();
                    kmId = costTypeBean.getId();
                    mTvKmName.setText(kmName);
                }
            }
        });
        rcvContent.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The dialog is only built here; it is shown later from the subject row click in
        // onLayoutClick.
        mySelectDialog = builder.create();
    }

    @Override
    public void onMethodTypeSuccess(List<DictValueListBean> dataList) {
        //计量方式
        List<SpinnerBean> list = new ArrayList<>();
        if(dataList != null){
            for (DictValueListBean contractTypeBean : dataList) {
                list.add(new SpinnerBean(contractTypeBean.getValue(), contractTypeBean.getLabel()));
            }
        }
        mSpCalType.setAdapter(list);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        // RESULT_OK lets the calling screen know it should refresh.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onSaveFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onZkSuccess(ArrayList<BondBean> list) {
        // The bond lists stored here are what calcBondMoney recalculates and saveData serializes.
        zkBondList = list;
    }

    @Override
    public void onFhSuccess(ArrayList<BondBean> list) {
        fhBondList = list;
    }

    @Override
    public void onSdResult(boolean isSuccess, String msg) {
        if(isSuccess){
            ToastUtils.showShort("确认成功");
            setResult(Activity.RESULT_OK);
            finish();
        }else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onDanSuccess(ArrayList<SettlementListBean> list) {
        jsDanList = list;
    }

    /**
     * Approval detail results are received but not used on this screen.
     */
    @Override
    public void onApprovalDetailSuccess(ContractSettlementApprovalDetailBean detailBean) {

    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // All flags default to false and the id to empty, so a start without extras behaves as
            // a new, read-only form.
            stateCanEdit = bundle.getBoolean("stype",false);
            detailId = bundle.getString("id","");
            isFromItem = bundle.getBoolean("item", false);
            isOnlyLook = bundle.getBoolean("state",false);
            isSdMoney = bundle.getBoolean("sd_money_detail", false);
            isShowApproval = bundle.getBoolean("show_approval",false);
            mAudioStage = bundle.getString("audit_stage_edit","");
            mFaccount = bundle.getString("final_account_list","");

        }
        // An empty subject means none chosen; checkInput depends on this rather than on null.
        kmId = "";
        kmName = "";
        //获取当前的时间
        calendar = Calendar.getInstance();

        // Existing forms get the edit button and load their data; new forms show a number hint and
        // today's date as the apply date.
        mTitleTv.setText(isFromItem?"单据详情":"添加单据");
        if(isFromItem){
            mFunctionBtn.setImageResource(R.drawable.ic_edit_white);
            mPresenter.getDetailData(detailId);
        }else{
            mTvCode.setHint("保存清单后自动生成");
            mTvDate.setText(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
        }
        //计量方式
        mPresenter.getMethodType();
        setViewState();
    }
    /**
     * Two fixed decimals, e.g. 1234.5 formats as "1234.50", before MoneyDotUtil formats it for
     * display.
     */
    private DecimalFormat moneyFromat = new DecimalFormat("#0.00");

    private void setListener() {
        // Paired with removeTextChangedListener in onDestroy.
        mEtJsMoney.addTextChangedListener(mTextWatcher);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs for user typing and for every programmatic setText on the amount field, including
        // calcTotalMoney and showSuccess.
        @Override
        public void afterTextChanged(Editable s) {
            //改变本期金额 重设本期款和累计匹配
            calcCompleteMoney();

            // Outside audit mode the submitted amount mirrors the typed amount verbatim.
            if(!isSdMoney){
                mTvBsMoney.setText(s);
            }
        }
    };

    /**
     * Applies stateCanEdit to every input. It is safe to call again, as onFunctionClick does when
     * switching into edit mode.
     */
    private void setViewState() {
        //单据名称
        setEditEnabled(mEtDname);
        // The contract type stays locked for existing forms even in edit mode, because changing it
        // would clear the contract.
        setSpinnerEnable(mSpCtype,"请选择合同类型",stateCanEdit && !isFromItem);
        //计量方式
        setSpinnerEnable(mSpCalType,"请选择计量方式",stateCanEdit);

        mImgCalc.setVisibility(stateCanEdit ? View.VISIBLE:View.INVISIBLE);
        mImgStart.setVisibility(stateCanEdit ? View.VISIBLE:View.INVISIBLE);
        mImgEnd.setVisibility(stateCanEdit ? View.VISIBLE:View.INVISIBLE);
        //本期金额
        //金额输入过滤器
        InputFilter[] filters = new InputFilter[2];
        // At most 24 characters, and the money filter allows 17 integer digits and 6 decimals.
        filters[0] = new InputFilter.LengthFilter(24);                    //最大输入长度
        filters[1] = new MoneyValueFilter().setInt(17).setDigits(6);    //小数点后6位数，整数位数17
        mEtJsMoney.setFilters(filters);

        //如果是不可编辑的 则不显示箭头
        if (!stateCanEdit) {
            // Read-only forms drop the dropdown arrows so the text views no longer look tappable.
            mTvProjectName.setCompoundDrawables(null, null, null, null);
            mTvContractName.setCompoundDrawables(null, null, null, null);
            mTvKmName.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable nav_down = ContextCompat.getDrawable(this, R.mipmap.icon_arrows_down);
            nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
            // Project and contract keep their arrow only on new forms, matching onLayoutClick,
            // which ignores those taps for existing forms.
            mTvProjectName.setCompoundDrawables(null, null, isFromItem ? null : nav_down, null);
            mTvContractName.setCompoundDrawables(null, null, isFromItem ? null : nav_down, null);
            mTvKmName.setCompoundDrawables(null, null, nav_down, null);
        }

        // Listeners are attached on every call, so repeated calls replace the previous ones.
        setSpinnerState();

        //审定按钮
        if(isSdMoney){
            // In audit mode the amount field is never locked by setEditEnabled and the button bar
            // is always shown.
            mLlBtn.setVisibility(View.VISIBLE);
            mTvJsMoneyName.setText("审定金额");
        }else{
            setEditEnabled(mEtJsMoney);
            //新建修改按钮
            mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        }

        // The remaining-amount row appears only when viewing an existing form read-only outside
        // audit mode.
        if(isFromItem && !stateCanEdit && !isSdMoney){//结算列表跳转
            mLlsyMoney.setVisibility(View.VISIBLE);
            mViewsyMoney.setVisibility(View.VISIBLE);
        }else{
            mLlsyMoney.setVisibility(View.GONE);
            mViewsyMoney.setVisibility(View.GONE);
        }
    }

    private void setSpinnerState(){
        //合同类型
        mSpCtype.setOnClickListener(v -> {
            // The type list depends on the project, so the picker only opens after a project is
            // chosen.
            if(TextUtils.isEmpty(projectId)){
                ToastUtils.showShort(R.string.text_select_project_name);
            }else{
                mSpCtype.onClick(v);
            }
        });
        mSpCtype.setOnItemClick(v -> {
            // Any type change invalidates the contract, settlement list and bonds chosen under the
            // old type.
            cleanContractData();
            cleanDanData();
            // Type "1" has no subject, so the subject is cleared as well as hidden, which keeps
            // checkInput from asking for it.
            if(("1").equals(mSpCtype.getSelId())){
                mLlKm.setVisibility(View.GONE);
                mViewKm.setVisibility(View.GONE);
                kmId = "";
                kmName = "";
                mTvKmName.setText("");
            }else{
                mLlKm.setVisibility(View.VISIBLE);
                mViewKm.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setSpinnerEnable(MySpinner spinner,String hint,boolean isEnable){
        // The same flag controls tapping and the arrow drawable. The hint is reapplied each time,
        // overwriting any loaded hint text.
        spinner.setCanClick(isEnable);
        spinner.setDrawableState(isEnable);
        spinner.setHint(true,hint);
    }

    private void setEditEnabled(EditText editText){
        // Cursor and focus both follow stateCanEdit, so a read-only field neither accepts input
        // nor shows the keyboard.
        editText.setCursorVisible(stateCanEdit);
        editText.setFocusable(stateCanEdit);
        editText.setFocusableInTouchMode(stateCanEdit);
    }

    //合同附件
    private ArrayList<EnclosureBean> mContractAttachment;
    //工程签证附件
    private ArrayList<EnclosureBean> mProjectVisaAttachment;
    //历史结算附件
    private ArrayList<EnclosureBean> mSettlementAttachment;
    //本期结算附件
    private ArrayList<EnclosureBean> mAttachment;
    /**
     * Supplementary agreement attachments, filled from the loaded detail and shown read-only via
     * the bc record row.
     */
    private ArrayList<EnclosureBean> mAttachmentBcxy;
    //表单key
    private String mFromKey;
    /**
     * Base bond amount from the detail or the chosen contract; checkMoney adds a rate-based share
     * to it.
     */
    private double mBondMoney;
    private String mIsBond;
    private String mBondRate;
    private String mBondRateType;
    /**
     * 功能按钮
     */
    @Override
    public void onFunctionClick() {
        // Switches the screen into edit mode for good; the button is hidden, so this cannot be
        // toggled back.
        stateCanEdit = true;
        setViewState();
        mFunctionBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * 查看审批明细
     */
    @OnClick(R.id.ll_approval_record)
    public void onClickApprovalDetail() {
        Bundle bundle = new Bundle();
        // The approval screen gets the form key as "type" and the current name and date from the
        // screen, not from the loaded bean.
        bundle.putString("processInstanceId",processInstanceId);
        bundle.putString("id",detailId);
        bundle.putString("type", mFromKey);
        bundle.putString("planname", mEtDname.getText().toString().trim());
        bundle.putString("createtime", mTvDate.getText().toString().trim());
        bundle.putString("state",state);
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }

    /**
     * 查看回款记录
     */
    @OnClick(R.id.ll_pay_record)
    public void onClickPayRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("id",detailId);
        readyGo(SurePayActivity.class, bundle);
    }

    /**
     * 查看审定金额确认记录
     */
    @OnClick(R.id.ll_sd_record)
    public void onClickSdRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("id",detailId);
        readyGo(SettlementApprovalActivity.class, bundle);
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_save)
    public void onClickSave() {
        checkMoney(false);
    }

    /**
     * 提交
     */
    public void onClickSaveAndSend(View v) {
        // Same path as onClickSave with the send flag set, so the presenter saves and submits for
        // approval.
        checkMoney(true);
    }

    /**
     * 验证金额
     */
    private void checkMoney(boolean isSend){
        /**
         * 如果百分比则需要重新计算缴纳的金额
         */
        double bondMoney = mBondMoney;
        // A rate-based bond (isBond "2", rate type "1") adds rate% of the typed amount: base 0,
        // amount 10000, rate 3 gives 300.
        if(("2").equals(mIsBond) && "1".equals(mBondRateType)){//需要计算缴纳保证金的时候
            String sMoney = mEtJsMoney.getText().toString().trim();
            double curMoney = 0d;
            if(!TextUtils.isEmpty(sMoney) && Check.isNumber(sMoney)){
                curMoney = Double.parseDouble(sMoney);
            }
            double rate = 0d;
            if(!TextUtils.isEmpty(mBondRate) && Check.isNumber(mBondRate)){
                rate = Double.parseDouble(mBondRate);
            }
            bondMoney += (curMoney * rate / 100);
        }
        // If the bond falls below held minus returned bond, e.g. 300 < 500 − 100, a warning asks
        // first, and confirming still saves.
        if(bondMoney < zkMoney - fhMoney){
            DialogUtils.warningDialog(this, getString(R.string.txt_contract_money_low), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                saveData(isSend);
            }).show();
        }else {
            saveData(isSend);
        }
    }

    /**
     * 保存
     */
    private void saveData(boolean isSend) {
        // Values are read from the displayed text, so the amounts sent are the formatted strings
        // the user sees.
        String cDName = mEtDname.getText().toString().trim();
        String sCompany = mTvScompany.getText().toString().trim();
        String fCompany = mTvFcompany.getText().toString().trim();
        String calcDate = mTvCalcDate.getText().toString();
        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();
        String jsMoney = mEtJsMoney.getText().toString();
        String bqMoney = mTvBqmMoney.getText().toString();
        String sqmMoney = mTvSqmMoney.getText().toString();
        String payMoney = mTvPayMoney.getText().toString();
        String sdMoney = mTvBsMoney.getText().toString();
        if(checkInput(cDName,sCompany,fCompany,calcDate,startDate,endDate,jsMoney)){
            // Only @Expose-annotated fields of the beans are serialized; a null list is sent as an
            // empty string.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            String zkMoneyStr = zkBondList == null ? "" : gson.toJson(zkBondList);
            String fhMoneyStr = fhBondList == null ? "" : gson.toJson(fhBondList);
            String danStr = jsDanList == null ? "" : gson.toJson(jsDanList);

            // Audit mode sends only the form id, the amounts and the three lists; award data and
            // attachments are left out.
            if(isSdMoney){
                mPresenter.saveSdMoney(detailId, jsMoney,bqMoney,sqmMoney,payMoney,zkMoneyStr, fhMoneyStr, danStr);
            }else{
                String jfStr = awardList == null ? "" : gson.toJson(awardList);

                List<String> curAttachment = getCurAttachment();
                // Only the current-settlement attachment paths are sent; the other attachment
                // lists are not part of the save call.
                mPresenter.saveData(isSend, detailId, cDName, projectId, mSpCtype.getSelId(), contractId, kmId, kmName, mSpCalType.getSelId(), calcDate, startDate,
                        endDate, jsMoney, danStr,jfStr, curAttachment,zkMoneyStr,fhMoneyStr,bqMoney,sqmMoney,payMoney,sdMoney);
            }

        }
    }

    /**
     * 获取本期结算附件路径
     */
    private List<String> getCurAttachment(){
        // Attachments without a path are skipped, and a null attachment list yields an empty list.
        List<String> list = new ArrayList<>();

        if(mAttachment != null){
            for (EnclosureBean enclosureBean : mAttachment) {
                if(!TextUtils.isEmpty(enclosureBean.getPath())){
                    list.add(enclosureBean.getPath());
                }
            }
        }
        return list;
    }

    /**
     * Checks run in form order and stop at the first failure with a toast naming that field; among
     * the dates only the cost period is required.
     */
    private boolean checkInput(String cDName, String sCompany, String fCompany, String calcDate, String startDate, String endDate, String jsMoney) {
        if(TextUtils.isEmpty(cDName)){
            ToastUtils.showShort("请输入单据名称");
            return false;
        }

        if(TextUtils.isEmpty(projectId)){
            ToastUtils.showShort("请选择项目");
            return false;
        }
        if(TextUtils.isEmpty(mSpCtype.getSelId())){
            ToastUtils.showShort("请选择合同类型");
            return false;
        }
        if(TextUtils.isEmpty(contractId)){
            ToastUtils.showShort("请选择合同");
            return false;
        }
        // The subject is required only while its row is visible, i.e. for contract types other
        // than "1".
        if(mLlKm.getVisibility() == View.VISIBLE && TextUtils.isEmpty(kmId)){
            ToastUtils.showShort("请选择结算科目");
            return false;
        }
        if(TextUtils.isEmpty(mSpCalType.getSelId())){
            ToastUtils.showShort("请选择计量方式");
            return false;
        }
        if(TextUtils.isEmpty(calcDate)){
            ToastUtils.showShort("请选择成本期间");
            return false;
        }

        if(TextUtils.isEmpty(jsMoney)){
            ToastUtils.showShort(isSdMoney?"请输入审定金额":"请输入结算金额");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with the launches: 4356 project, 4357 awards, 4354 settlement list,
        // 4355 contract, 4359 attachments, 4360 bonds.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 4356){
                if(data != null){
                    projectId = data.getStringExtra("project_id");
                    String projectName = data.getStringExtra("project_name");
                    mTvProjectName.setText(projectName);
                    // A new project invalidates the type, contract, subject and settlement data,
                    // and reloads the type and subject options.
                    cleanData();
                }
            }else if(requestCode == 4357){
                //奖罚
                if(data != null){
                    awardList = (ArrayList<AwardDetailBean>) data.getSerializableExtra("item");
                    // An empty award list resets jfMoney to its marker so calcTotalMoney leaves it
                    // out; otherwise the total comes from the "bean" extra.
                    if(awardList == null || awardList.size() == 0){ //没有数据清空
                        jfMoney = Double.MIN_VALUE;
                        mLlJfjdD.setVisibility(View.INVISIBLE);
                        mTvJfjd.setText("");
                    }else{
                        jfMoney = data.getDoubleExtra("bean",0d);
                        mLlJfjdD.setVisibility(View.VISIBLE);
                        mTvJfjd.setText(MoneyDotUtil.getShowNum(jfMoney));
                    }
                    // Rebuilds the amount from settlement and award totals, which also triggers
                    // the watcher recalculation.
                    calcTotalMoney();
                }
            }else if(requestCode == 4354){
                //结算单
                if(data != null){
                    jsDanList = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                    // Mirrors the award branch: an empty list resets danMoney to the marker,
                    // otherwise the returned total is used.
                    if(jsDanList == null || jsDanList.size() == 0){ //没有数据清空
                        danMoney = Double.MIN_VALUE;
                        mLlJsDanD.setVisibility(View.INVISIBLE);
                        mTvJsDan.setText("");
                    }else{
                        danMoney = data.getDoubleExtra("bean",0d);
                        mLlJsDanD.setVisibility(View.VISIBLE);
                        mTvJsDan.setText(MoneyDotUtil.getShowNum(danMoney));
                    }
                    calcTotalMoney();
                }
            }else if(requestCode == 4355){
                //合同
                if(data != null){
                    // A non-null contract here switches calcCompleteMoney to the contract's last
                    // cumulative amount.
                    mContractBean = (SettlementContractBean) data.getSerializableExtra("item");
                    if(mContractBean == null){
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
                    mIsBond = mContractBean.getIsBond();
                    mBondRate = mContractBean.getBondRate();
                    mBondRateType = mContractBean.getBondRateType();

                    //清空结算单
                    cleanDanData();
                }
            }else if(requestCode == 4359){
                //附件
                if(data != null){
                    // Every attachment screen returns on 4359, but only the current-settlement
                    // list is replaced; read-only lists come back unchanged.
                    mAttachment = (ArrayList<EnclosureBean>) data.getSerializableExtra("list");
                }
            }else if(requestCode == 4360){
                //保证金
                onBondReturn(data);
            }
        }
    }

    private void onBondReturn(@Nullable Intent data) {
        // Type "0" returns held bonds and "1" returned bonds; each row is shown only while its
        // returned total is positive.
        if(data != null){
            String type = data.getStringExtra("type");
            if("0".equals(type)){
                zkBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                zkMoney = data.getDoubleExtra("bond_money",0d);
                if(zkMoney > 0){
                    mLlZkMoneym.setVisibility(View.VISIBLE);
                    mTvZkMoney.setText(MoneyDotUtil.getShowNum(zkMoney));
                }else {
                    mLlZkMoneym.setVisibility(View.INVISIBLE);
                }
            }else if("1".equals(type)){
                fhBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                fhMoney = data.getDoubleExtra("bond_money",0d);
                if(fhMoney > 0){
                    mLlFhMoneym.setVisibility(View.VISIBLE);
                    mTvFhMoney.setText(MoneyDotUtil.getShowNum(fhMoney));
                }else {
                    mLlFhMoneym.setVisibility(View.INVISIBLE);
                }
            }
            //设置完累计金额和本期金额之后 需要重新计算后面的部分
            calcCompleteMoney();
        }
    }

    //结算单保存
    private ArrayList<SettlementListBean> jsDanList;
    //奖罚金额
    private ArrayList<AwardDetailBean> awardList;
    //暂扣保证金
    private ArrayList<BondBean> zkBondList;
    //返还保证金
    private ArrayList<BondBean> fhBondList;
    //合同
    private SettlementContractBean mContractBean;

    /**
     * Held and returned bond totals; they start at zero, not at the marker, and are subtracted or
     * added in the pay amount.
     */
    private double zkMoney = 0;
    private double fhMoney = 0;

    private void calcTotalMoney(){
        // Combines the totals that are set: settlement 1000 and award 200 give 1200; with only the
        // award set, the marker becomes 0 first so the result is 200, not marker+200.
        double money = Double.MIN_VALUE;
        if(danMoney != Double.MIN_VALUE){
            money = danMoney;
        }
        if(jfMoney != Double.MIN_VALUE){
            if(money == Double.MIN_VALUE){
                money = 0d;
            }
            money += jfMoney;
        }
        // With neither total set the amount field is cleared; either way mTempJsMoney is updated
        // before setText so the watcher treats it as unchanged.
        if(money == Double.MIN_VALUE){
            mTempJsMoney = Double.MIN_VALUE;
            mEtJsMoney.setText("");
        }else {
            mTempJsMoney = money;
            mEtJsMoney.setText(MoneyDotUtil.getShowNum(money));
        }
    }

    private void calcCompleteMoney(){
        // Non-numeric or empty text counts as 0.
        String cMoney = mEtJsMoney.getText().toString().trim();
        double curMoney = 0d;
        if(!TextUtils.isEmpty(cMoney) && Check.isNumber(cMoney)){
            curMoney = Double.parseDouble(cMoney);
        }
        // Exact equality with the last programmatic value means the award total is already inside
        // the amount, so it is not added again below.
        boolean isNoChange = mTempJsMoney == curMoney;

        // Bond amounts use the settlement-list total, with the marker treated as 0, not the typed
        // amount.
        double money = danMoney;
        if(danMoney == Double.MIN_VALUE){
            money = 0d;
        }
        //计算保证金
        calcBondMoney(money);

        // Without a chosen contract, an existing form adds the typed amount to the shown last
        // cumulative amount, while a new form blanks the totals. With a contract, its last
        // cumulative amount is used: typed 2000 + last 8000 = 10000.
        if(mContractBean == null){
            if(isFromItem) {
                //编辑状态修改
                String tCuMoney= mTvSqmMoney.getText().toString().trim();
                // Edited amount 1500 with award 200 gives pay 1500 − held + returned + 200;
                // unchanged code-set 1200 gives 1200 − held + returned.
                double lastMoney = 0d;
                if(!TextUtils.isEmpty(tCuMoney)){
                    if(Check.isNumber(tCuMoney)){
                        lastMoney = Double.parseDouble(tCuMoney);
                    }
                }
                mTvBqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(curMoney + lastMoney)));
                mTvPayMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(curMoney - zkMoney + fhMoney + (isNoChange ? 0 : jfMoney))));
            }else{
                mTvBqmMoney.setText("");
                mTvSqmMoney.setText("");
                mTvPayMoney.setText("");
            }
        }else {
            //累计金额不变
            mTvSqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(mContractBean.getLastSumMoney())));
            //本期款
            mTvBqmMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format((curMoney + mContractBean.getLastSumMoney()))));
            //本期支付款
            mTvPayMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(curMoney - zkMoney + fhMoney + (isNoChange ? 0:jfMoney))));
        }
    }

    /**
     * 重新设置保证金金额
     */
    private void calcBondMoney(double totalMoney){
        // Each bond entry is rate% of the total: rate 5 on 1000 is 50. The entries' current and
        // cumulative amounts are rewritten in place before they are serialized.
        if(zkBondList != null){
            zkMoney = 0d;
            for (BondBean bondBean : zkBondList) {
                double rate = bondBean.getRate();
                double bondMoney = rate * totalMoney / 100;
                zkMoney += bondMoney;
                bondBean.setRate(rate);
                bondBean.setCurMoney(bondMoney);
                bondBean.setThisSumMoney(bondBean.getLastSumMoney() + bondBean.getCurMoney());
            }

            // A zero total hides the value instead of showing 0.
            if(zkMoney > 0){
                mLlZkMoneym.setVisibility(View.VISIBLE);
                mTvZkMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(zkMoney)));
            }else {
                mLlZkMoneym.setVisibility(View.INVISIBLE);
            }
        }
        // The returned-bond list is recalculated the same way; a null list leaves fhMoney as it
        // was.
        if(fhBondList != null){
            fhMoney = 0d;
            for (BondBean bondBean : fhBondList) {
                double rate = bondBean.getRate();
                double bondMoney = rate * totalMoney / 100;
                fhMoney += bondMoney;
                bondBean.setRate(rate);
                bondBean.setCurMoney(bondMoney);
                bondBean.setThisSumMoney(bondBean.getLastSumMoney() + bondBean.getCurMoney());
            }
            if(fhMoney > 0){
                mLlFhMoneym.setVisibility(View.VISIBLE);
                mTvFhMoney.setText(MoneyDotUtil.getShowNum(moneyFromat.format(fhMoney)));
            }else {
                mLlFhMoneym.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs after a project change. It resets the type, subject and contract and reloads type and
     * subject options for the new project.
     */
    private void cleanData() {
        cleanContractData();

        mSpCtype.setHint(false,"");
        mSpCtype.setSelId("");
        kmId = "";
        kmName = "";
        mTvKmName.setText("");
        // Two requests follow, so the dialog stays up until hideLoading has been called twice.
        sendCount = 2;
        showLoading();
        // The second argument tells the presenter whether this is an existing form ("1") or a new
        // one ("0").
        mPresenter.getContractType(projectId,isFromItem? "1":"0");
        //重新获取结算科目数据
        mPresenter.requestCostTypeData(projectId);

        cleanDanData();
    }

    private void cleanContractData(){
        // Dropping mContractBean sends calcCompleteMoney back to its no-contract branch.
        mContractBean = null;
        contractId = "";
        mTvContractName.setText("");
        //收款单位
        mTvScompany.setText("");
        mTvFcompany.setText("");
    }

    private void cleanDanData(){

        // The list is cleared in place, so a list passed to a child screen is emptied too.
        if(jsDanList != null){
            jsDanList.clear();
        }
        // Setting the amount here fires the watcher while the old bond lists still exist; they are
        // recalculated against 0 before being dropped below.
        danMoney = Double.MIN_VALUE;
        mLlJsDanD.setVisibility(View.INVISIBLE);
        mTvJsDan.setText("");
        //重新计算结算金额
        calcTotalMoney();


        //清理保證金
        zkBondList = null;
        // After the bond data is cleared the totals are recomputed once more, with zero bond
        // amounts.
        fhBondList = null;
        zkMoney = 0d;
        fhMoney = 0d;
        mLlZkMoneym.setVisibility(View.INVISIBLE);
        mLlFhMoneym.setVisibility(View.INVISIBLE);
        calcCompleteMoney();
    }

    @OnClick({R.id.img_calc, R.id.img_start, R.id.img_end,R.id.ll_approval_record_bc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_calc:
                //选择成本的年月
                MyDatePickerDialog dialog = new MyDatePickerDialog(this, 0, (view1, year, monthOfYear, dayOfMonth) -> {
                    //将选择的日期在页面展示出来
                    monthOfYear++;
                    // The picker month is 0-based, so index 2 becomes 3 and is padded to "03" for
                    // the year-month text.
                    String strMonthOfYear = String.valueOf(monthOfYear);
                    String monthOfYearStr = strMonthOfYear;
                    if (monthOfYear < 10) {
                        strMonthOfYear = "0" + monthOfYear;
                        monthOfYearStr = strMonthOfYear;
                    }
                    mTvCalcDate.setText(String.format("%d-%s", year, monthOfYearStr));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case R.id.img_start:
                //选择开始事件
                //确定日期
                calendar.setTime(new Date(System.currentTimeMillis()));
                // The picker opens on today's date; only the chosen date is stored, at midnight,
                // as startDate.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view12, year, monthOfYear, dayOfMonth) -> {
                    calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                    startDate = calendar.getTime();
                    String strMonthOfYear = String.valueOf(monthOfYear + 1);
                    String dayOfMonthStr = String.valueOf(dayOfMonth);
                    if (monthOfYear + 1 < 10) {
                        strMonthOfYear = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        dayOfMonthStr = "0" + dayOfMonth;
                    }
                    mTvStartDate.setText(year + "-" + strMonthOfYear + "-" + dayOfMonthStr);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if(endDate != null){
                    // endDate is midnight of the end day, so adding a day minus one second still
                    // allows picking the end day itself as the start.
                    datePickerDialog.getDatePicker().setMaxDate(endDate.getTime() + (3600*24*1000) - 1000);
                }
                datePickerDialog.show();
                break;
            case R.id.img_end:
                //选择结束时期
                calendar.setTime(new Date(System.currentTimeMillis()));
                //确定日期
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, (view13, year, monthOfYear, dayOfMonth) -> {
                    // The end date is stored at midnight of the chosen day, which the start
                    // picker's limit relies on.
                    calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
                    endDate = calendar.getTime();
                    String strMonthOfYear = String.valueOf(monthOfYear + 1);
                    String dayOfMonthStr = String.valueOf(dayOfMonth);
                    if (monthOfYear + 1 < 10) {
                        strMonthOfYear = "0" + (monthOfYear + 1);
                    }
                    if (dayOfMonth < 10) {
                        dayOfMonthStr = "0" + dayOfMonth;
                    }
                    mTvEndDate.setText(year + "-" + strMonthOfYear + "-" + dayOfMonthStr);
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                if(startDate != null){
                    // The end picker cannot go before the chosen start date; the same day is
                    // allowed since both are at midnight.
                    datePickerDialog1.getDatePicker().setMinDate(startDate.getTime());
                }
                datePickerDialog1.show();
                break;
            case R.id.ll_approval_record_bc:
                // The supplementary agreement attachments are always opened read-only.
                toEclosure("补充协议附件",false ,mAttachmentBcxy);
                break;
        }
    }

    @OnClick({R.id.ll_js_dan,R.id.ll_jfjd,R.id.tv_project_name,R.id.tv_contract_name,R.id.ll_km})
    public void onLayoutClick(View view) {
        if (view.getId() == R.id.ll_js_dan) {
            // Settlement lists belong to a contract, so the list screen needs one to be chosen
            // first.
            if(TextUtils.isEmpty(contractId)){
                ToastUtils.showShort("请选择合同");
                return;
            }
            //跳转到明细
            Bundle bundle = new Bundle();
            // Contract type "5" maps to list type "0", "6" to "1", and any other type to an empty
            // string.
            bundle.putString("type"
                    ,"5".equals(mSpCtype.getSelId())? "0":"6".equals(mSpCtype.getSelId())?"1":"");
            bundle.putString("id",detailId);
            bundle.putBoolean("state",stateCanEdit);
            bundle.putString("cid",contractId);
            bundle.putString("pid",projectId);
            bundle.putDouble("bond_money",danMoney);
            // The list screen is told this is an existing form only while the contract is still
            // the one loaded with it.
            bundle.putBoolean("item",isFromItem && baseContractId.equals(contractId));
            bundle.putBoolean("form",isSdMoney);
            bundle.putSerializable("list",jsDanList);
            readyGoForResult(SettlementListShowActivity.class, 4354, bundle);
        } else if (view.getId() == R.id.ll_jfjd) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", isFromItem);
            bundle.putString("id", detailId);
            bundle.putBoolean("state", stateCanEdit);
            bundle.putSerializable("list", awardList);
            readyGoForResult(AwardListActivity.class, 4357, bundle);
        } else if (view.getId() == R.id.tv_project_name) {
            //选择项目 跳转判断是否是从列表跳转进来的
            if(stateCanEdit && !isFromItem){
                Bundle bundle = new Bundle();
                bundle.putBoolean("from", true);
                bundle.putString("state", "003");
                readyGoForResult(ProjectActivity.class, 4356, bundle);
            }
        } else if (view.getId() == R.id.tv_contract_name) {
            //合同
            if(!stateCanEdit || isFromItem){
                return;
            }
            if(TextUtils.isEmpty(projectId)){
                ToastUtils.showShort(R.string.text_select_project_name);
                return;
            }
            if(TextUtils.isEmpty(mSpCtype.getSelId())){
                ToastUtils.showShort("请选择合同类型");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("pid",projectId);
            bundle.putString("state",mSpCtype.getSelId());
            readyGoForResult(SettlementContractActivity.class, 4355, bundle);
        }else if(view.getId() == R.id.ll_km){
            //选择结算科目
            if(stateCanEdit){
                // The dialog exists only after the subject types have loaded for a project; before
                // that the tap does nothing.
                if (mySelectDialog != null){
                    mySelectDialog.show();
                }
            }
        }
    }

    @OnClick({R.id.ll_ht_enclosure,R.id.ll_gcqz_enclosure,R.id.ll_lsjs_enclosure,R.id.ll_bqjs_enclosure,R.id.ll_zk_money,R.id.ll_fh_money})
    public void onClickEnclosure(View view) {
        switch (view.getId()) {
            case R.id.ll_ht_enclosure:
                //合同附件
                toEclosure("合同附件",false ,mContractAttachment);
                break;
            case R.id.ll_gcqz_enclosure:
                //跳转到工程签证
                toEclosure("工程签证附件",false, mProjectVisaAttachment);
                break;
            case R.id.ll_lsjs_enclosure:
                //历史结算附件
                toEclosure("历史结算附件",false, mSettlementAttachment);
                break;
            case R.id.ll_bqjs_enclosure:
                // Only the current-settlement attachments are editable, and only in edit mode; the
                // others open read-only.
                toEclosure("本期结算附件",stateCanEdit, mAttachment);
                break;
            case R.id.ll_zk_money:
                //暂扣保证金
                toBond("暂扣保证金","0",zkBondList);
                break;
            case R.id.ll_fh_money:
                toBond("返还保证金","1",fhBondList);
                break;
        }
    }

    /**
     * 跳转到保证金
     */
    private void toBond(String title, String type, ArrayList<BondBean> list) {
        // The child screen gets the settlement total as text, or an empty string while it is still
        // the marker, as its base amount.
        Bundle bundle = new Bundle();
        bundle.putString("name",title);
        bundle.putString("id",detailId);
        bundle.putString("cid",contractId);
        bundle.putString("type",type);
        bundle.putString("bond_money",danMoney != Double.MIN_VALUE ?(danMoney + ""):"");
        bundle.putBoolean("item",isFromItem);
        bundle.putBoolean("state",stateCanEdit);
        bundle.putSerializable("list",list);
        readyGoForResult(BondActivity.class, 4360,bundle);
    }

    /**
     * All attachment lists share request code 4359; the result is always written to mAttachment.
     */
    private void toEclosure(String title, boolean stype,ArrayList<EnclosureBean> list) {
        Bundle bundle = new Bundle();
        bundle.putString("name",title);
        bundle.putBoolean("state",stype);
        bundle.putSerializable("list",list);
        readyGoForResult(EnclosureActivity.class, 4359,bundle);
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed before teardown so later text changes cannot call
        // calcCompleteMoney.
        mEtJsMoney.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }


    /**
     * The remaining-amount row appears only in read-only list viewing; see setViewState.
     */
    @BindView(R.id.view_sy_money)
    View mViewsyMoney;
    @BindView(R.id.ll_sy_money)
    LinearLayout mLlsyMoney;
    @BindView(R.id.tv_kjs_money)
    TextView mTvsyMoney;
    /**
     * Submitted amount; it mirrors the typed amount outside audit mode and is sent as the last
     * argument of saveData.
     */
    @BindView(R.id.tv_bs_money)
    TextView mTvBsMoney;
}
