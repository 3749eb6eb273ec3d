/*
 * Bottom-anchored dialog for entering one amount under a caller-supplied title, and it shows
 * itself on construction. The literal "面议" is treated as "no amount" in both directions. setData
 * turns it into an empty field, and confirming an empty field sends "面議" back instead. The
 * listener is called before the dialog dismisses.
 */
package com.hzy.projectmanager.information.device.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;

public class PriceAddDialog extends Dialog {
    private final TextView mTitle;
    private final EditText mCount;
    private final Button btnSearch;
    private final Button btnCancel;

    private OnClickSearchListener onClickSearchListener;

    public PriceAddDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.informationdevice_dialog_price_add, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            //自定义动画
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
        mTitle = view.findViewById(R.id.price_title_tv);
        mCount = view.findViewById(R.id.price_et);

        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
    }

    public void setData(String count, String title) {
        // Example: setData("面议", t) leaves the field blank, while setData("1200", t) shows 1200.
        if ("面议".equals(count)) {
            mCount.setText("");
        }else {
            mCount.setText(count);
        }
        // Filters are set on each setData call, replacing any earlier ones. LengthFilter caps the
        // text at 14 characters, and MoneyValueFilter, configured with setInt(11), adds its own
        // limits.
        mCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14), new MoneyValueFilter().setInt(11)});
        mTitle.setText(title);
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            // An entry that is empty after trimming is sent as "面议", so the listener never
            // receives a blank count.
            String count = mCount.getText().toString().trim();
            if (TextUtils.isEmpty(count)) {
                count = "面议";
            }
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
