/*
 * Binds LabourListBean rows into a shared list layout, hiding its number and money views and
 * putting name, birthday and address into the title, number and time slots.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.LabourListBean;

public class LayoutListAdapter extends BaseQuickAdapter<LabourListBean, BaseViewHolder> {

    public LayoutListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, LabourListBean item) {
        helper.setGone(R.id.tv_no, true);
        helper.setGone(R.id.tv_money, true);
        helper.setText(R.id.tv_title, item.getRosterName());
        // Concatenation prints a null field as the text "null" after the label.
        helper.setText(R.id.tv_num, "生日："+item.getBirthday());
        helper.setText(R.id.tv_time, "地址：" + item.getAddress());
    }

}
