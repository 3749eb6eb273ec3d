/*
 * Shows a bottom sheet for defining a new reward/punishment mode: a name, two toggle rows (content
 * and unit) and an optional unit text. On OK it checks the input and passes a filled RPModeBean to
 * the registered listener. The constructor inflates the layout, pins the window full-width to the
 * bottom, shows it at once, and only then binds views, input filters and click handlers. Whether
 * each toggle is on is kept only in its ImageView's selected flag, and addContent reads these
 * flags back when building the bean.
 */
package com.hzy.projectmanager.function.rewardpunishment.view;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;

public class ModeAddFilterDialog extends Dialog {

    private LinearLayout llSelectContent;
    private ImageView imgContent;
    private LinearLayout llSelectUnit;
    private ImageView imgUnit;
    private EditText mAddUnit;
    private Button btnSearch;
    private Button btnCancel;
    private EditText tvName;
    private OnClickSearchListener onClickSearchListener;

    public ModeAddFilterDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        //拿到Dialog的View对象
        View view = View.inflate(context, R.layout.dialog_new_add_filter, null);
        setContentView(view);

        //设置弹出位置
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);//设置动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // The dialog becomes visible during construction, so callers only create it and set the
        // listener. They do not call show() themselves.
        this.show();

        tvName = (EditText) view.findViewById(R.id.tv_add_name);
        llSelectContent = (LinearLayout) view.findViewById(R.id.ll_select_content);
        llSelectUnit = (LinearLayout) view.findViewById(R.id.ll_select_unit);
        imgContent = (ImageView) view.findViewById(R.id.img_select_content);
        imgUnit = (ImageView) view.findViewById(R.id.img_select_unit);
        mAddUnit = (EditText) view.findViewById(R.id.tv_add_unit);
        btnSearch = (Button) view.findViewById(R.id.btn_ok);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        // The name is capped at 10 characters and the unit at 5. The length filter runs before
        // CustomInputFilter in each array.
        tvName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new CustomInputFilter()});
        mAddUnit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5), new CustomInputFilter()});
        initListener();
    }

    private void initListener() {
        // Each tap flips the icon's selected state. That flag is the only record of whether
        // descriptive content is enabled, and addContent checks it later.
        llSelectContent.setOnClickListener(v -> {
            if (imgContent.isSelected()) {
                imgContent.setSelected(false);
            } else {
                imgContent.setSelected(true);
            }
        });
        // Works the same way for the unit toggle. Its selected flag decides whether a unit is
        // required and becomes the bean's measure status.
        llSelectUnit.setOnClickListener(v -> {
            if (imgUnit.isSelected()) {
                imgUnit.setSelected(false);
            } else {
                imgUnit.setSelected(true);
            }
        });
        btnSearch.setOnClickListener(v -> {
            // With no listener registered, OK does nothing and the dialog stays open, because
            // validation and dismissal happen only inside addContent.
            if (onClickSearchListener != null) {
                addContent();
            }
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * 添加内容
     */
    private void addContent() {
        // Checks run in order: non-empty trimmed name, then at least one toggle on, then a unit
        // only if the unit toggle is on. The first failure shows a toast and leaves the dialog
        // open. Example: name "A", content on, unit off, unit empty passes with measure "0" and
        // describe "1".
        String name = tvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.hint_mode_add_name);
            return;
        }
        if (!imgContent.isSelected() && !imgUnit.isSelected()) {
            ToastUtils.showShort(R.string.hint_mode_add_content);
            return;
        }
        String unit = mAddUnit.getText().toString().trim();
        if (imgUnit.isSelected() && TextUtils.isEmpty(unit)) {
            ToastUtils.showShort(R.string.hint_mode_add_unit);
            return;
        }
        RPModeBean bean = new RPModeBean();
        bean.setMethodName(name);
        // The unit toggle maps to measure status and the content toggle to describe status, both
        // as the strings "1" or "0".
        bean.setMeasureStatus(imgUnit.isSelected() ? "1" : "0");
        bean.setDescribeStatus(imgContent.isSelected() ? "1" : "0");
        // The trimmed unit text is stored even when the unit toggle is off, so any typed text is
        // passed through.
        bean.setUnit(unit);
        // The listener gets the bean before the dialog is dismissed.
        onClickSearchListener.onClickSearch(bean);
        dismiss();
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(RPModeBean bean);
    }

}
