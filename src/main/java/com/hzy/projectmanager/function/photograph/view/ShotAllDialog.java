/*
 * Bottom dialog that collects search filters: an optional user, a start and end date, and a
 * comment-status choice. The constructor inflates the layout, shows itself, then looks up views
 * and attaches listeners, but only when a window exists. The two date pickers limit each other
 * through the stored start and end dates. Search dismisses, then passes the user id, both date
 * texts and the spinner position to the listener. The host supplies the user through setUser after
 * its onClickUser prompt.
 */
package com.hzy.projectmanager.function.photograph.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.view.MySpinner;

import java.util.Calendar;
import java.util.Date;


public class ShotAllDialog extends Dialog {

    private Context mContext;
    private LinearLayout llUser;
    private View vUser;
    private TextView autoUser, tvStartDate, tvEndDate;
    private MySpinner spType;
    private Button btnSearch, btnCancel;

    private Date startDate, endDate;
    /**
     * Stays empty until setUser runs, so a search without choosing a user sends an empty id.
     */
    private String mUserId = "";

    public interface OnClickSearchListener {
        void onClickUser();

        void onClickSearch(String userId, String startDate, String endDate, String status);
    }

    private OnClickSearchListener onClickSearchListener;

    /**
     * A flag of false hides ll_user and view_user, while true keeps them visible.
     */
    public ShotAllDialog(@NonNull Context context, boolean flag) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        View contentView = View.inflate(context, R.layout.dialog_shot_all, null);
        setContentView(contentView);

        Window window = getWindow();
        // With a null window the dialog is neither shown nor wired, and every view field stays
        // null.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The dialog shows itself here, so callers need not call show.
            show();

            llUser = contentView.findViewById(R.id.ll_user);
            vUser = contentView.findViewById(R.id.view_user);
            autoUser = contentView.findViewById(R.id.tv_user);
            tvStartDate = contentView.findViewById(R.id.tv_start_date);
            tvEndDate = contentView.findViewById(R.id.tv_end_date);
            spType = contentView.findViewById(R.id.sp_state);
            btnSearch = contentView.findViewById(R.id.btn_ok);
            btnCancel = contentView.findViewById(R.id.btn_cancel);

            if (!flag) {
                llUser.setVisibility(View.GONE);
                vUser.setVisibility(View.GONE);
            }

            initData();
            initListener();
        }
    }

    private void initData() {
        spType.setHint(true, "请选择评论情况");
        // The options come from a string array, and getSelPos later sends the chosen index, not
        // its text, as the status.
        String[] list = mContext.getResources().getStringArray(R.array.comment_list);
        spType.setAdapter(list);
    }

    private void initListener() {
        // One Calendar serves both pickers, and each click resets it to now, so every picker opens
        // on today whatever was chosen before.
        Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dateDialog = new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
                // Sets the time to 00:00:00 but keeps the millisecond field from the current time,
                // so stored dates may carry up to 999 ms.
                calendar.set(year, month, day, 0, 0, 0);
                startDate = calendar.getTime();
                tvStartDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            if (endDate != null) {
                // The end date plus 86,400,000 ms minus 1,000 ms lands at 23:59:59 of the end day,
                // so the start may equal the end day but not follow it.
                dateDialog.getDatePicker().setMaxDate(endDate.getTime() + 24 * 60 * 60 * 1000 - 1000);
            }
            dateDialog.show();
        });

        tvEndDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dateDialog = new DatePickerDialog(mContext, (datePicker, year, month, day) -> {
                calendar.set(year, month, day, 0, 0, 0);
                endDate = calendar.getTime();
                tvEndDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            if (startDate != null) {
                // The end picker cannot go before the chosen start day.
                dateDialog.getDatePicker().setMinDate(startDate.getTime());
            }
            dateDialog.show();
        });

        autoUser.setOnClickListener(view -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickUser();
            }
        });

        btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickSearchListener != null) {
                // Dismisses first, then sends the date texts as displayed and the spinner position
                // as a string; position 2, for example, becomes "2".
                onClickSearchListener.onClickSearch(mUserId, tvStartDate.getText().toString(), tvEndDate.getText().toString(), spType.getSelPos() + "");
            }
        });

        btnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Stores the id sent on search and shows only the name.
     */
    public void setUser(String userId, String userName) {
        this.mUserId = userId;
        autoUser.setText(userName);
    }
}
