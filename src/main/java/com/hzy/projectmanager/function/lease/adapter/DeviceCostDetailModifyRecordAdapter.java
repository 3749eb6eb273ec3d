/*
 * Shows one change record per row: who made it, when, and the before and after values of the
 * fields it changed. The record's detail list is scanned for the field labels 计量 and 费用合计. The
 * first fills the duration pair; the second reveals and fills the cost block.
 */
package com.hzy.projectmanager.function.lease.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.CostModifyRecordBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.List;

public class DeviceCostDetailModifyRecordAdapter extends BaseQuickAdapter<CostModifyRecordBean, BaseViewHolder> {

    public DeviceCostDetailModifyRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CostModifyRecordBean item) {
        helper.setText(R.id.tv_person, item.getCreateBy());
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCreateDate(), Constants.Date.DEFAULT_FORMAT));
        // These resets run before the scan so a recycled row never keeps a previous record's
        // duration values or cost block.
        helper.setGone(R.id.layout_cost, true);
        helper.setText(R.id.tv_before_duration, "");
        helper.setText(R.id.tv_after_duration, "");
        List<CostModifyRecordBean.DetailListBean> detailList = item.getDetailList();
        if (!ListUtil.isEmpty(detailList)) {
            // Entries with any other label are ignored. If a label appears twice, the later entry
            // wins, because each match overwrites the same views.
            for (CostModifyRecordBean.DetailListBean detailListBean : detailList) {
                if ("计量".equals(detailListBean.getChangeField())) {
                    helper.setText(R.id.tv_before_duration, MoneyDotUtil.getShowNum(detailListBean.getBefore(), true));
                    helper.setText(R.id.tv_after_duration, MoneyDotUtil.getShowNum(detailListBean.getAfter(), true));
                } else if ("费用合计".equals(detailListBean.getChangeField())) {
                    // The cost block is made visible only here. Its before and after text is not
                    // reset above, but stays hidden when the record has no cost entry.
                    helper.setVisible(R.id.layout_cost, true);
                    helper.setText(R.id.tv_before_cost, MoneyDotUtil.getShowNum(detailListBean.getBefore(), true));
                    helper.setText(R.id.tv_after_cost, MoneyDotUtil.getShowNum(detailListBean.getAfter(), true));
                }
            }
        }
    }
}
