/*
 * Binds second-level category rows with their name; a selected item turns blue and shows the
 * blue_tv marker, and other items hide it.
 */
package com.hzy.projectmanager.information.materials.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceTypeChooseBean;

public class MaterialsTypeTwoAdapter extends BaseQuickAdapter<PriceTypeChooseBean.ContentBean, BaseViewHolder> {

    public MaterialsTypeTwoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PriceTypeChooseBean.ContentBean bean) {
        holder.setText(R.id.name_tv, bean.getName());

        // Both branches set marker visibility and color, so a recycled holder never keeps the
        // previous item's selection look. setVisible(false) keeps the marker's space, so names
        // stay aligned.
        if (bean.isSelected()) {
            holder.setVisible(R.id.blue_tv, true);
            holder.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.blue_dark));

        } else {
            holder.setVisible(R.id.blue_tv, false);
            holder.setTextColor(R.id.name_tv, ContextCompat.getColor(getContext(), R.color.column_black));
        }
    }
}
