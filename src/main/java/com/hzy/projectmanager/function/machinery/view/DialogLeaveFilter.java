/*
 * Bottom-sheet filter dialog with equipment type, device name and a start/end date range, plus
 * project and supplier fields whose taps are handed to the listener. The host fills the type and
 * name choices through setData and can write back project and supplier names with setProjectName
 * and setSupplierName. The two date pickers share startDate and endDate, so each limits the
 * other's range. Search closes the dialog and passes the selected ids and date texts to
 * OnClickSearchListener.onClickSearch.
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

public class DialogLeaveFilter extends Dialog {
    private TextView tvProjectName;
    private MySpinner spEquipmentType;
    private MyAutoCompleteEdittext autoDeviceName;
    private TextView tvFrom;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Context mContext;
    private Button btnSearch;
    private Button btnCancel;
    private DialogLeaveFilter.OnClickSearchListener onClickSearchListener;

    /**
     * Midnight of the picked start and end days. Both are null until picked and are used only to
     * bound the opposite picker.
     */
    private Date startDate, endDate;

    public DialogLeaveFilter(Context context) {
        super(context, R.style.BottomDialogTheme);

        this.mContext = context;
        View view = View.inflate(context, R.layout.dialog_leave_select, null);
        //将布局设置给Dialog
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Shown before the views are found, so construction alone displays the dialog.
        show();

        tvProjectName = view.findViewById(R.id.tv_project_name);
        tvFrom = view.findViewById(R.id.tv_from);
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
     * Either list may be null and is then skipped. Types become SpinnerBean and names become
     * CompleteBean, both built from id and name.
     */
    public void setData(List<DeviceTypeBean> data, List<DeviceNameBean> nameBeans) {
        if (data != null) {
            List<SpinnerBean> typeNames = new ArrayList<>();
            for (DeviceTypeBean bean : data) {
                typeNames.add(new SpinnerBean(bean.getId(), bean.getName()));
            }
            spEquipmentType.setAdapter(typeNames);
        }

        if (nameBeans != null) {
            List<MyAutoCompleteEdittext.CompleteBean> templist = new ArrayList<>();
            for (DeviceNameBean bean : nameBeans) {
                templist.add(new MyAutoCompleteEdittext.CompleteBean(bean.getId(), bean.getName()));
            }

            autoDeviceName.setPromptataList(templist);
        }
    }

    /**
     * 设置更改的项目名称
     * @param projectName
     */
    public void setProjectName(String projectName) {
        tvProjectName.setText(projectName);
    }

    /**
     * 设置更改的供应商名称
     * @param supplierName
     */
    public void setSupplierName(String supplierName) {
        tvFrom.setText(supplierName);
    }

    private void initData() {
        spEquipmentType.setHint(true, mContext.getString(R.string.text_select_equipment_type));
    }

    private void initListener() {
        // One Calendar is shared by both pickers. Each click resets it to now so the picker opens
        // on today, and the chosen day then overwrites it.
        Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                // Hours, minutes and seconds are zeroed so startDate marks the start of the chosen
                // day.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                // DatePicker months count from 0, so the month is raised by one and both parts are
                // zero-padded. Month index 2 and day 5 show as 03 and 05 in yyyy-MM-dd text.
                month++;
                String monthStr = String.valueOf(month);
                if (month < 10) {
                    monthStr = "0" + month;
                }
                String dayOfMonthStr = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayOfMonthStr = "0" + dayOfMonth;
                }

                tvStartDate.setText(year + "-" + monthStr + "-" + dayOfMonthStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            if (endDate != null) {
                // Lets the start reach the end day itself: endDate is that day's midnight, plus 86
                // 400 000 ms for one day minus 1000 ms, which gives its last second.
                dialog.getDatePicker().setMaxDate(endDate.getTime() + 24 * 60 * 60 * 1000 - 1000);
            }
            dialog.show();
        });

        tvEndDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();
                month++;
                String monthStr = String.valueOf(month);
                if (month < 10) {
                    monthStr = "0" + month;
                }
                String dayOfMonthStr = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayOfMonthStr = "0" + dayOfMonth;
                }
                tvEndDate.setText(year + "-" + monthStr + "-" + dayOfMonthStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            if (startDate != null) {
                // The end cannot be earlier than the start day's midnight.
                dialog.getDatePicker().setMinDate(startDate.getTime());
            }
            dialog.show();
        });

        // Project and supplier are not chosen here. The host handles the tap and can show the
        // result through setProjectName or setSupplierName.
        tvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToProject();
            }
        });

        tvFrom.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToSupplier();
            }
        });

        // No field is checked here, so the listener receives the raw selected ids and the date
        // texts exactly as shown.
        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spEquipmentType.getSelId(), autoDeviceName.getSelId(), tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());

        // Releases the autocomplete once the dialog goes away.
        setOnDismissListener(dialog -> autoDeviceName.onDestroy());
    }

    public void setOnClickSearchListener(DialogLeaveFilter.OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }


    /**
     * onClickSearch receives the type id, device id and the two date texts. The other two methods
     * report taps on the project and supplier fields.
     */
    public interface OnClickSearchListener {
        void onClickSearch(String deviceTypeId, String deviceId, String startDate, String endDate);

        void onClickToProject();
        void onClickToSupplier();
    }
}
