/*
 * Binds energy consumption results for an audit detail view, putting a fixed Chinese label before
 * each value and formatting price and sum as yuan amounts.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioDetailBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class MachineryAudioDetailAdapter extends BaseQuickAdapter<MachineryAudioDetailBean.ResultsBean, BaseViewHolder> {

    /**
     * Takes the initial data list directly, unlike the other adapters here, which take only a
     * layout id.
     */
    public MachineryAudioDetailAdapter(int layoutResId, List<MachineryAudioDetailBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryAudioDetailBean.ResultsBean item) {
        helper.setText(R.id.tv_type,"能耗类型: "+item.getConsumptionTypeName());
        helper.setText(R.id.tv_unit,"能耗单位: "+item.getConsumptionUnit());
        helper.setText(R.id.tv_num,"能耗数量: "+item.getConsumptionCount());
        // Price and sum are converted to strings before BaseMoneyChange formats them.
        helper.setText(R.id.tv_prace,"能耗单价: "+BaseMoneyChange.moneyChange(item.getUnitPrice()+"")+"元");
        helper.setText(R.id.tv_all,"合计: "+BaseMoneyChange.moneyChange(item.getSum()+"")+"元");
        // Only the first ten characters of the operation date are shown. A null string, or one
        // shorter than ten characters, throws.
        helper.setText(R.id.tv_date,"操作时间: "+item.getOperateDateStr().substring(0, 10));
    }
}
