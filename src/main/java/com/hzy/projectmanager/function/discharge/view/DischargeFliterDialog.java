/*
 * Shows a bottom-anchored filter sheet with code, name and position fields and reports their
 * trimmed text to one registered listener. The position list comes from initPositionName, which
 * builds a separate pick-list dialog; tapping the position field opens it and the chosen item
 * fills the field. Search dismisses the sheet and reports the current values, keeping them for the
 * next opening. Cancel dismisses, clears all three fields and reports three empty strings, so the
 * caller can drop its filter.
 */
package com.hzy.projectmanager.function.discharge.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.EquipmentNameBean;

import java.util.ArrayList;
import java.util.List;

public class DischargeFliterDialog extends Dialog {

    /**
     * Only one listener is held; each call to setOnClickSearchListener replaces the previous one,
     * and with none set the buttons only dismiss.
     */
    private OnClickSearchListener onClickSearchListener;

    private EditText mCodeEt;
    private EditText mNameEt;
    private EditText mPositionTv;
    private TextView btnSearch;
    private Button btnCancel;
    private Context mContext;
    /**
     * Stays null until initPositionName runs, so tapping the position field before that does
     * nothing.
     */
    private Dialog mPositionDialog;

    public DischargeFliterDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        View view = View.inflate(mContext, R.layout.dialog_equipment_fliter, null);
        setContentView(view);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mCodeEt = view.findViewById(R.id.et_code);
        mNameEt = view.findViewById(R.id.et_name);
        mPositionTv = view.findViewById(R.id.tv_position);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initData();
        initListener();
    }

    //填充位置数据，设置下拉选择项
    public void initPositionName(List<EquipmentNameBean> bean) {
        List<String> name = new ArrayList<>();
        for (int i = 0; i < bean.size(); i++) {
            name.add(bean.get(i).getName());
        }
        String[] array = new String[name.size()];
        name.toArray(array);
        setPositionContent(array);
    }

    /**
     * A null array becomes an empty one, giving a pick list with no items instead of a null
     * adapter.
     */
    private void setPositionContent(String[] temp) {
        if (temp == null) {
            temp = new String[0];
        }
        final ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_expandable_list_item_1, temp);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The chosen item's text goes straight into the position field; the listener is not told
        // until search is pressed.
        builder.setAdapter(arr_adapter, (dialog, which) -> mPositionTv.setText(arr_adapter.getItem(which)));
        mPositionDialog = builder.create();
    }

    private void initListener() {
        btnSearch.setOnClickListener(view -> {
            // The sheet is dismissed first, then the trimmed values are passed on; the fields keep
            // their text.
            dismiss();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch(mCodeEt.getText().toString().trim(), mNameEt.getText().toString().trim(), mPositionTv.getText().toString().trim());
            }
        });

        btnCancel.setOnClickListener(view -> {
            dismiss();
            // Fields are cleared before the callback, so the empty strings match what the sheet
            // will show next time.
            clean();
            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSearch("", "", "");
            }
        });

        mPositionTv.setOnClickListener(view -> {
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

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    private void initData() {
    }

    public interface OnClickSearchListener {
        /**
         * Arguments arrive in the order code, name, position, bound to parameters named brand,
         * Specification and No.
         */
        void onClickSearch(String brand, String Specification, String No);
    }
}
