/*
 * Collects devices and construction plans for one project and submits them through the presenter
 * as a device entry record. The project, device and plan pickers are opened with readyGoForResult
 * and answer in onActivityResult under request codes 2030, 2024 and 4360. Devices become
 * LeaseWeekMaterialAddBean rows in mAdapter, and plans go straight into mPlanAdapter; both drop
 * duplicates. Editing a row goes through showItemEdit, getDateTime and checkDate, which share the
 * startDate and endDate fields, and upDataItem writes those fields back into the row.
 * packDetailedList validates the project and every row before sending; on success the screen
 * returns RESULT_OK and closes.
 */
package com.hzy.projectmanager.function.lease.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.db.GreenDaoManager;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.lease.adapter.LeaseDeviceEnterAdapter;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekMaterialAddBean;
import com.hzy.projectmanager.function.lease.contract.LeaseEquipmentAddContract;
import com.hzy.projectmanager.function.lease.presenter.LeaseEquipmentAddPresenter;
import com.hzy.modulebase.bean.login.UserBean;
import com.hzy.projectmanager.function.machinery.activity.BuildPlanActivity;
import com.hzy.projectmanager.function.machinery.adapter.DeviceEnterPlanAdapter;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceHomeNewBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;
import com.hzy.projectmanager.greendao.gen.UserBeanDao;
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
 * 进退场设备登记
 */
public class LeaseEquipmentAddActivity extends BaseMvpActivity<LeaseEquipmentAddPresenter> implements LeaseEquipmentAddContract.View, DialogInterface.OnDismissListener {
    /**
     * Holds the two entry/exit modes built in initData, with ids "0" and "1"; packDetailedList
     * sends the selected id with the rows.
     */
    @BindView(R.id.sp_pay_type)
    MySpinner mPayType;
    /**
     * Shows the chosen project name; packDetailedList treats empty text here as no project chosen,
     * and tapping it opens the project picker.
     */
    @BindView(R.id.tv_lease_project_name_set)
    TextView mTvProjectNameSet;
    //选择策列表材料明细
    @BindView(R.id.rcv_content)
    RecyclerView mDetailList;
    @BindView(R.id.confirm_btn)
    Button mTvConfirm;
    @BindView(R.id.tv_lease_create_user_set)
    TextView mTvUser;
    /**
     * Tapping opens the device list screen under request code 2024; its result is turned into rows
     * by getNewDeviceHomeBean.
     */
    @BindView(R.id.ll_add_device)
    LinearLayout addDevice;
    /**
     * Tapping opens the construction plan screen for the current proId under request code 4360.
     */
    @BindView(R.id.ll_add_plan)
    LinearLayout mImgPlanAdd;
    /**
     * The two indicator and two selector views form the tab header; selector1LayoutClick and
     * selector2LayoutClick recolor them so that the active tab uses the theme color.
     */
    @BindView(R.id.indicator1_tv)
    TextView mIndicator1Tv;
    @BindView(R.id.selector1_tv)
    TextView mSelector1Tv;
    @BindView(R.id.indicator2_tv)
    TextView mIndicator2Tv;
    @BindView(R.id.selector2_tv)
    TextView mSelector2Tv;

    /**
     * Device panel, shown by the first tab; the plan panel below is shown by the second.
     */
    @BindView(R.id.ll_device)
    LinearLayout mLlDevice;
    @BindView(R.id.ll_plan)
    LinearLayout mLlPlan;
    @BindView(R.id.rcv_plan_content)
    RecyclerView mRcvPlanContent;

    /**
     * Device rows that get submitted; rows are only added by getNewDeviceHomeBean and can be
     * edited in place or removed.
     */
    private LeaseDeviceEnterAdapter mAdapter;
    /**
     * Linked plans; packDetailedList passes its getTempData result along with the device rows.
     */
    private DeviceEnterPlanAdapter mPlanAdapter;
    /**
     * Progress dialog created on the first showLoading call and reused after that.
     */
    private SweetAlertDialog mSelectDialog;

    //当前个人信息
    private UserBean userInfo;
    //日期
    private Date startDate;
    /**
     * Working copies of one row's dates while its edit dialog is open; showItemEdit overwrites
     * them with the item's dates each time a dialog opens.
     */
    private Date endDate;

