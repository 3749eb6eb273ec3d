/*
 * Static helpers for Android screens. Some open date, time or list pickers that write the choice
 * into a TextView or pass it to one of the callback interfaces declared here. A group of switch
 * methods turns fixed display labels into short code strings, and others format epoch-millisecond
 * stamps or set approval status views. The list pickers keep the dialog they last built in static
 * fields so their click handlers can close it, so only one such dialog is expected open at a time.
 * Dates are written and parsed as yyyy-MM-dd throughout.
 */
package com.hzy.modulebase.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class BaseCompareUtil {

    /**
     * Opens a date picker on the day held in calendar. On confirm it writes the chosen day back
     * into that same Calendar, leaving its time-of-day fields as they were, and shows it in txt,
     * so a later call with the same Calendar reopens on the last chosen day.
     */
    public static void showDatePickers(final Calendar calendar, Activity activity, final TextView txt) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            txt.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Like the three-argument form, but limits the range: the minimum first defaults to the
     * current moment, then each non-empty bound given as yyyy-MM-dd replaces that limit.
     */
    public static void showDatePickers(final Calendar calendar, Activity activity, final TextView txt, String minString, String maxString) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            txt.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Set before parsing so that with an empty minString past days stay disabled; a non-empty
        // minString overrides it, even with an earlier day.
        datePicker.setMinDate(System.currentTimeMillis());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A bound that fails to parse is logged and skips any bound after it, e.g. a bad minString
        // leaves maxString unapplied, but the dialog is still shown with the limits set so far.
        try {
            if (!TextUtils.isEmpty(minString)) {
                Date minDate = sdf.parse(minString);
                datePicker.setMinDate(Objects.requireNonNull(minDate).getTime());
            }
            if (!TextUtils.isEmpty(maxString)) {
                Date maxDate = sdf.parse(maxString);
                datePicker.setMaxDate(Objects.requireNonNull(maxDate).getTime());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerDialog.show();
    }

    /**
     * Same as the first showDatePickers, but writes the result into an EditText.
     */
    public static void showDatePickersEdit(final Calendar calendar, Activity activity, final EditText txt) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            txt.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Like the first showDatePickers, but days before today are disabled because the minimum is
     * set to the current time.
     */
    public static void showDatePickersLog(final Calendar calendar, Activity activity, final TextView txt) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            txt.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        datePicker.setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Same as the first showDatePickers overload, with no range limits.
     */
    public static void showDatePickersLogNo(final Calendar calendar, Activity activity, final TextView txt) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            txt.setText(new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Shows a 24-hour time picker opened on the current hour and minute, and writes the choice
     * into textView as HH:mm.
     */
    public static void endTime(final TextView textView, Activity activity) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, (view, hour, minute) -> {
            StringBuilder sb = new StringBuilder();
            // Pads single digits by hand, so 9 hours 5 minutes becomes "09:05" rather than "9:5".
            if (hour < 10) {
                sb.append(0).append(hour).append(":");
            } else {
                sb.append(hour).append(":");

            }
            if (minute < 10) {
                sb.append(0).append(minute);
            } else {
                sb.append(minute);
            }
            textView.setText(sb.toString());

        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }
    /**
     * Shared by both single-choice pickers below: each call overwrites it, and the item handlers
     * dismiss whatever dialog it holds at click time, which is the one most recently created.
     */
    private static AlertDialog alertDialog1; //定义一个alertDialog
    /**
     * Shows dates as a plain list under title; tapping an entry passes its text to callback and
     * then closes the dialog.
     */
    public static void showDilogPickers(String title, Activity activity, final String[] dates, final callBacks callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setItems(dates, (dialog, which) -> {
            callback.callbacks(dates[which]);
            alertDialog1.dismiss();
        });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * Receives the text of the entry tapped in showDilogPickers.
     */
    public interface callBacks {
        public void callbacks(String name);
    }

    /**
     * Like showDilogPickers, but the callback also gets the zero-based position of the tapped
     * entry as a string, e.g. tapping the third entry passes "2".
     */
    public static void showDilogPickersCode(String title, Activity activity, final String[] dates, final callBack callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setItems(dates, (dialog, which) -> {
            callback.callback(dates[which], String.valueOf(which));
            alertDialog1.dismiss();
        });
        alertDialog1 = builder.create();
        alertDialog1.show();
    }

    /**
     * mAlertDialog is the dialog last opened by showList or showApproveListAndNoCancel,
     * alertDialogMore the one last opened by showMutilAlertDialog; mItems holds the labels last
     * shown by any of the three, and the list handlers read it at click time.
     */
    private static AlertDialog mAlertDialog;
    private static AlertDialog alertDialogMore;
    private static String[] mItems;

    /**
     * Receives the ids of all checked beans when the multi-choice dialog is confirmed.
     */
    public interface callBackList {
        void callback(List<String> ids);
    }

    /**
     * Receives the deployment id of the entry picked in the approval-flow lists.
     */
    public interface callBackId {
        void callback(String id);
    }

    /**
     * Receives the tapped entry's text and its position as a string from showDilogPickersCode.
     */
    public interface callBack {
        public void callback(String code, String index);
    }

    /**
     * Builds today's date as yyyy-MM-dd from a default-locale Calendar.
     */
    public static String initDate() {
        String days;
        String months;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added; single-digit months and days get a
        // leading zero, so month 3 and day 7 become "03" and "07".
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month <= 9) {
            months = "0" + month;
        } else {
            months = String.valueOf(month);
        }

        int day = calendar.get(Calendar.DATE);
        if (day <= 9) {
            days = "0" + day;
        } else {
            days = String.valueOf(day);
        }
        String times = year + "-" + months + "-" + days;
        return times;

    }

    /**
     * Maps each of nine fixed labels to a code from "1" to "9"; any other label gives an empty
     * string, and a null argument throws NullPointerException because a String switch dereferences
     * it.
     */
    public static String fengxiang(String fengxiang) {
        switch (fengxiang) {
            case "北风":
                return "8";
            case "东风":
                return "2";
            case "东北风":
                return "9";
            case "南风":
                return "4";
            case "西风":
                return "6";
            case "东南风":
                return "3";
            case "西南风":
                return "5";
            case "西北风":
                return "7";
            case "无风":
                return "1";
        }
        return "";

    }


    /**
     * Maps the codes "1" to "8" onto the same eight codes in a different order, e.g. "2" gives "4"
     * and "7" gives "2"; any other input gives an empty string.
     */
    public static String contract(String fengxiang) {
        switch (fengxiang) {
            case "1":
                return "1";
            case "2":
                return "4";
            case "3":
                return "5";
            case "4":
                return "6";
            case "5":
                return "7";
            case "6":
                return "8";
            case "7":
                return "2";
            case "8":
                return "3";
        }
        return "";

    }

    /**
     * Turns one of two fixed status labels into "1" or "2", and anything else into an empty
     * string.
     */
    public static String status(String fengxiang) {
        switch (fengxiang) {
            case "正常":
                return "1";
            case "已作废":
                return "2";
        }
        return "";

    }

    /**
     * Turns one of three labels into "0", "1" or "3", so "2" is never produced; unknown labels
     * give an empty string.
     */
    public static String type(String type) {
        switch (type) {
            case "未付款":
                return "0";
            case "已付款":
                return "1";
            case "已取消":
                return "3";
        }
        return "";

    }

    /**
     * Two labels map to "1" and "2"; anything else gives an empty string.
     */
    public static String moneyType(String moneyType) {
        switch (moneyType) {
            case "收款":
                return "1";
            case "付款":
                return "2";
        }
        return "";

    }

    /**
     * Two labels map to "1" and "2"; anything else gives an empty string.
     */
    public static String list(String list) {
        switch (list) {
            case "合同付款":
                return "1";
            case "清单付款":
                return "2";
        }
        return "";

    }

    /*时间戳转换时间格式*/
    public static String stampToDateTime(long times) {
        // A stamp of 0 is treated as no value and gives an empty string; other stamps are
        // formatted in the device's default time zone.
        if (times == 0) return "";
        String date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = simpleDateFormat.format(new Date(times));
        return date;
    }

    public static String stampToDateH(long times) {
        // Keeps only the time of day, e.g. a stamp at 14:05:09 local time gives "14:05:09"; 0
        // gives an empty string.
        if (times == 0) return "";
        String date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        date = simpleDateFormat.format(new Date(times));
        return date;
    }

    /**
     * Date plus time to the second; 0 still gives an empty string.
     */
    public static String stampToDateTimeNew(long times) {
        if (times == 0) return "";
        String date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = simpleDateFormat.format(new Date(times));
        return date;
    }

    /*时间戳转换时间格式*/
    public static String stampToDateTimeSeal(long times) {
        // Same as stampToDateTimeNew but without seconds.
        if (times == 0) return "";
        String date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        date = simpleDateFormat.format(new Date(times));
        return date;
    }

    /**
     * Multi-choice dialog for the beans; the checked state is stored on each bean, so selections
     * carry over to the next call with the same list, and the dialog starts with those items
     * checked. An empty or null list shows nothing.
     */
    public static void showMutilAlertDialog(Activity activity, final List<ChooseMoreBean> audioLists, final callBackList callback) {
        if (ListUtil.isEmpty(audioLists)) return;
        final List<String> items = new ArrayList<>();
        final List<String> realIds = new ArrayList<>();
        final boolean[] checked = new boolean[audioLists.size()];
        for (int i = 0; i < audioLists.size(); i++) {
            items.add(audioLists.get(i).getName());
            checked[i] = audioLists.get(i).isClick();
        }
        mItems = items.toArray(new String[items.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("审批流");
        // Each toggle is written straight to its bean, so a change made and then cancelled is
        // still kept in the list.
        builder.setMultiChoiceItems(mItems, checked, (dialog, which, isChecked) -> {
            if (isChecked) {
                audioLists.get(which).setClick(true);
            } else {
                audioLists.get(which).setClick(false);
            }
        });
        // Collects ids in list order from every bean whose flag is set, including ones checked in
        // earlier calls, and passes them in one callback.
        builder.setPositiveButton("确定", (dialog, which) -> {
            for (int i = 0; i < audioLists.size(); i++) {
                if (audioLists.get(i).isClick()) {
                    realIds.add(audioLists.get(i).getId());
                }
            }
            callback.callback(realIds);
            alertDialogMore.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> alertDialogMore.dismiss());
        alertDialogMore = builder.create();
        alertDialogMore.show();
    }

    /**
     * Single-choice list of approval flows by name; a null or empty list shows one placeholder
     * entry whose tap only closes the dialog. The window is resized after show().
     */
    public static void showList(Activity activity, final List<AudioListBean> audioLists, final callBackId callback) {
        if (!ListUtil.isEmpty(audioLists)) {
            final List<String> items = new ArrayList<>();
            for (int i = 0; i < audioLists.size(); i++) {
                items.add(audioLists.get(i).getName());
            }
            mItems = items.toArray(new String[0]);
        } else {
            mItems = new String[]{"暂无"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("请选择审批流程");
        builder.setItems(mItems, (dialog, pos) -> {
            // The placeholder check keeps audioLists, which may be null or empty here, from being
            // indexed.
            if (!"暂无".equals(mItems[pos])) {
                callback.callback(audioLists.get(pos).getDeploymentId());
            }
            mAlertDialog.dismiss();
        });

        mAlertDialog = builder.create();
        mAlertDialog.show();

        // Width becomes 65% of the screen; lists under ten entries wrap their height and longer
        // ones take 60% of the screen height, e.g. on a 1080×1920 display a 12-entry dialog is 702
        // px wide and 1152 px tall. With only the placeholder, just the width changes.
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);

        int width = dm.widthPixels;
        int high = dm.heightPixels;
        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        params.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(audioLists)) {
            if (audioLists.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (high * 0.6);
            }

        }
        // Writes the changed attributes back so the new size takes effect.
        mAlertDialog.getWindow().setAttributes(params);
    }

    /**
     * Same as showList, but back and touches outside are ignored, so the dialog closes only when
     * an entry is tapped.
     */
    public static void showApproveListAndNoCancel(Activity activity, final List<AudioListBean> audioLists, final callBackId callback) {
        if (!ListUtil.isEmpty(audioLists)) {
            final List<String> items = new ArrayList<>();
            for (int i = 0; i < audioLists.size(); i++) {
                items.add(audioLists.get(i).getName());
            }
            mItems = items.toArray(new String[0]);
        } else {
            mItems = new String[]{"暂无"};
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("请选择审批流程");
        builder.setItems(mItems, (dialog, pos) -> {
            if (!"暂无".equals(mItems[pos])) {
                callback.callback(audioLists.get(pos).getDeploymentId());
            }
            mAlertDialog.dismiss();
        });

        mAlertDialog = builder.create();
        mAlertDialog.setCancelable(false);  //注意：在show之前调用
        mAlertDialog.setCanceledOnTouchOutside(false);  //注意：在show之前调用
        mAlertDialog.show();

        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);

        int width = dm.widthPixels;
        int high = dm.heightPixels;
        WindowManager.LayoutParams params = Objects.requireNonNull(mAlertDialog.getWindow()).getAttributes();
        params.width = (int) (width * 0.65);
        if (!ListUtil.isEmpty(audioLists)) {
            if (audioLists.size() < 10) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = (int) (high * 0.6);
            }

        }
        mAlertDialog.getWindow().setAttributes(params);
    }

    /**
     * Sets the background of tvStatusName by approval state, with unknown states sharing the "审批中"
     * background, then chooses which action views to show; a non-empty applyUserId hides all
     * three.
     */
    public static void approval(String approvalType, TextView tvStatusName, TextView tvReject, TextView tvRecall, TextView tvPass, String applyUserId) {
        if ("已驳回".equals(approvalType)) {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_reject);
        } else if ("已通过".equals(approvalType)) {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_pass);
        } else if ("已撤销".equals(approvalType)) {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_recall);
        } else if ("待送审".equals(approvalType)) {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_watting);
        } else if ("审批中".equals(approvalType)) {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_ing);
        } else {
            tvStatusName.setBackgroundResource(R.drawable.shape_status_approval_ing);
        }

        if (TextUtils.isEmpty(applyUserId)) {
            // With an empty applyUserId: "已驳回", "已撤销" and "待送审" show reject and pass and hide
            // recall; "审批中" shows only recall; "已终止" shows only pass; any other state hides all
            // three.
            if ("已驳回".equals(approvalType) || "已撤销".equals(approvalType) || "待送审".equals(approvalType)) {
                isShow(tvReject, tvRecall, tvPass, View.VISIBLE, View.GONE);
            } else if ("审批中".equals(approvalType)) {
                isShow(tvReject, tvRecall, tvPass, View.GONE, View.VISIBLE);
            } else if ("已终止".equals(approvalType)) {
                tvReject.setVisibility(View.GONE);
                tvRecall.setVisibility(View.GONE);
                tvPass.setVisibility(View.VISIBLE);
            } else {
                isShow(tvReject, tvRecall, tvPass, View.GONE, View.GONE);
            }
        } else {
            isShow(tvReject, tvRecall, tvPass, View.GONE, View.GONE);
        }
    }

    /**
     * The first visibility goes to both tvReject and tvPass, the second to tvRecall, so those two
     * always change together here.
     */
    private static void isShow(TextView tvReject, TextView tvRecall, TextView tvPass, int gone, int gone2) {
        tvReject.setVisibility(gone);
        tvRecall.setVisibility(gone2);
        tvPass.setVisibility(gone);
    }
}
