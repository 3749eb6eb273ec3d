/*
 * Shows supply items with name, materiel type, specification, unit and unit price. Fixed labels
 * are put in front of each value. The price is formatted through BaseMoneyChange and given a yuan
 * suffix.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.supplier.bean.SuppliesListBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class SuppliesListAdapter extends BaseQuickAdapter<SuppliesListBean.ResultsBean, BaseViewHolder> {


    public SuppliesListAdapter(int layoutResId, List<SuppliesListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuppliesListBean.ResultsBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        // When no materiel type is present, the type text is set to "none" so a recycled row does
        // not keep the previous item's text.
        if (item.getMaterielType() != null) {
            helper.setText(R.id.tv_type, "物资类型: " + item.getMaterielType().getName());
        } else {
            helper.setText(R.id.tv_type, "物资类型: 暂无");
        }

        // Values are joined to their labels by string concatenation, so a null specification or
        // unit shows as the text null.
        helper.setText(R.id.tv_code, "规格型号: " + item.getSpecification());
        helper.setText(R.id.tv_unit, "单位: " + item.getUnitCode());

        if (!TextUtils.isEmpty(String.valueOf(item.getSysPrice()))) {
            // The price goes to moneyChange as the string form of getSysPrice's value, and the
            // yuan unit is added after the result.
            helper.setText(R.id.tv_privace, "单价: " + BaseMoneyChange.moneyChange(String.valueOf(item.getSysPrice())) + "元");
        } else {
            helper.setText(R.id.tv_privace, "单价: 暂无");
        }

    }
}
