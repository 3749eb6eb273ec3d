/*
 * A bottom-anchored dialog with two editable fields and confirm/cancel buttons, whose actions
 * subclasses supply through two abstract callbacks. onCreate inflates the layout, routes clicks on
 * all four views to onClick, then sizes and places the window. Confirm hands both fields to
 * btnConfirmsTake and cancel calls btnCancelsTake; either way the dialog then closes.
 */
package com.hzy.projectmanager.smartsite.electricmeter.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public abstract class BaseDialogchooseDownChooseView extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private EditText tvStyle, tvAddress;
    /**
     * Receives the EditText views themselves rather than their text, so the subclass reads or
     * edits the values before the dialog closes.
     */
    public abstract void btnConfirmsTake(EditText Style, EditText Address);//确定按钮回调
    protected abstract void btnCancelsTake();//取消按钮回调

    protected BaseDialogchooseDownChooseView(Activity activity) {
        // The dialog's look comes from the ActionSheetDialogStyle theme passed to Dialog.
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electricmeter_item_choose_view);
        tvStyle =  findViewById(R.id.tv_type_choose);
        tvAddress = findViewById(R.id.tv_project_name_choose);
        TextView confirmBtn = findViewById(R.id.confirm_btn);
        TextView cancelBtn = findViewById(R.id.cancel_btn);
        // The two fields share this listener, but their ids match no case in onClick, so tapping
        // them does nothing there.
        tvStyle.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Runs after setContentView, once the window's content is in place.
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }



    /**
     * Anchors the window to the bottom, full screen width and only as tall as its content, with
     * the bottomMenuAnimStyle enter and exit animations.
     */
    private void setViewLocation() {
        Window dialogWindow = getWindow();
        //设置窗口在屏幕底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置出入动画
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                btnConfirmsTake(tvStyle,tvAddress);
                // The callback runs before cancel(), so the fields are still bound when the
                // subclass reads them.
                cancel();
                break;
            case R.id.cancel_btn:
                btnCancelsTake();
                cancel();
                break;

        }
    }
}
