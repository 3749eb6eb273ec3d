/*
 * Binds each procurement detail row with the item name, model, quantity and unit.
 */
package com.hzy.projectmanager.information.materials.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingDetailBean;

/**
 * 投标采购详情
 */
public class PriceModelDetailListAdapter extends BaseQuickAdapter<BidInvitingPurchasingDetailBean.TenderProcurementDetailDTOsBean, BaseViewHolder> {

    public PriceModelDetailListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BidInvitingPurchasingDetailBean.TenderProcurementDetailDTOsBean bean) {
        holder.setText(R.id.title_tv, bean.getProcurementName());
        // The literal "无" model is shown as "无型号要求" ("no model requirement"); any other value,
        // including null, is passed through unchanged.
        holder.setText(R.id.model_tv, "无".equals(bean.getProcurementModel())?"无型号要求":bean.getProcurementModel());
        holder.setText(R.id.count_tv, bean.getProcurementNumber());
        holder.setText(R.id.unit_tv, bean.getProcurementUnit());
    }
}
