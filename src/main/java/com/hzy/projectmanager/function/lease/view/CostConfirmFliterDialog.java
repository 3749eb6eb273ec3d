/*
 * Shows a bottom-anchored dialog where the user picks a start date and an end date and confirms
 * them as a filter. The constructor inflates the layout, shows the dialog at once and wires the
 * click handlers, so a caller only needs to register an OnClickSearchListener afterwards. Each
 * date row opens a system DatePickerDialog, whose result is written as zero-padded year-month-day
 * text into the matching TextView. The OK button then hands those two texts to the listener.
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

import java.util.Calendar;

public class CostConfirmFliterDialog extends Dialog {

    private Context mContext;
    private Button   mBtnOk;
    private Button   btnCancel;
    private LinearLayout mLlJoin;
    private LinearLayout mLlOut;
    private TextView     mTvJoin;
    private TextView     mTvOut;
    /**
     * Null until setOnClickSearchListener is called; while it is null, OK just closes the dialog.
     */
    private OnClickSearchListener onClickSearchListener;


    public CostConfirmFliterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.pop_lease_equipment_info_choose, null);
        this.setContentView(view);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        mBtnOk = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        mLlJoin = view.findViewById(R.id.ll_pop_join);
        mLlOut = view.findViewById(R.id.ll_pop_out);
        mTvJoin = view.findViewById(R.id.tv_equipment_start);
        mTvOut = view.findViewById(R.id.tv_equipment_end);

        // The dialog is shown inside its own constructor, so a new instance is already visible
        // when the caller receives it.
        show();
        initListener();
    }

    private void initListener() {
        // Read once when the listeners are set up, so both pickers always open on the date the
        // dialog was created, not on a previously chosen date.
        final Calendar cal = Calendar.getInstance();
        mLlJoin.setOnClickListener(v -> {
            DatePickerDialog dadd = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                // DatePickerDialog reports a 0-based month, so it is raised by one, and both month
                // and day are zero-padded to two digits: month index 0 with day 5 becomes "01" and
                // "05".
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

        // Dismisses before calling back and passes whatever the two TextViews show, without
        // checking that a date was picked or that the start precedes the end.
        mBtnOk.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSure(mTvJoin.getText().toString(), mTvOut.getText().toString());
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(String start, String end);
    }

}
