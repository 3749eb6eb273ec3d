/*
 * Shows a filter sheet at the bottom of the screen for watch records, with a project name, a task
 * spinner and a start and end date. The caller fills the tasks with setTaskData and the project
 * text with setProjectName. Clicks on the project and the final choices go back through
 * OnClickSearchListener. The two date pickers share startDate and endDate so the end cannot fall
 * before the start. Reset clears the fields and reports empty values with isClean set to true.
 */
package com.hzy.projectmanager.function.keepwatch.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WatchRecordDialog extends Dialog {

    private TextView mTvProjectName;
    private MySpinner mSpTaskName;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;

    private Context mContext;
    private OnClickSearchListener onClickSearchListener;

    /**
     * Midnight of each picked day, or null before a pick and after cleanData; these are the only
     * limits the pickers apply.
     */
    private Date startDate, endDate;

    public WatchRecordDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_watch_record, null);
        setContentView(view);
        Window window = getWindow();
        // Views are looked up and listeners attached only inside this branch, so the other methods
        // assume getWindow returned a window here.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mTvProjectName = view.findViewById(R.id.tv_project_name);
            mSpTaskName = view.findViewById(R.id.sp_task_name);
            tvStartDate = view.findViewById(R.id.tv_start_date);
            tvEndDate = view.findViewById(R.id.tv_end_date);
            btnSearch = view.findViewById(R.id.btn_ok);
            btnCancel = view.findViewById(R.id.btn_cancel);

            mSpTaskName.setHint(true, mContext.getString(R.string.please_choose) + "任务");

            initListener();
        }
    }

    /**
     * Each bean becomes a spinner entry of its id and task name in list order; an empty list
     * leaves the spinner with no entries and a null list throws in the loop.
     */
    public void setTaskData(List<WatchErrorBean> list) {
        List<SpinnerBean> data = new ArrayList<>();
        for (WatchErrorBean bean : list) {
            data.add(new SpinnerBean(bean.getId(), bean.getTaskName()));
        }
        mSpTaskName.setAdapter(data);
    }

    public void setProjectName(String projectName) {
        mTvProjectName.setText(projectName);
    }

    private void initListener() {
        //点击项目
        mTvProjectName.setOnClickListener(v -> {
            // The dialog only reports the click; choosing a project and calling setProjectName is
            // left to the listener.
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickProject();
            }
        });

        //点击开始时间
        Calendar calendar = Calendar.getInstance();
        // The shared Calendar is set back to the current time on every click, so the picker opens
        // on today whatever was chosen before.
        tvStartDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String monthStr;
                String dayStr;

                //设置选择的开始时间
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                // Time of day is zeroed, so startDate is the start of the picked day and can serve
                // directly as the end picker's minimum.
                startDate = calendar.getTime();

                // The picker's month is zero-based, so it is raised by one and padded to two
                // digits like the day, turning year 2024, month 0, day 5 into "2024-01-05".
                month = month + 1;
                String temp = String.valueOf(month);
                if (month < 10) {
                    monthStr = "0" + temp;
                } else {
                    monthStr = temp;
                }

                temp = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayStr = "0" + temp;
                } else {
                    dayStr = temp;
                }

                tvStartDate.setText(year + "-" + monthStr + "-" + dayStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            if (endDate != null) {
                // Adding 86,399,000 ms (23 h 59 min 59 s) to the end day's midnight lets the start
                // picker reach the end day itself but not the next one.
                datePickerDialog.getDatePicker().setMaxDate(endDate.getTime() + 23 * 60 * 60 * 1000 + 59 * 60 * 1000 + 59 * 1000);
            }
            datePickerDialog.show();
        });

        //点击结束时间
        tvEndDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String monthStr;
                String dayStr;

                //设置选择的结束时间
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();

                month += 1;
                String temp = String.valueOf(month);
                if (month < 10) {
                    monthStr = "0" + temp;
                } else {
                    monthStr = temp;
                }

                temp = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayStr = "0" + temp;
                } else {
                    dayStr = temp;
                }

                tvEndDate.setText(year + "-" + monthStr + "-" + dayStr);

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            if (startDate != null) {
                // The minimum is the start day's midnight, so the end may equal the start day but
                // not precede it.
                datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });

        //查询
        btnSearch.setOnClickListener(v -> {
            // The dialog is dismissed first, then the task id and the two date texts are sent,
            // empty when nothing was chosen.
            dismiss();

            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(false, mSpTaskName.getSelId(),
                        tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });

        //重置
        btnCancel.setOnClickListener(v -> {
            dismiss();

            cleanData();

            if (onClickSearchListener != null) {
                // Reset reports isClean true with empty task id and dates, after cleanData has
                // emptied the fields.
                onClickSearchListener.onClickSearch(true, "", "", "");
            }
        });
    }

    //重置
    private void cleanData() {
        // startDate and endDate are also set to null here, so later pickers open without a min or
        // max.
        mTvProjectName.setText("");
        mSpTaskName.setSelId("");
        mSpTaskName.setHint(false, "");
        tvStartDate.setText("");
        tvEndDate.setText("");
        startDate = null;
        endDate = null;
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickProject();

        /**
         * 查询
         *
         * @param isClean   是否是点击清除
         * @param taskId    任务id
         * @param startTime 开始时间
         * @param endTime   结束时间
         */
        void onClickSearch(boolean isClean, String taskId, String startTime, String endTime);
    }

}
