/*
 * Shows a bottom-anchored filter sheet with three text inputs for an equipment list and reports
 * them to a listener when search is pressed. The constructor inflates the layout, looks up the
 * views, attaches the button handlers and shows the dialog, so the caller sets the listener on a
 * dialog that is already visible.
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

import java.util.Calendar;

public class EquipmentListFilterDialog extends Dialog {
    private Context mContext;
    private EditText mName;
    private EditText mType;
    private EditText mSpecification;

    private Button btnSearch;
    private Button btnCancel;
    private Calendar calendar = Calendar.getInstance();
    private OnClickSearchListener onClickSearchListener;

    public EquipmentListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        View view = View.inflate(context, R.layout.dialog_equipment_list_filter, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mName = view.findViewById(R.id.et_name);
        mType = view.findViewById(R.id.et_type);
        mSpecification = view.findViewById(R.id.et_spe);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
        show();
    }

    private void initListener() {
        // Closes the sheet first, then passes the three trimmed inputs in name, type,
        // specification order; with no listener set, the click only closes it.
        this.btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mName.getText().toString().trim(), mType.getText().toString().trim(), mSpecification.getText().toString().trim());
            }
        });
        this.btnCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * The listener is read at click time, so it can be set at any point before search is pressed,
     * and a later call replaces it.
     */
    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    /**
     * 筛选监听回调
     */
    public interface OnClickSearchListener {
        void onClickSearch(String name, String type, String specification);
    }
}
