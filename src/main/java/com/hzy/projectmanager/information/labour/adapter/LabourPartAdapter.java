/*
 * Binds job listings to list rows and supports load-more paging. Each row shows the company, job
 * description, work address and contact text. A flag icon appears only for one job nature. The
 * row's nested list holds benefit tags, which come from splitting a comma-separated string into a
 * five-column grid.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.LabourBean;

import java.util.Arrays;
import java.util.List;

public class LabourPartAdapter extends BaseQuickAdapter<LabourBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Kept only to build the grid layout manager for each row's nested benefit list.
     */
    private Context mContext;

    public LabourPartAdapter(Context context,int layoutResId, @Nullable List<LabourBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourBean.ContentBean.ListBean item) {
        helper.setText(R.id.companyName_tv,item.getCompanyName());
        helper.setText(R.id.jobDesc_tv,item.getJobDesc());
        helper.setText(R.id.workAddr_tv,item.getWorkAddr());
        helper.setText(R.id.linkmanMode_tv,item.getLinkmanMode());
        ImageView mImageView = helper.getView(R.id.jobNature_iv);
        // The flag is visible only when the job nature equals this fixed label; any other value,
        // including null, uses INVISIBLE, so the icon's space stays in the layout.
        if ("兼职".equals(item.getJobNature())){
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
        }
        RecyclerView mRecyclerView = helper.getView(R.id.benefit_rv);
        // Rejects null, empty, and the literal four-character text "null". With "a,b,c" the grid
        // gets three cells on one row; String.split drops trailing empty parts, so "a,b," gives
        // two.
        if (item.getBenefit() != null && !TextUtils.isEmpty(item.getBenefit()) && !"null".equals(item.getBenefit())){
            // A new layout manager and adapter are created on every bind, so each row owns its
            // own.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false);
            BenefitAdapter adapter = new BenefitAdapter(R.layout.item_benefit, Arrays.asList(item.getBenefit().split(",")));
            mRecyclerView.setLayoutManager(gridLayoutManager);
            mRecyclerView.setAdapter(adapter);
            // When there are no benefits the adapter is cleared below, so a recycled row does not
            // keep the adapter from its previous item.
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            mRecyclerView.setAdapter(null);
        }
    }
}
