/*
 * A titled dialog with one numeric input and a confirm button that hands the dialog itself to a
 * listener. Input is capped at 14 characters and also passes through MoneyValueFilter set to 11.
 * Its content is set in the constructor, so the chained setters work before show.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;

public class NumberDialog extends Dialog {

    private TextView title;
    private EditText input;
    private OnClickListener mConfirmClickListener;

    public NumberDialog(Activity activity) {
        super(activity, R.style.NumDialog);
        // The views exist from the moment the dialog is built, so the setters never meet null
        // views after construction.
        setContentView(R.layout.number_dialog);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.dialog_title_text);
        input = findViewById(R.id.dialog_input_edit);
        Button confirm = findViewById(R.id.dialog_confirm_button);
        // A listener must be set before confirm is tapped; confirm does not dismiss the dialog on
        // its own.
        confirm.setOnClickListener(v -> mConfirmClickListener.onClick(NumberDialog.this));
        input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
    }

    public EditText getInputEdit() {
        return input;
    }

    /**
     * A null title is ignored and the previous text stays.
     */
    public NumberDialog setTitleText(String titleText) {
        if (title != null && titleText != null) {
            title.setText(titleText);
        }
        return this;
    }

    /**
     * A null value is ignored; otherwise the cursor is placed after the new text.
     */
    public NumberDialog setContentText(String text) {
        if (input != null && text != null) {
            input.setText(text);
            input.setSelection(text.length());
        }
        return this;
    }

    public NumberDialog setConfirmClickListener(OnClickListener onClickListener) {
        mConfirmClickListener = onClickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(NumberDialog sweetAlertDialog);
    }

}
