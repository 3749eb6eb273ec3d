/*
 * Builds a device-entry form for one project. The user picks a project, adds devices and
 * construction plans from two picker screens, edits each device's daily measurement, oil quantity
 * and entry and exit times in a dialog, and then submits everything through the presenter. Picker
 * results come back through onActivityResult, keyed by request codes 4355 (devices), 4360 (plans)
 * and 4356 (project), and rows whose id is already listed are dropped. The startDate and endDate
 * fields are shared between the edit dialog, the date and time pickers and the range check, and
 * are reloaded from the tapped row each time the dialog opens. Two tabs switch between the device
 * list and the plan list.
 */
package com.hzy.projectmanager.function.machinery.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.adapter.DeviceEnterAdapter;
import com.hzy.projectmanager.function.machinery.adapter.DeviceEnterPlanAdapter;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.function.machinery.bean.EquipmentEnterBean;
import com.hzy.projectmanager.function.machinery.contract.EquipmentEnterContract;
import com.hzy.projectmanager.function.machinery.presenter.EquipmentEnterPresenter;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;
import com.hzy.projectmanager.utils.MyEdittext;
import com.hzy.projectmanager.utils.UserUtils;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能: 设备进场
 */
public class EquipmentEnterActivity extends BaseMvpActivity<EquipmentEnterPresenter> implements EquipmentEnterContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.sp_pay_type)
    MySpinner mPayType;
    @BindView(R.id.btn_save)
    Button mBtnSaveTemp;
    @BindView(R.id.selector1_lay)
    LinearLayout mSelector1Lay;
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.selector2_lay)
    LinearLayout mSelector2Lay;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    @BindView(R.id.rcv_plan_content)
    RecyclerView mRcvPlanContent;
    @BindView(R.id.img_plan_add)
    ImageView mImgPlanAdd;

    /**
     * Set from stored preferences at start-up or from the project picker result. The id is copied
     * into every new device row and is passed to the plan picker, so it must be set before any row
     * is added.
     */
    private String projectId;
    private String projectName;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;
    /**
     * Times being edited in the item dialog. They are loaded from the row when the dialog opens,
     * replaced by the pickers, and written back to the row only when OK is pressed. Null means the
     * time is not set.
     */
    private Date startDate, endDate;
    private DeviceEnterAdapter mAdapter;
    private DeviceEnterPlanAdapter mPlanAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equipmententer;
    }

    @Override
    protected void initView() {
        mPresenter = new EquipmentEnterPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(R.string.text_title_enter_device);
        // The same uuid lookup supplies the operator name stored on each new device row.
        tvUser.setText(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
        initData();
        initListener();
    }

    private void initData() {
        initAdapter();
        mBtnSaveTemp.setText(R.string.text_enter_device);
        // A project is preselected only when the stored project status is "003". Otherwise
        // projectName stays null, the name field shows nothing, and adding rows is refused until a
        // project is picked.
        String projectState = SPUtils.getInstance().getString("project_status");
        if ("003".equals(projectState)) {
            projectId = SPUtils.getInstance().getString("project_id");
            projectName = SPUtils.getInstance().getString("project_simple_name");
        }
        tvName.setText(projectName);
        mPayType.setDefaultSelFirst(true);
        // The ids "0" and "1" are what getSelId hands to doEnter on submit. With
        // setDefaultSelFirst the first entry starts out selected.
        List<SpinnerBean> payList = new ArrayList<>();
        payList.add(new SpinnerBean("0", getString(R.string.txt_inout_auto)));
        payList.add(new SpinnerBean("1", getString(R.string.txt_inout_hand)));
        mPayType.setAdapter(payList);
        mPayType.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void initAdapter() {
        mAdapter = new DeviceEnterAdapter(R.layout.item_device_enter);
        rcvContent.setLayoutManager(new LinearLayoutManager(this));
        rcvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_empty_view);
        mPlanAdapter = new DeviceEnterPlanAdapter(R.layout.item_device_enter_plan);
        mRcvPlanContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvPlanContent.setAdapter(mPlanAdapter);
        mPlanAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.img_del);
        // The position is the one tapped when the confirmation opened. The row is removed only
        // after the user confirms.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(EquipmentEnterActivity.this, "是否删除此条进场记录?",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            mAdapter.remove(position);
                        }).show();
            }
        });
        // Tapping the row body, rather than the delete icon, opens the edit dialog for that row.
        mAdapter.setOnItemClickListener((adapter, view, position) -> showItemEdit(mAdapter.getItem(position), position));

        mPlanAdapter.addChildClickViewIds(R.id.img_del, R.id.tv_detail);
        mPlanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(EquipmentEnterActivity.this, "是否删除此条施工计划?",
                        getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            mPlanAdapter.remove(position);
                        }).show();
            } else if (view.getId() == R.id.tv_detail) {
                // Shows the plan's description, or "无" when it is null or empty.
                String describe = mPlanAdapter.getItem(position).getDescribe();
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(getString(R.string.text_descripe))
                        .setMessage(TextUtils.isEmpty(describe)? "无" : describe)
                        .addAction(R.string.dialog_ok, (dialog, index) -> dialog.cancel())
                        .show();
            }
        });
    }

    @Override
    public void showLoading() {
        // The first call creates the dialog. Later calls dismiss the existing one before showing
        // it again.
        if (null == mSelectDialog)
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        else
            mSelectDialog.dismiss();
        mSelectDialog.show();
    }

    @Override
    public void hideLoading() {
        if (null != mSelectDialog && mSelectDialog.isShowing())
            mSelectDialog.dismiss();
    }

    @Override
    public void onSuccess(EquipmentEnterBean bean) {

    }

    @Override
    public void onEnterSuccess(String message) {
        ToastUtils.showShort(message);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onEnterFail(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Changing project is refused while any device or plan row exists, because those rows were
     * built for the current projectId. The picker is opened for state "003" projects, and its
     * result comes back under 4356.
     */
    public void onClickProjectName(View view) {
        if (mAdapter.getData().size() > 0) {
            ToastUtils.showShort(R.string.prompt_machine_del_device);
            return;
        }
        if (mPlanAdapter.getData().size() > 0) {
            ToastUtils.showShort(R.string.prompt_machine_del_plan);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", true);
        bundle.putBoolean("is_new", true);
        bundle.putString("state", "003");
        readyGoForResult(ProjectActivity.class, 4356, bundle);
    }

    @OnClick({R.id.img_add, R.id.img_plan_add})
    public void onClickAdd(View view) {
        // No device or plan can be added until a project name is known.
        if (TextUtils.isEmpty(projectName)) {
            ToastUtils.showShort(getString(R.string.text_select_project_name));
            return;
        }
        if (view.getId() == R.id.img_add) {
            readyGoForResult(DeviceHomeNewActivity.class, 4355);
        } else if (view.getId() == R.id.img_plan_add) {
            Bundle bundle = new Bundle();
            // The plan picker is scoped to the current project id. Its result comes back under
            // 4360.
            bundle.putString("pid", projectId);
            bundle.putString("state", "1");
            readyGoForResult(BuildPlanActivity.class, 4360, bundle);
        }
    }

    @OnClick(R.id.btn_save)
    public void onClickOk() {
        // Checks run in this order: project, then at least one device, then each row's fields.
        // Plans are optional.
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtils.showShort(getString(R.string.text_select_project_name));
            return;
        }
        if (mAdapter.getData().size() == 0) {
            ToastUtils.showShort("请添加设备");
            return;
        }
        if (checkListData())
            mPresenter.doEnter(mAdapter.getData(), mPayType.getSelId(), mPlanAdapter.getTempData());
    }

    /**
     * Stops at the first empty field and names that device in the message. For each row it checks
     * duration, then oil, then entry date; the exit date is not required. Example: if row one has
     * a duration but no oil, the oil message for row one is shown and later rows are not looked
     * at.
     */
    private boolean checkListData() {
        for (EquipmentEnterBean bean : mAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getDuration())) {
                ToastUtils.showShort("请输入" + bean.getName() + "设备的每日计量");
                return false;
            }
            if (TextUtils.isEmpty(bean.getOilQuantity())) {
                ToastUtils.showShort("请输入" + bean.getName() + "设备的设备油量");
                return false;
            }
            if (TextUtils.isEmpty(bean.getActualEnterDate())) {
                ToastUtils.showShort("请输入" + bean.getName() + "设备的进场日期");
                return false;
            }
        }
        return true;
    }

    private void showItemEdit(EquipmentEnterBean mBeans, final int position) {
        final Calendar mycalendar = Calendar.getInstance();
        View view = View.inflate(this, R.layout.dialog_device_enter, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final Dialog dialog = builder.create();
        dialog.show();
        // Picked times go straight into these shared fields. After Cancel the row keeps its old
        // times, and the fields are reloaded from the row on the next open.
        startDate = mBeans.getStareDate();
        endDate = mBeans.getEndDate();
        TextView project_name = view.findViewById(R.id.tv_name);
        TextView belong = view.findViewById(R.id.tv_belong);
        TextView unit = view.findViewById(R.id.tv_fee_unit);
        TextView model = view.findViewById(R.id.tv_model);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        final TextView start_date = view.findViewById(R.id.tv_enter_date);
        final TextView end_date = view.findViewById(R.id.tv_leave_date);
        final MyEdittext et_machine_fee = view.findViewById(R.id.et_fee);
        final MyEdittext et_machine_oil = view.findViewById(R.id.et_oil);
        ImageView start_date_img = view.findViewById(R.id.img_start_date);
        ImageView end_date_img = view.findViewById(R.id.img_leave_date);

        project_name.setText(mBeans.getName());
        model.setText(mBeans.getSpecification());
        unit.setText(mBeans.getUnit());
        String type = mBeans.getType();
        // Type "0", "1" and "2" each map to a label string; any other value, including null, shows
        // blank.
        belong.setText(TextUtils.equals(type, "0") ? getString(R.string.text_device_home) :
                (TextUtils.equals(type, "1") ? getString(R.string.text_contract) :
                        (TextUtils.equals(type, "2") ? getString(R.string.text_device_linshi) : "")));
        start_date.setText(DateFormatUtil.formatDateSeconds(mBeans.getActualEnterDate()));
        end_date.setText(DateFormatUtil.formatDateSeconds(mBeans.getActualExitDate()));
        et_machine_fee.setText(mBeans.getDuration());
        et_machine_oil.setText(mBeans.getOilQuantity());
        et_machine_fee.setMoneyFilter(9);
        et_machine_oil.setMoneyFilter(9);
        // OK hides the keyboard, closes the dialog, and writes the trimmed fee and oil text, plus
        // the current startDate and endDate, into the row.
        tv_ok.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(view);
            dialog.dismiss();
            String fee = et_machine_fee.getText().toString().trim();
            String oil = et_machine_oil.getText().toString().trim();
            upDataItem(fee, oil, mBeans, position);
        });
        tv_cancel.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(view);
            dialog.dismiss();
        });
        // The text and its icon open the same picker; the flag picks which shared field is edited.
        start_date.setOnClickListener(v -> getDateTime(start_date, true));
        start_date_img.setOnClickListener(v -> getDateTime(start_date, true));
        end_date.setOnClickListener(v -> getDateTime(end_date, false));
        end_date_img.setOnClickListener(v -> getDateTime(end_date, false));

    }

    /**
     * Opens a date picker and then a time picker. The time picker opens at 00:00 in 24-hour mode,
     * because the calendar was set to midnight before it reads the hour and minute. The start
     * picker is capped at endDate and the end picker starts at startDate. These limits are by day
     * only, so times on the same day are still caught by checkDate.
     */
    private void getDateTime(final TextView textView, boolean isCheckStart) {
        final Calendar c = Calendar.getInstance();
        // Today at midnight, which is the date the picker shows first.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        DatePickerDialog dia = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> new TimePickerDialog(EquipmentEnterActivity.this, (view1, hourOfDay, minute) -> {
            // The field is set before checkDate runs, because checkDate reads startDate and
            // endDate. When the check fails, the field gets back its earlier value.
            Date oldDate = isCheckStart ? startDate : endDate;
            c.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
            if (isCheckStart)
                startDate = c.getTime();
            else
                endDate = c.getTime();
            if (checkDate(isCheckStart))
                textView.setText(TimeUtils.date2String(c.getTime(), Constants.Date.DEFAULT_FORMAT_NO_SECOND));
            else if (isCheckStart)
                startDate = oldDate;
            else
                endDate = oldDate;
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true) .show(), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Each bound is applied only when the other end of the range is set.
        if (isCheckStart) {
            if (null != endDate)
                dia.getDatePicker().setMaxDate(endDate.getTime());
        } else {
            if (null != startDate)
                dia.getDatePicker().setMinDate(startDate.getTime());
        }
        dia.show();
    }

    /**
     * Reads both shared fields, whichever one was just edited. First it rejects any end time
     * already in the past: with the end at yesterday 18:00, picking a new start also fails. Then
     * it rejects an end at or before the start: start 10:00 and end 10:00 on the same day fails.
     * On failure it clears the edited field and shows a warning, and the caller then puts back the
     * earlier value.
     */
    private boolean checkDate(boolean isCheckStart) {
        if (null != endDate && endDate.getTime() < System.currentTimeMillis()) {
            if (isCheckStart)
                startDate = null;
            else
                endDate = null;
            DialogUtils.warningDialog(this, getString(R.string.prompt_inout_leave_date_min),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
            return false;
        }
        if (null != startDate && null != endDate && endDate.getTime() <= startDate.getTime()) {
            if (isCheckStart)
                startDate = null;
            else
                endDate = null;
            DialogUtils.warningDialog(this, getString(R.string.prompt_inout_in_date_max),
                    getString(R.string.dialog_cancel), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
            return false;
        }
        return true;
    }

    /**
     * Stores the times twice: as strings in DEFAULT_FORMAT_ALL, with "" when unset, for the
     * submit, and as Date objects for the next dialog open. The "check" payload asks the adapter
     * for a partial rebind of that row.
     */
    private void upDataItem(String fee, String oil, EquipmentEnterBean bean, int position) {
        bean.setDuration(fee);
        bean.setOilQuantity(oil);
        bean.setActualEnterDate(null != startDate ? TimeUtils.date2String(startDate, Constants.Date.DEFAULT_FORMAT_ALL) : "");
        bean.setActualExitDate(null != endDate ? TimeUtils.date2String(endDate, Constants.Date.DEFAULT_FORMAT_ALL) : "");
        bean.setStareDate(startDate);
        bean.setEndDate(endDate);
        mAdapter.notifyItemChanged(position, "check");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 4355) {
                getNewDeviceHomeBean(data);
            } else if (requestCode == 4360) {
                getPlanBean(data);
            } else if (requestCode == 4356) {
                // This is the only path that changes the project after start-up, and
                // onClickProjectName allows it only while both lists are empty.
                projectId = data.getStringExtra("project_id");
                projectName = data.getStringExtra("project_name");
                tvName.setText(projectName);
            }
        }
    }

    /**
     * Each picked device becomes an entry row with the fixed values state "enter", source "3" and
     * count "1", carrying the current projectId. Devices whose id is already listed are skipped,
     * and one toast covers the whole batch.
     */
    private void getNewDeviceHomeBean(Intent data) {
        List<DeviceHomeNewBean.DataBeans> beans = (List<DeviceHomeNewBean.DataBeans>) data.getSerializableExtra("bean");
        List<EquipmentEnterBean> newBeans = new ArrayList<>();
        boolean isCanRepeat = false;
        for (DeviceHomeNewBean.DataBeans bean : beans) {
            if (checkHasData(bean.getId())) {
                isCanRepeat = true;
                continue;
            }
            EquipmentEnterBean newBean = new EquipmentEnterBean();
            newBean.setId(bean.getId());
            newBean.setState("enter");
            newBean.setSource("3");
            newBean.setType(bean.getType());
            newBean.setCount("1");
            // A missing daily measurement becomes an empty field, which must be filled in.
            newBean.setDuration(null == bean.getDailyMeasurement() ? "" : bean.getDailyMeasurement());
            newBean.setProjectId(projectId);
            newBean.setCode(bean.getCode());
            newBean.setName(bean.getMaterielName());
            newBean.setSpecification(bean.getMaterielSpecification());
            newBean.setTypeId(bean.getMaterielTypeId());
            newBean.setTypeName(bean.getMaterielTypeName());
            newBean.setUnit(bean.getChargeUnit());
            newBean.setSupplierId(bean.getSupplierId());
            newBean.setPrice(bean.getCost());
            newBean.setContractId(bean.getContractId());
            newBean.setOperator(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            newBeans.add(newBean);
        }
        if (isCanRepeat)
            ToastUtils.showShort("存在已添加的设备，已为您自动过滤!");
        mAdapter.addData(newBeans);
    }

    private void getPlanBean(Intent data) {
        // A null list is ignored. Plans are added one at a time, so a repeated id later in the
        // same batch is also caught by checkHasPlanData.
        List<BuildPlanBean> beans = (List<BuildPlanBean>) data.getSerializableExtra("bean");
        if (null != beans) {
            boolean isCanRepeat = false;
            for (BuildPlanBean bean : beans) {
                if (checkHasPlanData(bean.getId())) {
                    isCanRepeat = true;
                    continue;
                }
                mPlanAdapter.addData(bean);
            }
            if (isCanRepeat)
                ToastUtils.showShort("存在已关联的施工计划，已为您自动过滤!");
        }
    }

    /**
     * A linear scan of the current device rows by id, run once for each picked device.
     */
    private boolean checkHasData(String id) {
        for (EquipmentEnterBean bean : mAdapter.getData()) {
            if (bean.getId().equals(id))
                return true;
        }
        return false;
    }

    /**
     * The same linear scan, over the plan rows.
     */
    private boolean checkHasPlanData(String id) {
        for (BuildPlanBean bean : mPlanAdapter.getData()) {
            if (bean.getId().equals(id))
                return true;
        }
        return false;
    }

    /**
     * Highlights the device tab's label and indicator, shows the device list and hides the plan
     * list. selector2LayoutClick does the reverse.
     */
    @OnClick(R.id.selector1_lay)
    public void selector1LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mLlDevice.setVisibility(View.VISIBLE);
        mLlPlan.setVisibility(View.GONE);
    }

    @OnClick(R.id.selector2_lay)
    public void selector2LayoutClick() {
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mLlDevice.setVisibility(View.GONE);
        mLlPlan.setVisibility(View.VISIBLE);
    }
}
