/*
 * Shows a bottom-anchored, full-width dialog of filter fields and hands each user action to a
 * subclass through abstract callbacks. onCreate inflates the layout, caches six field views and
 * registers this dialog as their click listener; onClick then routes picker taps, confirm and
 * cancel to the callbacks. Confirm and cancel both receive all six views and then dismiss the
 * dialog, so subclasses read or reset field values inside the callback.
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

public abstract class BaseEngineeringDownChoose extends Dialog implements View.OnClickListener {

    private Activity activity;
    private EditText tvProject;
    private EditText tvEngineeringName;
    private TextView tvPpeojectName;
    private EditText tvCunstomerChoose;
    private TextView tvContractChoose;
    private TextView tvAudioChoose;

    protected BaseEngineeringDownChoose(Activity activity) {
        // The view fields stay null until onCreate runs, which happens when the dialog is first
        // shown.
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout; findViewById returns null for a missing id,
        // which would make the later setOnClickListener calls throw.
        setContentView(R.layout.item_dialog_engineering_choose);
        tvProject = findViewById(R.id.tv_project_choose);
        tvEngineeringName = findViewById(R.id.tv_engineering_name);
        tvPpeojectName = findViewById(R.id.tv_peoject_name);
        tvCunstomerChoose = findViewById(R.id.tv_cunstomer_choose);
        tvContractChoose = findViewById(R.id.tv_contract_choose);
        tvAudioChoose = findViewById(R.id.tv_audio_choose);

        TextView confirmBtn = findViewById(R.id.confirm_btn);
        TextView cancelBtn = findViewById(R.id.cancel_btn);


        // The three EditText fields are registered too, but onClick has no case for their ids, so
        // tapping them triggers no callback.
        tvProject.setOnClickListener(this);
        tvEngineeringName.setOnClickListener(this);
        tvPpeojectName.setOnClickListener(this);
        tvCunstomerChoose.setOnClickListener(this);
        tvContractChoose.setOnClickListener(this);
        tvAudioChoose.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        setViewLocation();
        // Touching outside cancels the dialog without going through onClick, so btnCancelsTake is
        // not called in that case.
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
                btnProjectTake(tvPpeojectName);
                break;
            case R.id.tv_contract_choose:
                btnContractTake(tvContractChoose);
                break;
            case R.id.tv_audio_choose:
                btnAudioStatusTake(tvAudioChoose);
                break;
            case R.id.confirm_btn:
                btnConfirmsTake(tvProject, tvEngineeringName, tvPpeojectName, tvCunstomerChoose, tvContractChoose, tvAudioChoose);
                // The callback runs before cancel(), so the subclass sees the values the user
                // entered before the dialog closes.
                cancel();
                break;
            case R.id.cancel_btn:
                btnCancelsTake(tvProject, tvEngineeringName, tvPpeojectName, tvCunstomerChoose, tvContractChoose, tvAudioChoose);
                cancel();
                break;

            default:
                break;
        }
    }

    /**
     * Receives the same six views as confirm, letting the subclass clear them before the dialog is
     * cancelled.
     */
    protected abstract void btnCancelsTake(EditText project, EditText engineeringName, TextView projectName, EditText customerChoose, TextView contractChoose, TextView audioChoose);

    public abstract void btnConfirmsTake(EditText project, EditText engineeringName,TextView projectName, EditText customerChoose, TextView contractChoose, TextView audioChoose);

    public abstract void btnAudioStatusTake(TextView audioChoose);

    public abstract void btnContractTake( TextView contractChoose);

    public abstract void btnProjectTake(TextView projectName);


}
