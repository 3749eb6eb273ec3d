/*
 * Shows a bottom-sheet filter for return-money plans with pay status, pay type, approval status
 * and a start and end date. The three status and type taps pass their TextView to the subclass, so
 * it can write the chosen value into the view. The date taps only signal the subclass. Confirm
 * reads the current text of all five views, passes it to btnConfirmsTake and closes the sheet.
 * Cancel calls btnCancelsTake first and then closes it. The fields are filled only in onCreate,
 * which must run before any click.
 */
package com.hzy.projectmanager.function.money.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hzy.projectmanager.R;

/**
 * 回款计划的搜索条件
 */
public abstract class BaseReturnMoneyChoose extends Dialog implements View.OnClickListener {

    private Activity activity;

    /**
     * Kept as fields because confirm reads their text and the selector callbacks receive them.
     */
    private TextView tvApprovalStatus;
    private TextView tvEndDate;
    private TextView tvPayStatus;
    private TextView tvPayType;
    private TextView tvStartDate;

    protected BaseReturnMoneyChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    protected abstract void btnCancelsTake();

    /**
     * Arguments are, in order, the text shown by the pay status, pay type, approval status, start
     * date and end date views.
     */
    public abstract void btnConfirmsTake(String status, String mTypeId, String mApproveStatusId, String startdata, String endData);

    public abstract void btnEndTake();

    public abstract void btnStartTake();

    public abstract void btnTypeSelect(TextView type);

    public abstract void btnApprovalSelect(TextView type);

    public abstract void btnStatusSelect(TextView type);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.item_search_return_choose);
        this.tvPayStatus = this.findViewById(R.id.tv_pay_status);
        this.tvPayType = this.findViewById(R.id.tv_money_type);
        this.tvApprovalStatus = this.findViewById(R.id.tv_money_approval_status);
        this.tvStartDate = this.findViewById(R.id.tv_money_start_date);
        this.tvEndDate = this.findViewById(R.id.tv_money_end_date);

        TextView confirmBtn = (TextView) this.findViewById(R.id.confirm_btn);
        TextView cancelBtn = (TextView) this.findViewById(R.id.cancel_btn);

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
                // Values are read at the moment of the tap, so whatever a picker last wrote into
                // each view is what the subclass receives.
                btnConfirmsTake(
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
        }
    }
}
