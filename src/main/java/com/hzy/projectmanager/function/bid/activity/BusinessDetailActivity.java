/*
 * Shows one business fee application for adding, viewing or editing, driven by the Intent extras
 * 'stype' (editable), 'id' and 'item' (opened from the list). When editable, it loads cost types
 * into the spinner and lets the user pick a project through request 4356. When opened from the
 * list, it fetches the record and shows the approval record row. Loaded details fill the form and
 * also set projectId, processInstanceId and the approval fields that saveBid and onClickApproval
 * send later. Saving validates in checkInput, hands a DetailBean to the presenter, and on success
 * returns RESULT_OK so the list reloads.
 */
package com.hzy.projectmanager.function.bid.activity;

import android.app.DatePickerDialog;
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

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BusinessDetailBean;
import com.hzy.projectmanager.function.bid.bean.BusinessSaveBean;
import com.hzy.projectmanager.function.bid.contract.BusinessDetailContract;
import com.hzy.projectmanager.function.bid.presenter.BusinessDetailPresenter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.customer.bean.DictValueListBean;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessDetailActivity extends BaseMvpActivity<BusinessDetailPresenter>
        implements BusinessDetailContract.View {
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.sp_type)
    MySpinner mSpType;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.et_descripe)
    EditText mEtDescripe;
    @BindView(R.id.img_date)
    ImageView mImgDate;
    @BindView(R.id.ll_approval_record)
    LinearLayout mLlApprovalRecord;
    @BindView(R.id.view_line_approval)
    View mViewLineApproval;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.tv_reason_count)
    TextView mTvReasonCount;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;
    private SweetAlertDialog mSelectDialog;
    /**
     * Empty until a project is picked or a record loads. checkInput refuses to save while it is
     * empty.
     */
    private String projectId = "";
    /**
     * Copied from the loaded record and sent back on save and to the approval record screen. It
     * stays empty for a new application.
     */
    private String processInstanceId = "";
    /**
     * Editable flag read from 'stype'. It stays false when the Intent carries no extras.
     */
    private boolean stateCanEdit;
    private String detailId;//详情id
    private boolean isFromItem;//是否从列表项进入 true：查看详情，false：新增
    private Calendar calendar;
    /**
     * Form key of the loaded record, passed as 'type' to the approval record screen.
     */
    private String mFromKey;
    private String createDate;
    private String approvalState = "";

    @Override
    protected void initView() {
        mPresenter = new BusinessDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused. When it already exists, it is dismissed and shown
        // again rather than replaced.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()){
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(BusinessDetailBean detailBean) {
        if (detailBean == null) return;
        // Apply date, status name and form key are kept only for onClickApproval. projectId and
        // processInstanceId are kept so a later save targets the same record.
        createDate = DateFormatUtil.formatDate(detailBean.getApplyDate());
        approvalState = detailBean.getStatusName();
        projectId = detailBean.getProjectId();
        processInstanceId = detailBean.getProcessInstanceId();

        mTvProjectName.setText(detailBean.getProjectName());
        mEtMoney.setText(detailBean.getBusinessMoney());
        // The spinner shows the saved type name as its text and holds the type id, which saveBid
        // reads back with getSelId.
        mSpType.setHint(false,detailBean.getTypeName());
        mSpType.setSelId(detailBean.getType());
        mEtReason.setText(detailBean.getReasons());
        mTvDate.setText(detailBean.getUserDate());
        mEtDescripe.setText(detailBean.getRemarks());
        mFromKey = detailBean.getFormKey();
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort(R.string.txt_machiner_plan_save_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCostTypeSuccess(List<DictValueListBean> dictValueListBeans) {
        // Each dictionary entry becomes a SpinnerBean of value and label. A null list leaves the
        // spinner without options.
        if (dictValueListBeans != null){
            List<SpinnerBean> spinnerBeans = new ArrayList<>();
            for (DictValueListBean dictValueListBean : dictValueListBeans) {
                SpinnerBean spinnerBean = new SpinnerBean(dictValueListBean.getValue(),dictValueListBean.getLabel());
                spinnerBeans.add(spinnerBean);
            }
            mSpType.setAdapter(spinnerBeans);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Result of the project picker opened from the project name. It replaces projectId,
            // which checkInput requires.
            if (requestCode == 4356) {
                if (data != null) {
                    projectId = data.getStringExtra("projectId");
                    String projectName = data.getStringExtra("projectName");
                    mTvProjectName.setText(projectName);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_businessdetail;
    }

    @Override
    protected void onDestroy() {
        // Detaches the two length counters attached in setViewState.
        mEtDescripe.removeTextChangedListener(mTextWatcher);
        mEtReason.removeTextChangedListener(mReasonTextWatcher);
        super.onDestroy();
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The default of true applies only when extras exist but lack 'stype'. detailId
            // defaults to empty, and saveBid sends that as the id of a new record.
            stateCanEdit = extras.getBoolean("stype",true);
            detailId = extras.getString("id", "");
            isFromItem = extras.getBoolean("item");
        }
        calendar = Calendar.getInstance();
        mTitleTv.setText(getString(isFromItem ? R.string.title_business_fee_detail :
                R.string.title_business_fee_add));

        // Cost types are loaded and the project picker is enabled only in edit mode. Read-only
        // mode hides the remarks counter and clears its hint.
        if (stateCanEdit){//可编辑
            mPresenter.getCostType();//获取费用类型
            mTvProjectName.setOnClickListener(view -> readyGoForResult(BidProjectActivity.class, 4356));
        }else{
            mTvInputCount.setVisibility(View.GONE);
            mEtDescripe.setHint("");
        }

        if (isFromItem) {//从列表项点进来
            // The fetched record arrives in onSuccess and fills the fields. The approval record
            // row and its divider are shown only for an existing record.
            mPresenter.getDetailData(detailId);

            mLlApprovalRecord.setVisibility(View.VISIBLE);
            mViewLineApproval.setVisibility(View.VISIBLE);
        }

        setViewState();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the current length against 100; for example, 37 characters give 37/100. The
            // text itself is not cut here.
            mTvInputCount.setText(editable.length()+"/100");
        }
    };

    private TextWatcher mReasonTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // Same length display for the reason field, for example 12/100.
            mTvReasonCount.setText(editable.length()+"/100");
        }
    };

    private void setViewState() {
        mEtMoney.setEnabled(stateCanEdit);
        mSpType.setCanClick(stateCanEdit);
        mSpType.setDrawableState(stateCanEdit);
        // Sets the placeholder hint. onSuccess later calls setHint(false, typeName) to show a
        // loaded type instead.
        mSpType.setHint(true,"请选择费用类型");
        mEtReason.setEnabled(stateCanEdit);
        mEtDescripe.setEnabled(stateCanEdit);

        // INVISIBLE keeps the date icon's space in read-only mode, while the button row is removed
        // from the layout entirely.
        mImgDate.setVisibility(stateCanEdit? View.VISIBLE:View.INVISIBLE);

        mLlBtn.setVisibility(stateCanEdit? View.VISIBLE:View.GONE);

        if (!stateCanEdit){
            // In read-only mode, compound drawables are removed from the project name, which also
            // has no click handler in that mode.
            mTvProjectName.setCompoundDrawables(null,null,null,null);
        }
        // The counters are attached in both modes. The money field accepts at most 14 characters
        // and is further limited by a MoneyValueFilter set with setInt(11).
        mEtDescripe.addTextChangedListener(mTextWatcher);
        mEtReason.addTextChangedListener(mReasonTextWatcher);
        
        //限制金额输入的长度和格式
        mEtMoney.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }
    @OnClick(R.id.ll_approval_record)
    public void onClickApproval() {
        Bundle bundle = new Bundle();
        // Passes the loaded process instance id, form key, apply date and status name. If no
        // detail has loaded, these keep their initial field values.
        bundle.putString("processInstanceId", processInstanceId);
        bundle.putString("id", detailId);
        bundle.putString("type", mFromKey);
        bundle.putString("planname", getString(R.string.title_business_fee_detail));
        bundle.putString("createtime", createDate);
        bundle.putString("state", approvalState);
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }

    public void onClickDate(View v) {
        // The picker opens on the date held in calendar, taken when the screen started, and a
        // selection does not update calendar.
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            // The picker's month is zero-based, so 1 is added. A month or day below 10 gets a
            // leading zero; for example, month index 2 and day 5 give -03-05 in the year-month-day
            // text.
            monthOfYear = monthOfYear + 1;
            String month = String.valueOf(monthOfYear);
            if (monthOfYear < 10) {
                month = "0" + monthOfYear;
            }
            String day = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            }
            mTvDate.setText(year + "-" + month + "-" + day);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    public void onClickSave(View v) {
        saveBid(false);
    }

    public void onClickSaveAndSend(View v) {
        saveBid(true);
    }

    /**
     * isStart is false for save and true for save-and-send, and the presenter receives it
     * unchanged.
     */
    private void saveBid(boolean isStart) {
        String number = mEtMoney.getText().toString().trim();//申请金额
        String userDate = mTvDate.getText().toString().trim();//使用时间
        // The reason is sent as typed, without trimming, unlike the other text fields.
        String purpose = mEtReason.getText().toString();
        String remarks = mEtDescripe.getText().toString().trim();

        if (checkInput(number,userDate)) {
            BusinessSaveBean.DetailBean detailBean = new BusinessSaveBean.DetailBean();
            // detailId is empty for a new application and holds the loaded id for an edit.
            detailBean.setId(detailId);
            detailBean.setProjectId(projectId);
            detailBean.setProcessInstanceId(processInstanceId);
            detailBean.setBusinessMoney(number);
            detailBean.setType(mSpType.getSelId());
            detailBean.setUserDate(userDate);
            detailBean.setReasons(purpose);
            detailBean.setRemarks(remarks);

            // The applicant comes from the stored 'uuid' preference and the apply date is the
            // current time. Both are set anew on every save, including edits.
            detailBean.setApplyBy(SPUtils.getInstance().getString("uuid"));
            detailBean.setApplyDate(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));

            mPresenter.saveData(isStart,detailBean);
        }
    }

    private boolean checkInput(String number,String userDate) {
        // Checks run in the order project, amount, type, date. The first failure shows its toast
        // and returns, so only one message appears per attempt.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_name);
            return false;
        }

        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入申请金额");
            return false;
        }

        // The type is checked through the spinner's selected item text, while saveBid sends the
        // value from getSelId.
        if (TextUtils.isEmpty(mSpType.getSelectedItem())){
            ToastUtils.showShort("请选择费用类型");
            return false;
        }

        if (TextUtils.isEmpty(userDate)) {
            ToastUtils.showShort("请选择使用日期");
            return false;
        }
        return true;
    }
}
