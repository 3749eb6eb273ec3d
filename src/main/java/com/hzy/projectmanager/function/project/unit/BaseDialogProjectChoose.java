/*
 * Base class for a bottom-sheet dialog holding a type-choice text and confirm and cancel buttons,
 * with subclasses supplying the actions. A tap on the type text hands that TextView to the
 * subclass, which may change it. Confirm passes the text's current content, and both buttons close
 * the dialog after their callback runs.
 */
package com.hzy.projectmanager.function.project.unit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public abstract class BaseDialogProjectChoose extends Dialog implements View.OnClickListener {
    private TextView tvProjectStyle;

    protected BaseDialogProjectChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after the layout is set, since findViewById returns views from
        // this content.
        setContentView(R.layout.invoice_item_dialog_project);
        tvProjectStyle = (TextView) findViewById(R.id.tv_project_type_choose);
        TextView confirmBtn = (TextView) findViewById(R.id.confirm_btn);
        TextView cancelBtn = (TextView) findViewById(R.id.cancel_btn);

        tvProjectStyle.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // Docks the window at the bottom, full width and only as tall as its content, with the
        // bottom menu animation.
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    private void setViewLocation() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project_type_choose:
                btnStypeSelect(tvProjectStyle);
                break;
            case R.id.confirm_btn:
                // The callback runs before cancel(), so the subclass acts while the dialog is
                // still showing.
                btnConfirmsTake(tvProjectStyle.getText().toString());
                this.cancel();
                break;
            case R.id.cancel_btn:
                btnCancelsTake();
                this.cancel();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the same TextView whose text confirm later reads, so text set here becomes the
     * confirmed value.
     */
    public abstract void btnStypeSelect(TextView tv);

    public abstract void btnConfirmsTake(String style);

    protected abstract void btnCancelsTake();
}
