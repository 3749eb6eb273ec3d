/*
 * Shows a bottom-sheet search for a pay plan list with a name box, pay status, approval status and
 * a start and end date. Every tap is forwarded to an abstract method by view id. Confirm sends
 * only the trimmed name to btnConfirmsTake and closes the sheet. Cancel calls btnCancelsTake and
 * closes it. The dialog never reads the status or date views itself, so any value chosen through
 * those callbacks is kept by the subclass.
 */
package com.hzy.projectmanager.function.money.utils;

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

public abstract class BasePayPlanListSearchChoose extends Dialog implements View.OnClickListener {

    private Activity activity;

    private EditText etEditName;

    protected BasePayPlanListSearchChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.item_pay_plan_list_search_choose);
        etEditName = (EditText) this.findViewById(R.id.tv_plane_choose);
        // These views are kept only as locals, because onClick tells them apart by id and never
        // reads their text.
        TextView tvPayStatus = (TextView) this.findViewById(R.id.tv_money_pay_status);
        TextView tvApprovalStatus = (TextView) this.findViewById(R.id.tv_money_approval_status);
        TextView tvStartDate = (TextView) this.findViewById(R.id.tv_money_start_date);
        TextView tvEndtDate = (TextView) this.findViewById(R.id.tv_money_end_date);

        TextView confirmBtn = (TextView) this.findViewById(R.id.confirm_btn);
        TextView cancelBtn = (TextView) this.findViewById(R.id.cancel_btn);

        etEditName.setOnClickListener(this);
        tvPayStatus.setOnClickListener(this);
        tvApprovalStatus.setOnClickListener(this);
        tvStartDate.setOnClickListener(this);
        tvEndtDate.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        this.setViewLocation();
        // Tapping outside the sheet cancels it without calling btnCancelsTake, so the subclass is
        // not told.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 设置Dialog位置
     */
    private void setViewLocation() {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // The name is trimmed, so "  abc " arrives as "abc", and an empty box arrives as
                // "".
                btnConfirmsTake(etEditName.getText().toString().trim());
                this.cancel();
                break;

            case R.id.cancel_btn:
                btnCancelsTake();
                this.cancel();
                break;

            case R.id.tv_plane_choose:
                // Tapping the name box passes its current trimmed text on and leaves the sheet
                // open.
                btnEdit(etEditName.getText().toString().trim());
                break;

            case R.id.tv_money_pay_status:
                btnStypeSelect();
                break;
            case R.id.tv_money_approval_status:
                btnApprovalSelect();
                break;
            case R.id.tv_money_start_date:
                btnStartTake();
                break;
            case R.id.tv_money_end_date:
                btnEndTake();
                break;
        }
    }


    protected abstract void btnCancelsTake();

    /**
     * Gets only the name text; selections made through the other callbacks are not part of this
     * call.
     */
    public abstract void btnConfirmsTake(String s);

    public abstract void btnEndTake();

    public abstract void btnStartTake();

    public abstract void btnStypeSelect();

    public abstract void btnEdit(String date);

    public abstract void btnApprovalSelect();
}
