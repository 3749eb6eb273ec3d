/*
 * Editable list of education entries for a resume. Each row binds one ResumeSchoolBean to school
 * name, major, entrance-exam and degree spinners, and two date fields. Every spinner pick, text
 * edit and date choice is written straight back into the row's bean, so the adapter's data list
 * holds the edited entries. setXueWeiData supplies the degree options, and setCalendar supplies
 * the Calendar that all date pickers share; both are read inside convert and its click handlers.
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
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.information.labour.bean.ResumeSchoolBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ResumeEduAddListAdapter extends BaseQuickAdapter<ResumeSchoolBean, BaseViewHolder> {
    /**
     * Used as the context for the date picker dialogs.
     */
    private final Activity mActivity;
    /**
     * Fixed two-option list for the entrance-exam spinner, whose ids "0" and "1" match the codes
     * checked in convert.
     */
    private final List<SpinnerBean> tongBeans;
    /**
     * Degree options. These stay null until setXueWeiData receives a non-null list.
     */
    private List<SpinnerBean> spinnerBeans;
    /**
     * One Calendar shared by every row and both date fields. Each picker opens at the last date
     * picked anywhere in the list.
     */
    private Calendar mCalendar;

    public ResumeEduAddListAdapter(int layoutResId, Activity activity) {
        super(layoutResId);
        this.mActivity = activity;

        tongBeans = new ArrayList<>();
        tongBeans.add(new SpinnerBean("0", "否"));
        tongBeans.add(new SpinnerBean("1", "是"));
    }


    /**
     * Must be called before any date field is tapped, because the picker handlers read and write
     * mCalendar.
     */
    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeSchoolBean item) {
        // Rows are not recycled, so the text watchers added below, which are never removed, stay
        // on this row's own views. They are not carried onto the views of another item.
        helper.setIsRecyclable(false);
        //是否统招
        MySpinner tzSpinner = helper.getView(R.id.tongzhao_sp);
        tzSpinner.setDrawableState(false);
        tzSpinner.setAdapter(tongBeans);
        //学位
        MySpinner degreesSpinner = helper.getView(R.id.xuewei_sp);
        degreesSpinner.setDrawableState(false);
        // The degree spinner gets whatever setXueWeiData last stored, so that call must come
        // before rows are bound.
        degreesSpinner.setAdapter(spinnerBeans);

        EditText schoolNameEt = helper.getView(R.id.school_name_et);
        EditText modelEt = helper.getView(R.id.model_et);
        TextView startDateEt = helper.getView(R.id.tv_start_date);
        TextView endDateEt = helper.getView(R.id.tv_end_date);

        // These texts are set before the watchers are attached below, so filling the row does not
        // trigger a write-back into the bean.
        helper.setText(R.id.school_name_et, item.getSchoolName());
        helper.setText(R.id.tv_start_date, item.getEnrollDate());
        helper.setText(R.id.tv_end_date, item.getGraduaDate());

        // The stored code is mapped to the spinner's label. Any value other than "0" or "1" leaves
        // the spinner text untouched.
        String tXType = item.getIsEntranceExamination();
        if ("0".equals(tXType)) {
            helper.setText(R.id.tongzhao_sp, "否");
        } else if ("1".equals(tXType)) {
            helper.setText(R.id.tongzhao_sp, "是");
        }

        helper.setText(R.id.model_et, item.getMajor());
        helper.setText(R.id.xuewei_sp, item.getEduName());

        // The picked option's id becomes the bean's entrance-exam code, matching the "0" and "1"
        // ids in tongBeans.
        tzSpinner.setOnItemClick(v -> item.setIsEntranceExamination(tzSpinner.getSelId()));
        // For a degree, both the display text and the selected id are stored, so the bean keeps
        // the label and the code together.
        degreesSpinner.setOnItemClick(v -> {
            item.setEduName(degreesSpinner.getText().toString());
            item.setDegrEdu(degreesSpinner.getSelId());
        });

        schoolNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The bean is written only when the text actually differs from what it already
                // holds.
                if (!editable.toString().equals(item.getSchoolName())) {
                    item.setSchoolName(editable.toString());
                }
            }
        });

        modelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals(item.getMajor())) {
                    item.setMajor(editable.toString());
                }
            }
        });

        startDateEt.setOnClickListener(v -> {
            // The picker's month is zero-based like Calendar's, so it passes straight into
            // mCalendar.set; month 0 is January. The result is formatted as yyyy-MM-dd for both
            // the view and the bean.
            DatePickerDialog dialog = new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
                mCalendar.set(year, month, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = sdf.format(mCalendar.getTime());
                startDateEt.setText(dateStr);

                // The enroll date is updated only when the picked text differs from the stored
                // one.
                if (!item.getEnrollDate().equals(dateStr)) {
                    item.setEnrollDate(dateStr);
                }
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));

            dialog.show();
        });

        endDateEt.setOnClickListener(v -> {
            // This works like the start-date picker, but it writes the graduation date and shares
            // the same mCalendar.
            DatePickerDialog dialog = new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
                mCalendar.set(year, month, dayOfMonth);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = sdf.format(mCalendar.getTime());
                endDateEt.setText(dateStr);

                if (!item.getGraduaDate().equals(dateStr)) {
                    item.setGraduaDate(dateStr);
                }
            }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));

            dialog.show();
        });
    }

    /**
     * A null list is ignored, and the previously stored degree options are kept.
     */
    public void setXueWeiData(List<SpinnerBean> spinnerBeans) {
        if (spinnerBeans != null) {
            this.spinnerBeans = spinnerBeans;
        }
    }
}
