/*
 * Shows a bottom-anchored filter sheet with stock, material and model inputs and reports them to a
 * listener when search is pressed. Unlike the sibling dialogs, the constructor calls show() before
 * looking up the views and attaching the handlers. All of this happens inside the constructor, so
 * the handlers are in place before it returns to the caller, who then sets the search listener.
 */
package com.hzy.projectmanager.function.management.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.projectmanager.R;

public class MaterityStockFilterDialog extends Dialog {
    private Context mContext;

    private Dialog mStateDialog;

    private EditText mStock;
    private EditText mMaterial;
    private EditText mModel;

    private String projectId = "";

    private Button btnSearch;
    private Button btnCancel;

    private OnClickSearchListener onClickSearchListener;
    private Dialog mbidDialog;
    private String arrays[];
    private String arraybid[];

    public MaterityStockFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        View view = View.inflate(context, R.layout.dialog_materity_stock_filter, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
        mStock = view.findViewById(R.id.et_stock);
        mMaterial = view.findViewById(R.id.et_material);
        mModel = view.findViewById(R.id.et_model);

        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
    }

    private void initListener() {
        // Closes the sheet, then, only if a listener is set, passes the three trimmed inputs in
        // stock, material, model order.
        this.btnSearch.setOnClickListener(view -> {

            dismiss();
            if (onClickSearchListener != null)
                onClickSearchListener.onClickSearch(mStock.getText().toString().trim(),
                        mMaterial.getText().toString().trim(),
                        mModel.getText().toString().trim());

        });
        this.btnCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * A later call replaces the earlier listener, and the field is read at click time.
     */
    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    /**
     * 筛选监听回调
     */
    public interface OnClickSearchListener {
        /**
         * Receives trimmed text, with empty strings for blank inputs.
         */
        void onClickSearch(String stock, String material, String model);
    }
}
