/*
 * Binds each category to one text view and takes both its name and its selected look from the item
 * itself. Changing a selection therefore means updating the items' click flags and refreshing the
 * list.
 */
package com.hzy.projectmanager.function.whole.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.whole.bean.WholeProcessCommonBean;

import java.util.List;

/**
 * 全过程分类选择，选中项高亮
 */
public class WholeProcessAdapter extends BaseQuickAdapter<WholeProcessCommonBean, BaseViewHolder> {

    public WholeProcessAdapter(int layoutResId, @Nullable List<WholeProcessCommonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WholeProcessCommonBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.tv_name).setSelected(item.isClick());
    }
}
