/*
 * A bottom-anchored search dialog for use plans. It filters by plan name, equipment type,
 * reporter, approval status and a date range. Constructing it shows it at once, binds the views,
 * loads the approval options, sets the hints and attaches the listeners. setData later fills the
 * equipment types and reporters, and setProjectName fills the project name. The two date pickers
 * share one Calendar and bound each other through startDate and endDate. Search closes the dialog
 * and sends six strings to OnClickSearchListener. Tapping the project name asks the listener to
 * open ProjectActivity.
 */
package com.hzy.projectmanager.function.machinery.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceUserBean;
import com.hzy.projectmanager.function.project.activity.ProjectActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 使用计划搜索弹窗
 */
public class UsePlanDialog extends Dialog {
    private LinearLayout llProjectName;
    private EditText etPlanName;
    private TextView tvProjectName;
    private MySpinner spEquipmentType;
    /**
     * Reporter selector, filled by setData from DeviceUserBean realname values.
     */
    private MySpinner spCreateUser;
    private MySpinner spApprovalStatus;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;
    private Context mContext;
    // 搜索框回调接口
    private OnClickSearchListener onClickSearchListener;

    // 开始日期
    private Date startDate;
    // 结束日期
    private Date endDate;

    /**
     * Since show() runs before the views are bound, constructing the dialog is enough to display
     * it, and the setters update it while visible.
     */
    public UsePlanDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_use_plan_select, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 动画
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
        llProjectName = view.findViewById(R.id.ll_project_name);
        etPlanName = view.findViewById(R.id.et_plan_name);
        tvProjectName = view.findViewById(R.id.tv_project_name);
        spEquipmentType = view.findViewById(R.id.sp_equipment_type);
        spCreateUser = view.findViewById(R.id.sp_create_user);
        spApprovalStatus = view.findViewById(R.id.sp_approval_status);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
    }

    /**
     * Each list is applied only when not null; null leaves that spinner untouched, while an empty
     * list clears its entries. Types map id to name, and reporters map id to realname.
     */
    public void setData(List<DeviceTypeBean> deviceTypeList, List<DeviceUserBean> deviceUserBeanList) {
        // 设备类型下拉
        if (deviceTypeList != null) {
            List<SpinnerBean> list1 = new ArrayList<>();
            for (DeviceTypeBean deviceTypeBean : deviceTypeList) {
                list1.add(new SpinnerBean(deviceTypeBean.getId(), deviceTypeBean.getName()));
            }
            spEquipmentType.setAdapter(list1);
        }
        // 填报人下拉
        if (deviceUserBeanList != null) {
            List<SpinnerBean> list2 = new ArrayList<>();
            for (DeviceUserBean deviceUserBean : deviceUserBeanList) {
                list2.add(new SpinnerBean(deviceUserBean.getId(), deviceUserBean.getRealname()));
            }
            spCreateUser.setAdapter(list2);
        }
    }

    public void setProjectName(String name) {
        tvProjectName.setText(name);
    }

    private void initData() {
        // 审批状态
        spApprovalStatus.setHint(true, mContext.getString(R.string.text_select_approval_status));
        List<SpinnerBean> listApprovalStatus = new ArrayList<>();
        // Ids are offset by one from the array index: the first entry gets "-1", the second "0",
        // the third "1", and so on.
        String[] approvalStatusList = mContext.getResources().getStringArray(R.array.approval_type);
        for (int i = 0; i < approvalStatusList.length; i++) {
            listApprovalStatus.add(new SpinnerBean((i - 1) + "", approvalStatusList[i]));
        }
        spApprovalStatus.setAdapter(listApprovalStatus);

        // 设备类型
        spEquipmentType.setHint(true, mContext.getString(R.string.text_select_equipment_type));

        // 填报人
        spCreateUser.setHint(true, mContext.getString(R.string.text_select_create_user));
    }

    private void initListener() {
        // Both pickers reuse this Calendar. Every click resets it to now, so each picker opens on
        // today, not on the last pick.
        Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                // Hour, minute and second are zeroed, so startDate is midnight of the picked day
                // and can serve as the end picker's minimum.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                String month1;
                // The zero-based month gets 1 added, and month and day are zero-padded: month 0
                // and day 7 give "year-01-07".
                if ((month + 1) < 10) {
                    month1 = "0" + (month + 1);
                } else {
                    month1 = String.valueOf((month + 1));
                }
                String dayOfMonth1;
                if (dayOfMonth < 10) {
                    dayOfMonth1 = "0" + dayOfMonth;
                } else {
                    dayOfMonth1 = String.valueOf((dayOfMonth));
                }
                tvStartDate.setText(year + "-" + month1 + "-" + dayOfMonth1);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (endDate != null) {
                DatePicker dp = datePickerDialog.getDatePicker();
                // One day less one second (86,399,000 ms) is added to the midnight endDate, so the
                // start picker can reach the last second of the end day and both dates may be the
                // same day.
                dp.setMaxDate(endDate.getTime() + 1000 * 60 * 60 * 24 - 1000);
            }
            datePickerDialog.show();
        });
        tvEndDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();
                String month1;
                if ((month + 1) < 10) {
                    month1 = "0" + (month + 1);
                } else {
                    month1 = String.valueOf((month + 1));
                }
                String dayOfMonth1;
                if (dayOfMonth < 10) {
                    dayOfMonth1 = "0" + dayOfMonth;
                } else {
                    dayOfMonth1 = String.valueOf((dayOfMonth));
                }
                tvEndDate.setText(year + "-" + month1 + "-" + dayOfMonth1);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (startDate != null) {
                DatePicker dp = datePickerDialog.getDatePicker();
                // The end picker's minimum is the start day at midnight, so that day itself is
                // allowed.
                dp.setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });
        tvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                // The dialog passes only the target class; the listener decides what to do with
                // it.
                onClickSearchListener.onClickToActivity(ProjectActivity.class);
            }
        });
        btnSearch.setOnClickListener(view -> {
            // The dialog is dismissed before the callback, so without a listener search just
            // closes it. The plan name is trimmed. The reporter is passed through
            // getSelectedItem() while the other spinners use getSelId(). Dates are the TextView
            // text, never the hints.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(etPlanName.getText().toString().trim(), spEquipmentType.getSelId(), spCreateUser.getSelectedItem(), spApprovalStatus.getSelId(), tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        /**
         * Parameters follow the order used by the search button: plan name, type, reporter,
         * status, start, end.
         */
        void onClickSearch(String name, String type, String create, String status, String start, String end);

        void onClickToActivity(Class clz);
    }
}
