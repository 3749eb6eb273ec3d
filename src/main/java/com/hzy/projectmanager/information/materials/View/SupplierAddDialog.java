/*
 * Bottom-sheet dialog that collects a supplier contact name and a phone number, and is shown as
 * soon as it is constructed. On OK it checks the trimmed inputs in order: name, non-empty phone,
 * then phone format through PhoneUtil.isMobileNO. At the first failure it shows a toast and stays
 * open. Only when all pass does it hand both strings to the listener, if one is set, and close;
 * Cancel closes without reporting.
 */
package com.hzy.projectmanager.information.materials.View;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;
import com.hzy.projectmanager.information.device.util.PhoneUtil;

public class SupplierAddDialog extends Dialog {
    private final EditText mContact;
    private final EditText mPhone;
    private final Button btnSearch;
    private final Button btnCancel;
    private OnClickSearchListener onClickSearchListener;

    public SupplierAddDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.informationdevice_dialog_supplier_contact_add, null);
        setContentView(view);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        show();
        mContact = view.findViewById(R.id.contact_et);
        mPhone = view.findViewById(R.id.phone_et);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initListener();
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // 屏蔽多次点击
            if (BaseClickApp.isFastClick()) return;
            // Trimming means input made only of spaces counts as empty and gets the hint toast.
            String contact = mContact.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                TUtils.showShort(R.string.my_supplier_add_hint);
                return;
            }
            //手机号校验
            String phone = mPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                TUtils.showShort(R.string.hint_address_add_phone);
                return;
            }
            // A phone that is present but rejected by the format check gets its own error toast,
            // distinct from the empty-phone hint.
            if (!PhoneUtil.isMobileNO(phone)) {
                TUtils.showShort(R.string.phone_format_error);
                return;
            }
            if (null != onClickSearchListener) {
                // The values passed are the trimmed strings that were checked, not the raw field
                // text.
                onClickSearchListener.onClickSure(contact, phone);
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(String contact, String phone);
    }
}
