/*
 * Edits a final settlement document: a new one when no "id" extra is passed, or an existing one
 * that the presenter loads and onDelSuccess writes into the form. Pickers for the project,
 * contract, detail rows, award rows, bonds and attachments are opened with readyGoForResult, and
 * onActivityResult stores what they return and recomputes the amounts. The amount field drives
 * every derived figure: its TextWatcher calls calcCompleteMoney, which rederives the bond totals,
 * the period sums and the payable, while calcTotalMoney writes the detail total plus the award
 * total back into that field. A save runs initSave, then presenter.saveFinal, then onSuccess; a
 * submission also runs presenter.approval and then onAudioSuccess.
 */
package com.hzy.projectmanager.function.settlement.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.CustomInputFilter;
import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.CostTypeBean;
import com.hzy.projectmanager.function.customer.bean.ContractTypeByProjectIdBean;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.function.settlement.adapter.CostTypeAdapter;
import com.hzy.projectmanager.function.settlement.bean.AwardDetailBean;
import com.hzy.projectmanager.function.settlement.bean.BondBean;
import com.hzy.projectmanager.function.settlement.bean.EnclosureBean;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceDetailBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementContractBean;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.function.settlement.contract.FinalBalanceDetailEditContract;
import com.hzy.projectmanager.function.settlement.presenter.FinalBalanceDetailEditPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.BaseMoneyChange;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.multilevel.treelist.Node;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * MVP view of the settlement edit screen. initView creates and attaches mPresenter, and the
 * presenter answers through the FinalBalanceDetailEditContract.View callbacks below.
 */
public class FinalBalanceDetailEditActivity extends BaseMvpActivity<FinalBalanceDetailEditPresenter> implements FinalBalanceDetailEditContract.View {
    @BindView(R.id.tv_documents_num_set)
    TextView mTvDocumentsNumSet;
    @BindView(R.id.tv_project_name_set)
    TextView mTvProjectNameSet;
    @BindView(R.id.tv_construct_type_set)
    TextView mTvConstructTypeSet;
    @BindView(R.id.tv_contract_tittle_set)
    TextView mTvContractTittleSet;
    @BindView(R.id.tv_documents_name_set)
    EditText mTvDocumentsNameSet;
    @BindView(R.id.tv_subject_set)
    TextView mTvSubjectSet;
    @BindView(R.id.tv_receiving_unit_set)
    TextView mTvReceivingUnitSet;
    @BindView(R.id.tv_payment_unit_set)
    TextView mTvPaymentUnitSet;
    @BindView(R.id.tv_documents_date_set)
    TextView mTvDocumentsDateSet;
    @BindView(R.id.tv_contrat_date_set)
    TextView mTvContratDateSet;
    @BindView(R.id.tv_balanced_list_set)
    TextView mTvBalancedListSet;
    @BindView(R.id.tv_reward_list_set)
    TextView mTvRewardListSet;
    @BindView(R.id.tv_zk_money)
    TextView mTvZkMoney;
    @BindView(R.id.tv_fh_money)
    TextView mTvFhMoney;
    @BindView(R.id.tv_bqm_money)
    TextView mTvBqmMoney;
    @BindView(R.id.tv_sqm_money)
    TextView mTvSqmMoney;
    @BindView(R.id.tv_pay_money)
    TextView mTvPayMoney;
    /**
     * Settlement amount of the document. Each change, whether typed or set in code, runs
     * calcCompleteMoney through mTextWatcher and is copied into mEtNewMoney.
     */
    @BindView(R.id.et_js_money)
    EditText mEtJsMoney;
    /**
     * Shows the submitted amount. The watcher copies the amount field into it on every change,
     * onDelSuccess overwrites it with the loaded value, and initSave sends it to saveFinal as a
     * separate argument.
     */
    @BindView(R.id.et_new_money)
    TextView mEtNewMoney;
    @BindView(R.id.ll_subject)
    LinearLayout mLlSubject;
    @BindView(R.id.ll_ht_enclosure)
    LinearLayout mLlHtEnclosure;
    @BindView(R.id.ll_lsjs_enclosure)
    LinearLayout mLlLsjsEnclosure;
    @BindView(R.id.ll_gcqz_enclosure)
    LinearLayout mLlGcqzEnclosure;
    /**
     * Row for the returned-bond total. It is shown only while that total is positive and hidden
     * otherwise.
     */
    @BindView(R.id.ll_fh_money_m)
    LinearLayout mLlFhMoneym;
    @BindView(R.id.ll_fh_money)
    LinearLayout mLlFhMoney;
    @BindView(R.id.ll_bqjs_enclosure)
    LinearLayout mLlBqjsEnclosure;
    @BindView(R.id.view_fh)
    View mViewFh;
    @BindView(R.id.view_sd_record)
    View mViewSdRecord;
    /**
     * Row that opens the approval record. Its visibility depends on the stage extras read in
     * initTittle and initView.
     */
    @BindView(R.id.ll_sd_record)
    LinearLayout mLlSdRecord;

    /**
     * Id of the document being edited. Null or empty means a new document, and only then can
     * project, contract type and contract be chosen in onViewClicked.
     */
    private String mId;
    /**
     * Labels of whichever list dialog is open. The click handlers index mItems and the source list
     * with the same position, so both must be built in the same order.
     */
    private String[] mItems;
    private AlertDialog mAlertDialog;
    /**
     * Progress dialog, created on first use and reused for loading and saving. Each presenter
     * callback dismisses it if it is showing.
     */
    private SweetAlertDialog mSelectDialog;
    private String mProjectId;
    /**
     * Settlement detail rows returned by the detail picker. initSave gives each row its position
     * as its sort value before serializing them.
     */
    private ArrayList<SettlementListBean> jsDanList;
    private String mConstructTypeCode;
    private String mContractId;
    private String mSubjectId;
    private SettlementContractBean mContractBean;
    private List<AwardDetailBean> awardList;
    private ArrayList<BondBean> fhBondList;
    private ArrayList<BondBean> zkBondList;
    private ArrayList<EnclosureBean> mContractAttachment;
    private ArrayList<EnclosureBean> mProjectVisaAttachment;
    private ArrayList<EnclosureBean> mAttachmentBcxy;
    private ArrayList<EnclosureBean> mSettlementAttachment;
    private ArrayList<EnclosureBean> mAttachment;
    /**
     * Bond settings copied from the document or the chosen contract. initSave raises the bond
     * ceiling only when mIsBond is "2" and mBondRateType is "1".
     */
    private String mIsBond;
    private String mBondRate;
    private String mBondRateType;
    /**
     * Bond amount of the contract or loaded document. initSave compares it, possibly raised,
     * against the net withheld bond (withheld minus returned) before saving.
     */
    private double mBondMoney;

