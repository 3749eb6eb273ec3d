/*
 * Shows each ResumeSchoolBean as four editable text fields and two tappable date labels, writing
 * changes back into that same bean. Text edits flow through TextWatchers. Dates come from a
 * DatePickerDialog that formats the picked day and updates both the label and the bean. One
 * Calendar, supplied through setCalendar, is shared by all rows; it seeds each dialog and stores
 * the last pick.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.ResumeSchoolBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 培训经历编辑列表，输入内容直接写回各条目
 */
public class ResumeTrainAddListAdapter extends BaseQuickAdapter<ResumeSchoolBean, BaseViewHolder> {
    /**
     * Context used to build the date dialogs.
     */
    private final Activity mActivity;
    /**
     * Must be set through setCalendar before any date label is tapped. chooseDate reads it without
     * a null check and overwrites it with each pick, so the next dialog opens on the last chosen
     * day.
     */
    private Calendar mCalendar;

    public ResumeTrainAddListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mActivity = activity;
    }

    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeSchoolBean item) {
        // Rows are kept out of recycling because convert stacks new watchers and click listeners
        // on a holder without removing old ones.
        helper.setIsRecyclable(false);
        helper.setText(R.id.training_agency_et, item.getTrainingAgency());
        helper.setText(R.id.training_course_et, item.getTrainingCourse());
        helper.setText(R.id.training_place_et, item.getTrainingPlace());
        helper.setText(R.id.certificate_book_et, item.getCertificateBook());
        // Dates are shown exactly as stored, in the "yyyy-MM-dd" form chooseDate writes.
        helper.setText(R.id.tv_start_date, item.getEnrollDate());
        helper.setText(R.id.tv_end_date, item.getGraduaDate());

        // 培训机构
        watch(helper.getView(R.id.training_agency_et), item::setTrainingAgency);
        // 培训课程
        watch(helper.getView(R.id.training_course_et), item::setTrainingCourse);
        // 培训地点
        watch(helper.getView(R.id.training_place_et), item::setTrainingPlace);
        // 所获证书
        watch(helper.getView(R.id.certificate_book_et), item::setCertificateBook);

        TextView startDateTv = helper.getView(R.id.tv_start_date);
        TextView endDateTv = helper.getView(R.id.tv_end_date);
        // The lambdas capture this row's label and bean, so a pick updates only that item.
        startDateTv.setOnClickListener(v -> chooseDate(startDateTv, item::setEnrollDate));
        endDateTv.setOnClickListener(v -> chooseDate(endDateTv, item::setGraduaDate));
    }

    private void watch(EditText editText, Setter setter) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setter.set(editable.toString());
            }
        });
    }

    private void chooseDate(TextView dateTv, Setter setter) {
        // DatePicker reports months zero-based, which matches Calendar.set. A month value of 2 is
        // formatted as "03".
        DatePickerDialog dialog = new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
            mCalendar.set(year, month, dayOfMonth);
            // The date is formatted with the default locale, so the label and the bean get the
            // same string.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(mCalendar.getTime());
            dateTv.setText(dateStr);
            setter.set(dateStr);
        }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));
        dialog.show();
    }

    /**
     * Lets bean setters be passed as method references to watch and chooseDate.
     */
    private interface Setter {
        void set(String value);
    }
}
