/*
 * Bottom-sheet dialog that filters the usage list by name, type and date, and delivers them to a
 * registered listener when search is tapped. Constructing it inflates the layout, docks the window
 * full-width at the bottom and shows it, then binds the views and wires the listeners. The date
 * field is filled from a date picker rather than typed.
 */
package com.hzy.projectmanager.function.certificate.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.Calendar;

/**
 * 使用表筛选
 */
public class UsageRecordFilterDialog extends Dialog {
    private Context mContext;
    private EditText etName;
    private MySpinner spType;
    private TextView tvDate;
    private Button btnSearch, btnCancel;

    public UsageRecordFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;

        View contentView = View.inflate(context, R.layout.dialog_usage_record, null);
        setContentView(contentView);

        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        show();

        etName = contentView.findViewById(R.id.auto_name);
        spType = contentView.findViewById(R.id.sp_type);
        tvDate = contentView.findViewById(R.id.tv_start_date);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    private void initData() {
        spType.setHint(true, mContext.getResources().getString(R.string.text_select_usage_type));
        spType.setAdapter(mContext.getResources().getStringArray(R.array.record_type));
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // Dismisses before calling back, even if no listener is set.
            dismiss();
            if (onClickSearchListener != null) {
                // The spinner position is sent 1-based, so position 0 sends "1". A position of -1
                // yields 0 and is sent as an empty string.
                int type = spType.getSelPos() + 1;
                // The date text is passed untrimmed, exactly as the picker last wrote it.
                onClickSearchListener.onClickSearch(etName.getText().toString().trim(), type == 0 ? "" : (type + ""), tvDate.getText().toString());
            }
        });

        btnCancel.setOnClickListener(v -> dismiss());

        tvDate.setOnClickListener(v -> {
            // The picker opens on the current day each time, not on the previously chosen date.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                // The picker's month is zero-based, so one is added. Month and day are zero-padded
                // to two digits, so month index 2 and day 5 give "-03-05" after the year.
                String month = (monthOfYear + 1) + "";
                if ((monthOfYear + 1) < 10) {
                    month = "0" + month;
                }
                String day = dayOfMonth + "";
                if (dayOfMonth < 10) {
                    day = "0" + day;
                }
                // Each new pick overwrites the earlier text.
                tvDate.setText(year + "-" + month + "-" + day);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
    }

    private OnClickSearchListener onClickSearchListener;

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(String name, String type, String date);
    }
}
