/*
 * Base for a bottom-sheet dialog with type, start time, end time and project name choosers plus
 * confirm and cancel buttons. onCreate inflates the layout, routes all six buttons to the single
 * onClick, and pins the window to the bottom at full width. onClick maps each view id to an
 * abstract hook that a subclass implements. Confirm and cancel run their hook and then close the
 * dialog, while the four choosers leave it open.
 */
package com.hzy.projectmanager.function.invoice.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public abstract class BaseDialogchooseDownChoose extends Dialog implements
        View.OnClickListener{

    /**
     * The style is passed at construction, before onCreate runs, so it sets the theme of the
     * dialog window from the start.
     */
    protected BaseDialogchooseDownChoose(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialogchoose_choose);
        TextView btn_type_choose = (TextView) findViewById(R.id.tv_type_choose);
        TextView btn_start_time_choose = (TextView)findViewById(R.id.tv_start_time_choose);
        TextView btn_end_time_choose = (TextView)findViewById(R.id.tv_end_time_choose);
        TextView btn_project_name_choose = (TextView)findViewById(R.id.tv_project_name_choose);
        TextView btnCConfirms = (TextView) findViewById(R.id.confirm_btn);
        TextView btnCancels = (TextView) findViewById(R.id.cancel_btn);
        btn_type_choose.setOnClickListener(this);
        btn_start_time_choose.setOnClickListener(this);
        btn_end_time_choose.setOnClickListener(this);
        btn_project_name_choose.setOnClickListener(this);
        btnCConfirms.setOnClickListener(this);
        btnCancels.setOnClickListener(this);
        setViewLocation();
        // Tapping outside cancels the dialog without calling btnCancelsTake, since only the cancel
        // button reaches that hook.
        setCanceledOnTouchOutside(true);
    }

    private void setViewLocation() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        // 以下是为了保证按钮可以水平满屏，窗口高度为包裹内容
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type_choose:
                btnStypeSelect();
                break;
            case R.id.tv_start_time_choose:
                btnStartTake();
                break;
            case R.id.tv_end_time_choose:
                btnEndTake();
                break;
            case R.id.tv_project_name_choose:
                btnProjectTake();
                break;
            case R.id.confirm_btn:
                // The hook runs before cancel(), so it sees the dialog still open. If the hook
                // throws, cancel() is never reached and the dialog stays open.
                this.btnConfirmsTake();
                cancel();
                break;
            case R.id.cancel_btn:
                this.btnCancelsTake();
                cancel();
                break;
            default:
                break;
        }
    }

    public abstract void btnConfirmsTake();

    protected abstract void btnCancelsTake();
    public abstract void btnStypeSelect();
    public abstract void btnStartTake();
    public abstract void btnEndTake();
    public abstract void btnProjectTake();


}
