/*
 * Shows one bid security deposit record so it can be viewed, edited or created, and saves it
 * through BidSecurityDetailPresenter. initView attaches the presenter and calls initData, which
 * reads the launch extras to decide whether the form is editable and whether to fetch an existing
 * record. The presenter reports back through onSuccess, onError, onSaveSuccess and onSaveFail.
 * Values that come from a loaded record or from the project picker are kept in fields, and saveBid
 * and onClickApproval read them later. Both date pickers share one Calendar and bound each other
 * once a date has been picked on this screen.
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
import com.hzy.projectmanager.function.bid.bean.BidSecurityDetailBean;
import com.hzy.projectmanager.function.bid.bean.BidSecuritySaveBean;
import com.hzy.projectmanager.function.bid.contract.BidSecurityDetailContract;
import com.hzy.projectmanager.function.bid.presenter.BidSecurityDetailPresenter;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.Calendar;
import java.util.Date;

/**
 * 保证金详情活动
 */
public class BidSecurityDetailActivity extends BaseMvpActivity<BidSecurityDetailPresenter>
        implements BidSecurityDetailContract.View {
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_bank_num)
    EditText mEtBankNum;
    @BindView(R.id.tv_jk_date)
    TextView mTvJkDate;
    @BindView(R.id.img_jk)
    ImageView mImgJk;
    @BindView(R.id.tv_return_date)
    TextView mTvReturnDate;
    @BindView(R.id.img_return)
    ImageView mImgReturn;
    @BindView(R.id.et_descripe)
    EditText mEtDescripe;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R.id.ll_approval_record)
    LinearLayout mLlApprovalRecord;
    @BindView(R.id.view_line_approval)
    View mViewLineApproval;
    @BindView(R.id.tv_input_count)
    TextView mTvInputCount;
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;

    /**
     * Read from the extra "stype" in initData. It is true when a bundle exists but lacks that key,
     * and it keeps its default of false when there are no extras at all. setViewState uses it to
     * enable the inputs and show the buttons.
     */
    private boolean stateCanEdit; // 是否可编辑

    /**
     * The form key of the loaded record, passed as "type" to the approval-record screen. It stays
     * null until onSuccess runs.
     */
    private String mFromKey;  //流程key

    /**
     * Shared by both date pickers. Each picker click first resets it to the current time.
     */
    private Calendar calendar;

    /**
     * The record id from the extra "id". It is sent with every save and used to fetch the detail
     * when isFromItem is true. It stays null when there are no extras.
     */
    private String detailId;

    /**
     * Only the pickers on this screen set these, never loaded data. startDate becomes the return
     * picker's minimum, and endDate bounds the payment picker's maximum.
     */
    private Date startDate;  //交款日期
    private Date endDate; //退回日期

    /**
     * The formatted creation date of the loaded record, shown on the approval-record screen.
     */
    private String createDate;

    private boolean isFromItem; //是否来自项目列表

    /**
     * A progress dialog that is built on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    /**
     * These start as empty strings, so a new record saves them blank. checkInput rejects the save
     * while projectId is empty.
     */
    private String projectId = "";
    private String processInstanceId = "";
    private String approvalState = "";

    @Override
    protected void initView() {
        // The presenter must be attached before initData runs, because initData may call
        // getDetailData straight away.
        mPresenter = new BidSecurityDetailPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bidsecuritydetail;
    }


    @Override
    public void showLoading() {
        // Only the first call builds the dialog. Later calls dismiss the same instance and then
        // show it again.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        } else {
            mSelectDialog.dismiss();
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(BidSecurityDetailBean bidSecurityDetailBean) {
        // A null result leaves the form unchanged.
        if (bidSecurityDetailBean == null) return;
        createDate = DateFormatUtil.formatDate(bidSecurityDetailBean.getCreateDate());
        // Status, project id and process instance id are stored as well as displayed. A later save
        // then updates the same project and process, and the approval screen gets the right
        // values.
        approvalState = bidSecurityDetailBean.getStatusName();
        projectId = bidSecurityDetailBean.getProjectId();
        processInstanceId = bidSecurityDetailBean.getProcessInstanceId();
        mTvProjectName.setText(bidSecurityDetailBean.getProjectName());
        mEtPrice.setText(bidSecurityDetailBean.getBondMoney());
        mEtCompany.setText(bidSecurityDetailBean.getReceiveUnit());
        mEtBankName.setText(bidSecurityDetailBean.getBankName());
        mEtBankNum.setText(bidSecurityDetailBean.getReceiveAccount());
        // Loaded dates only fill the text views; startDate and endDate stay null, so they do not
        // bound the pickers.
        mTvJkDate.setText(bidSecurityDetailBean.getPaymentDate());
        mTvReturnDate.setText(bidSecurityDetailBean.getReturnDate());
        mEtDescripe.setText(bidSecurityDetailBean.getRemarks());
        mFromKey = bidSecurityDetailBean.getFormKey();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    // 保存成功
    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort(R.string.txt_machiner_plan_save_success);
        // RESULT_OK tells the caller that a record was saved before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    // 保存失败
    @Override
    public void onSaveFail(String msg) {
        // A null or empty message falls back to the generic save-error text.
        ToastUtils.showShort(TextUtils.isEmpty(msg) ? getString(R.string.txt_watch_save_error) : msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4356 is the request code passed to the project picker in initData. A cancelled pick or
        // missing data leaves the project unchanged. A successful pick overwrites whatever was
        // typed in the deposit field with the project's money.
        if (resultCode == RESULT_OK && requestCode == 4356 && data != null) {
            // If the extra is missing, projectId becomes null, and checkInput treats null the same
            // as empty.
            projectId = data.getStringExtra("projectId");
            String projectName = data.getStringExtra("projectName");
            String money = data.getStringExtra("project_money");
            mTvProjectName.setText(projectName);
            mEtPrice.setText(money);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the remark counter watcher that setViewState added.
        mEtDescripe.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, the fields keep their Java defaults: not editable, a null id and not
        // from an item.
        if (bundle != null) {
            stateCanEdit = bundle.getBoolean("stype", true);
            detailId = bundle.getString("id", "");
            isFromItem = bundle.getBoolean("item");
        }

        calendar = Calendar.getInstance();
        // isFromItem selects the detail title and, below, shows the approval row and loads the
        // record. Otherwise the screen starts blank as an add form.
        mTitleTv.setText(getString(isFromItem ? R.string.title_bid_security_detail : R.string.title_bid_security_add));
        if (stateCanEdit) {
            // A project can only be chosen in edit mode. Read-only mode instead hides the remark
            // counter and clears its hint.
            mTvProjectName.setOnClickListener(v -> readyGoForResult(BidProjectActivity.class, 4356));// 选择项目
        } else {
            mTvInputCount.setVisibility(View.GONE);
            mEtDescripe.setHint("");
        }
        if (isFromItem) {
            mLlApprovalRecord.setVisibility(View.VISIBLE);
            mViewLineApproval.setVisibility(View.VISIBLE);
            mPresenter.getDetailData(detailId);
        }
        // setViewState is called only from here, so the watcher is added once, matching the single
        // removal in onDestroy.
        setViewState();
    }


    private void setViewState() {
        mEtPrice.setEnabled(stateCanEdit);
        mEtBankName.setEnabled(stateCanEdit);
        mEtBankNum.setEnabled(stateCanEdit);
        mEtCompany.setEnabled(stateCanEdit);
        mEtDescripe.setEnabled(stateCanEdit);
        // The date icons use INVISIBLE, which keeps their space in the rows, while the button bar
        // uses GONE and takes no space.
        mImgJk.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        mImgReturn.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        mLlBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        if (!stateCanEdit) {
            // Clears the project row's compound drawables so the read-only row shows no icons.
            mTvProjectName.setCompoundDrawables(null, null, null, null);
        }
        mEtDescripe.addTextChangedListener(mTextWatcher);
        mEtPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});                    //保证金最多14位，小数点前面11位
    }

    /**
     * Passes isStart false to saveBid; onClickSaveAndSend below passes true.
     */
    public void onClickSave(View view) {
        saveBid(false);
    }

    public void onClickSaveAndSend(View view) {
        saveBid(true);
    }

    /**
     * 交款日期
     */
    public void onClickJkDate(View view) {
        // Resetting to the current time makes the dialog open on today rather than on the last
        // picked date.
        calendar.setTime(new Date(System.currentTimeMillis()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
            // Hour, minute and second are set to zero so that startDate falls at the start of the
            // picked day.
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            startDate = calendar.getTime();
            // The month is zero-based: monthOfYear 2 gives "3", which is padded to "03". Day 7
            // likewise becomes "07", so the text is always year-MM-dd.
            String month = String.valueOf(monthOfYear + 1);
            if (monthOfYear + 1 < 10) {
                month = "0" + month;

            }
            String day = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            mTvJkDate.setText(year + "-" + month + "-" + day);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        if (endDate != null) {
            // endDate is at the start of the return day. Adding one day minus one second reaches
            // 23:59:59 of that day, so the payment can fall on the return day but not after it.
            datePickerDialog.getDatePicker().setMaxDate(endDate.getTime() + (24 * 60 * 60 * 1000) - 1000); //设为同一天可选
        }
        datePickerDialog.show();
    }

    /**
     * 退回日期
     */
    public void onClickEndDate(View view) {
        calendar.setTime(new Date(System.currentTimeMillis()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, monthOfYear, dayOfMonth) -> {
            // The time is zeroed so that endDate sits at the start of the picked day, which the
            // payment picker's maximum relies on.
            calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            endDate = calendar.getTime();
            String month = String.valueOf(monthOfYear + 1);
            if (monthOfYear + 1 < 10) {
                month = "0" + month;

            }
            String day = String.valueOf(dayOfMonth);
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            mTvReturnDate.setText(year + "-" + month + "-" + day);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            // The minimum is the start of the payment day, so the return may fall on that same day
            // or later.
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        }
        datePickerDialog.show();
    }

    /**
     * 审批记录
     */
    @OnClick(R.id.ll_approval_record)
    public void onClickApproval() {
        // If onSuccess has not run, processInstanceId and state are sent as empty strings, and
        // type and createtime as null.
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", processInstanceId);
        bundle.putString("id", detailId);
        bundle.putString("type", mFromKey);
        // The add-form title is used as the plan name shown on the approval screen.
        bundle.putString("planname", getString(R.string.title_bid_security_add));
        bundle.putString("createtime", createDate);
        bundle.putString("state", approvalState);
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }

    private void saveBid(boolean isStart) {
        String price = mEtPrice.getText().toString().trim();
        String company = mEtCompany.getText().toString().trim();
        String bankName = mEtBankName.getText().toString().trim();
        // Every space is stripped, not just the ends: "1234 5678" becomes "12345678".
        String bankNumber = mEtBankNum.getText().toString().replace(" ", "");
        // Dates are sent as the displayed text, either in the year-MM-dd form the pickers write or
        // as loaded.
        String jkDate = mTvJkDate.getText().toString();
        String returnDate = mTvReturnDate.getText().toString();
        String descripe = mEtDescripe.getText().toString().trim();
        // Nothing is sent when a field is missing; checkInput has already shown the reason.
        if (checkInput(price, company, bankName, bankNumber, jkDate, returnDate)) {
            BidSecuritySaveBean saveBean = new BidSecuritySaveBean();
            saveBean.setId(detailId);
            saveBean.setProjectId(projectId);
            saveBean.setProcessInstanceId(processInstanceId);
            saveBean.setBondMoney(price);
            saveBean.setReceiveUnit(company);
            saveBean.setBankName(bankName);
            saveBean.setReceiveAccount(bankNumber);
            saveBean.setPaymentDate(jkDate);
            saveBean.setReturnDate(returnDate);
            saveBean.setRemarks(descripe);
            // The applicant is the "uuid" string from SPUtils and the apply date is the current
            // time. Both are set on every save, including edits of an existing record.
            saveBean.setApplyBy(SPUtils.getInstance().getString("uuid"));
            saveBean.setApplyDate(TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT));
            // The presenter answers through onSaveSuccess or onSaveFail.
            mPresenter.saveData(isStart, saveBean);
        }
    }

    /**
     * 检查输入
     */
    private boolean checkInput(String price, String company, String bankName, String bankNumber, String jkDate, String returnDate) {
        // Checks run in form order and stop at the first empty value, so only one prompt appears
        // at a time. projectId is empty until a project is picked or a record is loaded.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_name);
            return false;
        }

        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("请输入保证金");
            return false;
        }

        if (TextUtils.isEmpty(company)) {
            ToastUtils.showShort("请输入收款单位");
            return false;
        }

        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort("请输入开户行");
            return false;
        }

        if (TextUtils.isEmpty(bankNumber)) {
            ToastUtils.showShort("请输入收款账号");
            return false;
        }

        if (TextUtils.isEmpty(jkDate)) {
            ToastUtils.showShort("请选择交款日期");
            return false;
        }

        if (TextUtils.isEmpty(returnDate)) {
            ToastUtils.showShort("请选择退回日期");
            return false;
        }
        return true;
    }

    /**
     * Refreshes the remark counter after every change: 37 characters shows "37/100". The 100 is
     * only displayed here, not enforced.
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
            mTvInputCount.setText(s.length() + "/100");
        }
    };
}
