/*
 * Bottom-sheet dialog for one energy entry: type, unit, count, unit price and total, with the date
 * and handler shown as text. When built with tempCanEdit false, the inputs are disabled and OK
 * only closes the dialog, so it shows the values passed to setData. While editing, any change to
 * count or price recomputes the total through calcTotalMoney. OK validates the five values and
 * passes them, with the type name, to OnClickSearchListener.onClickAdd.
 */
package com.hzy.projectmanager.function.machinery.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.certificate.view.MoneyValueFilter;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.function.machinery.bean.EnergyTypeBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.utils.EdittextFilterUtil;
import com.hzy.projectmanager.utils.UserUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class EnergyAddDialog extends Dialog {
    private Context mContext;
    private Button btnSearch;
    private Button btnCancel;
    private MySpinner spType;
    private TextView tvDate;//日期
    private EditText etUnit;//单位
    private EditText etCount;//数量
    private EditText etPrice;//单价
    private EditText etTotalPrice;//合计金额
    private TextView tvUser;//经办人

    private EnergyAddDialog.OnClickSearchListener onClickSearchListener;


    /**
     * Fixed at construction. False turns the dialog into a read-only view.
     */
    private boolean canEdit;

    public EnergyAddDialog(Context context, boolean tempCanEdit) {
        super(context, R.style.BottomDialogTheme);

        this.mContext = context;
        this.canEdit = tempCanEdit;
        View view = View.inflate(context, R.layout.dialog_energy_add, null);
        //将布局设置给Dialog
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置Dialog从窗体底部弹出
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Shows itself before the views are bound, so creating it is enough to display it.
        show();

        spType = view.findViewById(R.id.sp_type);
        etUnit = view.findViewById(R.id.et_unit);
        etCount = view.findViewById(R.id.et_count);
        etPrice = view.findViewById(R.id.et_price);
        etTotalPrice = view.findViewById(R.id.et_total_price);
        tvUser = view.findViewById(R.id.tv_user);
        tvDate = view.findViewById(R.id.tv_date);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);

        initData();
        initListener();
        setFilter();
    }


    /**
     * 初始化能源类型下拉框
     */
    public void initSpinner(List<EnergyTypeBean> data) {
        // Null data leaves the spinner untouched. Each type maps its value to the id and its label
        // to the shown text.
        if (data != null) {
            List<SpinnerBean> typeNames = new ArrayList<>();
            for (EnergyTypeBean bean : data) {
                typeNames.add(new SpinnerBean(bean.getValue(), bean.getLabel()));
            }
            spType.setAdapter(typeNames);
        }
    }

    /**
     * Fills the form from an existing entry. Count and price are set before the total because each
     * fires calcTotalMoney. Setting totalPrice last keeps the supplied total instead of the
     * recomputed one. The date is cut to its first 10 characters by DateFormatUtil.formatDate.
     */
    public void setData(String typeId,String typeName, String unit, String count, String price,String totalPrice, String date, String user) {

        spType.setHint(false, typeName);
        spType.setSelId(typeId);

        etUnit.setText(unit);
        etCount.setText(count);

        etPrice.setText(price);
        etTotalPrice.setText(totalPrice);
        tvDate.setText(DateFormatUtil.formatDate(date));

        tvUser.setText(user);
    }

    private void initData() {
        // Read-only mode disables the type spinner and the unit, count, price and total fields.
        // Date and handler are text views.
        if (!canEdit) {
            spType.setCanClick(false);
            spType.setDrawableState(false);
            etUnit.setEnabled(false);
            etPrice.setEnabled(false);
            etTotalPrice.setEnabled(false);
            etCount.setEnabled(false);
        }

        spType.setHint(true, mContext.getString(R.string.text_select_energy_type));

        // New entries default to the current time in Constants.Date.DEFAULT_FORMAT and to the user
        // found from the stored uuid.
        String nowString = TimeUtils.getNowString(Constants.Date.DEFAULT_FORMAT);
        tvDate.setText(nowString);

        String userName = UserUtils.getUserName(SPUtils.getInstance().getString("uuid"));
        tvUser.setText(userName);
    }

    /**
     * 过滤输入，输入长度控制
     */
    private void setFilter() {
        etUnit.setFilters(EdittextFilterUtil.getFilter(10));

        // Count and price share the same length and MoneyValueFilter settings. The total allows a
        // longer value with setInt(20).
        etCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(7)});
        etPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new MoneyValueFilter().setInt(7)});
        etTotalPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23), new MoneyValueFilter().setInt(20)});
    }

    private void initListener() {
        btnSearch.setOnClickListener(v -> {
            // In read-only mode OK closes the dialog without calling the listener.
            if (!canEdit) {
                dismiss();
                return;
            }

            // Validation and the callback run only when a listener is set. Without one, OK does
            // nothing and the dialog stays open.
            if (onClickSearchListener != null) {
                String typeId = spType.getSelId();
                String unit = etUnit.getText().toString().trim();
                String count = etCount.getText().toString().trim();
                String unitPrice = etPrice.getText().toString().trim();
                String totalPrice = etTotalPrice.getText().toString().trim();

                // Checks stop at the first empty value with a toast and keep the dialog open.
                // Values are trimmed first, so blanks count as empty.
                if (TextUtils.isEmpty(typeId)) {
                    ToastUtils.showShort(mContext.getString(R.string.text_select_energy_type));
                    return;
                }

                if (TextUtils.isEmpty(unit)) {
                    ToastUtils.showShort(mContext.getString(R.string.text_input_unit));
                    return;
                }

                if (TextUtils.isEmpty(count)) {
                    ToastUtils.showShort(mContext.getString(R.string.text_input_count));
                    return;
                }

                if (TextUtils.isEmpty(unitPrice)) {
                    ToastUtils.showShort(mContext.getString(R.string.text_input_price));
                    return;
                }

                if (TextUtils.isEmpty(totalPrice)) {
                    ToastUtils.showShort("请输入合计金额");
                    return;
                }


                // The type name comes from the spinner's selected item and is sent alongside its
                // id.
                dismiss();
                onClickSearchListener.onClickAdd(typeId, spType.getSelectedItem(), unit, count, unitPrice, totalPrice);
            }
        });

        etCount.addTextChangedListener(mCountwatcher);
        etPrice.addTextChangedListener(mPricewatcher);
        btnCancel.setOnClickListener(v -> dismiss());

        // Both watchers are detached on dismiss.
        setOnDismissListener(dialog -> {
            etPrice.removeTextChangedListener(mPricewatcher);
            etCount.removeTextChangedListener(mCountwatcher);
        });
    }

    /**
     * Every edit of count or price recomputes the total.
     */
    private TextWatcher mCountwatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            calcTotalMoney();
        }
    };

    private TextWatcher mPricewatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            calcTotalMoney();
        }
    };

    /**
     * 计算总金额
     */
    private void calcTotalMoney() {
        // Multiplies price by count and writes the result to the total with two decimals; for
        // example, price 2.5 and count 3 give 7.50. If either field is empty it returns early, and
        // the total keeps its last value.
        String price = etPrice.getText().toString().trim();
        String count = etCount.getText().toString().trim();

        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(price)) {
            return;
        }

        // A value typed as ".5" is prefixed to "0.5" before parsing.
        if (price.startsWith(".")) {
            price = "0" + price;
        }

        if (count.startsWith(".")) {
            count = "0" + count;
        }

        double sum = Double.parseDouble(price) * Double.parseDouble(count);
        // Pattern #0.00 keeps at least one integer digit and exactly two decimals, so 0.333 shows
        // as 0.33.
        DecimalFormat format = new DecimalFormat("#0.00");
        etTotalPrice.setText(format.format(sum));
    }

    public void setOnClickSearchListener(EnergyAddDialog.OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    /**
     * onClickAdd receives the selected type id and name plus the trimmed unit, count, unit price
     * and total as text.
     */
    public interface OnClickSearchListener {
        void onClickAdd(String typeId, String typeName, String unit, String count, String unitPrice, String totalPrice);
    }

}
