/*
 * Bottom-anchored dialog for editing one lease equipment entry's amount. It shows the bean's unit,
 * amount, price and total, and recomputes the total as the amount is typed. On OK it writes the
 * parsed amount back into the same bean and passes that bean to a listener. The constructor shows
 * the dialog and attaches the listeners; setData must then be called with a non-null bean before
 * the user types or confirms, because both the text watcher and the OK handler read mBean.
 */
package com.hzy.projectmanager.function.lease.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class CostConfirmOneDialog extends Dialog {

    private TextView                       mTvMererUnit;
    private EditText                       mEtDailyMeter;
    private TextView                       mTvPrice;
    private TextView                       mTvTotal;
    private Button                         mBtnOk;
    private Button                         mBtnCancel;
    private OnClickSearchListener          onClickSearchListener;
    /**
     * Held by reference, so setDuration in the OK handler changes the caller's bean object itself.
     */
    private LeaseEquipmentDetailInfoBean   mBean;

    public CostConfirmOneDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.dialog_cost_confirm_one, null);
        this.setContentView(view);
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.bottomMenuAnimStyle);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        mTvMererUnit = view.findViewById(R.id.tv_merer_unit);
        mEtDailyMeter = view.findViewById(R.id.et_daily_meter);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvTotal = view.findViewById(R.id.tv_total);
        mBtnOk = view.findViewById(R.id.btn_ok);
        mBtnCancel = view.findViewById(R.id.btn_cancel);

        show();
        initListener();
    }

    public void setData(LeaseEquipmentDetailInfoBean bean) {
        if (bean != null) {
            // mBean is assigned before setText so that the text watcher, already attached, can
            // read the price when setText triggers it.
            mBean = bean;
            mTvMererUnit.setText(mBean.getUnit());
            mEtDailyMeter.setText(String.valueOf(mBean.getDuration()));
            mTvPrice.setText(String.valueOf(mBean.getPrice()));
            mTvTotal.setText(String.valueOf(mBean.getTotal()));
            // The filters are installed after the initial text is set, so they govern later edits,
            // not the duration loaded from the bean.
            mEtDailyMeter.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8), new MoneyValueFilter().setInt(5)});
        }
    }

    public void setTitle() {

        mBtnOk.setText("变更");
    }

    private void initListener() {
        mBtnOk.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            String count = mEtDailyMeter.getText().toString().trim();

            if (TextUtils.isEmpty(count)) {
                ToastUtils.showShort(R.string.dialog_lease_cost_daily_meter_hint);
                return;
            }
            // The trimmed text is parsed as a double and stored as the bean's duration before the
            // callback sees the bean.
            mBean.setDuration(Double.parseDouble(count));

            if (onClickSearchListener != null) {
                onClickSearchListener.onClickSure(mBean);
            }
            dismiss();
        });
        mBtnCancel.setOnClickListener(v -> dismiss());
        // mTextWatcher comes from a field initializer, so it is already built when initListener
        // runs from the constructor.
        mEtDailyMeter.addTextChangedListener(mTextWatcher);
    }

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        void onClickSure(LeaseEquipmentDetailInfoBean bean);
    }

    // Recomputes the total shown from the entered amount and the unit price
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            if (!TextUtils.isEmpty(value)) {
                // Despite its name, total holds the entered amount. Its product with the unit
                // price (for example 3 × 200 = 600) is formatted by MoneyDotUtil.getShowNum.
                // Clearing the input leaves the previous total shown.
                double total = Double.parseDouble(value);
                double price =  mBean.getPrice();
                mTvTotal.setText(MoneyDotUtil.getShowNum(total * price,true));
            }
        }
    };
}
