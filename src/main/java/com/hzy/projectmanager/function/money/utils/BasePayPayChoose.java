/*
 * Shows a bottom-sheet filter for payment records with a name box, pay status, pay type, approval
 * status and a start and end date. Each selector tap goes to an abstract method, so a subclass
 * opens its own picker and, where it is given the TextView, writes the choice back into it.
 * Confirm reads the text shown in every field, hands it to btnConfirmsTake and closes the sheet.
 * Cancel calls btnCancelsTake and closes it. The view fields are set only in onCreate, so onClick
 * depends on onCreate having run.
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

public abstract class BasePayPayChoose extends Dialog implements View.OnClickListener {

    private Activity activity;

    private EditText etEditName;

    private TextView tvApprovalStatus;
    private TextView tvEndDate;
    private TextView tvPayStatus;
    private TextView tvPayType;
    private TextView tvStartDate;

    /**
     * The sheet theme is applied here; bottom placement waits for onCreate, once the window holds
     * its layout.
     */
    protected BasePayPayChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    protected abstract void btnCancelsTake();

    /**
     * Receives the name trimmed of outer spaces, then the texts shown by the pay status, pay type,
     * approval status, start date and end date views, in that order; every value is display text
     * read from a view.
     */
    public abstract void btnConfirmsTake(String name, String status, String mTypeId, String mApproveStatusId, String startdata, String endData);

    public abstract void btnEndTake();

    public abstract void btnStartTake();

    /**
     * Given the view to update, so a chosen type written into it is what confirm later reads.
     */
    public abstract void btnTypeSelect(TextView type);

    public abstract void btnApprovalSelect(TextView type);

    public abstract void btnStatusSelect(TextView type);

    public abstract void btnStypeSelect();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.item_search_choose);
        etEditName = (EditText) this.findViewById(R.id.tv_plane_choose);
        // This local is the tv_money_pay_status view, routed to btnStypeSelect; it is a different
        // view from the tvPayStatus field bound to tv_pay_status just below.
        TextView tvPayStatus = (TextView) this.findViewById(R.id.tv_money_pay_status);

        this.tvPayStatus = this.findViewById(R.id.tv_pay_status);
        this.tvPayType = this.findViewById(R.id.tv_money_type);
        this.tvApprovalStatus = this.findViewById(R.id.tv_money_approval_status);
        this.tvStartDate = this.findViewById(R.id.tv_money_start_date);
        this.tvEndDate = this.findViewById(R.id.tv_money_end_date);

        TextView confirmBtn = (TextView) this.findViewById(R.id.confirm_btn);
        TextView cancelBtn = (TextView) this.findViewById(R.id.cancel_btn);

        etEditName.setOnClickListener(this);
        tvPayStatus.setOnClickListener(this);
        this.tvPayStatus.setOnClickListener(this);
        this.tvPayType.setOnClickListener(this);
        this.tvApprovalStatus.setOnClickListener(this);
        this.tvStartDate.setOnClickListener(this);
        this.tvEndDate.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        this.setViewLocation();
        // Tapping outside cancels the sheet without calling btnCancelsTake.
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
                btnConfirmsTake(etEditName.getText().toString().trim(),
                        tvPayStatus.getText().toString(), tvPayType.getText().toString(), tvApprovalStatus.getText().toString(),
                        tvStartDate.getText().toString(), tvEndDate.getText().toString());
                this.cancel();
                break;

            case R.id.cancel_btn:
                btnCancelsTake();
                this.cancel();
                break;

            case R.id.tv_money_type:
                btnTypeSelect(tvPayType);
                break;
            case R.id.tv_money_approval_status:
                btnApprovalSelect(tvApprovalStatus);
                break;
            case R.id.tv_pay_status:
                btnStatusSelect(tvPayStatus);
                break;
            case R.id.tv_money_start_date:
                btnStartTake();
                break;
            case R.id.tv_money_end_date:
                btnEndTake();
                break;

            case R.id.tv_money_pay_status:
                btnStypeSelect();
                break;
        }
    }
}
