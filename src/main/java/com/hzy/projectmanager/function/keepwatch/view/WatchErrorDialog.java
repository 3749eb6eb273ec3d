/*
 * Shows a filter sheet at the bottom of the screen for watch-error records, with a project name, a
 * task spinner, a location spinner that depends on the task, and a start and end date. The caller
 * fills the spinners through setTaskData and setPointData and sets the project text. Project
 * clicks and task picks are passed back through OnClickSearchListener so the caller can supply
 * dependent data. The two date pickers share startDate and endDate to keep the range in order.
 * Search sends the current choices back. Reset clears everything and sends empty values with
 * isClean set to true.
 */
package com.hzy.projectmanager.function.keepwatch.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WatchErrorDialog extends Dialog {

    private TextView mTvProjectName;
    private MySpinner mSpTaskName;
    private MySpinner mSpLocation;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;

    private Context mContext;
    private OnClickSearchListener onClickSearchListener;

    /**
     * Midnight of the picked start and end days, or null when not picked or after a reset; each
     * date picker uses the other one as its limit.
     */
    private Date startDate, endDate;

    public WatchErrorDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_watch_error, null);
        setContentView(view);
        Window window = getWindow();
        // View lookup, the spinner hints and listener wiring all run only when getWindow returns a
        // window, so every other method relies on this branch having run.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mTvProjectName = view.findViewById(R.id.tv_project_name);
            mSpTaskName = view.findViewById(R.id.sp_task_name);
            mSpLocation = view.findViewById(R.id.sp_location);
            tvStartDate = view.findViewById(R.id.tv_start_date);
            tvEndDate = view.findViewById(R.id.tv_end_date);
            btnSearch = view.findViewById(R.id.btn_ok);
            btnCancel = view.findViewById(R.id.btn_cancel);

            mSpTaskName.setHint(true, mContext.getString(R.string.please_choose) + "任务");
            mSpLocation.setHint(true, mContext.getString(R.string.please_choose) + "巡更位置");

            initListener();
        }
    }

    /**
     * Maps each bean to a spinner entry of its id and task name, keeping list order; an empty list
     * gives the spinner no entries, and a null list throws NullPointerException in the for-each.
     */
    public void setTaskData(List<WatchErrorBean> list) {
        List<SpinnerBean> data = new ArrayList<>();
        for (WatchErrorBean bean : list) {
            data.add(new SpinnerBean(bean.getId(), bean.getTaskName()));
        }
        mSpTaskName.setAdapter(data);
    }

    /**
     * Same mapping as setTaskData but labelled with the area name, so the location spinner lists
     * the points of the task chosen last.
     */
    public void setPointData(List<WatchErrorBean> list) {
        List<SpinnerBean> data = new ArrayList<>();
        for (WatchErrorBean bean : list) {
            data.add(new SpinnerBean(bean.getId(), bean.getAreaName()));
        }
        mSpLocation.setAdapter(data);
    }

    public void setProjectName(String projectName) {
        mTvProjectName.setText(projectName);
    }

    private void initListener() {
        //点击项目
        mTvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickProject();
            }
        });

        //选择任务
        mSpTaskName.setOnItemClick(v -> {
            // A new task makes any chosen location stale, so the location id is emptied before the
            // caller is asked, through onClickTask, to load that task's points.
            mSpLocation.setSelId("");
            mSpLocation.setHint(false, "");

            if (onClickSearchListener != null) {
                onClickSearchListener.onClickTask(mSpTaskName.getSelId());
            }
        });

        //点击巡更位置
        mSpLocation.setOnClickListener(v -> {
            // The location spinner can only open once a task id is set; an empty id shows a toast
            // instead of passing the click to the spinner's own onClick.
            if (TextUtils.isEmpty(mSpTaskName.getSelId())) {
                ToastUtils.showShort("请选择任务！");
            } else {
                mSpLocation.onClick(v);
            }

        });

        //点击开始时间
        Calendar calendar = Calendar.getInstance();
        // One Calendar serves both pickers; it is reset to now before each picker opens, so the
        // picker starts on today and not on the date chosen last.
        tvStartDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));

            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                String monthStr;
                String dayStr;

                //设置选择的开始时间
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                // Hour, minute and second are set to 0, so startDate is midnight of the picked
                // day, which setMinDate in the end picker depends on.
                startDate = calendar.getTime();

                // DatePicker months are zero-based, so March arrives as 2 and is shown as 3;
                // values below 10 get a leading zero, so month 3 and day 7 of 2024 become
                // "2024-03-07".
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
                // endDate is midnight, so adding 82,800,000 + 3,540,000 + 59,000 = 86,399,000 ms
                // moves the limit to 23:59:59 of the end day, and the end day stays selectable as
                // a start day.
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
                // The end picker cannot go before the start day's midnight, so the end day can
                // equal the start day but never come before it.
                datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });

        //查询
        btnSearch.setOnClickListener(v -> {
            // The dialog closes before the caller is told, and the date strings are sent as shown,
            // empty if no date was picked.
            dismiss();

            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(false, mSpTaskName.getSelId(), mSpLocation.getSelId(),
                        tvStartDate.getText().toString(), tvEndDate.getText().toString());
            }
        });

        //重置
        btnCancel.setOnClickListener(v -> {
            dismiss();

            cleanData();

            if (onClickSearchListener != null) {
                // Reset sends isClean true with empty strings for all four values, after cleanData
                // has emptied the fields and the date limits.
                onClickSearchListener.onClickSearch(true, "", "", "", "");
            }
        });
    }

    //重置
    private void cleanData() {
        // Also empties startDate and endDate, so the next pickers open without a min or max limit.
        mTvProjectName.setText("");
        mSpTaskName.setSelId("");
        mSpTaskName.setHint(false, "");
        mSpLocation.setSelId("");
        mSpLocation.setHint(false, "");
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

        void onClickTask(String taskId);

        /**
         * 查询
         *
         * @param isClean    是否是点击清除
         * @param taskId     任务id
         * @param locationID 位置id
         * @param startTime  开始时间
         * @param endTime    结束时间
         */
        void onClickSearch(boolean isClean, String taskId, String locationID, String startTime, String endTime);
    }

}
