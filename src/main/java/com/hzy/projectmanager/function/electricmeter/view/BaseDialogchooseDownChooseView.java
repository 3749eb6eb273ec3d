/*
 * Bottom-sheet dialog with two text fields and confirm and cancel buttons, whose actions are left
 * to subclasses. onCreate inflates the layout, wires the clicks and docks the window at the
 * bottom. A confirm tap passes both fields to btnConfirmsTake and a cancel tap calls
 * btnCancelsTake; either tap then closes the dialog.
 */
package com.hzy.projectmanager.function.electricmeter.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public abstract class BaseDialogchooseDownChooseView extends Dialog implements View.OnClickListener {

    private Activity activity;
    private EditText tvStyle;
    private EditText tvAddress;

    protected BaseDialogchooseDownChooseView(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialogchoose_choose_view);
        tvStyle = findViewById(R.id.tv_type_choose);
        tvAddress = findViewById(R.id.tv_project_name_choose);
        TextView confirmBtn = findViewById(R.id.confirm_btn);
        TextView cancelBtn = findViewById(R.id.cancel_btn);
        tvStyle.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Makes the sheet full width and only as tall as its content, docked at the bottom with
        // the bottomMenuAnimStyle animations.
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    private void setViewLocation() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        // Clicks on the two text fields also arrive here but match no case, so they do nothing.
        switch (view.getId()) {
            case R.id.confirm_btn:
                btnConfirmsTake(tvStyle,tvAddress);
                // cancel() runs after the callback, so the subclass reads the fields before the
                // dialog closes; cancel also fires any registered cancel listener.
                cancel();
                break;
            case R.id.cancel_btn:
                btnCancelsTake();
                cancel();
                break;
        }
    }

    public abstract void btnConfirmsTake(EditText tvStyle, EditText tvAddress);

    protected abstract void btnCancelsTake();

}
