/*
 * Bottom-anchored dialog with a single numeric field. On OK it hands the trimmed entry, as a
 * string, to a listener and then closes. Input is limited by an 8-character length filter and a
 * MoneyValueFilter set up with setInt(5). Empty input shows a hint toast and keeps the dialog
 * open.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;

public class CostConfirmMoreDialog extends Dialog {

    private EditText mCount;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickSearchListener onClickSearchListener;

    public CostConfirmMoreDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.dialog_cost_confirm_more, null);
        this.setContentView(view);
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Here show() runs before the views are looked up; the lookups still work because the
        // content view was already set above.
        show();
        mCount = view.findViewById(R.id.daily_et);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
        mCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new MoneyValueFilter().setInt(5)});
    }

    /**
     * Only relabels the confirm button to a change label. It must be called after construction,
     * once btnSearch is bound.
     */
    public void setTitle() {

        btnSearch.setText("变更");
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // Returns early when BaseClick.isFastClick() is true, before the input is read or the
            // listener is called.
            if (BaseClick.isFastClick()) {
                return;
            }
            String count = mCount.getText().toString().trim();

            if (TextUtils.isEmpty(count)) {
                ToastUtils.showShort(R.string.dialog_lease_cost_daily_meter_hint);
                return;
            }

            // The listener runs before dismiss(), unlike the date filter dialogs, and receives the
            // text unparsed.
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSure(count);
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(String count);
    }
}
