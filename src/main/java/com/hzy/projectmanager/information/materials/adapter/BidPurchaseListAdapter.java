/*
 * Fills each bid procurement row with title, type, company, address and status, then picks which
 * date to show from the status code. LoadMoreModule turns on the adapter's load-more support for
 * paged lists. Putting the literal first in each equals call means a null status code falls
 * through to the last branch without an exception.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.BidPurchaseListResultBean;

/**
 * 投标采购列表适配器
 */
public class BidPurchaseListAdapter extends BaseQuickAdapter<BidPurchaseListResultBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {

    public BidPurchaseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BidPurchaseListResultBean.ListBean bean) {
        holder.setText(R.id.title_tv, bean.getTenderName());
        holder.setText(R.id.type_name_tv, bean.getTenderTypeName());
        holder.setText(R.id.company_tv, bean.getCompanyName());
        holder.setText(R.id.address_tv, bean.getProjectAddressName());
        holder.setText(R.id.status_tv, bean.getTenderStatusName());
        // Codes outside 0 to 4 clear time_tv, so a recycled holder does not keep the previous
        // row's text.
        if ("0".equals(bean.getTenderStatusCode())) {
            // Codes "0" and "1" both show the bid deadline. "无" replaces an empty or null date, so
            // a null deadline reads 投标截止时间：无.
            holder.setText(R.id.time_tv, "投标截止时间：" + (
                    !TextUtils.isEmpty(bean.getTenderEndDate())
                            ? bean.getTenderEndDate() : "无"));
        } else if ("1".equals(bean.getTenderStatusCode())) {
            holder.setText(R.id.time_tv, "投标截止时间：" + (
                    !TextUtils.isEmpty(bean.getTenderEndDate())
                            ? bean.getTenderEndDate() : "无"));
        } else if ("2".equals(bean.getTenderStatusCode())) {
            // Code "2" shows the planned bid opening date, with the same "无" fallback.
            holder.setText(R.id.time_tv, "计划开标时间：" + (
                    !TextUtils.isEmpty(bean.getPlanStartDate())
                            ? bean.getPlanStartDate() : "无"));
        } else if ("3".equals(bean.getTenderStatusCode())) {
            // Code "3" shows the planned award date.
            holder.setText(R.id.time_tv, "计划定标时间：" + (
                    !TextUtils.isEmpty(bean.getPlanEndDate())
                            ? bean.getPlanEndDate() : "无"));
        } else if ("4".equals(bean.getTenderStatusCode())) {
            // Code "4" shows the announcement date.
            holder.setText(R.id.time_tv, "公告时间：" + (
                    !TextUtils.isEmpty(bean.getReleaseDate())
                            ? bean.getReleaseDate() : "无"));
        } else {
            holder.setText(R.id.time_tv, "");
        }

    }
}
