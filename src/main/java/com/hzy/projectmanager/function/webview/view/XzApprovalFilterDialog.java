/*
 * Bottom dialog that gathers approval search filters: a creator chosen from an autocomplete list,
 * a title, a department and a start and end date. Each date is chosen in a DatePickerDialog whose
 * range is limited by the other chosen date, so the end can't come before the start. Search hands
 * all filters to the listener as strings, and Cancel clears them and hands over empty strings. The
 * department is picked through the listener and shown through setDepartment(), and a touch outside
 * the window hides the keyboard.
 */
package com.hzy.projectmanager.function.webview.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class XzApprovalFilterDialog extends Dialog {
    private OnClickSearchListener onClickSearchListener;

    private Context mContext;

    public XzApprovalFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_xz_approval, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Views are looked up before initData() and initListener(), which use them.
        autoName = view.findViewById(R.id.et_create_person);
        mViewUser = view.findViewById(R.id.view_user);
        mLlUser = view.findViewById(R.id.ll_user);
        mViewDepart = view.findViewById(R.id.view_department);
        mLlDepart = view.findViewById(R.id.ll_department);
        etTitle = view.findViewById(R.id.et_title);
        tvDepartment = view.findViewById(R.id.tv_department);
        tvStartDate = view.findViewById(R.id.tv_start_date);
        tvEndDate = view.findViewById(R.id.tv_end_date);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
    }

    /**
     * Midnight of each chosen day, or null when unset; each one limits the range of the other
     * picker.
     */
    private Date startDate;
    private Date endDate;

    private MyAutoCompleteEdittext autoName;
    private View mViewUser;
    private LinearLayout mLlUser;
    private View mViewDepart;
    private LinearLayout mLlDepart;
    private EditText etTitle;
    private TextView tvDepartment;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Button btnSearch;
    private Button btnCancel;

    /**
     * Turns each contact into an id/name pair for the autocomplete; a null list leaves the current
     * prompts unchanged.
     */
    public void setUser(List<ContactBean> list) {
        if (list != null) {
            List<MyAutoCompleteEdittext.CompleteBean> autoList = new ArrayList<>();
            for (ContactBean bean : list) {
                autoList.add(new MyAutoCompleteEdittext.CompleteBean(bean.getContact_uuid(), bean.getContact_name()));
            }

            autoName.setPromptataList(autoList);
        }
    }


    private void initData() {
        tvStartDate.setHint(R.string.text_select_start_date);
        tvEndDate.setHint(R.string.text_select_end_date);
    }

    private void initListener() {
        // One Calendar shared by both pickers; each click resets it to now, so a picker always
        // opens on today's date.
        final Calendar calendar = Calendar.getInstance();

        tvStartDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                // Time is set to 00:00:00 so startDate can be compared with endDate by day.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                startDate = calendar.getTime();
                // Month from the picker is zero-based; month 2 becomes "03" and day 7 becomes
                // "07", giving yyyy-MM-dd text.
                String monthStr = String.valueOf(month + 1);
                if (month + 1 < 10) {
                    monthStr = "0" + monthStr;
                }
                String dayStr = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayStr;
                }
                tvStartDate.setText(year + "-" + monthStr + "-" + dayStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // 86,399,000 ms is one day less one second, so the latest start is 23:59:59 of the end
            // day and start may equal end.
            long time = 86400000 - 1000;
            if (endDate != null)
                dialog.getDatePicker().setMaxDate(endDate.getTime() + time);
            dialog.show();
        });

        tvEndDate.setOnClickListener(v -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                endDate = calendar.getTime();

                String monthStr = String.valueOf(month + 1);
                if (month + 1 < 10) {
                    monthStr = "0" + monthStr;
                }
                String dayStr = String.valueOf(dayOfMonth);
                if (dayOfMonth < 10) {
                    dayStr = "0" + dayStr;
                }

                tvEndDate.setText(year + "-" + monthStr + "-" + dayStr);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (startDate != null) {
                // The minimum is midnight of the start day, so the end may be the same day.
                dialog.getDatePicker().setMinDate(startDate.getTime());
            }
            dialog.show();
        });

        tvDepartment.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickDepartment();
            }
        });

        btnSearch.setOnClickListener(v -> {
            hideKeyboard(etTitle);
            dismiss();
            if (onClickSearchListener != null) {
                // The text fields are passed as shown; an unset date has empty text, since only a
                // hint was set, so it is reported as "".
                onClickSearchListener.onClickSearch(autoName.getSelId(), etTitle.getText().toString().trim(), tvStartDate.getText().toString(), tvEndDate.getText().toString(), tvDepartment.getText().toString().trim());
            }
        });

        // Clears every field and both dates before reporting five empty strings.
        btnCancel.setOnClickListener(v -> {
            hideKeyboard(etTitle);
            dismiss();
            doClean();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("", "", "", "", "");
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a down event outside the window, past the touch slop, hides the keyboard; the event
        // still goes on to the default Dialog handling.
        if (isShowing()) {
            if (shouldCloseOnTouch(getContext(), event)) {
                hideKeyboard(etTitle);
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean shouldCloseOnTouch(Context context, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_DOWN
                && isOutOfBounds(context, event)
                && getWindow().peekDecorView() != null;
    }

    /**
     * Coordinates are relative to the window; with a decor width of 1080 and a slop of 24, x
     * counts as outside only above 1104 or below -24.
     */
    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final View decorView = getWindow().getDecorView();
        return (x < -slop)
                || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * etTitle only supplies the window token, which is shared by all views in the dialog, so the
     * keyboard hides whichever field has focus.
     */
    private void hideKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏键盘
        }
    }

    /**
     * Clearing both dates also drops the min and max limits on the next picker opened.
     */
    private void doClean() {
        autoName.setSelId("");
        autoName.setNewText("");
        etTitle.setText("");
        tvStartDate.setText("");
        tvEndDate.setText("");
        tvDepartment.setText("");
        startDate = null;
        endDate = null;
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickDepartment();

        /**
         * isDodo receives the creator's selected id from the autocomplete, or "" after Cancel.
         */
        void onClickSearch(String isDodo, String title, String startDate, String endDate, String department);
    }

    /**
     * The user and department rows, with their separator views, are shown or hidden together.
     */
    public void setShowUser(boolean b) {
        mViewUser.setVisibility(b ? View.VISIBLE : View.GONE);
        mLlUser.setVisibility(b ? View.VISIBLE : View.GONE);
        mViewDepart.setVisibility(b ? View.VISIBLE : View.GONE);
        mLlDepart.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the name is shown and later reported by Search; departmentId is not stored.
     */
    public void setDepartment(String departmentId, String departmentName) {
        tvDepartment.setText(departmentName);
    }
}
