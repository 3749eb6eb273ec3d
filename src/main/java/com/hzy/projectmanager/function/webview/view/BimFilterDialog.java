/*
 * Bottom dialog holding a single project filter. Tapping the project field asks the listener to
 * pick one; the caller then passes the choice back through setProject(). OK reports the stored
 * project id, while Cancel clears the field and reports an empty id.
 */
package com.hzy.projectmanager.function.webview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public class BimFilterDialog extends Dialog {
    /**
     * Optional; every callback checks for null, so the dialog works without one but reports
     * nothing.
     */
    private OnClickSearchListener onClickSearchListener;

    private Context mContext;

    public BimFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.dialog_bim, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        tvProject = view.findViewById(R.id.tv_project);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
    }

    /**
     * Stays null until setProject() or Cancel runs, so OK with nothing picked reports null rather
     * than "".
     */
    private String mProjectId;


    private TextView tvProject;
    private Button btnSearch;
    private Button btnCancel;


    private void initListener() {
        tvProject.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickProject();
            }
        });

        // Dismisses first, then reports the current id without changing it.
        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mProjectId);
            }
        });

        // Clears both the shown name and the id before reporting "", so a later OK also reports
        // "".
        btnCancel.setOnClickListener(v -> {
            dismiss();
            doClean();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("");
            }
        });
    }

    private void doClean() {
        tvProject.setText("");
        mProjectId = "";
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickProject();

        void onClickSearch(String projectId);
    }

    /**
     * The id is stored for the next OK while only the name is shown.
     */
    public void setProject(String projectId, String projectName) {
        tvProject.setText(projectName);
        mProjectId = projectId;
    }
}
