/*
 * A dialog for confirming an equipment exit time. It starts by showing the current time, and
 * tapping the date row opens a date picker and then a time picker, with the date capped at today.
 * The confirm button passes the shown text to the listener, and the cancel button only dismisses.
 * The chained setters store the title and button labels, and refreshView applies them on create
 * and on every show, which also resets the date to now.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 自定义对话框
 */
public class EquipmentExitDialog extends Dialog {

    private Activity mContext;
    /**
     * Used only for the initial "now" text; a picked time always has 00 seconds.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private TextView titleTv;
    private TextView dateTv;
    private Button negtiveBn;
    private Button positiveBn;

    private EquipmentExitDialog.OnClickBottomListener onClickBottomListener;

    private String message;
    private String title;
    private String negtive;
    private String positive;

    public EquipmentExitDialog(Activity context) {
        super(context, R.style.NumDialog);
        this.mContext = context;
    }

    /**
     * initView must run first, because refreshView and initEvent both use the views it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_equipment_exit);
        initView();
        refreshView();
        initEvent();
    }


    private void initEvent() {
        // Confirm does not dismiss the dialog itself; the listener gets the date text as shown.
        positiveBn.setOnClickListener(view -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick(dateTv.getText().toString());
            }
        });

        negtiveBn.setOnClickListener(view -> dismiss());
    }

    /**
     * 刷新View
     */
    private void refreshView() {
        //获取当前系统时间
        String nowDate = TimeUtils.getNowString(dateFormat);
        dateTv.setText(nowDate);

        //如果用户自定义了title
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        //如果用户自定义了positive和negtive
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        // An empty or null label falls back to the built-in 确定 or 取消 text.
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }
    }

    /**
     * Each show resets the date to the current time, so a time picked before an earlier dismissal
     * is not kept.
     */
    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        // The whole date row, not just the text, opens the picker.
        RelativeLayout showDate = findViewById(R.id.show_date_rl);
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        dateTv = findViewById(R.id.tv_detail_join_date);

        showDate.setOnClickListener(v -> selectDate());
    }

    public void setOnClickBottomListener(EquipmentExitDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {

        void onNegtiveClick();

        void onPositiveClick(String exitTiem);
    }

    public String getMessage() {
        return message;
    }

    /**
     * Like the other setters, this returns the dialog for chaining; the stored values are applied
     * at the next refreshView, that is, on show.
     */
    public EquipmentExitDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public EquipmentExitDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public EquipmentExitDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public EquipmentExitDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }


    //选择日期
    private void selectDate() {

        // c is moved to 00:00:00 today, so the date picker opens on today and the time picker
        // opens at 00:00.
        Calendar c = Calendar.getInstance();//初始化日历控件
        //时间归零到今天的开始
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        c.set(year, month, dayOfMonth, 0, 0, 0);

        final DatePickerDialog dialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {
                    // DatePickerDialog控件响应
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int month, final int dayOfMonth) {

                        // Fires after a date is chosen; the picked time is written to the text
                        // view in the same zero-padded year-MM-dd HH:mm:00 form.
                        new TimePickerDialog(mContext, (view1, hourOfDay, minute) -> {
                            String datetime;
                            String realMonth = (month + 1) + "";
                            realMonth = month + 1 < 10 ? "0" + realMonth : realMonth;
                            String realDay = dayOfMonth + "";
                            realDay = dayOfMonth < 10 ? "0" + realDay : realDay;
                            String realHour = hourOfDay + "";
                            realHour = hourOfDay < 10 ? "0" + realHour : realHour;
                            String realMinute = minute + "";
                            realMinute = minute < 10 ? "0" + realMinute : realMinute;

                            datetime = String.format("%d-%s-%s %s:%s:00", year, realMonth, realDay, realHour, realMinute);
                            dateTv.setText(datetime);

                        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        //选择日期只能选到今天
        dialog.getDatePicker().setMaxDate(c.getTime().getTime() + 1000 * 60 * 60 * 24 - 1000);
        // The maximum is today's midnight plus 24h minus 1s, so 23:59:59 today: future days are
        // blocked, but any time later today can still be picked.
        dialog.show();
    }
}
