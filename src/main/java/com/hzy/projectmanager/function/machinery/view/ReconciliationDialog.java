/*
 * A bottom-anchored search dialog with a confirmation-status spinner and a date range. The
 * constructor shows the dialog at once, binds the views, loads the status options and attaches the
 * click handlers. hideState lets a caller remove the status row. The two date pickers share one
 * Calendar and use startDate and endDate to bound each other. Search closes the dialog and passes
 * the status and both date strings to OnClickSearchListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReconciliationDialog extends Dialog {
    private MySpinner spApprovalStatus;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;
    private LinearLayout llState;
    private View viewState;
    private Context mContext;
    // 搜索框回调接口
    private OnClickSearchListener onClickSearchListener;

    // 开始日期
    private Date startDate;
    // 结束日期
    private Date endDate;

    /**
     * show() precedes the view lookups, so creating the dialog is what displays it.
     */
    public ReconciliationDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_reconciliation, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // 动画
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
        spApprovalStatus = view.findViewById(R.id.sp_approval_status);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        llState = view.findViewById(R.id.ll_state);
        viewState = view.findViewById(R.id.view_state);
        initData();
        initListener();
    }

    /**
     * Hides the status row and the view_state view together, using GONE so they take no space. The
     * spinner keeps its selection and is still read on search.
     */
    public void hideState() {
        llState.setVisibility(View.GONE);
        viewState.setVisibility(View.GONE);
    }

    private void initData() {
        // 确认状态
        spApprovalStatus.setHint(true, "请选择确认状态");
        List<SpinnerBean> listApprovalStatus = new ArrayList<>();
        // Each status gets its array index as id, so the first entry is "0", the second "1", and
        // so on.
        String[] authStatuses = mContext.getResources().getStringArray(R.array.inout_reconciliation_status);
        for (int i = 0; i < authStatuses.length; i++) {
            listApprovalStatus.add(new SpinnerBean(i + "", authStatuses[i]));
        }
        spApprovalStatus.setAdapter(listApprovalStatus);
    }

    private void initListener() {
        // Shared by both pickers and reset to the current time on every click, so each picker
        // opens on today.
        Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                // The picked day at 00:00:00 is stored as startDate, and the end picker's minimum
                // comes from it. The shown text is formatted with TimeUtils and the app's default
                // date format.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                tvStartDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (endDate != null) {
                DatePicker dp = datePickerDialog.getDatePicker();
                // endDate is midnight, and adding one day minus one second (86,399,000 ms) puts
                // the start picker's maximum at 23:59:59 of the end day, so that day stays
                // selectable.
                dp.setMaxDate(endDate.getTime() + 1000 * 60 * 60 * 24 - 1000);
            }
            datePickerDialog.show();
        });
        tvEndDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();
                tvEndDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (startDate != null) {
                DatePicker dp = datePickerDialog.getDatePicker();
                // The end picker cannot go before the chosen start day but can equal it.
                dp.setMinDate(startDate.getTime());
            }
            datePickerDialog.show();
        });
        btnSearch.setOnClickListener(view -> {
            // The dialog is dismissed before the callback; without a listener, search only closes
            // it. The dates are the text of the TextViews, so nothing is sent from their hints.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(spApprovalStatus.getSelId(), tvStartDate.getText().toString(), tvEndDate.getText().toString());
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
        void onClickSearch(String status, String start, String end);
    }
}
