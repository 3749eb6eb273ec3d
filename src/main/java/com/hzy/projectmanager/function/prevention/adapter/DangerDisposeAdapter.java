/*
 * Binds hidden-danger disposal entries into list rows for a pageable recycler. Every row gets the
 * risk, category, check and rectification texts, and then the list type fixed at construction
 * decides which review and overdue parts are shown and filled.
 */
package com.hzy.projectmanager.function.prevention.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.prevention.bean.DangerDisposeBean;

import java.util.List;

public class DangerDisposeAdapter extends BaseQuickAdapter<DangerDisposeBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Selects the row variant; the switch needs it non-null, and a value other than "0", "1" or
     * "2" leaves the row's visibility as inflated.
     */
    private String mListType;

    public DangerDisposeAdapter(int layoutResId, @Nullable List<DangerDisposeBean> data, String listType) {
        super(layoutResId, data);
        mListType = listType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DangerDisposeBean item) {
        holder.setText(R.id.riskName_tx, item.getRiskName());
        holder.setText(R.id.riskPoint_tx, item.getRiskPoint());
        holder.setText(R.id.riskLevel_tx, item.getRiskLevel());

        holder.setText(R.id.dangerType_tx, item.getDangerType());
        holder.setText(R.id.categoryName_tx, item.getCategoryName());
        holder.setText(R.id.riskSource_tx, item.getRiskSource());

        holder.setText(R.id.checkBy_tx, item.getCheckBy());
        holder.setText(R.id.checkDate_tx, item.getCheckDate());
        holder.setText(R.id.modBy_tx, item.getModBy());
        holder.setText(R.id.modFinishPlanDate_tx, item.getModFinishPlanDate());
        switch (mListType) {
            // Type "0" hides both the reviewer section and the overdue section.
            case "0":

                holder.getView(R.id.reviewBy_lay).setVisibility(View.GONE);
                holder.getView(R.id.overDate_lay).setVisibility(View.GONE);
                break;
            // Type "1" shows the overdue section, hides the review label, reviewer text and
            // indicator, and sets both the reviewer name and the overdue value.
            case "1":
                holder.getView(R.id.review_tx).setVisibility(View.GONE);
                holder.getView(R.id.reviewBy_tx).setVisibility(View.GONE);
                holder.getView(R.id.overDate_lay).setVisibility(View.VISIBLE);
                holder.getView(R.id.indicator_iv).setVisibility(View.GONE);
                holder.setText(R.id.reviewBy_tx, item.getReviewBy());
                // String.valueOf turns the overdue value into text, so it can be shown whatever
                // type the getter returns.
                holder.setText(R.id.overDate_tx, String.valueOf(item.getOverDate()));
                break;
            // Type "2" shows the reviewer section with the reviewer name and hides the overdue
            // section.
            case "2":
                holder.getView(R.id.reviewBy_lay).setVisibility(View.VISIBLE);
                holder.getView(R.id.overDate_lay).setVisibility(View.GONE);
                holder.setText(R.id.reviewBy_tx, item.getReviewBy());
                break;
        }
    }
}
