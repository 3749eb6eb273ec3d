/*
 * Binds ProgressReportBean rows with project name, start and end dates, leader, completed output
 * value and a percentage ring. Implementing LoadMoreModule enables BaseQuickAdapter's load-more
 * support for this list. The percent string feeds both the ring's label and its progress on a
 * fixed 0–100 scale.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.library.circleprogressbar.CircleBarView;
import com.hzy.modulebase.bean.construction.ProgressReportBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ProgressReportAdapter extends BaseQuickAdapter<ProgressReportBean, BaseViewHolder> implements LoadMoreModule {

    public ProgressReportAdapter(int layoutResId, @Nullable List<ProgressReportBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgressReportBean item) {
        // getProject must be non-null; the dates below read from it too.
        helper.setText(R.id.tv_tittle, item.getProject().getSimpleName());
        helper.setText(R.id.tv_finsh_time, "结束时间：" + item.getProject().getEndDate());
        // An empty leader still writes the label so recycled rows drop the old name.
        if (!TextUtils.isEmpty(item.getLeader())) {
            helper.setText(R.id.tv_people, "责任人：" + item.getLeader());
        } else {
            helper.setText(R.id.tv_people, "责任人：");
        }
        helper.setText(R.id.tv_stat_time, "开始时间：" + item.getProject().getStartDate());
        // An empty total shows fixed fallback text instead of a formatted value.
        if (!TextUtils.isEmpty(item.getTotalComplete())) {
            helper.setText(R.id.tv_finsh_progress, "完成产值：" + BaseMoneyChange.moneyChangeSix(item.getTotalComplete()+"") + "元");
        } else {
            helper.setText(R.id.tv_finsh_progress, "完成产量:" + "0元");
        }
        TextView circle_text_tv = helper.getView(R.id.circle_text_tv);
        circle_text_tv.setText(BaseMoneyChange.moneyChangeSix(item.getPercent()+"") + "%");
        CircleBarView mCbar = helper.getView(R.id.circle_view);
        mCbar.setMaxNum(100);
        // The percent string must parse as a float: for example, "37.5" fills 37.5 of 100, while
        // null throws.
        mCbar.setProgressNum(Float.parseFloat(item.getPercent()), 0);
    }
}
