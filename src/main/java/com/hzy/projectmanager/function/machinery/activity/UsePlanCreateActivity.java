/*
 * Lets the user enter a new machinery use plan, or view and edit an existing one, together with
 * its list of devices. initView attaches the presenter first, then initData reads the intent
 * extras. From those extras it either fills in defaults for a new plan or requests the plan's
 * details, which return in onDetailSuccess. Devices are added and edited through DeviceAddDialog
 * and held in DeviceListAdapter. savePlan checks the form and hands a PlanBean and the adapter's
 * rows to the presenter, whose result comes back in onSaveSuccess or onSaveFail. The enter and
 * leave date pickers share one Calendar and limit each other through startDate and endDate.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hzy.library.SweetAlert.SweetAlertDialog;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.activity.PlanApprovalRecordActivity;
import com.hzy.projectmanager.function.machinery.adapter.DeviceListAdapter;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBaseBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanCreateBean;
import com.hzy.projectmanager.function.machinery.bean.UsePlanDetailBean;
import com.hzy.projectmanager.function.machinery.contract.UsePlanCreateContract;
import com.hzy.projectmanager.function.machinery.presenter.UsePlanCreatePresenter;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.machinery.view.DeviceAddDialog;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MyEdittext;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 录入/编辑 使用申请单
 */
