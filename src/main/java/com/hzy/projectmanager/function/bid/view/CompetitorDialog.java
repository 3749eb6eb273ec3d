/*
 * Bottom-anchored, full-width dialog that shows itself as soon as it is constructed and lets the
 * user pick a project and enter a company name to search for. Clicks go to an optional
 * OnClickSearchListener. Tapping the project name asks the host to choose a project, and the
 * search button closes the dialog and passes on the trimmed name. The host fills in the chosen
 * project through setProjectName, which works any time after construction because the views are
 * bound in the constructor.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;

public class CompetitorDialog extends Dialog {
    private Context mContext;
    private TextView tvProjectName;
    private EditText etName;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickSearchListener onClickSearchListener;

    public CompetitorDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View view = View.inflate(mContext, R.layout.dialog_bid_competitor_select, null);
        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomMenuAnimStyle);
        // 设置弹窗显示宽度 内容区域宽度 这里占用全屏幕
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Shown before the views are looked up; the lookups go through the inflated view, so this
        // order does not affect them.
        this.show();
        tvProjectName = view.findViewById(R.id.tv_project_name);
        etName = view.findViewById(R.id.et_company_name);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initData();
        initListener();
    }

    public void setProjectName(String tendererProjectName) {
        tvProjectName.setText(tendererProjectName);
    }

    private void initListener() {
        tvProjectName.setOnClickListener(v -> {
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickToProject();
            }
        });
        btnSearch.setOnClickListener(v -> {
            // Dismissed before the callback, so the listener runs while the dialog is already
            // closing; an empty input arrives as an empty string.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(etName.getText().toString().trim());
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {

        void onClickToProject();

        void onClickSearch(String name);
    }

    private void initData() {
    }
}
