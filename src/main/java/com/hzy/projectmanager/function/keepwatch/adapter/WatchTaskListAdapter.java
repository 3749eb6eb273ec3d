/*
 * Lists watch tasks to choose from, showing name, check count, time range and state, and marks the
 * task whose id equals the id given at construction.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorBean;

/**
 * 选择任务
 **/

public class WatchTaskListAdapter extends BaseQuickAdapter<WatchErrorBean, BaseViewHolder> {

    /**
     * Must not be null, since convert calls equals on it for every row.
     */
    private String curTaskId;

    public WatchTaskListAdapter(int layoutResId, String taskId) {
        super(layoutResId);
        this.curTaskId = taskId;
    }


    @Override
    protected void convert(BaseViewHolder helper, WatchErrorBean item) {
        helper.setText(R.id.tv_point_name, item.getTaskName());

        helper.setText(R.id.tv_count, item.getCheckTimeShow());
        helper.setText(R.id.tv_time, item.getPatrolTimeStart() + " ~ " + item.getPatrolTimeEnd());

        // States "1" to "4" map to not started, patrolling, ended and closed; any other value,
        // null included, shows empty text.
        helper.setText(R.id.tv_state, TextUtils.equals(item.getState(), "1") ? "未开始" :
                TextUtils.equals(item.getState(), "2") ? "巡更中" :
                        TextUtils.equals(item.getState(), "3") ? "已结束" :
                                TextUtils.equals(item.getState(), "4") ? "已关闭" : "");

        if (curTaskId.equals(item.getId())) {
            helper.setVisible(R.id.img_check, true);

            helper.setGone(R.id.tv_exchange, true);

        } else {
            // For other tasks the check image is made invisible but keeps its space, and the
            // tv_exchange view is shown.
            helper.setVisible(R.id.img_check, false);
            helper.setVisible(R.id.tv_exchange, true);
        }
    }

}