    /**
     * Award total. Double.MIN_VALUE marks that the award picker returned no rows, and
     * calcTotalMoney then leaves it out. It starts at 0, so before any pick it adds nothing to the
     * sum.
     */
    private double jfMoney=0.00;//奖罚单里的金额
    /**
     * Detail-list total. Double.MIN_VALUE marks that there are no detail rows, and calcTotalMoney
     * and calcCompleteMoney treat that marker as empty or zero. The equality tests work because
     * the marker is only ever assigned, never computed.
     */
    private double danMoney = 0.00;//结算单里的金额
    /**
     * Contract id as loaded in edit mode. It is compared with mContractId when the detail list
     * opens, so the picker's "item" flag tells whether the loaded contract is still selected.
     */
    private String baseContractId="";//迭代进来的合同id
    /**
     * Totals of the withheld and returned bonds. calcBondMoney recomputes both whenever their bond
     * lists are not null, and the payable subtracts zkMoney and adds fhMoney.
     */
    private double zkMoney =0;
    private double fhMoney =0;

    /**
     * "0" for a new document and "1" for an edit. It is sent with the contract-type request.
     */
    private String openType;
    private Dialog mySelectDialog;
    private String mSubjectName;
    private String mStage;//单据类型

    /**
     * Formats derived amounts with exactly two decimals: 970 becomes "970.00" and 0.5 becomes
     * "0.50".
     */
    private DecimalFormat moneyFromat=new DecimalFormat("#0.00");

