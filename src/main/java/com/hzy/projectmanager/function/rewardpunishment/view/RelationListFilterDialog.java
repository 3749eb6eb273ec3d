/*
 * Shows a bottom sheet for filtering a relation list by name and by join and leave dates. Tapping
 * either date row opens a DatePickerDialog and writes the pick into that row's text as
 * year-month-day with zero-padded month and day. Search closes the sheet and sends the trimmed
 * name and both date texts to the listener.
 */
package com.hzy.projectmanager.function.rewardpunishment.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.projectmanager.R;

import java.util.Calendar;

public class RelationListFilterDialog extends Dialog {

    private EditText etName;
    private TextView mTvFilterJoin;
    private LinearLayout mLlPopJoin;
    private TextView mTvFilterOut;
    private LinearLayout mLlPopOut;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickSearchListener onClickSearchListener;
    private Context mContext;
    /**
     * Captured once at construction, so every picker opens on that day rather than on the last
     * date picked.
     */
    private Calendar calendar = Calendar.getInstance();

    public RelationListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        //拿到Dialog的View对象
        View view = View.inflate(context, R.layout.dialog_relation_list_filter, null);
        setContentView(view);

        //设置弹出位置
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);//设置动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        this.show();

        etName = view.findViewById(R.id.et_title);
        mTvFilterJoin = view.findViewById(R.id.tv_filter_join);
        mLlPopJoin = view.findViewById(R.id.ll_pop_join);
        mTvFilterOut = view.findViewById(R.id.tv_filter_out);
        mLlPopOut = view.findViewById(R.id.ll_pop_out);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
    }


    private void initListener() {
        mLlPopJoin.setOnClickListener(v -> new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
            // DatePicker months are zero-based, so 1 is added before padding. Example: month 2 and
            // day 7 give "03" and "07".
            month = month + 1;
            String mon = month + "";
            if (month < 10) {
                mon = "0" + mon;
            }
            String day = dayOfMonth + "";
            if (dayOfMonth < 10) {
                day = "0" + day;
            }
            // The year is written unpadded, followed by the padded month and day joined by
            // hyphens.
            mTvFilterJoin.setText(String.format("%d-%s-%s", year, mon, day));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show());

        // Same formatting as the join date, written to the leave-date text.
        mLlPopOut.setOnClickListener(v ->
                new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                    month = month + 1;
                    String mon = month + "";
                    if (month < 10) {
                        mon = "0" + mon;
                    }
                    String day = dayOfMonth + "";
                    if (dayOfMonth < 10) {
                        day = "0" + day;
                    }
                    mTvFilterOut.setText(String.format("%d-%s-%s", year, mon, day));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show()
        );

        btnSearch.setOnClickListener(v -> {
            // The dialog closes before the callback. Any date row never picked is sent as whatever
            // text that view already holds.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(etName.getText().toString().trim(), mTvFilterJoin.getText().toString().trim(), mTvFilterOut.getText().toString().trim());
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(String name, String joinDate, String outDate);
    }

}
