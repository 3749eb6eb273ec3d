/*
 * Bottom-anchored filter dialog that collects a status from a spinner plus a start date and an end
 * date, then reports all three on OK. The constructor inflates the layout, shows the dialog, fills
 * the spinner with three fixed status entries and then attaches the listeners; callers only
 * register an OnClickSearchListener afterwards. Each date row opens a DatePickerDialog that writes
 * a zero-padded year-month-day string into the matching TextView.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CostConfirmFliterManualDialog extends Dialog {

    private Context       mContext;
    private Button        mBtnOk;
    private Button        btnCancel;
    private MySpinner     mTvState;
    private LinearLayout  mLlJoin;
    private LinearLayout  mLlOut;
    private TextView      mTvJoin;
    private TextView      mTvOut;
    /**
     * Optional; when it is unset, OK only dismisses the dialog.
     */
    private OnClickSearchListener onClickSearchListener;


    public CostConfirmFliterManualDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_lease_device_fliter_manual, null);
        this.setContentView(view);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        mBtnOk = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        mTvState = view.findViewById(R.id.tv_filter_state);
        mLlJoin = view.findViewById(R.id.ll_pop_join);
        mLlOut = view.findViewById(R.id.ll_pop_out);
        mTvJoin = view.findViewById(R.id.tv_equipment_start);
        mTvOut = view.findViewById(R.id.tv_equipment_end);
        // initData runs after the views are bound because it needs mTvState to be non-null; the
        // dialog is already visible when the constructor returns.
        show();
        initData();
        initListener();
    }

    private void initData() {
        // Three fixed entries with ids "0", "1" and "2" and labels for unconfirmed, confirmed and
        // reconciled. OK later reads mTvState.getSelId(), so any new status needs an entry here.
        List<SpinnerBean> tStateList = new ArrayList<>();
        tStateList.add(new SpinnerBean("0","未确认"));
        tStateList.add(new SpinnerBean("1","已确认"));
        tStateList.add(new SpinnerBean("2","已对账"));
        mTvState.setAdapter(tStateList);
    }

    private void initListener() {
        // Captured once, so each picker opens on the dialog's creation date rather than on the
        // last selected date.
        final Calendar cal = Calendar.getInstance();

        mLlJoin.setOnClickListener(v -> {
            DatePickerDialog dadd = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                // The picker's month is 0-based and is raised by one, and single digits get a
                // leading zero: month index 8 with day 3 yields "09" and "03".
                monthOfYear += 1;
                String month = "" + monthOfYear;
                if (monthOfYear < 10) {
                    month = "0" + month;
                }
                String day = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    day = "0" + day;
                }
                mTvJoin.setText(String.format("%d-%s-%s", year, month, day));
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dadd.show();
        });
        mLlOut.setOnClickListener(v -> {
            DatePickerDialog dadd = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                monthOfYear += 1;
                String month = "" + monthOfYear;
                if (monthOfYear < 10) {
                    month = "0" + month;
                }
                String day = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    day = "0" + day;
                }
                mTvOut.setText(String.format("%d-%s-%s", year, month, day));
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            dadd.show();
        });

        // Closes first, then passes the state id, the start text and the end text in that order.
        // None of them is checked for having been chosen, and the start is not compared with the
        // end.
        mBtnOk.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSure(mTvState.getSelId(),mTvJoin.getText().toString(), mTvOut.getText().toString());
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * The parameter order is state, start, end, matching the call in the OK handler.
     */
    public interface OnClickSearchListener {
        void onClickSure(String state,String start, String end);
    }

}