public class UsePlanCreateActivity extends BaseMvpActivity<UsePlanCreatePresenter>
        implements UsePlanCreateContract.View {
    //计划id
    private String planId;
    //是否为进入详情
    private boolean isFromItem;
    //入场日期最大限制
    private Date endDate;
    //退场开始限制
    private Date startDate;
    //详情页的状态
    private String approvalState = "";
    /**
     * False makes the screen read-only: fields are disabled, edit icons and the button bar are
     * hidden, and rows can't be tapped. It stays false when the intent has no extras at all.
     */
    private boolean stateCanEdit;
    @BindView(R.id.et_plan_title)
    MyEdittext etPlanTitle;
    @BindView(R.id.tv_input_count)
    TextView tvInputCount;
    @BindView(R.id.et_descripe)
    MyEdittext etDescripe;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_plan_number)
    TextView tvPlanNumber;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    @BindView(R.id.tv_plan_enter_date)
    TextView tvPlanEnterDate;
    @BindView(R.id.tv_plan_leave_date)
    TextView tvPlanLeaveDate;
    @BindView(R.id.img_create)
    ImageView imgCreate;
    @BindView(R.id.img_enter)
    ImageView imgEnter;
    @BindView(R.id.img_leave)
    ImageView imgLeave;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_approval_record)
    LinearLayout mApprovalRecordLayout;
    @BindView(R.id.view_line_approval)
    View mViewLine;
    /**
     * Replaced each time the add or edit dialog opens; onNameSuccess sends name lists to it only
     * while it is showing.
     */
    private DeviceAddDialog addDialog;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Shared by all three date pickers: each resets it to now before opening, and the enter and
     * leave callbacks then overwrite it to build startDate and endDate.
     */
    private Calendar calendar;
    /**
     * showLoading dismisses the previous dialog before making a new one, so at most one progress
     * dialog is held.
     */
    private SweetAlertDialog mSelectDialog;
    //工作流id
    private String processInstanceId = "";
    /**
     * Form key from the detail response, passed on as "type" to the approval record screen.
     */
    private String fromKey;
    //申请状态
    private String mStateName;
    //提交时所需参数
    private String projectId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_useplancreate;

    }

    @Override
    protected void initView() {
        // Must run before initData, because initData calls getDeviceTypeList and getDetailData on
        // the presenter.
        mPresenter = new UsePlanCreatePresenter();
        mPresenter.attachView(this);
        initData();
        initListener();
    }


    @Override
    public void showLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort(R.string.txt_machiner_plan_save_success);
        // RESULT_OK goes back to a caller that started this screen for a result, then the screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows the plan number supplied by the presenter.
     */
    @Override
    public void onNoSuccess(String planNumber) {
        // 编号
        tvPlanNumber.setText(planNumber);
    }

    @Override
    public void onDetailSuccess(UsePlanDetailBean bean) {
        // Keeping the loaded project id lets a later save keep the same project when the user
        // picks no other.
        projectId = bean.getProjectId();
        tvPlanNumber.setText(bean.getPlanNumber());
        etPlanTitle.setText(bean.getPlanName());
        tvProjectName.setText(bean.getProjectName());
        tvCreateDate.setText(DateFormatUtil.formatDate(bean.getApplyDate()));
        tvCreateUser.setText(bean.getApplyPerson());
        tvPlanEnterDate.setText(DateFormatUtil.formatDate(bean.getEnterDate()));
        tvPlanLeaveDate.setText(DateFormatUtil.formatDate(bean.getExitDate()));
        etDescripe.setText(bean.getRemark());
        fromKey = bean.getFormKey();
        mStateName = bean.getApprovalStateName();
        processInstanceId = bean.getProcessInstanceId();
        // Each device row shows the applicant as its user. The null check only skips the loop;
        // setNewData still receives the list as it came.
        if (bean.getDetails() != null) {
            for (UsePlanCreateBean perBean : bean.getDetails()) {
                perBean.setUser(bean.getApplyPerson());
            }
        }
        deviceListAdapter.setNewData(bean.getDetails());
        // Shown only when the plan has a workflow instance id; otherwise this code leaves both
        // views as they are.
        if (!TextUtils.isEmpty(processInstanceId)) {
            mApprovalRecordLayout.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNameSuccess(List<DeviceNameBean> list) {
        // Name lists that arrive after the dialog has closed are dropped.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.setNameBeans(list);
        }
    }

    @Override
    public void onSaveFail(String message) {
        // Uses a fixed save-failed text when the server message is null or empty.
        ToastUtils.showShort(TextUtils.isEmpty(message) ? "保存失败!" : message);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort(R.string.prompt_service_exception);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // "stype" defaults to true and "id" and "state" default to empty, but only when extras
            // exist; with no bundle, planId stays null.
            stateCanEdit = bundle.getBoolean("stype", true);
            planId = bundle.getString("id", "");
            isFromItem = bundle.getBoolean("item");
            approvalState = bundle.getString("state", "");
        }

        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(!isFromItem ? getString(R.string.title_machiner_plan_creat) : getString(R.string.title_machiner_plan_detail));
        calendar = Calendar.getInstance();
        deviceListAdapter = new DeviceListAdapter(R.layout.item_device, stateCanEdit);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(deviceListAdapter);
        deviceListAdapter.setEmptyView(R.layout.layout_empty_view);
        if (stateCanEdit) {
            // Opens ProjectActivity for a result with request code 0X1104 and state "003";
            // onActivityResult reads the chosen project.
            tvProjectName.setOnClickListener(l -> {
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("from", true);
                bundle1.putString("state", "003");
                readyGoForResult(ProjectActivity.class, 0X1104, bundle1);
        });
            // Device types fill the add and edit dialogs through getTypeBean; they are requested
            // only in editable mode.
            mPresenter.getDeviceTypeList();
        } else {
            etDescripe.setHint("");
            tvInputCount.setVisibility(View.GONE);
        }
        if (isFromItem) {
            // 来自详情的请求
            mPresenter.getDetailData(planId);
        } else {
            // For a new plan, the number is assigned on save, the create date defaults to today
            // and the creator to the logged-in user.
            tvPlanNumber.setHint("保存计划后自动生成");
            tvCreateDate.setText(TimeUtils.date2String(new Date(System.currentTimeMillis()), Constants.Date.DEFAULT_FORMAT));
            tvCreateUser.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            // The stored current project is preset only when its status is "003", the same status
            // asked of the project picker.
            if ("003".equals(SPUtils.getInstance().getString("project_status"))) {
                projectId = SPUtils.getInstance().getString("project_id");
                tvProjectName.setText(SPUtils.getInstance().getString("project_name"));
            }
        }

        // Runs after both branches, so the editable state applies to new and loaded plans alike.
        setViewState();
        setFilter();
    }

    private void setViewState() {
        etPlanTitle.setEnabled(stateCanEdit);
        etDescripe.setEnabled(stateCanEdit);
        imgCreate.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        imgEnter.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        imgLeave.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        imgAdd.setVisibility(stateCanEdit ? View.VISIBLE : View.INVISIBLE);
        llBtn.setVisibility(stateCanEdit ? View.VISIBLE : View.GONE);
        if (stateCanEdit) {
            // Row taps open the edit dialog for that row; in read-only mode no listener is set, so
            // taps do nothing.
            deviceListAdapter.setOnItemClickListener((adapter, view, position) -> {
                showEditDialog(deviceListAdapter.getItem(position), position);
            });
        } else {
            // Clears the project field's compound drawables in read-only mode, where it has no
            // click listener.
            tvProjectName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 内容个数限制
     */
    private void setFilter() {
        // The limits are 30 characters for the title and 100 for the description, which the "/100"
        // counter matches.
        etPlanTitle.setInputLength(30);
        etDescripe.setInputLength(100);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Shows the current length against the limit, e.g. 42 characters shows "42/100".
            int num = editable.length();
            tvInputCount.setText(num + "/100");
        }
    };

    private void initListener() {
        // Registers the delete icon as a clickable child; a tap removes that row at once, with no
        // confirmation.
        deviceListAdapter.addChildClickViewIds(R.id.img_del);
        deviceListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                deviceListAdapter.remove(position);
            }
        });
        // Removed again in onDestroy.
        etDescripe.addTextChangedListener(mTextWatcher);
    }

    /**
     * Passes canSend true so the presenter saves and also sends the plan; onClickSave passes
     * false.
     */
    public void onClickSaveAndSend(View view) {
        savePlan(true);
    }

    @OnClick(R.id.btn_save)
    public void onClickSave() {
        savePlan(false);
    }

    /**
     * Reads every field from the views and validates them. If all pass, it sends a PlanBean and
     * the adapter's device list to the presenter. If any check fails, nothing is sent.
     */
    private void savePlan(boolean canSend) {
        //获取输入内容
        String title = etPlanTitle.getText().toString().trim();
        String project = tvProjectName.getText().toString();
        String planNumber = tvPlanNumber.getText().toString();
        String createDate = tvCreateDate.getText().toString();
        String createuser = tvCreateUser.getText().toString();
        String enterDate = tvPlanEnterDate.getText().toString();
        String leavedate = tvPlanLeaveDate.getText().toString();
        String descripe = etDescripe.getText().toString();
        //校验数据
        if (checkInput(title, project, createDate, createuser, enterDate, leavedate)) {
            UsePlanCreateBaseBean.PlanBean planBean = new UsePlanCreateBaseBean.PlanBean();
            planBean.setId(planId);
            // New plans send an empty number, so the hint shown in the field is never used; edits
            // send the number on display.
            planBean.setPlanNumber(!isFromItem ? "" : planNumber);
            planBean.setPlanName(title);
            planBean.setApplyDate(createDate);
            // The applicant is always the logged-in user, not the create-user text that checkInput
            // checked.
            planBean.setApplyPerson(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            planBean.setEnterDate(enterDate);
            planBean.setExitDate(leavedate);
            planBean.setRemark(descripe);
            planBean.setProjectId(projectId);
            // Only edits carry the approval state taken from the "state" extra.
            if (isFromItem) {
                planBean.setApprovalState(approvalState);
            }
            mPresenter.saveAndSendData(canSend, isFromItem, deviceListAdapter.getData(), planBean);
        }
    }

    /**
     * 校验计划数据
     *
     * @return boolean
     */
    private boolean checkInput(String title, String project, String cDate, String cUser, String enterDate, String leaveDate) {
        // Checks run in order and stop at the first empty field, showing its prompt. The project
        // and date fields are TextViews, so empty means nothing was picked.
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_title);
            return false;
        }

        if (TextUtils.isEmpty(project)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_name);
            return false;
        }

        if (TextUtils.isEmpty(cDate)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_cdate);
            return false;
        }

        if (TextUtils.isEmpty(cUser)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_cuser);
            return false;
        }

        if (TextUtils.isEmpty(enterDate)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_enter_date);
            return false;
        }

        if (TextUtils.isEmpty(leaveDate)) {
            ToastUtils.showShort(R.string.prompt_machine_plan_exit_date);
            return false;
        }

        // A plan needs at least one device row.
        if (deviceListAdapter.getData().size() == 0) {
            ToastUtils.showShort(R.string.txt_machine_sel_device);
            return false;
        }

        return true;
    }

    /**
     * 添加设备
     *
     * @param view
     */
    public void onClickAdd(View view) {
        // A new dialog is built each time. Its types come from data loaded by getDeviceTypeList.
        // Choosing a type requests names, which arrive in onNameSuccess.
        addDialog = new DeviceAddDialog(this);
        addDialog.setData(mPresenter.getTypeBean());
        addDialog.setOnClickSearchListener(new DeviceAddDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String typeId, String typeName, String name, String spec, String unit, int count, String remark,String mmaterielId) {
                // Each confirm adds a new row with the logged-in user, and the materiel id is
                // stored as wmsId.
                UsePlanCreateBean bean = new UsePlanCreateBean();
                //加上wmsid
                bean.setWmsId(mmaterielId);
                bean.setUser(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
                bean.setTypeName(typeName);
                bean.setTypeId(typeId);
                bean.setSpecification(spec);
                bean.setName(name);
                bean.setUnit(unit);
                bean.setCount(count);
                bean.setRemark(remark);
                deviceListAdapter.addData(bean);
            }

            @Override
            public void onSelectType(String typeId) {
                mPresenter.getDeviceNameList(typeId);
            }
        });
    }

    /**
     * 显示编辑界面
     *
     * @param item     item
     * @param position position
     */
    private void showEditDialog(UsePlanCreateBean item, int position) {
        addDialog = new DeviceAddDialog(this);
        // Names for the item's current type are requested at once; onNameSuccess passes them on
        // only if the dialog is showing by then.
        mPresenter.getDeviceNameList(item.getTypeId());
        addDialog.setData(mPresenter.getTypeBean());
        addDialog.setDefaultData(item);
        addDialog.setOnClickSearchListener(new DeviceAddDialog.OnClickSearchListener() {
            @Override
            public void onClickSearch(String typeId, String typeName, String name, String spec, String unit, int count, String remark,String mmaterielId) {
                //加上wmsid
                item.setWmsId(mmaterielId);
                item.setTypeName(typeName);
                item.setTypeId(typeId);
                item.setSpecification(spec);
                item.setName(name);
                item.setUnit(unit);
                item.setCount(count);
                item.setRemark(remark);
                // The item is changed in place, and setting it again at the position it had when
                // the dialog opened refreshes that row.
                deviceListAdapter.setData(position, item);
            }

            @Override
            public void onSelectType(String typeId) {
                mPresenter.getDeviceNameList(typeId);
            }
        });
    }

    /**
     * 创建日期
     */
    public void onClickCreateDate(View view) {
        if (!stateCanEdit) {
            return;
        }
        // The picker opens on today, not on the date already shown.
        calendar.setTime(new Date(System.currentTimeMillis()));
        DatePickerDialog dialog = new DatePickerDialog(UsePlanCreateActivity.this,
                (view1, year, month, dayOfMonth) -> {
                    // Picker months are 0-based, so the month gets 1 added and both parts are
                    // zero-padded; month 2, day 5 gives "-03-05".
                    String sm = String.valueOf(month + 1);
                    if (month + 1 < 10) {
                        sm = "0" + sm;
                    }
                    String sd = String.valueOf(dayOfMonth);
                    if (dayOfMonth < 10) {
                        sd = "0" + sd;
                    }
                    tvCreateDate.setText(year + "-" + sm + "-" + sd);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 使用开始日期
     */
    public void onClickEnterDate(View view) {
        if (!stateCanEdit) {
            return;
        }
        calendar.setTime(new Date(System.currentTimeMillis()));
        DatePickerDialog dialog = new DatePickerDialog(UsePlanCreateActivity.this,
                (view1, year, month, dayOfMonth) -> {
                    // Sets the time fields to 0:00:00 (milliseconds keep their current value) and
                    // stores the result as startDate, the lower limit for the leave picker.
                    calendar.set(year, month, dayOfMonth, 0, 0, 0);
                    startDate = calendar.getTime();
                    String sm = String.valueOf(month + 1);
                    if (month + 1 < 10) {
                        sm = "0" + sm;
                    }
                    String sd = String.valueOf(dayOfMonth);
                    if (dayOfMonth < 10) {
                        sd = "0" + sd;
                    }
                    tvPlanEnterDate.setText(year + "-" + sm + "-" + sd);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (endDate != null) {
            // The maximum is the end of the leave day: endDate plus one day minus one second. A
            // leave day at 0:00:00 thus allows entry up to 23:59:59 of that day. The limit exists
            // only after a leave date was picked in this session.
            dialog.getDatePicker().setMaxDate(endDate.getTime() + 1000 * 60 * 60 * 24 - 1000);
        }
        dialog.show();
    }

    /**
     * 使用结束日期
     */
    public void onClickLeaveDate(View view) {
        if (!stateCanEdit) {
            return;
        }
        calendar.setTime(new Date(System.currentTimeMillis()));
        DatePickerDialog dialog = new DatePickerDialog(UsePlanCreateActivity.this,
                (view1, year, month, dayOfMonth) -> {
                    calendar.set(year, month, dayOfMonth, 0, 0, 0);
                    // Stored as endDate, which caps the enter picker.
                    endDate = calendar.getTime();
                    String sm = String.valueOf(month + 1);
                    if (month + 1 < 10) {
                        sm = "0" + sm;
                    }
                    String sd = String.valueOf(dayOfMonth);
                    if (dayOfMonth < 10) {
                        sd = "0" + sd;
                    }
                    tvPlanLeaveDate.setText(year + "-" + sm + "-" + sd);
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            // The leave date can't be before the enter day picked in this session; dates loaded
            // from the detail set no limit.
            dialog.getDatePicker().setMinDate(startDate.getTime());
        }
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the project picker changes the project; cancelling keeps
        // the previous one.
        if (resultCode == RESULT_OK && requestCode == 0X1104 && data != null) {
            projectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            tvProjectName.setText(projectName);
        }
    }

    @Override
    protected void onDestroy() {
        etDescripe.removeTextChangedListener(mTextWatcher);
        super.onDestroy();
    }

    @OnClick(R.id.ll_approval_record)
    void onClickApprovalDetail() {
        // Sends the workflow id, plan id, form key and state, together with the current title and
        // create date as read from the views, to the approval record screen.
        Bundle bundle = new Bundle();
        bundle.putString("processInstanceId", processInstanceId);
        bundle.putString("id", planId);
        bundle.putString("type", fromKey);
        bundle.putString("planname", etPlanTitle.getText().toString().trim());
        bundle.putString("createtime", tvCreateDate.getText().toString().trim());
        bundle.putString("state", mStateName);
        readyGo(PlanApprovalRecordActivity.class, bundle);
    }
}
