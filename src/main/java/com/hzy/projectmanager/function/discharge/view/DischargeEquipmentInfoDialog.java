/*
 * Dialog for a discharge equipment's details, with six text views and a confirm button that closes
 * it. The constructor applies the dialog style, sets the layout, binds the views, allows dismissal
 * by touching outside the dialog, and then wires the button. Because of this order, the fields are
 * usable as soon as construction returns.
 */
package com.hzy.projectmanager.function.discharge.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.discharge.bean.DischargeEquipmentBean;

public class DischargeEquipmentInfoDialog extends Dialog {

    @BindView(R.id.company_info_tv)
    TextView mCompanyInfoTv;
    @BindView(R.id.person_in_charge_tv)
    TextView mPersonInChargeTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;
    @BindView(R.id.electric_quantity_tv)
    TextView mElectricQuantityTv;
    @BindView(R.id.carrying_capacity_tv)
    TextView mCarryingCapacityTv;
    @BindView(R.id.dialog_confirm_button)
    Button mDialogConfirmButton;
    private Activity mContext;

    public DischargeEquipmentInfoDialog(@NonNull Activity context) {
        super(context, R.style.NumDialog);

        this.mContext = context;

        //给dialog设置布局
        setContentView(R.layout.equipment_info_dialog);
        // Binding must come after setContentView, because the views are looked up in the dialog's
        // window content.
        ButterKnife.bind(this);
        //设置可点击dialog外部取消弹窗
        this.setCanceledOnTouchOutside(true);

        // Runs last because it uses mDialogConfirmButton, which is null until binding has run.
        initView();
    }

    private void initView() {
        // Confirm only dismisses the dialog; nothing is reported back to the caller.
        mDialogConfirmButton.setOnClickListener(view -> {
            this.dismiss();
        });

    }

    public void setContentText(DischargeEquipmentBean modified) {

    }


}
