/*
 * Renders one planned-cost entry per list row: title, optional parent, quantity and unit-price
 * rows, the creation date and the total amount. Each optional row is hidden when its value is
 * empty and shown with its label otherwise.
 */
package com.hzy.projectmanager.function.management.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.CostDetailListBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class CostPlanListAdapter extends BaseQuickAdapter<CostDetailListBean.DataBean.JihuaBean, BaseViewHolder> {

    /**
     * Formatter for the creation date that gives the date only, with no time of day.
     */
    private final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public CostPlanListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostDetailListBean.DataBean.JihuaBean item) {
        helper.setText(R.id.tv_title, item.getName());

        // RecyclerView reuses row views, so each optional row sets its visibility on both
        // branches. Setting only the text would leave a row hidden if an earlier empty item had
        // used that view.
        if(TextUtils.isEmpty(item.getParent_name())){
            helper.setGone(R.id.tv_parent,true);
        }else{
            helper.setVisible(R.id.tv_parent,true);
            helper.setText(R.id.tv_parent, "父级名称：" +item.getParent_name());
        }

        if(TextUtils.isEmpty(item.getQuantity())){
            helper.setGone(R.id.tv_num,true);
        }else{
            helper.setVisible(R.id.tv_num,true);
            helper.setText(R.id.tv_num, "数量："+ item.getQuantity());
        }

        if(TextUtils.isEmpty(item.getPrice())){
            helper.setGone(R.id.tv_project,true);
        }else{
            helper.setVisible(R.id.tv_project,true);
            helper.setText(R.id.tv_project, "单价：" + item.getPrice() + " 元");
        }

        // The creation date goes through TimeUtils.millis2String with the date-only formatter.
        helper.setText(R.id.tv_time, "创建时间："+ TimeUtils.millis2String(item.getCreate_date(), DEFAULT_FORMAT));
        helper.setText(R.id.tv_money, "总金额：" + item.getTotal_price() + " 元");
    }
}
