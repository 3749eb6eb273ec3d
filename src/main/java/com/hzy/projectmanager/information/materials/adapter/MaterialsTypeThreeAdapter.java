/*
 * Binds third-level category rows with a name, a 1-based rank number and a blue name for the
 * selected item. The first three ranks get their own backgrounds and the rest share a gray one.
 */
package com.hzy.projectmanager.information.materials.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

public class MaterialsTypeThreeAdapter extends BaseQuickAdapter<PriceTypeChooseBean.ContentBean, BaseViewHolder> {

    public MaterialsTypeThreeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PriceTypeChooseBean.ContentBean bean) {
        holder.setText(R.id.name_tv, bean.getName());
        // The number is the adapter position plus one, so position 0 shows "1" and position 3
        // shows "4".
        holder.setText(R.id.num_tv, holder.getAdapterPosition() + 1 + "");
        if (bean.isSelected()) {
            holder.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.blue_dark));
        } else {
            holder.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.column_black));
        }

        // Positions 0, 1 and 2 each get a distinct background; position 3 and beyond share the
        // gray one.
        if (holder.getAdapterPosition() == 0) {
            holder.setBackgroundResource(R.id.num_tv, R.drawable.ic_juxing_bg1);
        } else if (holder.getAdapterPosition() == 1) {
            holder.setBackgroundResource(R.id.num_tv, R.drawable.ic_juxing_bg2);
        } else if (holder.getAdapterPosition() == 2) {
            holder.setBackgroundResource(R.id.num_tv, R.drawable.ic_juxing_bg3);
        } else {
            holder.setBackgroundResource(R.id.num_tv, R.drawable.ic_juxing_bg4_gray);
        }
    }
}
