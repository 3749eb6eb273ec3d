/*
 * Renders one actual-cost bill per row on the same view ids as the planned-cost list, with other
 * meanings. tv_parent holds the cost source, tv_num the creator and tv_project the bill creation
 * date, and tv_time is hidden.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.CostDetailListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CostRealListAdapter extends BaseQuickAdapter<CostDetailListBean.DataBean.ShijiBean, BaseViewHolder> {

    private final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public CostRealListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailListBean.DataBean.ShijiBean item) {
        helper.setText(R.id.tv_title, item.getBill_name());
        helper.setText(R.id.tv_parent, "成本来源：" + item.getSource());
        helper.setText(R.id.tv_num, "创建人：" + item.getRealname());
        helper.setText(R.id.tv_project, "创建时间："+ TimeUtils.millis2String(item.getBill_create_date(), DEFAULT_FORMAT));
        // tv_time is hidden on every row because the creation date is already shown in tv_project.
        helper.setGone(R.id.tv_time, true);
        helper.setText(R.id.tv_money, "总金额：" + item.getTotal_amount() + " 元");
    }
}
