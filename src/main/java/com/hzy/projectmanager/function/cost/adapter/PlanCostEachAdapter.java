/*
 * Fills a flat list of collected cost items through BaseQuickAdapter, using a CBS code fixed at
 * construction to pick which detail rows each item shows. convert sets the name, makes the
 * optional rows visible again, then branches on the code. Codes "B", "C" and "E" show quantity,
 * unit price and optional spec, wms name and wms code rows. "D" hides the type, quantity and price
 * rows, and any other code shows quantity and price but hides type. Remarks and the yen-prefixed
 * total are set for every item.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.PlanCostEachBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 成本已归集-每项
 */
public class PlanCostEachAdapter extends BaseQuickAdapter<PlanCostEachBean, BaseViewHolder> {

    /**
     * Set once per adapter. The equals checks are called on the literals, so a null or unlisted
     * value reaches the default branch in convert instead of throwing.
     */
    private String cbsNumber;

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");


    public PlanCostEachAdapter(int layoutResId, List<PlanCostEachBean> data,String cbsNumber) {
        super(layoutResId, data);
        this.cbsNumber = cbsNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanCostEachBean bean) {
        helper.setText(R.id.tv_project_name,bean.getName());

        //二级科目细分
        helper.setGone(R.id.tv_temp_yuan, true);
        // These rows are made visible before branching because holders are recycled, and the "D"
        // or default branch may have hidden them for an earlier item.
        helper.setVisible(R.id.ll_type, true);
        helper.setVisible(R.id.ll_count, true);
        helper.setVisible(R.id.ll_price, true);
        if ("C".equals(cbsNumber) || "E".equals(cbsNumber) || "B".equals(cbsNumber)) {
            helper.setGone(R.id.ll_mode, true);
            helper.setText(R.id.tv_count_name, getContext().getString(R.string.goods_num));
            helper.setText(R.id.tv_price_name, getContext().getString(R.string.text_price));
            // The unit string is appended right after the formatted quantity, with no separator.
            helper.setText(R.id.tv_count, MoneyDotUtil.getShowNum(bean.getQuantity(),true) + bean.getUnit());
            helper.setText(R.id.tv_price,MoneyDotUtil.getShowNum(bean.getPrice(),true));
            // The spec row stays hidden when the spec is empty or equals the txt_wu string
            // resource. Otherwise it is shown again after being hidden at the start of this
            // branch.
            if (TextUtils.isEmpty(bean.getWmsSpecification()) || getContext().getString(R.string.txt_wu).equals(bean.getWmsSpecification())) {
                helper.setGone(R.id.ll_mode, true);
            } else {
                helper.setVisible(R.id.ll_mode, true);
                helper.setText(R.id.tv_mode, bean.getWmsSpecification());
            }
            if (TextUtils.isEmpty(bean.getWmsName())) {
                helper.setGone(R.id.ll_wlmc, true);
            } else {
                helper.setVisible(R.id.ll_wlmc, true);
                helper.setText(R.id.tv_wlmc, bean.getWmsName());
            }
            if (TextUtils.isEmpty(bean.getWmsCode())) {
                helper.setGone(R.id.ll_wlbm, true);
            } else {
                helper.setVisible(R.id.ll_wlbm, true);
                helper.setText(R.id.tv_wlbm, bean.getWmsCode());
            }
        }  else if ("D".equals(cbsNumber)) {
            helper.setGone(R.id.ll_mode, true);
            helper.setGone(R.id.ll_type, true);
            helper.setGone(R.id.ll_count, true);
            helper.setGone(R.id.ll_price, true);
        } else {
            helper.setGone(R.id.ll_mode, true);
            helper.setGone(R.id.ll_type, true);
            helper.setText(R.id.tv_count_name, getContext().getString(R.string.goods_num));
            helper.setText(R.id.tv_price_name, getContext().getString(R.string.text_price));
            helper.setText(R.id.tv_count, MoneyDotUtil.getShowNum(bean.getQuantity(),true) + bean.getUnit());
            helper.setText(R.id.tv_price,MoneyDotUtil.getShowNum(bean.getPrice(),true));
        }
        helper.setText(R.id.tv_remark, bean.getNotes());
        // The remark text is set in every case, but the remark detail hint appears only when the
        // notes are not empty.
        helper.setVisible(R.id.tv_remark_detail, !TextUtils.isEmpty(bean.getNotes()));
        helper.setText(R.id.tv_total_price, "￥"+ MoneyDotUtil.getShowNum(bean.getTotalPrice(),true));
    }


}
