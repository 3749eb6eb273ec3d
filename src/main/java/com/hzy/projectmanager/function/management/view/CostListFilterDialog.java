/*
 * Builds a bottom-anchored filter sheet for a cost list, with a source spinner, two text fields
 * and two date rows that open date pickers. The constructor inflates the layout, looks up the
 * views, fills the spinner, attaches the listeners and shows the dialog itself, so callers get
 * back a dialog that is already visible and register their search listener on it afterwards.
 * Pressing search closes the sheet and hands the five current values to that listener, while
 * cancel only closes it.
 */
package com.hzy.projectmanager.function.management.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CostListFilterDialog extends Dialog {
    private Context mContext;
    private MySpinner mSource;
    private EditText mUser;
    private EditText mName;

    private LinearLayout mLlJoin;
    private LinearLayout mLlOut;
    private TextView mTvJoin;
    private TextView mTvOut;

    private Button btnSearch;
    private Button btnCancel;
    /**
     * Created once when the dialog is built and never updated, so both date pickers open on the
     * construction-time date, not the date of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    private OnClickSearchListener onClickSearchListener;

    public CostListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        View view = View.inflate(context, R.layout.dialog_cost_list_filter, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mSource = view.findViewById(R.id.sp_source);
        mUser = view.findViewById(R.id.et_creater);
        mName = view.findViewById(R.id.et_name);
        mLlJoin = view.findViewById(R.id.ll_pop_join);
        mLlOut = view.findViewById(R.id.ll_pop_out);
        mTvJoin = view.findViewById(R.id.tv_filter_join);
        mTvOut = view.findViewById(R.id.tv_filter_out);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
        show();
    }

    /**
     * Fills the source spinner with five id/label pairs, shown in the order they are added here.
     */
    private void initData() {
        List<SpinnerBean> sourceList = new ArrayList<>();
        sourceList.add(new SpinnerBean("0", "合同计量结算"));
        sourceList.add(new SpinnerBean("1", "最终决算"));
        sourceList.add(new SpinnerBean("2", "物料出库"));
        sourceList.add(new SpinnerBean("3", "物料退库"));
        sourceList.add(new SpinnerBean("3", "其他实际成本"));
        mSource.setAdapter(sourceList);
    }

    private void initListener() {
        // Dismisses before calling back, so the callback runs while the sheet is already closing.
        // The source value is whatever MySpinner's getText returns and is not trimmed, while the
        // other four values are trimmed. With no listener set, the click only closes the dialog.
        this.btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mSource.getText().toString(), mUser.getText().toString().trim(),
                        mName.getText().toString().trim(), mTvJoin.getText().toString().trim(),
                        mTvOut.getText().toString().trim());
            }

        });
        this.btnCancel.setOnClickListener(view -> dismiss());
        this.mLlJoin.setOnClickListener(view -> new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
            // DatePickerDialog reports a zero-based month, so it is raised by one and both parts
            // are zero-padded; a picker month of 2 and a day of 5 become "03" and "05", giving
            // year-03-05.
            month++;
            String mouthStr = "" + month;
            if (month < 10) {
                mouthStr = "0" + mouthStr;
            }
            String dayStr = "" + day;
            if (day < 10) {
                dayStr = "0" + dayStr;
            }
            mTvJoin.setText(String.format("%d-%s-%s", year, mouthStr, dayStr));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
        // Uses the same formatting as the join picker but writes into the out-date text.
        this.mLlOut.setOnClickListener(view -> new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
            month++;
            String mouthStr = "" + month;
            if (month < 10) {
                mouthStr = "0" + mouthStr;
            }
            String dayStr = "" + day;
            if (day < 10) {
                dayStr = "0" + dayStr;
            }
            mTvOut.setText(String.format("%d-%s-%s", year, mouthStr, dayStr));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    /**
     * Replaces any earlier listener, and passing null makes search only close the dialog.
     */
    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    /**
     * 筛选监听回调
     */
    public interface OnClickSearchListener {
        void onClickSearch(String source, String user, String name, String joinDate, String outDate);
    }
}
