/*
 * Binds each progress-feedback record of a construction plan to a list row. Each row shows its row
 * number, the creation date, and the quantity and schedule values formatted by
 * BaseNumberUtils.showDatePickersLog.
 */
package com.hzy.projectmanager.function.plan.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.construction.ConstructionPlanListDetailBean;
import com.hzy.projectmanager.function.money.utils.BaseNumberUtils;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<ConstructionPlanListDetailBean.WorkPlanSchedulesBean, BaseViewHolder> {
    /**
     * Holds only the number of the row bound most recently, because convert overwrites it on each
     * bind; it is not a total.
     */
    private int count = 0;

    public FeedbackListAdapter(int layoutResId, @Nullable List<ConstructionPlanListDetailBean.WorkPlanSchedulesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConstructionPlanListDetailBean.WorkPlanSchedulesBean item) {
        // The number comes from the row position, so it stays the same when rows are rebound on
        // scroll or refresh.
        count = helper.getLayoutPosition() - getHeaderLayoutCount() + 1;
        // With one header view, the item at layout position 3 shows 3 - 1 + 1 = 3. Appending the
        // empty string turns the int into text for setText.
        helper.setText(R.id.tv_num, count + "");
        helper.setText(R.id.tv_callback_time, item.getCreateDate());
        helper.setText(R.id.tv_callback_progess, BaseNumberUtils.showDatePickersLog(String.valueOf(item.getQuantities())));
        helper.setText(R.id.tv_percentage, BaseNumberUtils.showDatePickersLog(String.valueOf(item.getSchedule())));
    }
}
