/*
 * Bottom-sheet filter dialog with three editable fields (tvProject, tvQiye, tvCode), a
 * tvaudioStatus text field, and confirm and cancel buttons. onCreate inflates the layout, sends
 * every click to onClick, and docks the window at the bottom at full width. Confirm and cancel
 * both hand all four views to the subclass callback and then cancel the dialog. A tap on the
 * status field calls btnAudioStatusTake so the subclass can set its value. Clicks on the three
 * edit fields are registered, but no branch in onClick handles them.
 */
package com.hzy.projectmanager.function.projecthome.unit;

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

public abstract class BaseListProjectBuildDownChoose extends Dialog implements View.OnClickListener {
    private EditText tvProject;
    private EditText tvQiye;
    private EditText tvCode;
    private TextView tvaudioStatus;
    private final Activity activity;

    protected BaseListProjectBuildDownChoose(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.project_item_dialog_build_choose);

        tvProject = findViewById(R.id.tv_project_choose);
        tvQiye = findViewById(R.id.tv_qiye);
        tvCode = findViewById(R.id.tv_code);
        tvaudioStatus = findViewById(R.id.tv_audio_stasus_choose);

        TextView confirm_btn = findViewById(R.id.confirm_btn);
        TextView cancel_btn = findViewById(R.id.cancel_btn);

        tvProject.setOnClickListener(this);
        tvQiye.setOnClickListener(this);
        tvCode.setOnClickListener(this);
        tvaudioStatus.setOnClickListener(this);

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
            // Views rather than strings are passed, so the subclass decides what to read or clear.
            // The callback runs before cancel(), while the fields still hold the entered values.
            btnConfirmsTake(tvProject, tvQiye, tvCode, tvaudioStatus);
            cancel();
        } else if (id == R.id.cancel_btn) {
            btnCancelsTake(tvProject, tvQiye, tvCode, tvaudioStatus);
            cancel();
        } else if (id == R.id.tv_audio_stasus_choose) {
            // Only the status field has a handler, and a tap on it leaves the dialog open.
            btnAudioStatusTake(tvaudioStatus);
        }
    }

    /**
     * Receives the tvaudioStatus view, despite the parameter name; the subclass writes the chosen
     * status into it.
     */
    public abstract void btnAudioStatusTake(TextView tvQiye);

    /**
     * 设置确认回调
     */
    public abstract void btnConfirmsTake(EditText tvProject, EditText tvQiye, EditText tvCode, TextView tvaudioStatus);

    /**
     * 设置撤销回调
     */
    protected abstract void btnCancelsTake(EditText tvProject, EditText tvQiye, EditText tvCode, TextView tvaudioStatus);

}
