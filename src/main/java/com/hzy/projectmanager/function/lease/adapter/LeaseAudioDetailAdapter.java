/*
 * Binds approval detail rows: creation time, unit price, duration in hours, and a computed total.
 */
package com.hzy.projectmanager.function.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioDetailBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 设备租赁审批明细适配器
 */
public class LeaseAudioDetailAdapter extends BaseQuickAdapter<LeaseAudioDetailBean.ResultsBean, BaseViewHolder> {

    public LeaseAudioDetailAdapter(int layoutResId, List<LeaseAudioDetailBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, LeaseAudioDetailBean.ResultsBean item) {
        helper.setText(R.id.tv_date, "创建时间: " + item.getCreateDateStr());
        helper.setText(R.id.tv_money, "单价: " + item.getPrice() + "元");
        helper.setText(R.id.tv_time_long, "时长: " + item.getDuration() + "小时");
        // The total is not read from the item. It is price multiplied by duration, converted to a
        // string and passed through BaseMoneyChange before 元 is appended.
        helper.setText(R.id.tv_all, "合计: " + BaseMoneyChange.moneyChange((item.getPrice() * item.getDuration()) + "") + "元");
    }
}
