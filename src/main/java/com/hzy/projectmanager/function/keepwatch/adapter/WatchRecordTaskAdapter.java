/*
 * Binds one checkpoint of a watch task record: area name, planned time, actual sign time and a
 * status. An item with no sign time shows the txt_loujian status in gray. A signed item shows its
 * sign time in HH:mm, turned orange when it falls after the plan time on the day it was signed,
 * and a status taken from its result. getTimes supplies that plan-time timestamp for the sign day.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskBean;

import java.text.ParseException;
import java.util.Date;

public class WatchRecordTaskAdapter extends BaseQuickAdapter<WatchTaskBean, BaseViewHolder> {

    public WatchRecordTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchTaskBean item) {
        helper.setText(R.id.tv_point_name, item.getAreaName());

        helper.setText(R.id.tv_need_time, item.getPlanTime());

        // The planned-time row is hidden when the plan time is null or empty; its text is still
        // set first, so a shown row is always current.
        if (TextUtils.isEmpty(item.getPlanTime())) {

            helper.setGone(R.id.ll_need_time, true);
        } else {
            helper.setVisible(R.id.ll_need_time, true);
        }

        long currentTime = System.currentTimeMillis();

        int color;
        String status;
        // A sign time of 0 means not signed; the real-time text is cleared so a recycled holder
        // shows no stale time.
        if (0 == item.getSignTime()) {

            color = ContextCompat.getColor(getContext(), R.color.gray_content);
            status = getContext().getString(R.string.txt_loujian);
            helper.setText(R.id.tv_real_time, "");
        } else {

            String time = TimeUtils.date2String(new Date(item.getSignTime()), Constants.Date.HHMM_FORMAT);
            int timeColor = ContextCompat.getColor(getContext(), R.color.green_00);

            if (!TextUtils.isEmpty(item.getPlanTime())) {

                // Late when signed after the plan time on the day of signing; if parsing fails getTimes returns -1,
                // so any sign time counts as late.
                if (item.getSignTime() > getTimes(item.getPlanTime(), item.getSignTime())) {
                    timeColor = ContextCompat.getColor(getContext(), R.color.common_menu_orange);
                }
            }
            // Result is compared as the string "1"; any other value, null included, gives the
            // txt_yichang text in orange.
            if (TextUtils.equals(item.getResult(), "1")) {
                status = getContext().getString(R.string.txt_home_task_normal);
                color = ContextCompat.getColor(getContext(), R.color.green_00);

            } else {
                status = getContext().getString(R.string.txt_yichang);
                color = ContextCompat.getColor(getContext(), R.color.common_menu_orange);
            }
            helper.setText(R.id.tv_real_time, time);

            helper.setTextColor(R.id.tv_real_time, timeColor);

        }

        helper.setText(R.id.tv_state, status);
        helper.setTextColor(R.id.tv_state, color);
    }

    /**
     * Builds a timestamp for the day of the given millis at the given HH:mm; returns -1 on failure.
     */
    private long getTimes(String realTime, long day) {
        // The string is the sign day in DEFAULT_FORMAT, a space, the plan time and ":00", so a
        // plan time of "08:30" gives "<sign day> 08:30:00"; it must parse with DEFAULT_FORMAT_ALL,
        // and a null result or ParseException leaves -1.
        String start = TimeUtils.date2String(new Date(day), Constants.Date.DEFAULT_FORMAT) + " " + realTime + ":00";
        long startTime = -1;
        try {
            Date startDate = Constants.Date.DEFAULT_FORMAT_ALL.parse(start);
            if (startDate != null) {
                startTime = startDate.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return startTime;
    }

}
