/*
 * Shows a form for one certificate usage record, either empty for creating one or filled from the
 * server for viewing and editing. initView reads the intent extras, sets up the widgets, and asks
 * the presenter for the base data (certificates and using companies) and, for an existing record,
 * its detail; the presenter answers through onBaseSuccess and onDetailResult. The canEdit flag is
 * shared by the click handlers and by setViewState, which switches the form between read-only and
 * editable. Saving checks three required inputs, builds an AddUsageRecordBean from the widgets and
 * passes it to the presenter's add or update call, whose success callbacks close the screen with
 * RESULT_OK.
 */
package com.hzy.projectmanager.function.certificate.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.bean.AddUsageRecordBean;
import com.hzy.projectmanager.function.certificate.bean.UsageBaseBean;
import com.hzy.projectmanager.function.certificate.bean.UsageDetailBean;
import com.hzy.projectmanager.function.certificate.contract.AddUsageRecordContract;
import com.hzy.projectmanager.function.certificate.presenter.AddUsageRecordPresenter;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MyEdittext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 证件使用记录：新增（type为true）或查看/修改（传入id）；from为true时是个人证件
 */
public class AddUsageRecordActivity extends BaseMvpActivity<AddUsageRecordPresenter> implements AddUsageRecordContract.View {

    @BindView(R.id.auto_name)
    MyAutoCompleteEdittext autoName;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.sp_type)
    MySpinner spType;
    @BindView(R.id.et_reason)
    MyEdittext etReason;
    @BindView(R.id.sp_local)
    MySpinner spLocal;
    @BindView(R.id.et_fee)
    MyEdittext etFee;
    @BindView(R.id.et_remark)
    MyEdittext etRemark;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.tv_enter_date)
    TextView tvEnterDate;
    @BindView(R.id.img_enter)
    ImageView imgEnter;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.function3_btn)
    TextView tvUpdate;
    @BindView(R.id.rbtn_ok)
    RadioButton mRadioBtnOk;
    @BindView(R.id.rbtn_no)
    RadioButton mRadioBtnNo;
    @BindView(R.id.rg_base)
    RadioGroup mRgBase;
    @BindView(R.id.tv_back_date)
    TextView mTvBackDate;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.view_back)
    View mViewBack;
    @BindView(R.id.et_jy_person)
    MyEdittext mEtJyPerson;

    private boolean isNew;      // 是否新建
    private boolean isPerson;   // 个人证件
    private boolean canEdit;    // 是否可编辑
    /**
     * Read from extra "id" and copied into the bean on every save; for a new record it is null
     * unless the caller passed an id.
     */
    private String recordId;    // 使用记录id
    /**
     * Set by the project picker result or by the loaded detail; it starts as an empty string, so a
     * record saved without picking a project sends "" rather than null.
     */
    private String projectId = "";
    /**
     * Replaced by the server list in onBaseSuccess; the certificate-selected listener searches it
     * by id to fill in the holder.
     */
    private List<UsageBaseBean.EvidenceBean> evidenceList = new ArrayList<>();
    /**
     * Progress dialog created on the first showLoading and reused by later calls.
     */
    private SweetAlertDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addusagerecord;
    }

    @Override
    protected void initView() {
        mPresenter = new AddUsageRecordPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);

        // Without extras, isNew and isPerson stay false, so the screen opens as a read-only detail
        // view.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            recordId = bundle.getString("id");
            isNew = bundle.getBoolean("type");
            isPerson = bundle.getBoolean("from");
        }
        // Only new records start editable; an existing record needs a tap on the edit button
        // (tvUpdate) first.
        canEdit = isNew;
        mTitleTv.setText(isNew ? "新增使用记录" : "使用记录详情");

        spType.setHint(true, getString(R.string.text_select_usage_type));
        // Usage types come from a fixed string array, and the saved usage code is the position
        // plus one, so the array order must match the stored codes.
        spType.setAdapter(getResources().getStringArray(R.array.record_type));
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 100, e.g. 37 characters gives
                // "37/100"; nothing here stops input past 100.
                tvInputCount.setText(editable.length() + "/100");
            }
        });
        setListener();
        setViewState();

        // Base data is always requested; the detail is requested only for an existing record with
        // a non-empty id. The two replies may arrive in either order, because onDetailResult sets
        // the selected certificate id directly and does not read evidenceList.
        mPresenter.getBaseData(isPerson);
        if (!isNew && !TextUtils.isEmpty(recordId)) {
            mPresenter.getUsage(recordId);
        }
    }

    private void setListener() {
        // Finds the selected id in evidenceList and copies that entry's holder; if no entry
        // matches, the owner text keeps its previous value.
        autoName.setOnItemSelectListener(v -> {
            // 选中证件后带出持有人
            for (UsageBaseBean.EvidenceBean bean : evidenceList) {
                if (TextUtils.equals(bean.getId(), autoName.getSelId())) {
                    tvOwner.setText(bean.getEvidenceHolder());
                    break;
                }
            }
        });
        // Opens the project picker with request code 4356, the same code onActivityResult checks
        // for.
        tvProject.setOnClickListener(v -> {
            if (!canEdit) return;
            Bundle bundle = new Bundle();
            bundle.putBoolean("from", true);
            readyGoForResult(ProjectActivity.class, 4356, bundle);
        });
        tvEnterDate.setOnClickListener(v -> {
            if (canEdit) chooseDate(tvEnterDate);
        });
        mTvBackDate.setOnClickListener(v -> {
            if (canEdit) chooseDate(mTvBackDate);
        });
        // Only the "yes" button shows the return-date row and its divider; any other checked id
        // hides both.
        mRgBase.setOnCheckedChangeListener((group, checkedId) -> {
            // 需要归还时才填写归还日期
            boolean needBack = checkedId == R.id.rbtn_ok;
            mLlBack.setVisibility(needBack ? View.VISIBLE : View.GONE);
            mViewBack.setVisibility(needBack ? View.VISIBLE : View.GONE);
        });
        // Edit button: unlocks the form without reloading it, and a later save goes to
        // updateRecord because isNew stays false.
        tvUpdate.setOnClickListener(v -> {
            canEdit = true;
            setViewState();
        });
        llBtn.setOnClickListener(v -> onClickSave());
    }

    /**
     * Applies canEdit to each input. The date fields and the project field check canEdit in their
     * own click handlers, so here only their arrow icons change. In edit mode the save row shows
     * and the edit button hides; read-only mode does the reverse.
     */
    private void setViewState() {
        autoName.setReadOnly(canEdit);
        spType.setCanClick(canEdit);
        spLocal.setCanClick(canEdit);
        etReason.setEnabled(canEdit);
        etFee.setEnabled(canEdit);
        etRemark.setEnabled(canEdit);
        mEtJyPerson.setEnabled(canEdit);
        mRadioBtnOk.setEnabled(canEdit);
        mRadioBtnNo.setEnabled(canEdit);
        imgEnter.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        mImgBack.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        llBtn.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        tvUpdate.setVisibility(canEdit ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens a date picker preset to today and writes the choice as year-month-day with two-digit
     * month and day. The picker's months start at zero, so a month index of 2 and day 5 become
     * "-03-05".
     */
    private void chooseDate(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) ->
                textView.setText(String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Requires a selected certificate, a usage type and a start date; each failure shows a toast
     * and returns without sending anything. Project, company, fee, reason, remarks and borrower
     * are optional.
     */
    private void onClickSave() {
        if (TextUtils.isEmpty(autoName.getSelId())) {
            ToastUtils.showShort("请选择证件");
            return;
        }
        if (TextUtils.isEmpty(spType.getSelectedItem())) {
            ToastUtils.showShort(getString(R.string.text_select_usage_type));
            return;
        }
        if (TextUtils.isEmpty(tvEnterDate.getText())) {
            ToastUtils.showShort("请选择开始日期");
            return;
        }
        AddUsageRecordBean bean = new AddUsageRecordBean();
        bean.setId(recordId);
        bean.setCertificateId(autoName.getSelId());
        bean.setProjecId(projectId);
        // The usage code is the spinner position plus one, e.g. the third entry (position 2) is
        // sent as "3"; onDetailResult reverses this.
        bean.setUsage(String.valueOf(spType.getSelPos() + 1));
        bean.setReasons(etReason.getText().toString().trim());
        bean.setCompany(spLocal.getSelId());
        bean.setStartTime(tvEnterDate.getText().toString());
        bean.setUseFee(etFee.getText().toString().trim());
        bean.setRemarks(etRemark.getText().toString().trim());
        // The return flag is "1" or "0". The return date is sent only when return is required and
        // is "" otherwise, so a date picked before switching to "no" is dropped.
        bean.setIsBack(mRadioBtnOk.isChecked() ? "1" : "0");
        bean.setBackDate(mRadioBtnOk.isChecked() ? mTvBackDate.getText().toString() : "");
        bean.setBackPerson(mEtJyPerson.getText().toString().trim());
        // isNew alone decides between add and update; the bean carries recordId in both cases.
        if (isNew) {
            mPresenter.addUsage(bean);
        } else {
            mPresenter.updateRecord(bean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes; the project id and name both come from
        // the picker's result extras.
        if (requestCode == 4356 && resultCode == RESULT_OK && data != null) {
            projectId = data.getStringExtra("project_id");
            tvProject.setText(data.getStringExtra("project_name"));
        }
    }

    @Override
    public void onBaseSuccess(UsageBaseBean usageBaseBean) {
        // Each list is optional: a null list leaves its widget as it was.
        if (usageBaseBean == null) {
            return;
        }
        if (usageBaseBean.getEvidenceList() != null) {
            evidenceList = usageBaseBean.getEvidenceList();
            List<MyAutoCompleteEdittext.CompleteBean> names = new ArrayList<>();
            for (UsageBaseBean.EvidenceBean bean : evidenceList) {
                // Autocomplete entries pair each certificate id with its name, so choosing one
                // makes getSelId return the id used by the holder lookup and by save.
                names.add(new MyAutoCompleteEdittext.CompleteBean(bean.getId(), bean.getEvidenceName()));
            }
            autoName.setPromptataList(names);
        }
        if (usageBaseBean.getCompanyList() != null) {
            List<SpinnerBean> companys = new ArrayList<>();
            for (UsageBaseBean.CompanyBean bean : usageBaseBean.getCompanyList()) {
                companys.add(new SpinnerBean(bean.getId(), bean.getName()));
            }
            spLocal.setAdapter(companys);
        }
    }

    @Override
    public void onDetailResult(UsageDetailBean bean) {
        if (bean == null) {
            return;
        }
        // The certificate is set by name and id directly, so this works before or after the base
        // list has arrived.
        autoName.setNewText(bean.getEvidenceName());
        autoName.setSelId(bean.getEvidenceId());
        tvOwner.setText(bean.getEvidenceHolder());
        projectId = bean.getProjectId();
        tvProject.setText(bean.getProjectName());
        // The usage code turns back into a zero-based spinner position, e.g. "3" selects position
        // 2 and shows the third array entry as the hint; an empty code leaves the spinner
        // unselected.
        if (!TextUtils.isEmpty(bean.getUsage())) {
            spType.setSelPos(Integer.parseInt(bean.getUsage()) - 1);
            spType.setHint(false, getResources().getStringArray(R.array.record_type)[Integer.parseInt(bean.getUsage()) - 1]);
        }
        etReason.setText(bean.getReasons());
        spLocal.setSelId(bean.getCompanyId());
        spLocal.setHint(false, bean.getCompanyName());
        etFee.setText(bean.getUseFee());
        etRemark.setText(bean.getRemarks());
        // The start time is treated as epoch milliseconds and formatted with the default date
        // pattern.
        tvEnterDate.setText(TimeUtils.date2String(new Date(bean.getStartTime()), Constants.Date.DEFAULT_FORMAT));
        // Only "1" counts as needing return; any other value, including null, checks "no".
        boolean needBack = "1".equals(bean.getNeedReturn());
        mRadioBtnOk.setChecked(needBack);
        mRadioBtnNo.setChecked(!needBack);
        // A return time of zero or less counts as unset and leaves the return date blank.
        if (needBack && bean.getReturnTime() > 0) {
            mTvBackDate.setText(TimeUtils.date2String(new Date(bean.getReturnTime()), Constants.Date.DEFAULT_FORMAT));
        }
        mEtJyPerson.setText(bean.getBorrower());
    }

    @Override
    public void onSuccess() {
        // Reports RESULT_OK to the caller and closes the form; onUpdateSuccess does the same with
        // a different toast.
        ToastUtils.showShort(getString(R.string.text_add_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showShort(getString(R.string.prompt_certificate_update_succ));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so a hide before any show does nothing.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same service-error toast; the Throwable is neither shown nor
        // logged here.
        ToastUtils.showShort(R.string.prompt_service_exception);
    }
}
