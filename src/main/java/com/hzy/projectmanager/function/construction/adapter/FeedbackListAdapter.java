/*
 * Binds each feedback entry to a list row showing its 1-based position, creation date, formatted
 * quantity and schedule percentage. The adapter keeps no state beyond the list it is given.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.FeedbackListBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedbackListBean, BaseViewHolder> {

    public FeedbackListAdapter(int layoutResId, List<FeedbackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackListBean item) {
        // Row number follows the item's place in the list, so rebinding keeps it stable
        helper.setText(R.id.tv_num, String.valueOf(getData().indexOf(item) + 1));
        helper.setText(R.id.tv_callback_time,item.getCreateDate());
        // Quantities is concatenated with an empty string to make a String, which is then
        // formatted by moneyChangeSix before display.
        helper.setText(R.id.tv_callback_progess, "" + BaseMoneyChange.moneyChangeSix(item.getQuantities()+""));
        // The schedule value is shown with a percent sign appended, so 45 becomes "45%".
        helper.setText(R.id.tv_percentage, item.getSchedule() + "%");

    }
}
