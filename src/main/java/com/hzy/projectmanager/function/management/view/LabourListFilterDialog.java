/*
 * Shows a bottom-anchored filter sheet for a labour list with name, birthday and address inputs,
 * and reports them to a listener on search. The constructor inflates and wires the views and then
 * shows the dialog, so the listener is registered on a dialog that is already open. The birthday
 * is typed as free text rather than chosen in a picker.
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

public class LabourListFilterDialog extends Dialog {
    private Context mContext;
    private EditText mName;
    private EditText mBirthday;
    private EditText mAddress;

    private Button btnSearch;
    private Button btnCancel;
    private Calendar calendar = Calendar.getInstance();
    private OnClickSearchListener onClickSearchListener;

    public LabourListFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;

        View view = View.inflate(context, R.layout.dialog_labour_list_filter, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mName = view.findViewById(R.id.et_name);
        mBirthday = view.findViewById(R.id.et_birthday);
        mAddress = view.findViewById(R.id.et_address);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
        show();
    }

    private void initListener() {
        // Dismisses first, then passes all three inputs trimmed, so leading or trailing spaces
        // never reach the listener and blank fields arrive as empty strings, not null.
        this.btnSearch.setOnClickListener(view -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mName.getText().toString().trim(),
                        mBirthday.getText().toString().trim(), mAddress.getText().toString().trim());
            }
        });
        this.btnCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Read only when search is pressed, so a late registration still takes effect, and null turns
     * search into a plain close.
     */
    public void setOnClickSearchListener(OnClickSearchListener listener) {
        this.onClickSearchListener = listener;
    }

    /**
     * 筛选监听回调
     */
    public interface OnClickSearchListener {
        void onClickSearch(String name, String birthday, String address);
    }
}
