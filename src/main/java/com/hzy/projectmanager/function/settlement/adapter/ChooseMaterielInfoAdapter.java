/*
 * Binds material rows for a paged chooser list, giving name, type, unit and code each a fixed
 * label prefix. LoadMoreModule lets the list fetch further pages through the adapter's load-more
 * support.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.ChooseMaterielInfoBean;

import java.util.List;

public class ChooseMaterielInfoAdapter extends BaseQuickAdapter<ChooseMaterielInfoBean, BaseViewHolder> implements LoadMoreModule {

    public ChooseMaterielInfoAdapter(int layoutResourceId, List<ChooseMaterielInfoBean> data) {
        super(layoutResourceId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChooseMaterielInfoBean item) {
        holder.setText(R.id.tv_tittle, "物料名称:" + item.getName());
        holder.setText(R.id.tv_contract, "物料类型:" + item.getTypeName());
        // An empty or null unit shows the label alone instead of label plus value; the code field
        // below follows the same rule.
        if (!TextUtils.isEmpty(item.getUnitCode())) {
            holder.setText(R.id.tv_project, "单位:" + item.getUnitCode());
        } else {
            holder.setText(R.id.tv_project, "单位:");
        }
        if (!TextUtils.isEmpty(item.getCode())) {
            holder.setText(R.id.tv_balance_comture, "编码:" + item.getCode());
        } else {
            holder.setText(R.id.tv_balance_comture, "编码:");
        }

    }

}