    //选中的项目信息;
    private String proId = "";
    /**
     * Both start empty so that the equals check in onActivityResult works before any project is
     * chosen; proId is stamped on every new device row and passed to the plan picker.
     */
    private String proName = "";

    @Override
    protected void initView() {
        // The presenter is attached before anything else runs, so that packDetailedList can reach
        // it.
        mPresenter = new LeaseEquipmentAddPresenter();
        mPresenter.attachView(this);
        mBackBtn.setVisibility(View.VISIBLE);
        mTitleTv.setText(getString(R.string.title_lease_aquipment_add));

        // initAdapter must run before initListener, because the listeners are registered on
        // mAdapter and mPlanAdapter, which are null until initAdapter creates them.
        initAdapter();
        initData();
        initListener();
    }

    @Override
    public void showLoading() {
        // Repeated calls reuse one dialog, and the isShowing check keeps it from being shown a
        // second time.
        if (mSelectDialog == null) {
            mSelectDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_selecting));
        }
        if (!mSelectDialog.isShowing()) {
            mSelectDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // without a matching showLoading.
        if (mSelectDialog != null && mSelectDialog.isShowing()) {
            mSelectDialog.dismiss();
        }
    }

    //初始化进退场列表的数据
    private void initAdapter() {
        mAdapter = new LeaseDeviceEnterAdapter(R.layout.item_device_enter);

        mDetailList.setLayoutManager(new LinearLayoutManager(this));
        mDetailList.setAdapter(mAdapter);
        // Both lists show the empty-state layout while they have no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view);

        mPlanAdapter = new DeviceEnterPlanAdapter(R.layout.item_device_enter_plan);
        mRcvPlanContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvPlanContent.setAdapter(mPlanAdapter);
        mPlanAdapter.setEmptyView(R.layout.layout_empty_view);
    }

    private void initData() {
        // Loads userInfo first, so the creator name can be filled in below.
        getProjectFromDb();
        //项目状态
        String proState = SPUtils.getInstance().getString("project_status");
        //是否进退场 当前项目
        if ("003".equals(proState)) {
            // The project is filled in from shared preferences only when the stored project status
            // equals "003"; otherwise it stays empty until the user picks one.
            proId = SPUtils.getInstance().getString("project_id");
            proName = SPUtils.getInstance().getString("project_simple_name");
            mTvProjectNameSet.setText(proName);
        }
        // userInfo is null when no user row matches the stored uuid, and the creator field then
        // stays blank.
        if (userInfo != null) {
            mTvUser.setText(userInfo.getName());
        }
        //进退场类型类别
        mPayType.setDefaultSelFirst(true);
        List<SpinnerBean> beans = new ArrayList<>();
        beans.add(new SpinnerBean("0", getString(R.string.txt_inout_auto)));
        beans.add(new SpinnerBean("1", getString(R.string.txt_inout_hand)));
        mPayType.setAdapter(beans);
        mPayType.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void initListener() {
        mTvProjectNameSet.setOnClickListener(v -> {
            //项目，单选
            Bundle bundle = new Bundle();
            // The picker is opened with "from" set to true and state "003"; onActivityResult reads
            // the project_id and project_name extras it returns.
            bundle.putBoolean("from", true);
            bundle.putString("state", "003");
            readyGoForResult(ProjectActivity.class, 2030, bundle);
        });
        addDevice.setOnClickListener(v -> {
            // A tap that BaseClick.isFastClick reports as a quick repeat is ignored, so the picker
            // is not opened twice.
            if (BaseClick.isFastClick()) {
                return;
            }
            readyGoForResult(LeaseEquipmentListActivity.class, 2024);
        });
        mImgPlanAdd.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            Bundle b = new Bundle();
            // The plan picker gets the current proId, which is still "" if no project has been
            // chosen yet.
            b.putString("pid", proId);
            b.putString("state", "1");
            readyGoForResult(BuildPlanActivity.class, 4360, b);
        });
        // Submission does not check BaseClick itself here, because packDetailedList begins with
        // that check.
        mTvConfirm.setOnClickListener(v -> packDetailedList());
        mAdapter.addChildClickViewIds(R.id.img_del);
        // Deleting a device row asks for confirmation first; the position captured at the tap is
        // the one removed when OK is pressed.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(LeaseEquipmentAddActivity.this, "是否删除此条进场记录?", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mAdapter.remove(position);
                }).show();
            }
        });
        mPlanAdapter.addChildClickViewIds(R.id.img_del, R.id.tv_detail);
        mPlanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_del) {
                DialogUtils.warningDialog(LeaseEquipmentAddActivity.this, "是否删除此条施工计划?", getString(R.string.dialog_cancel), getString(R.string.dialog_ok), sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    mPlanAdapter.remove(position);
                }).show();
            } else if (view.getId() == R.id.tv_detail) {
                // An empty description is shown as "无" instead of a blank message.
                String des = mPlanAdapter.getItem(position).getDescribe();
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle(getString(R.string.text_descripe))
                        .setMessage(TextUtils.isEmpty(des) ? "无" : des)
                        .addAction(R.string.dialog_ok, (dialog, index) -> dialog.cancel())
                        .show();
            }
        });
        // Taps on the row itself, outside the delete icon, open the edit dialog for that item and
        // position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //根据当前设备条目 进行编辑
            LeaseWeekMaterialAddBean item = mAdapter.getItem(position);
            showItemEdit(item, position);
        });
    }

    //编辑当前设备条目
    private void showItemEdit(LeaseWeekMaterialAddBean item, int position) {
        // The dialog is shown first and filled in after; only the OK button changes the item,
        // through upDataItem.
        View dialogView = View.inflate(LeaseEquipmentAddActivity.this, R.layout.dialog_device_enter, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(LeaseEquipmentAddActivity.this);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        dialog.show();

        // Loading this row's dates before any picker opens makes the picker limits in getDateTime
        // and the checks in checkDate apply to this row.
        startDate = item.getStareDate();
        endDate = item.getEndDate();

        TextView tvName = dialogView.findViewById(R.id.tv_name);
        TextView tvBelong = dialogView.findViewById(R.id.tv_belong);
        TextView tvUnit = dialogView.findViewById(R.id.tv_fee_unit);
        TextView tvSpec = dialogView.findViewById(R.id.tv_model);
        TextView tvOk = dialogView.findViewById(R.id.tv_ok);
        TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
        TextView tvEnter = dialogView.findViewById(R.id.tv_enter_date);
        TextView tvLeave = dialogView.findViewById(R.id.tv_leave_date);
        MyEdittext etTime = dialogView.findViewById(R.id.et_fee);
        MyEdittext etOil = dialogView.findViewById(R.id.et_oil);
        ImageView imgEnter = dialogView.findViewById(R.id.img_start_date);
        ImageView imgLeave = dialogView.findViewById(R.id.img_leave_date);
        //赋值
        tvName.setText(item.getName());
        tvSpec.setText(item.getSpecification());
        tvUnit.setText(item.getUnit());
        // Type "0", "1" and "2" map to three owner labels; any other value, including null, shows
        // an empty label.
        tvBelong.setText(TextUtils.equals(item.getType(), "0") ? getString(R.string.text_device_home) : TextUtils.equals(item.getType(), "1") ? getString(R.string.text_contract) : TextUtils.equals(item.getType(), "2") ? getString(R.string.text_device_linshi) : "");
        // The stored date strings are reformatted for display; newly picked values are shown in
        // DEFAULT_FORMAT_NO_SECOND instead.
        tvEnter.setText(DateFormatUtil.formatDateSeconds(item.getActualEnterDate()));
        tvLeave.setText(DateFormatUtil.formatDateSeconds(item.getActualExitDate()));
        etTime.setText(item.getDuration());
        etOil.setText(item.getOilQuantity());
        etTime.setMoneyFilter(9);
        etOil.setMoneyFilter(9);

        // The keyboard is hidden before the dialog closes; both inputs are trimmed, so a blank
        // entry is stored as "" and will then block submission in packDetailedList.
        tvOk.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(dialogView);
            dialog.dismiss();
            upDataItem(etTime.getText().toString().trim(), etOil.getText().toString().trim(), item, position);
        });
        tvCancel.setOnClickListener(v -> {
            QMUIKeyboardHelper.hideKeyboard(dialogView);
            dialog.dismiss();
        });
        // The date text and its icon open the same picker; true marks the start date and false the
        // leave date.
        tvEnter.setOnClickListener(v -> getDateTime(tvEnter, true));
        imgEnter.setOnClickListener(v -> getDateTime(tvEnter, true));
        tvLeave.setOnClickListener(v -> getDateTime(tvLeave, false));
        imgLeave.setOnClickListener(v -> getDateTime(tvLeave, false));
    }

    //更新设备条目信息
    private void upDataItem(String time, String oil, LeaseWeekMaterialAddBean item, int position) {
        item.setDuration(time);
        item.setOilQuantity(oil);
        // Each date is stored twice: as a DEFAULT_FORMAT_ALL string for the row and the request,
        // and as a Date that showItemEdit reads back. A null date becomes "".
        item.setActualEnterDate(startDate == null ? "" : TimeUtils.date2String(startDate, Constants.Date.DEFAULT_FORMAT_ALL));
        item.setActualExitDate(endDate == null ? "" : TimeUtils.date2String(endDate, Constants.Date.DEFAULT_FORMAT_ALL));
        item.setStareDate(startDate);
        item.setEndDate(endDate);
        // The "check" payload asks for a partial rebind of this one row only, not a full refresh
        // of the list.
        mAdapter.notifyItemChanged(position, "check");
    }

    private void getDateTime(TextView view, boolean ifStart) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at today 00:00:00, so the date picker opens on today; the time
        // picker created inside the date callback reads the hour and minute before the callback
        // changes them, so it opens at 00:00.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        DatePickerDialog dialog = new DatePickerDialog(this, (data, year, month, day) -> {
            new TimePickerDialog(this, (datePicker, hour, minute) -> {
                // The chosen date is written into the field before validation, because checkDate
                // reads startDate and endDate directly. If the check fails, the field just picked
                // gets back its earlier value, so a rejected value never stays stored.
                Date oldDate = ifStart ? startDate : endDate;
                // Only year, month, day, hour and minute are set; the seconds stay at 0 from the
                // reset above.
                calendar.set(year, month, day, hour, minute);
                if (ifStart) {
                    startDate = calendar.getTime();
                } else {
                    endDate = calendar.getTime();
                }
                if (checkDate(ifStart)) {
                    view.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT_NO_SECOND));
                } else if (ifStart) {
                    startDate = oldDate;
                } else {
                    endDate = oldDate;
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The pickers limit only the day: a start date can't pass endDate and an end date can't
        // precede startDate. Times on the same day are left to checkDate; for example, a start of
        // 10:00 and a leave date picked as 09:00 on the same day passes the picker but fails
        // checkDate.
        if (ifStart) {
            if (endDate != null) dialog.getDatePicker().setMaxDate(endDate.getTime());
        } else {
            if (startDate != null) dialog.getDatePicker().setMinDate(startDate.getTime());
        }
        dialog.show();
    }

    private boolean checkDate(boolean ifStart) {
        // The first rule rejects a set endDate that is earlier than the current time, and it is
        // applied whichever field was just picked. For example, with a leave time of 09:00 today
        // and a current time of 10:00, any newly picked start is rejected as well.
        if (endDate != null && endDate.getTime() < System.currentTimeMillis()) {
            if (ifStart) {
                // Clearing the field that was just edited leaves the other one intact; getDateTime
                // then puts back its earlier value.
                startDate = null;
            } else {
                endDate = null;
            }
            DialogUtils.warningDialog(this, getString(R.string.prompt_inout_leave_date_min), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
            return false;
        }
        // The second rule needs endDate to be strictly later than startDate, so equal times are
        // rejected as well.
        if (startDate != null && endDate != null && endDate.getTime() <= startDate.getTime()) {
            if (ifStart) {
                startDate = null;
            } else {
                endDate = null;
            }
            DialogUtils.warningDialog(this, getString(R.string.prompt_inout_in_date_max), getString(R.string.dialog_cancel), getString(R.string.dialog_ok), SweetAlertDialog::dismiss).show();
            return false;
        }
        return true;
    }

    /*
     * 获取材料list并提交后台
     */
    private void packDetailedList() {
        if (BaseClick.isFastClick()) {
            return;
        }
        //项目
        String proNameStr = mTvProjectNameSet.getText().toString();
        if (TextUtils.isEmpty(proNameStr)) {
            Toast.makeText(this, "请选择项目", Toast.LENGTH_SHORT).show();
            return;
        }

        //设备
        List<LeaseWeekMaterialAddBean> detailList = mAdapter.getData();
        // The loop stops at the first row that has a gap, and duration is checked before oil
        // within each row. For example, with row A missing only its oil and row B missing its
        // duration, the message names A's oil.
        if (detailList.size() > 0) {
            boolean key = true;
            String info = "";
            for (LeaseWeekMaterialAddBean bean : detailList) {
                if (TextUtils.isEmpty(bean.getDuration())) {
                    key = false;
                    info = getString(R.string.toast_equipment_add_duration, bean.getName());
                    break;
                }
                if (TextUtils.isEmpty(bean.getOilQuantity())) {
                    key = false;
                    info = getString(R.string.toast_equipment_add_oil, bean.getName());
                    break;
                }
            }
            if (key) {
                // The presenter reports back through onSubmitSuccess or onFailure.
                mPresenter.sendEquipmentEnterRequest(detailList, mPayType.getSelId(), mPlanAdapter.getTempData());
            } else {
                ToastUtils.showShort(info);
            }
        } else {
            Toast.makeText(this, "请添加设备清单", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, results without data, and unknown request codes are all ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 2030) {
                //项目，单选
                String proID = data.getStringExtra("project_id");
                // Choosing a different project empties the device list, because each added device
                // was stamped with the old proId in getNewDeviceHomeBean, and the plan list, whose
                // plans were picked for the old proId. Picking the same project again keeps them.
                if (!this.proId.equals(proID)) {
                    // The new project id and name replace the old ones before both lists are
                    // emptied.
                    this.proId = proID;
                    this.proName = data.getStringExtra("project_name");
                    mTvProjectNameSet.setText(proName);
                    //清空所有条目
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.notifyDataSetChanged();
                    mPlanAdapter.setNewData(new ArrayList<>());
                    mPlanAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 4360) {//选择施工计划
                getPlanBean(data);
            } else if (requestCode == 2024) {
                getNewDeviceHomeBean(data);
            }
        }
    }

    private void getPlanBean(Intent data) {
        // A missing "bean" extra leaves the plan list unchanged.
        List<BuildPlanBean> beans = (List<BuildPlanBean>) data.getSerializableExtra("bean");
        if (beans != null) {
            boolean hasData = false;
            for (BuildPlanBean bean : beans) {
                // Plans whose id is already in the list are skipped, and one toast then reports
                // that some were filtered out.
                if (checkHasPlanData(bean.getId())) {
                    hasData = true;
                    continue;
                }
                mPlanAdapter.addData(bean);
            }
            if (hasData) {
                ToastUtils.showShort("存在已关联的施工计划，已为您自动过滤!");
            }
        }
    }

    private boolean checkHasPlanData(String key) {
        boolean has = false;
        // Linear scan comparing ids; it calls getId on every listed plan.
        List<BuildPlanBean> adapterBeans = mPlanAdapter.getData();
        for (BuildPlanBean buildPlanBean : adapterBeans) {
            if (buildPlanBean.getId().equals(key)) {
                has = true;
                break;
            }
        }
        return has;
    }

    private void getNewDeviceHomeBean(Intent data) {
        if (data == null) return;
        // The list arrives as a Serializable extra under "list" and is cast unchecked to the
        // device bean type.
        List<DeviceHomeNewBean.DataBeans> list = (List<DeviceHomeNewBean.DataBeans>) data.getSerializableExtra("list");
        List<LeaseWeekMaterialAddBean> temList = new ArrayList<>();
        boolean hasData = false;
        // The loading dialog covers the conversion loop and is hidden once the new rows are added.
        showLoading();
        for (DeviceHomeNewBean.DataBeans dataBeans : list) {
            // A device whose code is already among the rows is skipped, so the same device can't
            // be added twice.
            if (checkHasData(dataBeans.getCode())) {
                hasData = true;
                continue;
            }
            LeaseWeekMaterialAddBean bean = new LeaseWeekMaterialAddBean();
            // New rows have an empty id, state "enter", source "2" and a count of 1, and they take
            // the current proId.
            bean.setId("");
            bean.setState("enter");
            bean.setSource("2");
            bean.setCount(1);
            bean.setProjectId(proId);
            bean.setCode(dataBeans.getCode());
            bean.setName(dataBeans.getMaterielName());
            // A missing daily measurement becomes an empty field, which the empty check in
            // packDetailedList asks the user to fill in.
            bean.setDuration(null == dataBeans.getDailyMeasurement() ? "" : dataBeans.getDailyMeasurement());
            bean.setSpecification(dataBeans.getMaterielSpecification());
            bean.setTypeId(dataBeans.getMaterielTypeId());
            bean.setTypeName(dataBeans.getMaterielTypeName());
            bean.setType(dataBeans.getType());
            bean.setUnit(dataBeans.getChargeUnit());
            bean.setSupplierId(dataBeans.getSupplierId());
            // The numeric cost is turned into a string with String.valueOf.
            bean.setPrice(String.valueOf(dataBeans.getCost()));
            bean.setContractId(dataBeans.getContractId());
            // The operator is the user name looked up for the stored uuid.
            bean.setOperator(UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));
            temList.add(bean);
        }
        if (hasData) {
            ToastUtils.showShort("存在已添加的设备，已为您自动过滤!");
        }
        if (temList.size() > 0) {
            // The new rows are appended to the adapter's own data list, so a full
            // notifyDataSetChanged is needed to show them.
            mAdapter.getData().addAll(temList);
            mAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }

    private boolean checkHasData(String key) {
        boolean has = false;
        // Duplicates are matched on code, the same key that getNewDeviceHomeBean uses.
        List<LeaseWeekMaterialAddBean> adapterBeans = mAdapter.getData();
        for (LeaseWeekMaterialAddBean bean : adapterBeans) {
            if (bean.getCode().equals(key)) {
                has = true;
                break;
            }
        }
        return has;
    }

    //获取当前用户信息
    public void getProjectFromDb() {
        String uuid = SPUtils.getInstance().getString("uuid");
        // The database is opened for the stored uuid and queried for the user with that uuid;
        // unique gives null when nothing matches, and initData checks for that.
        userInfo = GreenDaoManager.getInstance(uuid).getDaoSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.Uuid.eq(uuid)).unique();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lease_device_account_add;
    }

    @Override
    public void onSubmitSuccess() {
        Toast.makeText(this, getString(R.string.toast_equilpment_enter_success), Toast.LENGTH_LONG).show();
        // RESULT_OK tells the calling screen that an entry was submitted before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure(String s) {
        // The presenter's failure message is shown as a short toast.
        ToastUtils.showShort(s);
    }

    /**
     * Errors passed here produce no message on this screen.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing a dialog that uses this listener also hides the soft keyboard.
        Utils.hideSoftInput(this);
    }

    @OnClick(R.id.selector1_layout)
    public void selector1LayoutClick() {
        // Selects the device tab: its text and indicator take the theme color, the other tab's
        // turn black and white, and only the device panel stays visible.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));

        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        mLlDevice.setVisibility(View.VISIBLE);
        mLlPlan.setVisibility(View.GONE);
    }

    @OnClick(R.id.selector2_layout)
    public void selector2LayoutClick() {
        // Mirror of selector1LayoutClick for the plan tab, showing only the plan panel.
        mSelector1Tv.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        mSelector2Tv.setTextColor(ContextCompat.getColor(this, R.color.appThemeColor));

        mIndicator1Tv.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        mIndicator2Tv.setBackgroundColor(ContextCompat.getColor(this, R.color.appThemeColor));

        mLlDevice.setVisibility(View.GONE);
        mLlPlan.setVisibility(View.VISIBLE);
    }
}
