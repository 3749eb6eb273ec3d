/*
 * Binds SpinnerBean items into rows, showing only each item's name in benefit_tv. The id half of
 * each bean is not displayed.
 */
package com.hzy.projectmanager.information.labour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;

import java.util.List;

public class BenefitNewAdapter extends BaseQuickAdapter<SpinnerBean, BaseViewHolder> {

    public BenefitNewAdapter(int layoutResId, List<SpinnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpinnerBean item) {
        // Only the name is rendered, so two beans with equal names look identical in the list.
        helper.setText(R.id.benefit_tv, item.getName());
    }
}
