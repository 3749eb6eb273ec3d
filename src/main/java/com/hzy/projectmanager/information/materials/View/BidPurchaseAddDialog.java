/*
 * Shows a bottom-anchored dialog that collects a goods name, specification, count and unit, and
 * passes them to a registered listener as one PriceSpecsListBean. The constructor inflates the
 * layout, shows the dialog at once and wires the buttons. setData(List) fills the unit spinner
 * from dictionary entries, and setData(item) prefills every field when an existing item is edited.
 * On confirm the four fields are checked in order, the unit code is settled, the listener is
 * called and the dialog closes.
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

import androidx.annotation.NonNull;

import com.hzy.modulebase.utils.ToastUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.SpinnerBean;
import com.hzy.projectmanager.function.cost.view.MySpinner;
import com.hzy.projectmanager.information.materials.bean.PriceDictBean;
import com.hzy.projectmanager.information.materials.bean.PriceSpecsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Describe：底部弹出的商品添加/编辑对话框
 **/
public class BidPurchaseAddDialog extends Dialog {
    private EditText mGoods, mSpecs, mCount;
    private MySpinner mUnit;
    /**
     * Starts empty; setData(item) fills it from the item being edited, and confirm replaces it
     * with the spinner's selected id when the shown unit differs from the prefilled one.
     */
    private String unitCode = "";
    /**
     * Unit text as read back from the spinner right after setData(item); stays empty for a new
     * item, so confirm then always takes the spinner's selected id.
     */
    private String prefilledUnitName = "";
    private Button btnSearch, btnCancel;

    private Context mContext;

    public BidPurchaseAddDialog(@NonNull Context context) {
        // BottomDialogTheme supplies the dialog's styling; the window settings below anchor it to
        // the bottom at full width.
        super(context, R.style.BottomDialogTheme);
        this.mContext = context;
        //初始化dialog信息
        View view = View.inflate(context, R.layout.dialog_activity_bid_add, null);
        setContentView(view);

        //以下是进行dialog设置
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomMenuAnimStyle);
        //宽度铺满屏幕，高度自适应
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is already on screen before the views are looked up, so callers run setData
        // and setOnClickSearchListener against a visible dialog.
        show();
        mGoods = view.findViewById(R.id.goods_et);
        mSpecs = view.findViewById(R.id.specs_et);
        mCount = view.findViewById(R.id.count_et);
        mUnit = view.findViewById(R.id.unit_sp);
        btnSearch = view.findViewById(R.id.btn_ok);
        btnCancel = view.findViewById(R.id.btn_cancel);
        initListener();
    }

    public void setData(PriceSpecsListBean item) {
        mGoods.setText(item.getTypeName());
        mSpecs.setText(item.getModel());
        mCount.setText(item.getCount());
        mUnit.setText(item.getUnitName());
        unitCode = item.getUnitCode();
        // Read back from the spinner instead of item.getUnitName(), so the comparison on confirm
        // uses the same trimmed text that confirm itself reads.
        prefilledUnitName = mUnit.getText().toString().trim();
    }

    /**
     * A null list leaves the spinner's adapter unchanged; otherwise each entry's code and name
     * become one SpinnerBean.
     */
    public void setData(List<PriceDictBean.ContentBean> data) {
        if (data != null) {
            List<SpinnerBean> spinnerBeanList = new ArrayList<>();
            for (PriceDictBean.ContentBean temp : data) {
                spinnerBeanList.add(new SpinnerBean(temp.getCode(), temp.getName()));
            }
            mUnit.setAdapter(spinnerBeanList);
        }
    }

    private void initListener() {
        // The first empty field shows its own hint toast and returns, keeping the dialog open with
        // the input intact.
        btnSearch.setOnClickListener(v -> {
            String goods = mGoods.getText().toString().trim();
            if (TextUtils.isEmpty(goods)) {
                ToastUtils.showShort(R.string.hint_bid_goods_title);
                return;
            }
            String specs = mSpecs.getText().toString().trim();
            if (TextUtils.isEmpty(specs)) {
                ToastUtils.showShort(R.string.hint_bid_goods_specs);
                return;
            }
            String count = mCount.getText().toString().trim();
            if (TextUtils.isEmpty(count)) {
                ToastUtils.showShort(R.string.hint_bid_goods_count);
                return;
            }
            String unitName = mUnit.getText().toString().trim();
            if (TextUtils.isEmpty(unitName)) {
                ToastUtils.showShort(R.string.hint_info_price_feature_unit);
                return;
            }
            // The code is read from the spinner's selection unless the prefilled unit is still
            // shown, so an edited unit replaces the old code.
            if (TextUtils.isEmpty(unitCode) || !unitName.equals(prefilledUnitName)) {
                unitCode = mUnit.getSelId();
            }

            if (onClickSearchListener != null) {
                PriceSpecsListBean priceSpecsListBean = new PriceSpecsListBean("", goods, specs, count, unitCode, unitName);
                onClickSearchListener.onClickSure(priceSpecsListBean);
            }
            // Dismissal happens even when no listener is set, in which case the input is
            // discarded.
            dismiss();
        });
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Optional; set through setOnClickSearchListener and checked for null before use.
     */
    private OnClickSearchListener onClickSearchListener;

    public void setOnClickSearchListener(OnClickSearchListener onClickSearchListener) {
        this.onClickSearchListener = onClickSearchListener;
    }

    public interface OnClickSearchListener {
        /**
         * 返回数据
         *
         * @param bidSearchBean
         */
        void onClickSure(PriceSpecsListBean bidSearchBean);
    }


}