    private String mChange = "1";
    /**
     * Set by the two bottom buttons. "1" means save and then submit for approval, "2" means save
     * only, and onSuccess reads it to choose the next step.
     */
    private String mSaveOrAudio;

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The recalculation runs before the copy to mEtNewMoney, so the payable and period
            // sums follow every keystroke and every setText on the amount field, including those
            // made by calcTotalMoney.
            calcCompleteMoney();
            mEtNewMoney.setText(s);
        }
    };

    @Override
    protected void initView() {
        // The presenter must be attached before initTittle runs, because in edit mode initTittle
        // requests the document straight away.
        mPresenter = new FinalBalanceDetailEditPresenter();
        mPresenter.attachView(this);
        initTittle();
        // These are set after initTittle, so they replace the length-50 and custom filters it put
        // on the amount field. The amount is limited to 24 characters plus MoneyValueFilter
        // configured with setInt(17) and setDigits(6).
        InputFilter[] inputFilters = new InputFilter[]{
                new InputFilter.LengthFilter(24),
                new MoneyValueFilter().setInt(17).setDigits(6)
        };
        mEtJsMoney.setFilters(inputFilters);
        // The watcher is added after the filters and before any data arrives, so the setText calls
        // in onDelSuccess and onActivityResult all trigger it.
        setListener();
        //别逻辑判断
        if("1".equals(getIntent().getStringExtra("stag"))){
            mLlSdRecord.setVisibility(View.VISIBLE);
            mViewSdRecord.setVisibility(View.VISIBLE);
        }else {
            mLlSdRecord.setVisibility(View.GONE);
            mViewSdRecord.setVisibility(View.GONE);
        }

    }

    private void setListener() {
        mEtJsMoney.addTextChangedListener(mTextWatcher);
    }

    /**
     * Reads the extras that choose create or edit mode. In edit mode it shows the progress dialog
     * and asks the presenter for the document, whose data comes back through onDelSuccess.
     */
    private void initTittle() {
        InputFilter[] filterType = new InputFilter[]{new InputFilter.LengthFilter(50), new CustomInputFilter()};
        mTvDocumentsNameSet.setFilters(filterType);
        mEtJsMoney.setFilters(filterType);
        mEtJsMoney.setInputType(InputType.TYPE_CLASS_PHONE);
        mId = getIntent().getStringExtra("id");
        if(!TextUtils.isEmpty(mId)){
            if(mSelectDialog==null){
                mSelectDialog = DialogUtils.progressDialog(this,"正在查询,请稍后");
            }
            mSelectDialog.show();
        }

        mStage = getIntent().getStringExtra("stage");

        // openType and the title below both depend only on whether an id was passed.
        if (TextUtils.isEmpty(mId)) {
            openType = "0";
        } else {
            openType = "1";
        }
        //先判断是不是编辑
        if (TextUtils.isEmpty(mId)) {//创建
            mTitleTv.setText("创建单据");
        } else {
            //调接口
            mTitleTv.setText("编辑单据");
            mPresenter.getBidFileBuyById(mId);
        }
        mBackBtn.setVisibility(View.VISIBLE);

        //按业务填充相关逻辑
        if("1".equals(mStage)){
            mLlSdRecord.setVisibility(View.VISIBLE);
            mViewSdRecord.setVisibility(View.VISIBLE);
        }else {
            mLlSdRecord.setVisibility(View.GONE);
            mViewSdRecord.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finalbalancedetailedit;
    }

    @Override
    public void showLoading() {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    /**
     * id is the saved document's id. On a submission it goes straight to approval and the screen
     * stays open until onAudioSuccess; on a plain save the screen closes here.
     */
    @Override
    public void onSuccess(String id) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        if("2".equals(mSaveOrAudio)){//保存
            Toast.makeText(FinalBalanceDetailEditActivity.this,"保存成功",Toast.LENGTH_LONG).show();
            finish();
        }else {//送审
            mPresenter.approval(id);
        }
    }

    @Override
    public void onAudioSuccess(String id) {
        if(this.mSelectDialog!=null&&this.mSelectDialog.isShowing()){
            this.mSelectDialog.dismiss();
        }
        Toast.makeText(FinalBalanceDetailEditActivity.this,"送审成功",Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Fills the form from the loaded document. Setting the amount field fires the watcher before
     * the period sums are filled in, so the later setText calls on the sums, the payable and the
     * submitted amount replace whatever that recalculation wrote.
     */
    @Override
    public void onDelSuccess(FinalBalanceDetailBean bean) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        mTvDocumentsNumSet.setText(bean.getNo());//单据编号
        mTvProjectNameSet.setText(bean.getProjectName());//项目名称
        mProjectId = bean.getProjectId();//项目id
        mTvConstructTypeSet.setText(bean.getTypeName());//合同类型
        // For "施工合同" the subject row is hidden, so initSave does not require a subject.
        if("施工合同".equals(bean.getTypeName())){
            mTvSubjectSet.setText("");
            mLlSubject.setVisibility(View.GONE);
        }else {
            mLlSubject.setVisibility(View.VISIBLE);
        }
        mConstructTypeCode = bean.getType();//合同code 多种类型
        mTvContractTittleSet.setText(bean.getContractName());//合同名称
        mContractId = bean.getContractId();//合同id
        //迭代进来的合同id
        baseContractId = mContractId;
        mTvDocumentsNameSet.setText(bean.getName());//单据名称
        mTvSubjectSet.setText(bean.getSubjectName());//科目名称
        mSubjectId = bean.getSubjectId();//科目id
        mSubjectName = bean.getSubjectName();

        mTvReceivingUnitSet.setText(bean.getReceivablesCompany());//收款单位
        mTvPaymentUnitSet.setText(bean.getPaymentCompany());//付款单位
        mTvDocumentsDateSet.setText(bean.getApplyDate());//单据日期

        mEtJsMoney.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(bean.getMoney())));
        danMoney = bean.getMoney();//结算金额
        if (!TextUtils.isEmpty(String.valueOf(bean.getSumTotalMoney()))) {//结算单明细合计
            mTvBalancedListSet.setText(BaseMoneyChange.moneyChangeSix(String.valueOf(bean.getSumTotalMoney())));
        } else {
            mTvBalancedListSet.setText("0.0");
        }
        if (!TextUtils.isEmpty(String.valueOf(bean.getSumJFTotalMoney()))) {//奖扣单明细合计
            mTvRewardListSet.setText(MoneyDotUtil.getShowNum((bean.getSumJFTotalMoney())));
            // Only a numeric award total is parsed. Otherwise jfMoney keeps its current value,
            // which is 0 on a fresh screen.
            if (Check.isNumber(bean.getSumJFTotalMoney())) {
                jfMoney = Double.parseDouble(bean.getSumJFTotalMoney());
            }
        } else {
            mTvRewardListSet.setText("0.0");
        }
        showBond("1".equals(bean.getIsBond()));
        zkMoney = bean.getZkBondTotalMoney();
        fhMoney = bean.getFhBondTotalMoney();
        if(!TextUtils.isEmpty(""+zkMoney)){
            mTvZkMoney.setText(BaseMoneyChange.moneyChangeSix(""+zkMoney));//暂扣保证金
        }
        if(!TextUtils.isEmpty(""+fhMoney)){
            mTvFhMoney.setText(BaseMoneyChange.moneyChangeSix(""+fhMoney));//返还保证金
        }
        // The bond ceiling is kept as loaded, and initSave adds the rate-based part on top when
        // the bond settings call for it.
        mBondMoney = bean.getBondMoney();
        mTvBqmMoney.setText(BaseMoneyChange.moneyChangeSix(""+bean.getThisSumMoney()));//本期累计结算
        mTvSqmMoney.setText(BaseMoneyChange.moneyChangeSix(""+bean.getLastSumMoney()));//上期累计结算
        // The loaded settlement amount already holds the award total (calcTotalMoney adds it), so
        // the payable is worked out as calcCompleteMoney does, without adding it again.
        mTvPayMoney.setText(BaseMoneyChange.moneyChangeSix(""+((bean.getMoney()-zkMoney)+fhMoney)));//本期应支付款
        //合同附件
        mContractAttachment = bean.getContractAttachment();
        mProjectVisaAttachment = bean.getProjectVisaAttachment();
        mAttachmentBcxy = bean.getAddvisaagreementAttachment();
        mSettlementAttachment = bean.getSettlementAttachment();
        mAttachment = bean.getAttachment();//最终结算附件
        mEtNewMoney.setText(bean.getSendAuditMoney());
        // The bond settings come from the document here rather than from a contract bean, so
        // mContractBean stays null and calcCompleteMoney keeps reading the previous-period sum
        // from its label.
        mIsBond = bean.getIsBond();
        mBondRate = bean.getBondRate();
        mBondRateType = bean.getBondRateType();
        // Requested last, once mContractId is known from the loaded document.
        mPresenter.getBondDetail(mId,mContractId);
    }

    /**
     * Dismisses the progress dialog and shows the presenter's message as a long toast.
     */
    @Override
    public void onNoListSuccessful(String msg) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onContractTypeSuccess(List<ContractTypeByProjectIdBean> list) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        showList(list);
    }

    @Override
    public void onNoListSuccessful() {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSubJectSuccessful(List<CostTypeBean> list) {
        showSubList(list);
    }

    /**
     * Shows subject names in a list dialog and stores the chosen subject's label and id. An empty
     * list only shows a toast and opens no dialog.
     */
    public void showSubList(List<CostTypeBean> list){
        if(ListUtil.isEmpty(list)){
            Toast.makeText(FinalBalanceDetailEditActivity.this,"暂无科目",Toast.LENGTH_LONG).show();
            return;
        }
        if (ListUtil.isEmpty(list)) {
            mItems = new String[]{"暂无"};
        } else {
            List<String> tempLit = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempLit.add(list.get(i).getName());
            }
            mItems = tempLit.toArray(new String[tempLit.size()]);
        }
        //自定义对话框集合
        AlertDialog.Builder builder = new AlertDialog.Builder(FinalBalanceDetailEditActivity.this);
        builder.setTitle("科目");
        // which indexes both mItems and list, because mItems was built from list in the same
        // order.
        builder.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])){
                mTvSubjectSet.setText(mItems[which]);
                //保存id
                mSubjectId = list.get(which).getId();
            }else {
                mTvSubjectSet.setText("");
            }

            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        //对话框按给定的高度/宽度显示设置
        WindowManager manager = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // The attributes are read after show(), when the dialog window exists; requireNonNull
        // stops with an exception if there is none.
        WindowManager.LayoutParams p = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        p.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(list)){
            if (list.size() < 10){
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                p.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(p);
    }


    /**
     * Dismisses the progress dialog and shows a generic service-error toast for any failure.
     */
    @Override
    public void onError(Throwable e) {
        if(mSelectDialog!=null&&mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
        ToastUtils.showShort(R.string.prompt_service_exception);
    }


    /**
     * Shows the contract types of the project. Choosing a type other than the one shown clears the
     * contract, the detail rows and the bonds, much as choosing a new contract does in
     * onActivityResult.
     */
    public void showList(List<ContractTypeByProjectIdBean> list){
        if(ListUtil.isEmpty(list)){
            Toast.makeText(FinalBalanceDetailEditActivity.this,"暂无合同类型",Toast.LENGTH_LONG).show();
            return;
        }
        //修改合同类型的时候，初始化数据
        calcCompleteMoney();
        if (ListUtil.isEmpty(list)) {
            mItems = new String[]{"暂无"};
        } else {
            List<String> tempLit = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                tempLit.add(list.get(i).getTypeName());
            }
            mItems = tempLit.toArray(new String[tempLit.size()]);
        }
        //自定义对话框集合
        AlertDialog.Builder builder = new AlertDialog.Builder(FinalBalanceDetailEditActivity.this);
        builder.setTitle("合同类型");
        builder.setItems(mItems, (dialog, which) -> {
            if (!"暂无".equals(mItems[which])){
                //修改之前则作处理
                if("施工合同".equals(mItems[which])){
                    //隐藏科目
                    mLlSubject.setVisibility(View.GONE);
                    //清除科目
                    mTvSubjectSet.setText("");
                }else {
                    mLlSubject.setVisibility(View.VISIBLE);
                }

                // The comparison uses the label before it is updated at the end of this handler,
                // so picking the current type again keeps the contract and the amounts.
                if(!mTvConstructTypeSet.getText().toString().equals(mItems[which])){
                    //修改，另外选择类型，则清空
                    //先清空
                    mContractId = "";
                    //合同名称
                    mTvContractTittleSet.setText("");
                    //收款单位
                    mTvReceivingUnitSet.setText("");
                    //付款单位
                    mTvPaymentUnitSet.setText("");
                    // A blank bean replaces the contract, so mContractBean is no longer null and
                    // calcCompleteMoney now takes its previous-period sum from this bean.
                    mContractBean = new SettlementContractBean();
                    mContractId = mContractBean.getId();
                    //保证金金额
                    mBondMoney = mContractBean.getBondMoney();
                    //合同名称
                    mTvContractTittleSet.setText(mContractBean.getName());
                    //收款单位
                    mTvReceivingUnitSet.setText(mContractBean.getReceivablesCompany());
                    //付款单位
                    mTvPaymentUnitSet.setText(mContractBean.getPaymentCompany());
                    //合同结束日期
                    mTvContratDateSet.setText(mContractBean.getEndDate());
                    mIsBond = mContractBean.getIsBond();
                    mBondRate = mContractBean.getBondRate();
                    mBondRateType = mContractBean.getBondRateType();
                    //单据金额
                    mEtJsMoney.setText("0");
                    //附件保存
                    mAttachment = mContractBean.getAttachment();
                    mSettlementAttachment = mContractBean.getSettlementAttachment();
                    mProjectVisaAttachment = mContractBean.getProjectVisaAttachment();
                    showBond("1".equals(mContractBean.getIsBond()));
                    //清除结算单明细数据
                    if (jsDanList != null) {
                        jsDanList.clear();
                    }
                    danMoney = Double.MIN_VALUE;//单明细的金额
                    mTvBalancedListSet.setText("");
                    mTvZkMoney.setText("");
                    mTvFhMoney.setText("");
                    // This runs before the bond lists are set to null below, so calcBondMoney
                    // still walks the old lists, now with a detail total of zero because danMoney
                    // holds the marker.
                    calcCompleteMoney();
                    //清空实体类保存保证金的数据
                    zkBondList = null;
                    fhBondList = null;

                    //清空保证金
                    zkMoney = 0;
                    fhMoney = 0;
                    mLlFhMoneym.setVisibility(View.INVISIBLE);

                }
                mTvConstructTypeSet.setText(mItems[which]);
                //保存code
                mConstructTypeCode = list.get(which).getTypeValue();
            }else {
                mTvConstructTypeSet.setText("");
            }

            mAlertDialog.dismiss();
        });
        mAlertDialog = builder.create();
        mAlertDialog.show();
        //对话框按给定的高度/宽度显示设置
        WindowManager manager = (WindowManager) FinalBalanceDetailEditActivity.this.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        WindowManager.LayoutParams p = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        p.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(list)){
            if (list.size() < 10){
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }else {
                p.height = (int) (height * 0.6);
            }
        }
        mAlertDialog.getWindow().setAttributes(p);
    }

    @OnClick({R.id.tv_documents_date_set, R.id.tv_contract_tittle_set,
            R.id.tv_subject_set, R.id.tv_construct_type_set, R.id.tv_reward_list_set, R.id.tv_balanced_list_set, R.id.cancel_btn,
            R.id.confirm_btn, R.id.ll_ht_enclosure, R.id.ll_lsjs_enclosure, R.id.ll_gcqz_enclosure, R.id.ll_fh_money, R.id.ll_zk_money
    ,R.id.ll_bqjs_enclosure,R.id.tv_project_name_set,R.id.ll_bcxy})
    public void onViewClicked(View view) {
        // Each picker below has its own request code, which onActivityResult uses to route the
        // result back.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_documents_date_set:
                BaseCompareUtil.showDatePickers(Calendar.getInstance(), FinalBalanceDetailEditActivity.this,mTvDocumentsDateSet);
                break;
            case R.id.tv_contract_tittle_set:
                // A contract can be chosen only for a new document, and only after a project and a
                // contract type are set. The result comes back under 4355.
                if(TextUtils.isEmpty(mId)) {
                    if (!TextUtils.isEmpty(mProjectId)) {
                        if (!TextUtils.isEmpty(mConstructTypeCode)){
                            bundle = new Bundle();
                            bundle.putString("pid", mProjectId);
                            bundle.putString("state", mConstructTypeCode);
                            readyGoForResult(SettlementContractActivity.class, 4355, bundle);
                        }else {
                            ToastUtils.showShort("请选择合同类型");
                        }
                    }else {
                        ToastUtils.showShort(R.string.text_select_project_name);
                    }
                }
                break;
            case R.id.tv_project_name_set:
                // The project can be chosen only for a new document. The result comes back under
                // 4356.
                if(TextUtils.isEmpty(mId)) {
                    bundle = new Bundle();
                    bundle.putBoolean("from",true);
                    bundle.putString("state","003");
                    readyGoForResult(ProjectActivity.class, 4356,bundle);

                }
                break;
            // Type "1" opens the returned bonds and "0" the withheld bonds. Both results come back
            // under 4360.
            case R.id.ll_fh_money:
                toBond("返还保证金","1",fhBondList);
                break;
            case R.id.ll_zk_money:
                toBond("暂扣保证金","0",zkBondList);
                break;
            case R.id.ll_bcxy:
                // Only the final-settlement attachments open with editing allowed. Every
                // attachment result comes back under 4359.
                toEclosure("补充协议附件",false,mAttachmentBcxy);
                break;
            case R.id.ll_bqjs_enclosure:
                //本期结算附件
                //附件
                toEclosure("最终结算附件",true,mAttachment);
                break;
            case R.id.ll_ht_enclosure:
                //合同附件
                toEclosure("合同附件",false,mContractAttachment);
                break;

            case R.id.ll_lsjs_enclosure:
                //历史结算单
                toEclosure("历史结算附件",false,mSettlementAttachment);
                break;

            case R.id.ll_gcqz_enclosure:
                toEclosure("工程签证附件",false,mProjectVisaAttachment);
                break;

            // The confirm button saves and then submits for approval, while the cancel button
            // below only saves.
            case R.id.confirm_btn:
                mSaveOrAudio = "1";
                initSave();
                break;

            case R.id.cancel_btn:
                mSaveOrAudio = "2";
                initSave();
                break;

            case R.id.tv_construct_type_set://选择合同类型
                // The contract type can be changed only for a new document.
                if(TextUtils.isEmpty(mId)){
                    mPresenter.getContractTypeByProjectId(mProjectId, openType);
                }
                break;
            case R.id.tv_balanced_list_set:
                //结算单明细
                if(TextUtils.isEmpty(mContractId)){
                    ToastUtils.showShort("请选择合同");
                    return;
                }
                bundle = new Bundle();
                // The type flag is "0" for "周转材租赁合同", "1" for "设备租赁合同", and "" for any other
                // label.
                bundle.putString("type",!("周转材租赁合同".equals(mTvConstructTypeSet.getText().toString()))?("设备租赁合同".equals(mTvConstructTypeSet.getText().toString()))?"1":"":"0");
                bundle.putString("id", mId);
                bundle.putBoolean("state",true);
                // "item" is true only when editing and the contract has not changed since the
                // document was loaded.
                if(TextUtils.isEmpty(mId)){
                    bundle.putBoolean("item",false);
                }else {
                    bundle.putBoolean("item",baseContractId.equals(mContractId));
                }
                bundle.putString("cid", mContractId);
                bundle.putString("pid", mProjectId);
                // danMoney is passed as it stands, so it can be the Double.MIN_VALUE marker when
                // there are no detail rows.
                bundle.putDouble("bond_money",danMoney);
                bundle.putSerializable("list", jsDanList);
                readyGoForResult(SettlementFinalListShowActivity.class, 4354, bundle);
                break;
            case R.id.tv_subject_set:
                if (!TextUtils.isEmpty(mProjectId)) {
                    mPresenter.requestCostTypeData(mProjectId);
                } else {
                    Toast.makeText(this, "请先选择项目后添加", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.tv_reward_list_set:
                //管控奖扣单明细
                bundle = new Bundle();
                bundle.putBoolean("state",true);
                bundle.putString("id",mId);
                // awardList can be null before the first award pick. The result comes back under
                // 4357.
                bundle.putSerializable("list", (Serializable) awardList);
                readyGoForResult(AwardFinalListActivity.class, 4357, bundle);
                break;
        }
    }

    /**
     * Opens the bond editor for one kind of bond with its current rows. "bond_money" carries the
     * typed amount as text and "last_bond_money" the contract bond. onActivityResult tells the two
     * kinds apart by the returned "type" extra.
     */
    private void toBond(String name ,String type,ArrayList<BondBean> listData) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        // "item" is true exactly when editing an existing document.
        if(!TextUtils.isEmpty(mId)){
            bundle.putString("id",mId);
            bundle.putBoolean("item",true);
        }else {
            bundle.putString("id","");
            bundle.putBoolean("item",false);
        }
        bundle.putBoolean("state",true);
        bundle.putString("cid",mContractId);
        bundle.putString("type", type);
        bundle.putString("status","1");
        bundle.putString("bond_money",mEtJsMoney.getText().toString().trim());
        bundle.putDouble("last_bond_money",mBondMoney);
        bundle.putSerializable("list", listData);
        readyGoForResult(BondActivity.class, 4360, bundle);
    }

    /**
     * Opens the attachment viewer for one list. shou_edit decides whether that list may be edited.
     */
    private void toEclosure(String name , boolean shou_edit,ArrayList<EnclosureBean> list){
        //合同附件，最终结算附件，历史结算附件，工程签证附件
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putBoolean("state", shou_edit);//是否可以编辑
        bundle.putSerializable("list", list);
        readyGoForResult(EnclosureActivity.class, 4359,bundle);
    }

    /**
     * Checks the required fields, serializes the lists, works out the bond ceiling and saves. The
     * presenter answers through onSuccess.
     */
    private void initSave() {
        // Number, project, type, contract and date are always required. The subject is required
        // only while its row is visible, so "施工合同" documents skip it.
        if(!TextUtils.isEmpty(mTvDocumentsNumSet.getText().toString())&&
           !TextUtils.isEmpty(mTvProjectNameSet.getText().toString())&&
           !TextUtils.isEmpty(mTvConstructTypeSet.getText().toString())&&
           !TextUtils.isEmpty(mTvContractTittleSet.getText().toString())&&
           !TextUtils.isEmpty(mTvDocumentsDateSet.getText().toString())
      ){
            if(mLlSubject.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(mTvSubjectSet.getText().toString())){
                Toast.makeText(FinalBalanceDetailEditActivity.this,"请将必填项填写完整后提交",Toast.LENGTH_LONG).show();
                return;
            }
        }else {
            Toast.makeText(FinalBalanceDetailEditActivity.this,"请将必填项填写完整后提交",Toast.LENGTH_LONG).show();
            return;
        }
        // Each row's position becomes its sort value, so the saved order matches the list order.
        if (!ListUtil.isEmpty(jsDanList)) {
            for (int i = 0; i < jsDanList.size(); i++) {
                jsDanList.get(i).setSort(i);
            }
        }
        // Only fields marked with @Expose are written, so bean fields without that annotation stay
        // out of the request.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        List<String> mAttachmentStrings = getCurAttachment();
        //保证金数据
        String zkMoneyBond = zkBondList ==null?"":gson.toJson(zkBondList);
        String fhMoneyBond = fhBondList ==null?"":gson.toJson(fhBondList);

        String settlementData = jsDanList == null?"":gson.toJson(jsDanList);
        //如果保存的时候   是否携带保证金   保证金计算方式
        double bondMoney = mBondMoney;
        if("2".equals(mIsBond)&&"1".equals(mBondRateType)){
            String jsMoney = mEtJsMoney.getText().toString().trim();
            double jsJe = 0,keBlJe=0;

            if(!TextUtils.isEmpty(jsMoney)&&Check.isNumber(jsMoney)){
                jsJe = Double.parseDouble(jsMoney);
            }
            if(!TextUtils.isEmpty(mBondRate)&&Check.isNumber(mBondRate)){
                keBlJe = Double.parseDouble(mBondRate);
            }
            // For a bond carried as "2" with rate type "1", the bond ceiling grows by the typed
            // settlement amount times the rate percent. Example: bond 500, amount 10000, rate 3
            // gives 800. It is worked out from the contract's bond on every save attempt, so
            // repeated taps check against the same ceiling.
            bondMoney = mBondMoney + (jsJe*keBlJe/100);
        }

        // A net withheld bond above the ceiling needs confirmation. Example: ceiling 800, withheld
        // 900 and returned 50 give 850, which is over 800, so the warning shows and saving waits
        // for OK; with a ceiling of 900 it saves at once.
        if (bondMoney < (zkMoney - fhMoney)) {
            DialogUtils.warningDialog(FinalBalanceDetailEditActivity.this, getString(R.string.txt_contract_money_low), getString(R.string.dialog_cancel), getString(R.string.dialog_ok),
                    sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // The field texts are read when OK is tapped, while the JSON strings and
                        // the attachment paths were built before the dialog opened.
                        mPresenter.saveFinal(mId,mTvDocumentsNameSet.getText().toString(), mConstructTypeCode, mContractId, mProjectId,
                                mSubjectId, mTvDocumentsDateSet.getText().toString(), mEtJsMoney.getText().toString() + "", settlementData,
                                awardList,mTvContratDateSet.getText().toString(),mTvBqmMoney.getText().toString(),mTvSqmMoney.getText().toString()
                        ,mTvPayMoney.getText().toString(),zkMoneyBond,fhMoneyBond,mAttachmentStrings,mEtNewMoney.getText().toString(),mSubjectName);
                        if(mSelectDialog==null){
                            mSelectDialog = DialogUtils.progressDialog(this,"正在保存,请稍后");
                        }
                        mSelectDialog.show();
                    }).show();
        } else {
            mPresenter.saveFinal(mId,mTvDocumentsNameSet.getText().toString(), mConstructTypeCode, mContractId, mProjectId,
                    mSubjectId, mTvDocumentsDateSet.getText().toString(), mEtJsMoney.getText().toString() + "", settlementData,
                    awardList,mTvContratDateSet.getText().toString(),mTvBqmMoney.getText().toString(),mTvSqmMoney.getText().toString()
                    ,mTvPayMoney.getText().toString(),zkMoneyBond,fhMoneyBond,mAttachmentStrings,mEtNewMoney.getText().toString(),mSubjectName);
            if(mSelectDialog==null){
                mSelectDialog = DialogUtils.progressDialog(this,"正在保存,请稍后");
            }
            mSelectDialog.show();
        }
    }



    /**
     * Collects the paths of the final-settlement attachments and skips entries with an empty path.
     * A null list gives an empty list.
     */
    private List<String> getCurAttachment() {
        List<String> mAttachmentStrings = new ArrayList<>();
        if (mAttachment!=null){
            for (EnclosureBean bean:mAttachment){
                if (!TextUtils.isEmpty(bean.getPath())){
                    mAttachmentStrings.add(bean.getPath());
                }
            }
        }
        return mAttachmentStrings;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A null data Intent leaves all state unchanged in every branch below.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4354:
                //选择 结算单明细
                if (data != null) {
                    // Empty or missing rows mark danMoney and clear the label. Otherwise the
                    // "bean" extra gives the detail total.
                    jsDanList = (ArrayList<SettlementListBean>) data.getSerializableExtra("item");
                    if(jsDanList==null||jsDanList.size()==0){
                        danMoney = Double.MIN_VALUE;
                        mTvBalancedListSet.setText("");
                    }else {
                        danMoney = data.getDoubleExtra("bean",0);
                        mTvBalancedListSet.setText(MoneyDotUtil.getShowNum(danMoney));
                        // The amount first shows the detail total, then calcTotalMoney adds the
                        // award total. Example: detail 1000 and award 200 end as "1200.0".
                        mEtJsMoney.setText(""+MoneyDotUtil.getShowNum(danMoney));
                    }
                    calcTotalMoney();
                }
                break;
            //选择合同
            case 4355:
                if (data != null) {
                    // A missing bean shows a toast and leaves the current contract in place.
                    mContractBean = (SettlementContractBean) data.getSerializableExtra("item");
                    if (mContractBean == null) {
                        ToastUtils.showShort("请重新选择合同！");
                        return;
                    }
                    mContractId = mContractBean.getId();
                    //保证金金额
                    mBondMoney = mContractBean.getBondMoney();
                    //合同名称
                    mTvContractTittleSet.setText(mContractBean.getName());
                    //收款单位
                    mTvReceivingUnitSet.setText(mContractBean.getReceivablesCompany());
                    //付款单位
                    mTvPaymentUnitSet.setText(mContractBean.getPaymentCompany());
                    //合同结束日期
                    mTvContratDateSet.setText(mContractBean.getEndDate());
                    mIsBond = mContractBean.getIsBond();
                    mBondRate = mContractBean.getBondRate();
                    mBondRateType = mContractBean.getBondRateType();
                    //单据金额
                    mEtJsMoney.setText("0");
                    //附件保存
                    mAttachment = mContractBean.getAttachment();
                    mSettlementAttachment = mContractBean.getSettlementAttachment();
                    mProjectVisaAttachment = mContractBean.getProjectVisaAttachment();
                    showBond("1".equals(mContractBean.getIsBond()));
                    //清除结算单明细数据
                    if (jsDanList != null) {
                        jsDanList.clear();
                    }
                    danMoney = Double.MIN_VALUE;//单明细的金额
                    mTvBalancedListSet.setText("");
                    mTvZkMoney.setText("");
                    mTvFhMoney.setText("");
                    // As in showList, this runs before the bond lists are cleared, so the old rows
                    // are recomputed against a detail total of zero.
                    calcCompleteMoney();
                    //清空实体类保存保证金的数据
                    zkBondList = null;
                    fhBondList = null;

                    //清空保证金
                    zkMoney = 0;
                    fhMoney = 0;
                    mLlFhMoneym.setVisibility(View.INVISIBLE);
                    // With danMoney marked and the bonds cleared, this writes the award total
                    // alone. For example, jfMoney 0 gives "0.0", and the field is left empty when
                    // jfMoney also holds the marker.
                    calcTotalMoney();
                }
                break;
            case 4356:
                //选择 项目的时候，清空所有数据
                if (data != null) {
                    //清除合同
                    mContractId = "";
                    //合同名称
                    mTvContractTittleSet.setText("");
                    //收款单位
                    mTvReceivingUnitSet.setText("");
                    //付款单位
                    mTvPaymentUnitSet.setText("");
                    //合同类型
                    mTvConstructTypeSet.setText("");
                    //科目
                    mTvSubjectSet.setText("");
                    //合同类型赋空
                    mConstructTypeCode = "";
                    //科目id赋空
                    mSubjectId = "";

                    //科目名称
                    mSubjectName = "";
                    //单据金额
                    mEtJsMoney.setText("0");

                    //清除多写数据
                    zkBondList = null;
                    fhBondList = null;
                    //把保证金清空
                    zkMoney = 0;
                    fhMoney = 0;
                    mLlFhMoneym.setVisibility(View.INVISIBLE);
                    // zkBondList and fhBondList are already null here, so calcBondMoney leaves the
                    // cleared bond totals at zero.
                    calcCompleteMoney();
                    // An empty list rather than null, so initSave sends "[]" for the detail rows.
                    jsDanList = new ArrayList<>();
                    if (!TextUtils.isEmpty(mId)) {
                        mChange = "2";
                    }
                    //给项目id赋值
                    mProjectId = data.getStringExtra("project_id");
                    //项目名称
                    String project_name = data.getStringExtra("project_name");
                    //把项目名称给展示textview
                    mTvProjectNameSet.setText(project_name);
                    // Rewrites the amount from danMoney and jfMoney as they stand after this
                    // reset.
                    calcTotalMoney();
                }
                break;
            //选择奖扣单明细
            case 4357:
                if (data != null) {
                    awardList = (ArrayList<AwardDetailBean>) data.getSerializableExtra("item");
                    if(awardList==null||awardList.size()==0){
                        // The marker makes calcTotalMoney leave the award out entirely instead of
                        // adding zero.
                        jfMoney = Double.MIN_VALUE;
                        mTvRewardListSet.setText("0.0");
                    }else {
                        jfMoney = data.getDoubleExtra("bean",0);
                        mTvRewardListSet.setText(BaseMoneyChange.moneyChangeSix(""+jfMoney));//奖励清单金额
                    }
                    calcTotalMoney();
                }
                break;
            case 4359:
                if (data != null) {
                    // Whichever attachment list was opened, the returned list is stored as the
                    // final-settlement attachments, which are the ones getCurAttachment sends.
                    mAttachment = (ArrayList<EnclosureBean>) data.getSerializableExtra("list");
                }
                break;
            case 4360:
                if (data != null) {
                    String type = data.getStringExtra("type");
                    //0:暂扣 1:返还
                    if ("0".equals(type)) {
                        zkBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                        // The totals read here are recomputed by calcBondMoney in
                        // calcCompleteMoney below whenever the returned list is not null, so the
                        // final figures come from each row's rate.
                        zkMoney = data.getDoubleExtra("bond_money", 0);
                        if (zkMoney > 0) {
                            mTvZkMoney.setText(BaseMoneyChange.moneyChangeSix(""+zkMoney));//暂扣保证
                        } else {
                            mTvZkMoney.setText("0.00");
                        }
                    } else if ("1".equals(type)) {
                        fhBondList = (ArrayList<BondBean>) data.getSerializableExtra("list");
                        fhMoney = data.getDoubleExtra("bond_money", 0);
                        if (fhMoney > 0) {
                            mLlFhMoneym.setVisibility(View.VISIBLE);
                            mTvFhMoney.setText(BaseMoneyChange.moneyChangeSix(""+fhMoney));//返还保证
                        } else {
                            mLlFhMoneym.setVisibility(View.INVISIBLE);
                        }
                    }
                    calcCompleteMoney();
                }

                break;
        }
    }

    /**
     * Writes the detail total plus the award total into the amount field, and the watcher then
     * refreshes the derived figures. Example: danMoney 1000 and jfMoney -50 give "950.0"; a marked
     * danMoney with jfMoney 200 gives "200.0"; if both are marked, the field is cleared.
     */
    private void calcTotalMoney(){
        double total = danMoney;
        if(total==Double.MIN_VALUE){
            total = Double.MIN_VALUE;
        }
        // A marked award total is skipped. A marked detail total counts as zero only when an award
        // total is present.
        if(jfMoney!=Double.MIN_VALUE){
            if(total==Double.MIN_VALUE){
                total = 0.0;
            }
            total = total+jfMoney;
        }
        if(total!=Double.MIN_VALUE){
            mEtJsMoney.setText(""+total);
        }else {
            mEtJsMoney.setText("");
        }
    }

    /**
     * Recomputes the bond totals, the current and previous cumulative sums, and the payable from
     * the typed amount. Empty or non-numeric text counts as 0.
     */
    private void calcCompleteMoney(){
        double newMoney = 0;
        String newMoneyStr = mEtJsMoney.getText().toString().trim();
        if(!TextUtils.isEmpty(newMoneyStr)&&Check.isNumber(newMoneyStr)){
            newMoney = Double.parseDouble(newMoneyStr);
        }
        // Bond totals are based on the detail total, not on the typed amount. The marker counts as
        // zero here.
        double totalMoney = danMoney;
        if(totalMoney==Double.MIN_VALUE){
            totalMoney = 0.0;
        }
        calcBondMoney(totalMoney);
        // Without a contract bean, an edited document builds on the previous-period sum shown in
        // its label, while a new document clears all three figures. With a bean, the
        // previous-period sum comes from the bean.
        if(mContractBean==null){
            //判断是编辑没
            if(!TextUtils.isEmpty(mId)){
                //上期的结算金额
                String sqStr = mTvSqmMoney.getText().toString().trim();
                double sq = 0;
                if(!TextUtils.isEmpty(sqStr)&&Check.isNumber(sqStr)){
                    sq = Double.parseDouble(sqStr);
                }
                // Example: a previous-period sum of 5000 and an amount of 1000 show "6000.00".
                mTvBqmMoney.setText(moneyFromat.format(sq+newMoney));//本期结算
                // The payable amount is the settlement minus the withheld bond plus the returned
                // bond. Example: 1000 - 50 + 20 = 970.00. As in onDelSuccess, the award total is
                // not added here.
                mTvPayMoney.setText(moneyFromat.format((newMoney-zkMoney)+fhMoney));//本期应支付款
            }else {
                mTvBqmMoney.setText("");
                mTvSqmMoney.setText("");
                mTvPayMoney.setText("");
            }

        }else {
            // Example: lastSumMoney 2000, amount 500, withheld 25 and returned 10 show "2000.00",
            // "2500.00" and "485.00".
            mTvSqmMoney.setText(moneyFromat.format(mContractBean.getLastSumMoney()));//上期结算
            mTvBqmMoney.setText(moneyFromat.format(mContractBean.getLastSumMoney()+newMoney));//本期结算
            mTvPayMoney.setText(moneyFromat.format((newMoney-zkMoney)+fhMoney));//本期应支付款
        }

    }


    /**
     * For each non-null bond list, every row gets rate × total / 100 as its current amount and its
     * previous sum plus that amount as its cumulative sum, and the list total is the sum of the
     * current amounts. Example: total 10000 with rates 3 and 2 gives rows of 300 and 200 and
     * zkMoney 500.
     */
    private void calcBondMoney(double total){
        if(zkBondList!=null){
            //暂扣
            zkMoney = 0;
            double keBl = 0;
            for(BondBean zzk:zkBondList){
                keBl = zzk.getRate();
                double addBf = (total*keBl)/100;
                zkMoney += addBf;
                zzk.setRate(keBl);
                zzk.setCurMoney(addBf);
                //累计金额=本期金额+上期金额
                zzk.setThisSumMoney(zzk.getLastSumMoney()+zzk.getCurMoney());
            }
            // The withheld label changes only for a positive total, so a zero result leaves the
            // previous text.
            if (zkMoney > 0) {
                mTvZkMoney.setText(BaseMoneyChange.moneyChangeSix(""+zkMoney));//暂扣保证
            }
        }
        if(fhBondList!=null){
            //返还
            fhMoney = 0;
            double keBl = 0;
            for(BondBean zzk:fhBondList){
                keBl = zzk.getRate();
                double addBf = (total*keBl)/100;
                fhMoney += addBf;
                zzk.setRate(keBl);
                zzk.setCurMoney(addBf);
                //累计金额=本期金额+上期金额
                zzk.setThisSumMoney(zzk.getLastSumMoney()+zzk.getCurMoney());
            }
            if (fhMoney > 0) {
                mLlFhMoneym.setVisibility(View.VISIBLE);
                mTvFhMoney.setText(BaseMoneyChange.moneyChangeSix(""+fhMoney));//返还保证
            } else {
                // A zero or negative returned total hides the row instead of showing 0.
                mLlFhMoneym.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds tree nodes from the flat subject list by id and parent id, then shows them in a
     * dialog. A null list shows nothing.
     */
    @Override
    public void onCostTypeSuccess(List<CostTypeBean> costTypeBean) {
        if(costTypeBean==null){
            return;
        }
        List<Node> mDatas = new ArrayList<>();
        for (CostTypeBean bean : costTypeBean) {
            mDatas.add(new Node(bean.getId(), bean.getPid(), bean.getName(), bean));
        }
        View view = View.inflate(FinalBalanceDetailEditActivity.this, R.layout.dialog_cost_type, null);
        RecyclerView rcvContent = (RecyclerView) view.findViewById(R.id.rcv_content);
        CostTypeAdapter mAdapter = new CostTypeAdapter(rcvContent, this, mDatas, 1, R.drawable.ic_arrows_down, R.drawable.ic_arrows_right);
        mAdapter.setOnTreeNodeClickListener((node, position) -> {
            // Only a leaf node selects a subject and closes the dialog. A click on a node with
            // children does nothing in this listener.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                mySelectDialog.dismiss();
                if (node.bean != null) {
                    CostTypeBean bean = (CostTypeBean) node.bean;
                    mTvSubjectSet.setText(bean.getName());
                    mSubjectId = bean.getId();
                    mSubjectName = bean.getName();
                }
            }
        });
        rcvContent.setAdapter(mAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(FinalBalanceDetailEditActivity.this);
        builder.setView(view);
        // Kept in a field so the node listener above can dismiss it.
        mySelectDialog = builder.create();
        mySelectDialog.show();
    }

    /**
     * Stores the withheld bond rows. From then on calcBondMoney recomputes zkMoney from their
     * rates on every amount change.
     */
    @Override
    public void onZkSuccess(ArrayList<BondBean> mBondList) {
        this.zkBondList = mBondList;
    }

    /**
     * Stores the returned bond rows. From then on calcBondMoney recomputes fhMoney and the row's
     * visibility on every amount change.
     */
    @Override
    public void onFhSuccess(ArrayList<BondBean> mBondList) {
        this.fhBondList = mBondList;
    }

    /**
     * Opens the approval record of this document by its id.
     */
    @OnClick(R.id.ll_sd_record)
    public void onClickSdRecord(){
        Bundle bundle = new Bundle();
        bundle.putString("id",mId);
        readyGo(SettlementApprovalActivity.class,bundle);
    }

    private void showBond(boolean is){
    }
}
