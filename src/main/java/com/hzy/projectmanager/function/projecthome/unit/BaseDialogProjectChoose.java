/*
 * Bottom-sheet dialog with one project-type field and confirm and cancel buttons; the actions are
 * left to subclasses. onCreate inflates the layout, routes all three clicks to onClick, and docks
 * the window at the bottom at full width. A tap on the type field hands that TextView to
 * btnStypeSelect so the subclass can fill it in. Confirm passes the field's current text to
 * btnConfirmsTake, and cancel calls btnCancelsTake; both then close the dialog.
 */
package com.hzy.projectmanager.function.projecthome.unit;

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

    /**
     * Assigned in onCreate and read on confirm, so whatever text the subclass wrote through
     * btnStypeSelect is what btnConfirmsTake receives.
     */
    private TextView tvProjectStyle;

    protected BaseDialogProjectChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_item_dialog_project);

        tvProjectStyle = findViewById(R.id.tv_project_type_choose);

        TextView confirm_btn = findViewById(R.id.confirm_btn);
        TextView cancel_btn = findViewById(R.id.cancel_btn);

        tvProjectStyle.setOnClickListener(this);

        confirm_btn.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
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
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            btnConfirmsTake(tvProjectStyle.getText().toString());
            // The callback runs before cancel(). cancel() rather than dismiss() also notifies any
            // registered cancel listener.
            cancel();
        } else if (id == R.id.cancel_btn) {
            btnCancelsTake();
            cancel();
        } else if (id == R.id.tv_project_type_choose) {
            btnStypeSelect(tvProjectStyle);
        }
    }

    /**
     * 设置确认回调
     */
    public abstract void btnConfirmsTake(String string);

    /**
     * 设置撤销回调
     */
    protected abstract void btnCancelsTake();

    /**
     * 设置选择类型
     */
    public abstract void btnStypeSelect(TextView textView);

}
