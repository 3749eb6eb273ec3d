/*
 * Shows a list of StandardBean items, each row filling category_tv with only the item's standard
 * category value; the row layout and the starting list come from the caller.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.safetymanager.bean.StandardBean;

import java.util.List;

public class CategoryRlViewAdapter extends BaseQuickAdapter<StandardBean, BaseViewHolder> {
    public CategoryRlViewAdapter(int layoutResId, List<StandardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StandardBean item) {
        helper.setText(R.id.category_tv, item.getStandardCategoryValue());
    }
}
