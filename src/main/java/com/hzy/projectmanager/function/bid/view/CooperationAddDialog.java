/*
 * Bottom-anchored, full-width dialog that collects a cooperation entry (title, contact name,
 * position, phone and content) and hands it to an OnClickAddListener. The confirm button validates
 * the input, reports the trimmed values through onClickAdd and only then dismisses; cancel just
 * dismisses. Listeners are wired before show(), so the buttons respond as soon as the dialog
 * appears.
 */
package com.hzy.projectmanager.function.bid.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.device.util.PhoneUtil;

public class CooperationAddDialog extends Dialog {
    private EditText etTitle;
    private EditText etName;
    private EditText etPosition;
    private EditText etPhone;
    private EditText etContent;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickAddListener onClickSearchListener;

    public CooperationAddDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.dialog_bid_cooperation_add, null);
        setContentView(view);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            // 设置弹窗显示宽度 内容区域宽度 这里占用全屏幕
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        etTitle = view.findViewById(R.id.et_cooperation_title);
        etName = view.findViewById(R.id.et_contact_name);
        etPosition = view.findViewById(R.id.et_position);
        etPhone = view.findViewById(R.id.et_phone);
        etContent = view.findViewById(R.id.et_content);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
        this.show();
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // With no listener set, the confirm button does nothing, not even close the dialog, so
            // setOnClickAddListener has to be called after construction.
            if (onClickSearchListener != null) {
                String title = etTitle.getText().toString().trim();
                // Title is the only required field. A title of only spaces trims to empty, shows a
                // toast and leaves the dialog open for correction.
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort(R.string.hint_bid_approval_detail_cooperation_unit);
                    return;
                }
                String name = etName.getText().toString().trim();
                String position = etPosition.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Phone is optional: an empty value passes, but any non-empty value must satisfy
                // PhoneUtil.isMobileNO, or the entry is refused with a toast.
                if (!TextUtils.isEmpty(phone) && !PhoneUtil.isMobileNO(phone)) {
                    ToastUtils.showShort(R.string.hint_info_price_phone_error);
                    return;
                }
                String content = etContent.getText().toString().trim();
                // Name, position and content are passed as typed after trimming, and may be empty.
                onClickSearchListener.onClickAdd(title, name, position, phone, content);
                dismiss();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnClickAddListener(OnClickAddListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickAddListener {

        void onClickAdd(String title, String name, String position, String phone, String content);
    }
}
