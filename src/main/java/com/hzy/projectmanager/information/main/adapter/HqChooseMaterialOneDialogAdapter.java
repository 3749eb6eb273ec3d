/*
 * Shows each material content entry's name in title_tv of the caller-supplied row layout; it
 * mirrors the SpinnerBean chooser but binds HqMaterialsResultBean.ContentBean items.
 */
package com.hzy.projectmanager.information.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.main.HqMaterialsResultBean;
import com.hzy.projectmanager.R;

import org.jetbrains.annotations.NotNull;

public class HqChooseMaterialOneDialogAdapter extends BaseQuickAdapter<HqMaterialsResultBean.ContentBean, BaseViewHolder> {

    /**
     * Starts with no data; the list is set later through the base adapter.
     */
    public HqChooseMaterialOneDialogAdapter(int item) {
        super(item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, HqMaterialsResultBean.ContentBean spinnerBean) {
        baseViewHolder.setText(R.id.title_tv, spinnerBean.getName());
    }
}
