/*
 * Shows each SpinnerBean's name in title_tv of the row layout passed in, for a choice dialog list.
 */
package com.hzy.projectmanager.information.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.cost.SpinnerBean;
import com.hzy.projectmanager.R;

public class HqChooseDialogAdapter extends BaseQuickAdapter<SpinnerBean, BaseViewHolder> {

    /**
     * No data list is given here; items are supplied later through the base adapter.
     */
    public HqChooseDialogAdapter(int item) {
        super(item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpinnerBean spinnerBean) {
        baseViewHolder.setText(R.id.title_tv, spinnerBean.getName());
    }
}
