/*
 * Bottom-sheet filter dialog for the device list, with code and name text fields and a position
 * field picked from a list. The constructor inflates the layout, pins the window to the bottom at
 * full width and wires the buttons. initPositionName must run before the position picker exists.
 * The search button reports the three trimmed values to the registered listener, and cancel clears
 * the fields and reports empty strings.
 */
package com.hzy.projectmanager.smartsite.discharge.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.discharge.bean.EquipmentNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选框
 */
public class DischargeFliterDialog extends Dialog {
    /**
     * Kept for building the position picker's adapter and AlertDialog after construction.
     */
    private final Context mContext;
    private OnClickSearchListener onClickSearchListener;
    private final EditText mCodeEt;
    private final EditText mNameEt;
    private final TextView btnSearch;
    private final Button btnCancel;
    private final EditText mPositionTv;
    /**
     * Null until initPositionName runs, and replaced on each call.
     */
    private Dialog mPositionDialog;

    public DischargeFliterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(context, R.layout.discharge_dialog_equipment_fliter, null);
        setContentView(view);

        Window window = getWindow();
        // getWindow can return null, so the gravity, animation and size are applied only when a
        // window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        mCodeEt = view.findViewById(R.id.et_code);
        mNameEt = view.findViewById(R.id.et_name);
        mPositionTv = view.findViewById(R.id.tv_position);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    private void initData() {
    }

    /**
     * Copies each bean's name, in list order, into a String array and then rebuilds the picker
     * dialog. For example, three beans give three picker rows.
     */
    public void initPositionName(List<EquipmentNameBean> bean) {
        List<String> beans = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            beans.add(bean.get(i).getName());
        }
        String[] items = new String[beans.size()];
        beans.toArray(items);
        setPositionContent(items);
    }

    private void setPositionContent(String[] arr) {
        if (arr == null) {
            arr = new String[0];
        }
        // Each name is shown as one row using a platform list item layout.
        ArrayAdapter adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, arr);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Tapping a row writes that name into the position field. AlertDialog list items dismiss
        // the picker on click.
        builder.setAdapter(adapter, (dialog, which) -> mPositionTv.setText((CharSequence) adapter.getItem(which)));
        mPositionDialog = builder.create();
    }

    private void initListener() {
        // The dialog is dismissed before the listener runs. Values are trimmed, so whitespace-only
        // input reaches the listener as an empty string. The first argument comes from the code
        // field and the second from the name field.
        btnSearch.setOnClickListener(v -> {
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(
                        mCodeEt.getText().toString().trim(),
                        mNameEt.getText().toString().trim(),
                        mPositionTv.getText().toString().trim()
                );
            }
        });

        // Clearing before the callback means both the fields and the reported values end up empty.
        btnCancel.setOnClickListener(v -> {
            dismiss();
            clean();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("", "", "");  //清空搜索
            }
        });

        // Does nothing until initPositionName has built the picker.
        mPositionTv.setOnClickListener(v -> {
            if (mPositionDialog != null) {
                mPositionDialog.show();
            }
        });
    }

    private void clean() {
        mCodeEt.setText("");
        mNameEt.setText("");
        mPositionTv.setText("");
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        onClickSearchListener = listener;
    }

    /**
     * Receives code, name and position in that order. All three are empty strings after cancel.
     */
    public interface OnClickSearchListener {
        void onClickSearch(String number, String codeName, String positionName);
    }

}
