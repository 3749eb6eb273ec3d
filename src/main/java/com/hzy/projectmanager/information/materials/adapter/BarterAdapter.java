/*
 * Binds each demand-list item to one row of six text views showing its name, demand number, demand
 * day, unit, release date and category name. Paging comes from the library's load-more module,
 * which the adapter enables just by implementing that interface.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.DemandListResponse;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 物资信息
 */
public class BarterAdapter extends BaseQuickAdapter<DemandListResponse.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout is inflated for every row, and the given list becomes the base adapter's data.
     */
    public BarterAdapter(int layoutResId, List<DemandListResponse.ContentBean.ListBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, DemandListResponse.ContentBean.ListBean item) {
        // View ids do not match the fields they show; for example, the name goes into
        // receivingAdders_tv and the unit into auditPassDate_tv. A null or empty field is written
        // as "", so every view gets a non-null string.
        helper.setText(R.id.receivingAdders_tv, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        helper.setText(R.id.visitorsNumber_tv, TextUtils.isEmpty(item.getDemandNumber()) ? "" : item.getDemandNumber());
        helper.setText(R.id.offerNumber_tv, TextUtils.isEmpty(item.getDemandDay()) ? "" : item.getDemandDay());
        helper.setText(R.id.auditPassDate_tv, TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit());
        helper.setText(R.id.endDate_tv, TextUtils.isEmpty(item.getReleaseDate()) ? "" : item.getReleaseDate());
        helper.setText(R.id.title_tv, TextUtils.isEmpty(item.getCategoryName())?"":item.getCategoryName());
    }
}
