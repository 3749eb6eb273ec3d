/*
 * Bottom-sheet filter dialog for check records that collects a checker, a check status, a form
 * filler, a check type and a date range, and reports them as six strings to one registered
 * listener. The status choices come from a string-array resource at construction, while the type
 * and person choices are loaded later through setTypeData and setCuser. Both date pickers share
 * one Calendar, and they limit each other through the startDate and endDate fields. Search closes
 * the dialog and reports what is currently shown, and cancel closes it, clears every field and
 * reports six empty strings.
 */
package com.hzy.projectmanager.function.safetymanager.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.modulebase.bean.contact.ContactBean;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.modulebase.widget.MyAutoCompleteEdittext;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.safetymanager.bean.TypeInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 名称：检查记录筛选条件dialog
 */
public class CheckRecordDialog extends Dialog {

    private final Context mContext;
    private final MyAutoCompleteEdittext autoCheckUser;  //检查人
    private final MySpinner spCheckStatus;               //检查状态
    private final MyAutoCompleteEdittext autoCreateUser; //填单人
    private final MySpinner spCheckType;                 //检查类型
    private final TextView tvStartDate, tvEndDate;
    private final Button btnSearch, btnCancel;

    /**
     * Each field holds the chosen day at 00:00:00, stays null until a day is picked, and is set
     * back to null by cleanData; each one bounds the other picker.
     */
    private Date startDate;
    private Date endDate;

    private OnClickSearchListener onClickSearchListener;

    public CheckRecordDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View contentView = View.inflate(mContext, R.layout.safety_dialog_check_record, null);
        setContentView(contentView);
        Window window = getWindow();
        // The window is anchored to the bottom edge, spans the full width and is as tall as its
        // content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        autoCheckUser = contentView.findViewById(R.id.et_check_cuser);
        spCheckStatus = contentView.findViewById(R.id.sp_check_status);
        autoCreateUser = contentView.findViewById(R.id.et_check_person);
        spCheckType = contentView.findViewById(R.id.sp_check_type);
        tvStartDate = contentView.findViewById(R.id.tv_start_date);
        tvEndDate = contentView.findViewById(R.id.tv_end_date);
        btnSearch = contentView.findViewById(R.id.btn_ok);
        btnCancel = contentView.findViewById(R.id.btn_cancel);

        // Only the status spinner gets its items here; check types and person lists arrive later
        // through the public setters.
        initData();
        initListener();

    }

    /**
     * A null list is ignored and leaves any earlier adapter in place; each TypeInfo is turned into
     * a SpinnerBean that pairs its id with its name.
     */
    public void setTypeData(List<TypeInfo> list) {
        if (list != null) {
            List<SpinnerBean> dataList = new ArrayList<>();
            for (TypeInfo typeInfo : list) {
                dataList.add(new SpinnerBean(typeInfo.getId(), typeInfo.getName()));
            }
            spCheckType.setAdapter(dataList);
        }
    }

    public void setCuser(List<ContactBean> list) {
        if (list != null) {
            List<MyAutoCompleteEdittext.CompleteBean> dataList = new ArrayList<>();
            for (ContactBean contactBean : list) {
                dataList.add(new MyAutoCompleteEdittext.CompleteBean(contactBean.getContact_uuid(), contactBean.getContact_name()));
            }
            // The same contact list, as uuid/name pairs, serves both the checker field and the
            // filler field.
            autoCreateUser.setPromptataList(dataList);
            autoCheckUser.setPromptataList(dataList);
        }
    }

    private void initData() {
        spCheckStatus.setHint(true, mContext.getString(R.string.please_choose) + mContext.getString(R.string.txt_safe_check_status));
        String[] arrayType = mContext.getResources().getStringArray(R.array.safe_check_type);
        spCheckStatus.setAdapter(arrayType);
        spCheckType.setHint(true, mContext.getString(R.string.please_choose) + mContext.getString(R.string.inspection_type));
    }


    private void initListener() {
        Calendar calendar = Calendar.getInstance();
        //开始时间
        tvStartDate.setOnClickListener(view -> {
            // The picker always opens on today, not on the day chosen before.
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (datePicker, i, i1, i2) -> {
                calendar.set(i, i1, i2, 0, 0, 0);
                startDate = calendar.getTime();
                // Month is zero-based and is zero-padded, so i1 = 2 gives "03" and i1 = 9 gives
                // "10"; the day pads the same way, so i2 = 5 gives "05".
                String month = String.valueOf(i1 + 1);
                month = i1 < 9 ? "0" + month : month;
                String day = String.valueOf(i2);
                day = i2 < 10 ? "0" + day : day;
                tvStartDate.setText(i + "-" + month + "-" + day);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (endDate != null) {
                // 86400000 ms is one day, so the limit is 23:59:59 of the end day, which keeps the
                // end day itself selectable.
                dialog.getDatePicker().setMaxDate(endDate.getTime() + 86400000 - 1000);//防止结束时间最大值取消对当天选择的限制
            }
            dialog.show();
        });
        //结束时间
        tvEndDate.setOnClickListener(view -> {
            calendar.setTime(new Date(System.currentTimeMillis()));
            DatePickerDialog dialog = new DatePickerDialog(mContext, (datePicker, i, i1, i2) -> {
                calendar.set(i, i1, i2, 0, 0, 0);
                endDate = calendar.getTime();
                String month = String.valueOf(i1 + 1);
                month = i1 < 9 ? "0" + month : month;
                String day = String.valueOf(i2);
                day = i2 < 10 ? "0" + day : day;
                tvEndDate.setText(i + "-" + month + "-" + day);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            if (startDate != null) {
                // The minimum is the start day at midnight, so the end can't be set before the
                // start.
                dialog.getDatePicker().setMinDate(startDate.getTime());
            }
            dialog.show();
        });
        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                // The dates are passed as the displayed yyyy-MM-dd text, or as empty strings if
                // none was picked; the status is the selected item, while the other three values
                // are selected ids.
                onClickSearchListener.onClickSearch(autoCheckUser.getSelId(), spCheckStatus.getSelectedItem(), tvStartDate.getText().toString(),
                        tvEndDate.getText().toString(), spCheckType.getSelId(), autoCreateUser.getSelId());
            }
        });

        btnCancel.setOnClickListener(v -> {
            dismiss();
            // The fields are cleared first, and the listener then gets six empty strings, meaning
            // no filter.
            cleanData();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("", "", "", "", "", "");
            }
        });
    }

    /**
     * Resets the widgets and clears startDate and endDate, so no picker limits remain after a
     * cancel.
     */
    private void cleanData() {
        autoCheckUser.setSelId("");
        autoCheckUser.setNewText("");

        spCheckStatus.setSelId("");
        spCheckStatus.setHint(false, "");

        spCheckType.setSelId("");
        spCheckType.setHint(false, "");

        autoCreateUser.setSelId("");
        autoCreateUser.setNewText("");

        tvStartDate.setText("");
        tvEndDate.setText("");
        startDate = null;
        endDate = null;
    }

    /**
     * Only one listener is kept, and a later call replaces it; both buttons skip the callback
     * while it is null.
     */
    public void setOnClickSearchListener(OnClickSearchListener listener) {
        onClickSearchListener = listener;
    }


    public interface OnClickSearchListener {
        /**
         * @param checkUserId      检查人id
         * @param checkStatus      检查状态
         * @param startDate        开始时间
         * @param endDate          结束时间
         * @param checkTypeId      检查类型id
         * @param createUserId     填写人id
         */
        void onClickSearch(String checkUserId, String checkStatus, String startDate,
                           String endDate, String checkTypeId, String createUserId);
    }
}
