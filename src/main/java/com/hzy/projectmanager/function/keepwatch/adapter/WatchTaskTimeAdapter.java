/*
 * Lists the time slots of watch tasks with their range and state. It marks the task whose id
 * equals the id given at construction and shows the tv_exchange view on every other row.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;

import java.util.Date;

public class WatchTaskTimeAdapter extends BaseQuickAdapter<WatchTaskListBean, BaseViewHolder> {

    /**
     * The "" default is always replaced by the constructor; passing null makes convert throw on
     * equals.
     */
    private String curTaskId = "";

    public WatchTaskTimeAdapter(int layoutResId, String curTaskId) {
        super(layoutResId);

        this.curTaskId = curTaskId;
    }


    @Override
    protected void convert(BaseViewHolder helper, WatchTaskListBean item) {

        helper.setText(R.id.tv_time, getTime(item.getPatrolTimeStart()) + " ~ " + getTime(item.getPatrolTimeEnd()));

        // States "1" to "4" map to not started, patrolling, ended and closed; anything else shows
        // nothing.
        helper.setText(R.id.tv_state, TextUtils.equals(item.getState(), "1") ? "未开始" :
                TextUtils.equals(item.getState(), "2") ? "巡更中" :
                        TextUtils.equals(item.getState(), "3") ? "已结束" :
                                TextUtils.equals(item.getState(), "4") ? "已关闭" : "");
        if (curTaskId.equals(item.getId())) {
            helper.setVisible(R.id.img_check, true);

            helper.setGone(R.id.tv_exchange, true);

        } else {
            helper.setVisible(R.id.img_check, false);
            helper.setVisible(R.id.tv_exchange, true);
        }
    }


    private String getTime(long time) {

        // Epoch millis are shown as HH:mm; 0 gives an empty string, so an unset end time reads
        // "08:00 ~ ".
        return time == 0 ? "" : TimeUtils.date2String(new Date(time), Constants.Date.HHMM_FORMAT);
    }
}
