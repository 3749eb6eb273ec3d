/*
 * Bottom-anchored dialog that collects a contact name and phone number, and it shows itself as
 * soon as it is constructed, so callers only build it, prefill it with setData and attach a
 * listener. Confirming trims both fields and rejects an empty name, an empty phone, or a phone
 * that fails the AutoCheckEditText match check, each with a short toast. Otherwise it passes both
 * strings to OnClickSearchListener and then dismisses; cancel just dismisses.
 */
package com.hzy.projectmanager.information.device.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.AutoCheckEditText;
import com.hzy.projectmanager.function.construction.units.BaseClickApp;

import java.util.Objects;

public class ContactAddDialog extends Dialog {
    private final EditText mContact;
    private final AutoCheckEditText mPhone;
    private final Button btnSearch;
    private final Button btnCancel;

    private OnClickSearchListener onClickSearchListener;

    public ContactAddDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.informationdevice_dialog_contact_add, null);
        setContentView(view);
        Window window = getWindow();
        // Gravity, animation and the full-width, wrap-height layout are applied only when
        // getWindow returns a window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            //自定义动画
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // show() runs inside the constructor, so the dialog is already visible when new returns;
        // the fields below are looked up from the inflated view.
        show();
        mContact = view.findViewById(R.id.contact_et);
        mPhone = view.findViewById(R.id.phone_et);

        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        // The phone field's match check is set up here with the 176 argument and two icons; the
        // isMatch call in the confirm handler relies on this setup.
        mPhone.creatCheck(176, getContext().getDrawable(R.drawable.ic_check_sel)
                , getContext().getDrawable(R.drawable.ic_phone_unmacth));
        initListener();
    }

    public void setData(String contact, String phone) {
        mContact.setText(contact);
        mPhone.setText(phone);
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            if (BaseClickApp.isFastClick()) {
                return;
            }
            String contact = mContact.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                TUtils.showShort(R.string.hint_info_price_feature_contact);
                return;
            }
            // Checks run in the order name, empty phone, phone match; the first failure toasts and
            // returns with the dialog still open. requireNonNull throws if the phone field reports
            // null text.
            String phone = Objects.requireNonNull(mPhone.getText()).toString().trim();
            if (TextUtils.isEmpty(phone)) {
                TUtils.showShort(R.string.hint_info_price_feature_phone);
                return;
            }
            if (!mPhone.isMatch()) {
                TUtils.showShort(R.string.hint_info_price_phone_error);
                return;
            }
            // With no listener set, confirming still validates and dismisses, but the entered
            // values go nowhere.
            if (onClickSearchListener != null) {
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
