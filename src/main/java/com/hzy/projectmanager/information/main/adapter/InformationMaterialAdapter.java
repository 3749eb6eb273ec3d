/*
 * Binds material purchase-demand entries to rows that show the buyer, an optional receiving
 * address, counts, the title, and the publish and end dates; LoadMoreModule adds paging support to
 * the base adapter.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class InformationMaterialAdapter extends BaseQuickAdapter<MaterialsBean.ContentBean.ListBean, BaseViewHolder> implements
        LoadMoreModule {
    public InformationMaterialAdapter(int layoutResId, @Nullable List<MaterialsBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MaterialsBean.ContentBean.ListBean item) {
        //公司名
        helper.setText(R.id.buyer_tv, item.getBuyer());
        //地址
        if (item.getReceivingAdders() != null && !TextUtils.isEmpty(item.getReceivingAdders())) {
            // setVisible(true) is needed because a recycled row may have had this view set to gone
            // for an earlier entry with no address.
            helper.setVisible(R.id.receivingAdders_tv, true);
            helper.setText(R.id.receivingAdders_tv, item.getReceivingAdders());
        } else {
            // The view is set to gone rather than invisible, so an empty address takes no space in
            // the row.
            helper.setGone(R.id.receivingAdders_tv, true);
        }
        //访问量
        helper.setText(R.id.visitorsNumber_tv, String.valueOf(	item.getDemandNumber()));
        //标题
        helper.setText(R.id.title_tv, item.getTitle());
        //报价数量
        helper.setText(R.id.offerNumber_tv, String.valueOf(	item.getInquiryDemendCountVo().getOfferNumber()));
        //发布日期
        helper.setText(R.id.auditPassDate_tv, item.getAuditPassDate());
        //结束日期
        helper.setText(R.id.endDate_tv, item.getEndDate());
    }
}
