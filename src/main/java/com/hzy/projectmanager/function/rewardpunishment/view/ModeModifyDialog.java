/*
 * Shows a bottom sheet for filling in an existing mode's amount and description. setData fills it
 * from an RPModeBean, and on OK the two trimmed strings go to the listener. As in the add dialog,
 * the constructor shows the window, binds views and sets input filters. setData must then supply a
 * bean, because addContent does nothing while mBean is null. Which fields appear, and which are
 * required, follows the bean's measure and describe status values.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hzy.library.SweetAlert.CustomInputFilter;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.rewardpunishment.bean.RPModeBean;

public class ModeModifyDialog extends Dialog {

    private LinearLayout llNum;
    private TextView tvNum;
    private TextView tvName;
    private LinearLayout llUnit;
    private TextView tvUnit;
    private LinearLayout llContent;
    private EditText tvContent;
    private Button btnSearch;
    private Button btnCancel;
    private OnClickSearchListener onClickSearchListener;
    private RPModeBean mBean;
    private View lineNum;
    private View lineUnit;
    private View lineContent;

    public ModeModifyDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        //拿到Dialog的View对象
        View view = View.inflate(context, R.layout.dialog_mode_modify, null);
        setContentView(view);

        //设置弹出位置
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);//设置动画
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        this.show();

        tvName = (TextView) view.findViewById(R.id.tv_rp_name);
        tvNum = (TextView) view.findViewById(R.id.tv_rp_num);
        llNum = (LinearLayout) view.findViewById(R.id.ll_num);
        tvUnit = (TextView) view.findViewById(R.id.tv_rp_unit);
        llUnit = (LinearLayout) view.findViewById(R.id.ll_unit);
        tvContent = (EditText) view.findViewById(R.id.tv_rp_content);
        llContent = (LinearLayout) view.findViewById(R.id.ll_content);
        btnSearch = (Button) view.findViewById(R.id.btn_ok);
        btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        lineNum = view.findViewById(R.id.line_num);
        lineUnit = view.findViewById(R.id.line_unit);
        lineContent = view.findViewById(R.id.line_content);

        // The amount is limited to 12 characters, with a MoneyValueFilter configured through
        // setInt(9). The description is limited to 20 characters.
        tvNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12), new MoneyValueFilter().setInt(9)});
        tvContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new CustomInputFilter()});
        initListener();
    }

    public void setData(RPModeBean bean) {
        // A null bean is ignored, and any bean set earlier stays in place.
        if (bean != null) {
            mBean = bean;
            tvName.setText(mBean.getMethodName());
            tvNum.setText(mBean.getAmount());
            tvUnit.setText(mBean.getUnit());
            tvContent.setText(mBean.getDescribe());
            // A measure status of exactly "0" hides both the amount and unit rows and their
            // separator lines. Rows are only ever hidden here and never made visible again, so a
            // second setData call on the same dialog cannot bring them back.
            if ("0".equals(mBean.getMeasureStatus())) {
                llNum.setVisibility(View.GONE);
                lineNum.setVisibility(View.GONE);
                llUnit.setVisibility(View.GONE);
                lineUnit.setVisibility(View.GONE);
            }
            // A describe status of "0" hides the description row and its separator.
            if ("0".equals(mBean.getDescribeStatus())) {
                llContent.setVisibility(View.GONE);
                lineContent.setVisibility(View.GONE);
            }
        }
    }


    private void initListener() {
        btnSearch.setOnClickListener(v -> {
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
        // Before setData has stored a bean, tapping OK does nothing and the dialog stays open.
        if (mBean != null) {
            String num = tvNum.getText().toString().trim();
            // The amount is required unless the measure status is exactly "0". A null status
            // therefore still makes it required.
            if (!"0".equals(mBean.getMeasureStatus()) && TextUtils.isEmpty(num)) {
                ToastUtils.showShort(R.string.rp_mode_number_hint);
                return;
            }
            String content = tvContent.getText().toString().trim();
            // The same rule applies to the description, keyed on the describe status.
            if (!"0".equals(mBean.getDescribeStatus()) && TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.rp_mode_content_hint);
                return;
            }
            // Both strings are passed even for hidden rows, carrying whatever text setData put
            // there. The dialog then closes.
            onClickSearchListener.onClickSearch(num, content);
            dismiss();
        }
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSearch(String num, String content);
    }

}
