// Stand-in for PickerView's TimePickerView (library not served): a dialog with one number wheel per shown field; OK hands the date to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        Calendar selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        // Only the years of the range are used here, so months, days and times are not held within
        // the start and end dates. PickerView keeps every wheel inside the range.
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        LinearLayout row = new LinearLayout(options.context);
        row.setGravity(Gravity.CENTER);
        NumberPicker[] pickers = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(options.context);
            int min = i == 0 ? startYear : (i == 2 ? 1 : 0);
            // The day wheel's maximum is taken from the first selected month and does not change
            // when the month wheel turns. On OK the day is cut to the chosen month's length, so 31
            // with February picked in a non-leap year becomes 28.
            int max = i == 0 ? endYear : i == 1 ? 11 : i == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
            picker.setMinValue(min);
            picker.setMaxValue(max);
            if (i == 1) {
                String[] months = new String[12];
                for (int m = 0; m < 12; m++) {
                    months[m] = String.valueOf(m + 1);
                }
                picker.setDisplayedValues(months);
            }
            picker.setValue(Math.max(min, Math.min(max, selected.get(FIELDS[i]))));
            // Below Android 10 the text size and centre colour are ignored, because NumberPicker
            // only gains these setters at API 29.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (options.contentTextSize > 0) {
                    picker.setTextSize(options.contentTextSize * options.context.getResources().getDisplayMetrics().scaledDensity);
                }
                if (options.textColorCenter != 0) {
                    picker.setTextColor(options.textColorCenter);
                }
            }
            pickers[i] = picker;
            row.addView(picker);
            String label = i < options.labels.length ? options.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView tv = new TextView(options.context);
                tv.setText(label);
                row.addView(tv);
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar result = (Calendar) selected.clone();
                    result.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < 2; i++) {
                        if (pickers[i] != null) {
                            result.set(FIELDS[i], pickers[i].getValue());
                        }
                    }
                    int day = pickers[2] != null ? pickers[2].getValue() : selected.get(Calendar.DAY_OF_MONTH);
                    result.set(Calendar.DAY_OF_MONTH, Math.min(day, result.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    for (int i = 3; i < FIELDS.length; i++) {
                        if (pickers[i] != null) {
                            result.set(FIELDS[i], pickers[i].getValue());
                        }
                    }
                    if (options.listener != null) {
                        options.listener.onTimeSelect(result.getTime(), row);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        if (options.cancelColor != 0) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(options.cancelColor);
        }
    }
}
