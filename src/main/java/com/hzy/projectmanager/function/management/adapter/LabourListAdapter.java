/*
 * Renders one worker roster entry per row with name, birthday and address. The number and amount
 * views are hidden on every row because this list uses neither.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.LabourListBean;

public class LabourListAdapter extends BaseQuickAdapter<LabourListBean, BaseViewHolder> {

    public LabourListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourListBean item) {
        helper.setGone(R.id.tv_no, true);
        helper.setGone(R.id.tv_money, true);
        helper.setText(R.id.tv_title, item.getRosterName());
        helper.setText(R.id.tv_num, "生日：" + item.getBirthday());
        helper.setText(R.id.tv_time, "地址：" + item.getAddress());
    }
}
