/*
 * Renders one stock card per SafeMonitorNewBean. The person name becomes the title, and the
 * project, warehouse, model, unit, warning value, quantity, price and amount views are filled,
 * each after its label. Every view is set on each bind, and no visibility changes are made.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;

public class MaterityStockListAdapter extends BaseQuickAdapter<SafeMonitorNewBean, BaseViewHolder> {

    public MaterityStockListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeMonitorNewBean item) {
        helper.setText(R.id.tv_title,  item.getPersonName());
        helper.setText(R.id.tv_project, "项目名称："+ item.getProjectName());
        helper.setText(R.id.tv_cangku, "仓库名称："+ item.getSosTypeStr());
        helper.setText(R.id.tv_model, "规格型号："+ item.getSosTime());
        helper.setText(R.id.tv_unit, "单位："+ item.getSosTime());
        helper.setText(R.id.tv_yujing,  "预警值：" +item.getSosTime());
        helper.setText(R.id.tv_num, "数量："+ item.getSosTime());
        helper.setText(R.id.tv_price, "单价："+ item.getSosTime());
        helper.setText(R.id.tv_money, "金额：" + item.getSosTime());
    }
}
