/*
 * Bottom-sheet search form that gathers a user, a date range and a spinner choice, then passes
 * them to a listener. The constructor inflates and shows the dialog, then binds the views and
 * wires the handlers. The two date pickers share one Calendar and limit each other. The user is
 * not picked here: the owner is asked through onClickUser and answers through setUser.
 */
package com.hzy.projectmanager.function.instashot.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

import java.util.Calendar;
import java.util.Date;

public class ShotAllDialog extends Dialog {

    private final Context mContext;

    /**
     * Empty until setUser runs, so a search before that sends an empty id.
     */
    private String mUserId = "";
    private LinearLayout llUser;
    private View vUser;
    private TextView autoUser;

    private TextView tvStartDate;
    private TextView tvEndDate;
    private MySpinner spType;

    private Button btnSearch;
    private Button btnCancel;


    /**
     * May stay null; every handler checks it, so without a listener, search and cancel only
     * dismiss the dialog.
     */
    private OnClickSearchListener onClickSearchListener;

    /**
     * onClickSearch receives the user id, both date texts as displayed, and the spinner position
     * as a string.
     */
    public interface OnClickSearchListener {
        void onClickUser();

        void onClickSearch(String userId, String startDate, String endDate, String state);
    }

    /**
     * Callers need not call show() separately. Views and handlers are set only if getWindow() is
     * non-null, and passing false for webShowUser hides the user row and its divider.
     */
    public ShotAllDialog(@NonNull Context context, boolean webShowUser) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View inflate = View.inflate(context, R.layout.instashot_dialog_all, null);
        setContentView(inflate);
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(-1, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            show();
            llUser = inflate.findViewById(R.id.ll_user);
            vUser = inflate.findViewById(R.id.view_user);
            autoUser = inflate.findViewById(R.id.tv_user);
            tvStartDate = inflate.findViewById(R.id.tv_start_date);
            tvEndDate = inflate.findViewById(R.id.tv_end_date);
            spType = inflate.findViewById(R.id.sp_state);
            btnSearch = inflate.findViewById(R.id.btn_ok);
            btnCancel = inflate.findViewById(R.id.btn_cancel);

            if (!webShowUser) {
                llUser.setVisibility(View.GONE);
                vUser.setVisibility(View.GONE);
            }
            initData();
            initListener();
        }

    }

    private void initData() {
        spType.setHint(true, "请选择评论情况");
        String[] stringArray = mContext.getResources().getStringArray(R.array.comment_list);
        spType.setAdapter(stringArray);
    }

    /**
     * Both stay null until their picker returns a day, and each one limits the range of the other
     * picker.
     */
    private Date startDate;
    private Date endDate;

    private void initListener() {
        // Each tap resets this shared Calendar to now so the picker opens on today; the chosen day
        // is stored at 00:00:00.
        final Calendar calendar = Calendar.getInstance();
        tvStartDate.setOnClickListener((view) -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view1, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                tvStartDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (endDate != null) {
                // endDate is midnight of the end day; adding 86,400,000 ms and subtracting 1,000
                // ms gives 23:59:59 that day, so the end day itself can still be picked as the
                // start.
                dialog.getDatePicker().setMaxDate(endDate.getTime() + 24 * 60 * 60 * 1000 - 1000);
            }
            dialog.show();
        });
        tvEndDate.setOnClickListener((view) -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view12, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();
                tvEndDate.setText(TimeUtils.date2String(calendar.getTime(), Constants.Date.DEFAULT_FORMAT));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (startDate != null) {
                // The earliest allowed end is the start's midnight, so start and end may fall on
                // the same day.
                dialog.getDatePicker().setMinDate(startDate.getTime());
            }
            dialog.show();
        });
        autoUser.setOnClickListener((view) -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickUser();
            }
        });
        btnSearch.setOnClickListener((view) -> {
            dismiss();
            if (onClickSearchListener != null) {
                // The selected position is sent as text; for example, 2 becomes "2".
                onClickSearchListener.onClickSearch(mUserId,
                        tvStartDate.getText().toString(), tvEndDate.getText().toString(),
                        "" + spType.getSelPos());
            }

        });
        btnCancel.setOnClickListener((view) -> {
            dismiss();
        });

    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Answers onClickUser: keeps the id for the next search and shows the name in the user field.
     */
    public void setUser(String userId, String userName){
        mUserId = userId;
        autoUser.setText(userName);
    }
}
