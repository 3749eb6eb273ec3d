/*
 * Shows a dialog with a title and a phone number, dials the number when confirmed, and then
 * closes. The constructor inflates the layout and binds the views, so setTitleText can be chained
 * on directly after construction.
 */
package com.hzy.projectmanager.information.shopping.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;

/**
 * 拨打电话的弹出框
 */
public class CallPhoneDialog extends Dialog {

    /**
     * The Activity is kept because Utils.call is given it, not the Dialog, as the context for
     * dialing.
     */
    private final Activity mContext;
    private TextView title, content;
    private Button sure;

    public CallPhoneDialog(Activity context) {
        super(context, R.style.NumDialog);
        this.mContext = context;
        setContentView(R.layout.shopping_dialog_call_phone);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.dialog_title_text);
        content = findViewById(R.id.dialog_phone);
        sure = findViewById(R.id.dialog_confirm_button);
        // The number is read from the text view at click time. Whatever setTitleText last put
        // there is what gets dialed.
        sure.setOnClickListener(view -> {
            String phone = content.getText().toString();
            Utils.call(mContext, phone);
            dismiss();
        });

    }

    /**
     * A null argument leaves that text as it was. The method returns this for chaining, as in new
     * CallPhoneDialog(activity).setTitleText(title, number).show().
     */
    public CallPhoneDialog setTitleText(String txt, String text) {
        if (this.title != null && txt != null) {
            this.title.setText(txt);
        }
        if (this.content != null && text != null) {
            this.content.setText(text);
        }
        return this;
    }
}
