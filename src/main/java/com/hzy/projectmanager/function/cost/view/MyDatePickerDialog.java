/*
 * An AlertDialog wrapping one DatePicker whose day column is hidden when the platform view for it
 * can be found, so the user effectively picks a year and month. The OK and Cancel buttons both
 * route to this class's onClick. Only OK sends the picker's year, month and day to the callback.
 * The picked date is written into the saved instance state and re-applied on restore.
 */
package com.hzy.projectmanager.function.cost.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import com.hzy.projectmanager.R;

public class MyDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; they must stay in
     * step.
     */
    private static final String START_YEAR = "start_year";
    private static final String START_MONTH = "start_month";
    private static final String START_DAY = "start_day";

    private final DatePicker mDatePickerStart;
    private final OnDateSetListener mCallBack;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int day);
    }

    public MyDatePickerDialog(Context context, int theme, OnDateSetListener callBack,
                              int year, int monthOfYear, int dayOfMonth) {
        super(context, theme);
        mCallBack = callBack;
        getContext();
        // Negative has no branch in onClick, so it only dismisses.
        this.setButton(BUTTON_POSITIVE, context.getString(R.string.dialog_ok), this);
        this.setButton(BUTTON_NEGATIVE, context.getString(R.string.dialog_cancel), this);
        this.setIcon(0);

        View view = View.inflate(context, R.layout.dialog_date_picker, null);
        setView(view);
        mDatePickerStart = view.findViewById(R.id.datePickerStart);
        // Registering this as listener routes every change through onDateChanged.
        mDatePickerStart.init(year, monthOfYear, dayOfMonth, this);
        // hide day
        hideDay(mDatePickerStart);
    }

    private void hideDay(DatePicker datePicker) {
        // Looks the framework's day field up by name; 0 means no such id. The view lookup can
        // still return null for a picker style without it, and then the day stays visible.
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (dayId != 0) {
            View dayView = datePicker.findViewById(dayId);
            if (dayView != null) {
                dayView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case BUTTON_POSITIVE:
                // Month is zero-based as DatePicker reports it, so January arrives as 0.
                tryNotifyDateSet();
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Acts only for the picker with this id; re-inits it with the new values and this
        // listener.
        if (view.getId() == R.id.datePickerStart) {
            this.mDatePickerStart.init(year, monthOfYear, dayOfMonth, this);
        }
    }

    public DatePicker getDatePickerStart() {
        return mDatePickerStart;
    }

    /**
     * month here is also zero-based.
     */
    public void updateStartDate(int year, int month, int day) {
        mDatePickerStart.updateDate(year, month, day);
    }

    private void tryNotifyDateSet() {
        if (mCallBack != null) {
            // Dropping focus first ends any text edit in the picker's fields before the values are
            // read.
            mDatePickerStart.clearFocus();
            mCallBack.onDateSet(mDatePickerStart, mDatePickerStart.getYear(), mDatePickerStart.getMonth(), mDatePickerStart.getDayOfMonth());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Saved as three ints so a recreated dialog can put the picker back on the same date.
        Bundle state = super.onSaveInstanceState();
        state.putInt(START_YEAR, mDatePickerStart.getYear());
        state.putInt(START_MONTH, mDatePickerStart.getMonth());
        state.putInt(START_DAY, mDatePickerStart.getDayOfMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt gives 0 for a missing key.
        int year = savedInstanceState.getInt(START_YEAR);
        int month = savedInstanceState.getInt(START_MONTH);
        int day = savedInstanceState.getInt(START_DAY);
        mDatePickerStart.init(year, month, day, this);
    }
}
