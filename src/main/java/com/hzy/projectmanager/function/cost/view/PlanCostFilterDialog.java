/*
 * A bottom-sheet filter dialog with a single approval-status picker that appears as soon as it is
 * constructed. Entries come from a string-array resource. Each entry gets an id one below its
 * index. Search dismisses and passes the picked id to the listener, while cancel only dismisses.
 */
package com.hzy.projectmanager.function.cost.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;

import java.util.ArrayList;
import java.util.List;

public class PlanCostFilterDialog extends Dialog {
    /**
     * Not read in this class.
     */
    private boolean selectDate = false;//选择日期
    private Context mContext;
    private MySpinner spApprovalType;
    private Button btnSearch, btnCancel;

    public PlanCostFilterDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View inflate = View.inflate(mContext, R.layout.dialog_plan_cost_select, null);
        setContentView(inflate);
        //设置窗口的大小和位置
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Shown before the views are looked up and filled, so the caller does not need to call
        // show.
        show();
        spApprovalType = inflate.findViewById(R.id.sp_approval_type);

        btnSearch = inflate.findViewById(R.id.btn_ok);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        // Listeners read the spinner only on button press, so wiring them before initData is fine.
        initListener();
        initData();
    }

    private void initData() {
        List<SpinnerBean> list = new ArrayList<>();
        String[] strings = mContext.getResources().getStringArray(R.array.approval_type);

        for (int i = 0; i < strings.length; i++) {
            // Ids start at -1: with three entries they are "-1", "0" and "1".
            list.add(new SpinnerBean("" + (i - 1), strings[i]));
        }
        // Placeholder mode, so nothing shows as text until a pick is made.
        spApprovalType.setHint(true, mContext.getString(R.string.text_select_approval_status));
        spApprovalType.setAdapter(list);
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                // Gives "" when nothing was picked, since the id starts empty.
                onClickSearchListener.onClickSearch(spApprovalType.getSelId());
            }
        });
        // Cancel sends no callback and keeps the current pick.
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public interface OnClickSearchListener {
        void onClickSearch(String approvalType);
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * Optional; search still dismisses when it is null.
     */
    private OnClickSearchListener onClickSearchListener;
}
