/*
 * A bottom-anchored filter dialog for energy records, with equipment type, device name and a date
 * range. The constructor inflates the layout, shows the dialog straight away, binds the views,
 * sets the hints and attaches the listeners. setData and setProjectName fill the widgets
 * afterwards. The two date pickers share one Calendar and cross-limit each other through the
 * startDate and endDate fields. Search dismisses the dialog and hands four strings to
 * OnClickSearchListener; the project name row only signals onClickToProject.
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
import android.widget.TextView;

import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.bean.DeviceNameBean;
import com.hzy.projectmanager.function.machinery.bean.DeviceTypeBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 能耗筛选弹窗
 */
public class EnergyFilterDialog extends Dialog {
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;
    private Context mContext;
    private TextView tvProjectName;
    private MyAutoCompleteEdittext autoDeviceName;
    private MySpinner spEquipmentType;
    // 搜索框回调接口
    private OnClickSearchListener onClickSearchListener;

    // 开始日期
    private Date startDate;
    // 结束日期
    private Date endDate;

    /**
     * Because show() comes before findViewById, creating the dialog displays it, and later setters
     * update it in place.
     */
    public EnergyFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_energy_select, null);
        setContentView(view);
        Window window = getWindow();
        // Bottom gravity with full width and wrap-content height makes the dialog a sheet along
        // the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        // 动画
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
        tvProjectName = view.findViewById(R.id.tv_project_name);
        autoDeviceName = view.findViewById(R.id.et_equipment_name);
        spEquipmentType = view.findViewById(R.id.sp_equipment_type);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
    }

    /**
     * A null list is skipped and leaves that widget unchanged; a non-null list, even an empty one,
     * replaces its entries. Each bean is mapped to an id/name pair.
     */
    public void setData(List<DeviceTypeBean> deviceTypeList, List<DeviceNameBean> deviceNameBeanList) {
        // 设备类型下拉
        if (deviceTypeList != null) {
            List<SpinnerBean> list1 = new ArrayList<>();
            for (DeviceTypeBean deviceTypeBean : deviceTypeList) {
                list1.add(new SpinnerBean(deviceTypeBean.getId(), deviceTypeBean.getName()));
            }
            spEquipmentType.setAdapter(list1);
        }
        // 设备名称输入自动补全
        if (deviceNameBeanList != null) {
            List<MyAutoCompleteEdittext.CompleteBean> list2 = new ArrayList<>();
            for (DeviceNameBean deviceNameBean : deviceNameBeanList) {
                list2.add(new MyAutoCompleteEdittext.CompleteBean(deviceNameBean.getId(), deviceNameBean.getName()));
            }
            autoDeviceName.setPromptataList(list2);
        }
    }

    public void setProjectName(String name) {
        tvProjectName.setText(name);
    }

    /**
     * Only hints are set here; the equipment type entries arrive later through setData.
     */
    private void initData() {
        // 设备类型
        spEquipmentType.setHint(true, mContext.getString(R.string.text_select_equipment_type));

        // 开始日期提示
        tvStartDate.setHint(R.string.text_select_start_date);
        // 结束日期提示
        tvEndDate.setHint(R.string.text_select_end_date);
    }

    private void initListener() {
        // Both click handlers reuse this Calendar; each resets it to now, so every picker opens on
        // today's date.
        Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                // Zeroing hour, minute and second makes startDate midnight of the picked day,
                // which the end picker uses as its lower bound.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                String month1;
                // The zero-based month is shifted by one and padded to two digits, as is the day:
                // month 9 and day 12 give "year-10-12".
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
                // Adding 86,399,000 ms (one day less one second) to the midnight endDate lets the
                // start picker reach 23:59:59 on the end day, so start and end may fall on the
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
                // With no start chosen yet, the end picker has no lower limit.
                dp.setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });
        tvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToProject();
            }
        });
        btnSearch.setOnClickListener(view -> {
            // Dismissal comes first, then the callback; with no listener set, search acts like
            // cancel. Dates are sent as the TextView text, never as the hint.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spEquipmentType.getSelId(), autoDeviceName.getSelId(), tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });
        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
        // Any dismissal, from search, cancel or elsewhere, calls the name field's onDestroy.
        setOnDismissListener(dialog -> {
            autoDeviceName.onDestroy();
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        /**
         * The parameters follow the order of the onClickSearch call above: type, name, start, end.
         */
        void onClickSearch(String type, String name, String start, String end);

        void onClickToProject();
    }
}
