/*
 * Shows a centered dialog with a title, a text input and a confirm button. Its setters can be
 * chained. Confirming does not close the dialog: it calls the registered OnClickListener with the
 * dialog itself, so the host can read getInputEdit and dismiss it. setConfirmClickListener must be
 * called before the button is tapped, because the click handler calls the listener without a null
 * check.
 */
package com.hzy.projectmanager.function.rewardpunishment.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public class RpModeContentDialog extends Dialog {
    private RpModeContentDialog.OnClickListener mConfirmClickListener;
    private TextView title;
    private EditText input;


    public RpModeContentDialog(Activity context) {
        super(context, R.style.NumDialog);
        // Views are looked up in the dialog's own content view right after setContentView, so they
        // exist as soon as the constructor returns.
        setContentView(R.layout.mode_content_dialog);
        initView();
    }


    private void initView() {
        title = (TextView) findViewById(R.id.dialog_title_text);
        input = (EditText) findViewById(R.id.dialog_input_edit);
        Button confirmButton = (Button) findViewById(R.id.dialog_confirm_button);
        confirmButton.setOnClickListener(v -> mConfirmClickListener.onClick(RpModeContentDialog.this));
    }


    public EditText getInputEdit() {
        return input;
    }


    /**
     * A null text is ignored and the current title is kept.
     */
    public RpModeContentDialog setTitleText(String text) {
        if (title != null && text != null) {
            title.setText(text);
        }
        return this;
    }


    public RpModeContentDialog setContentText(String text) {
        if (input != null && text != null) {
            // The cursor is moved to the end of the preset text so typing appends to it.
            input.setText(text);
            input.setSelection(text.length());
        }
        return this;
    }


    public RpModeContentDialog setConfirmClickListener(OnClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public interface OnClickListener {
        void onClick(RpModeContentDialog num_dialog);
    }
}
