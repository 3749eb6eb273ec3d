/*
 * Shows a bottom-anchored, full-width filter dialog whose picker taps, confirm and cancel are
 * passed to abstract callbacks a subclass implements. onCreate inflates the final-account layout,
 * caches six views and registers this dialog as their listener. Confirm hands four field views to
 * the subclass and cancel hands none, and each then dismisses the dialog.
 */
package com.hzy.projectmanager.function.settlement.unit;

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

public abstract class BaseFinalDownChoose extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView tvProject;
    private TextView tvTypeName;
    private TextView tvPpeojectName;
    private EditText tvNoChoose;
    private EditText tvNameChoose;
    private TextView tvAudioChoose;

    protected BaseFinalDownChoose(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dialog_final_choose);
        // Field names and ids do not line up: tvProject holds tv_peoject_name, tvPpeojectName
        // holds tv_contract_choose, and tvNameChoose holds tv_name; onClick relies on this
        // mapping.
        tvProject = findViewById(R.id.tv_peoject_name);
        tvTypeName = findViewById(R.id.tv_type_choose);
        tvPpeojectName = findViewById(R.id.tv_contract_choose);
        tvNoChoose = findViewById(R.id.tv_no_choose);
        tvNameChoose = findViewById(R.id.tv_name);
        tvAudioChoose = findViewById(R.id.tv_audio_choose);

        TextView confirmBtn = findViewById(R.id.confirm_btn);
        TextView cancelBtn = findViewById(R.id.cancel_btn);


        tvProject.setOnClickListener(this);
        tvTypeName.setOnClickListener(this);
        tvPpeojectName.setOnClickListener(this);
        // The two EditText fields get listeners too, but onClick has no case for tv_no_choose or
        // tv_name, so their taps do nothing.
        tvNoChoose.setOnClickListener(this);
        tvNameChoose.setOnClickListener(this);
        tvAudioChoose.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        setViewLocation();
        // An outside touch cancels the dialog without calling btnCancelsTake.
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
            case R.id.tv_peoject_name:
                btnProjectTake(tvProject);
                break;
            case R.id.tv_type_choose:
                // The type field is routed to btnCustomerTake rather than to a type-specific
                // callback.
                btnCustomerTake(tvTypeName);
                break;
            case R.id.tv_contract_choose:
                btnContractTake(tvPpeojectName);
                break;
            case R.id.tv_audio_choose:
                btnAudioStatusTake(tvAudioChoose);
                break;
            case R.id.confirm_btn:
                // tvTypeName, tvNoChoose, tvNameChoose and tvAudioChoose are passed but tvProject
                // and tvPpeojectName are not, and the callback runs before cancel() closes the
                // dialog.
                btnConfirmsTake(tvTypeName, tvNoChoose, tvNameChoose, tvAudioChoose);
                cancel();
                break;
            case R.id.cancel_btn:
                btnCancelsTake();
                cancel();
                break;

            default:
                break;
        }
    }

    protected abstract void btnCancelsTake();

    public abstract void btnConfirmsTake(TextView typeName, EditText noChoose, EditText nameChoose, TextView audioChoose);

    public abstract void btnAudioStatusTake(TextView audioChoose);

    public abstract void btnContractTake(TextView contractChoose);

    public abstract void btnCustomerTake(TextView customerChoose);

    public abstract void btnProjectTake(TextView project);

}
