/*
 * Binds one checkpoint of a current watch task: area name, planned time, actual sign time and a
 * signed or unsigned status. A signed item shows its sign time in HH:mm, red when later than the
 * plan time, and its status in green. An unsigned item has its time cleared and its status in
 * gray. getTimes builds the plan-time timestamp the sign time is compared against.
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

public class WatchTaskAdapter extends BaseQuickAdapter<WatchTaskBean, BaseViewHolder> {

    public WatchTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchTaskBean item) {
        helper.setText(R.id.tv_point_name, item.getAreaName());

        helper.setText(R.id.tv_need_time, item.getPlanTime());
        if (TextUtils.isEmpty(item.getPlanTime())) {

            helper.setGone(R.id.ll_need_time, true);
        } else {
            helper.setVisible(R.id.ll_need_time, true);
        }

        long currentTime = System.currentTimeMillis();

        int color;
        // The status color follows whether a sign time exists, while the status text set at the
        // end follows getSignStatus, so the two come from separate fields.
        if (0 == item.getSignTime()) {

            color = ContextCompat.getColor(getContext(), R.color.gray_content);
            helper.setText(R.id.tv_real_time, "");
        } else {

            String time = TimeUtils.date2String(new Date(item.getSignTime()), Constants.Date.HHMM_FORMAT);
            int timeColor = ContextCompat.getColor(getContext(), R.color.green_00);

            if (!TextUtils.isEmpty(item.getPlanTime())) {

                // getTimes here uses today's date, so a sign time from an earlier day is compared
                // with the plan time on the current day; a parse failure returns -1 and marks any
                // sign time red.
                if (item.getSignTime() > getTimes(item.getPlanTime())) {
                    timeColor = ContextCompat.getColor(getContext(), R.color.red);
                }
            }
            helper.setText(R.id.tv_real_time, time);

            helper.setTextColor(R.id.tv_real_time, timeColor);

            color = ContextCompat.getColor(getContext(), R.color.green_00);

        }

        helper.setText(R.id.tv_state, item.getSignStatus() == 1 ? getContext().getString(R.string.txt_xg_signed) : getContext().getString(R.string.txt_xg_unsign));
        helper.setTextColor(R.id.tv_state, color);
    }

    private long getTimes(String realTime) {
        // Builds "<today in DEFAULT_FORMAT> <plan time>:00" and parses it with DEFAULT_FORMAT_ALL,
        // so plan "17:00" becomes 17:00:00 today; a failure leaves -1.
        String start = TimeUtils.date2String(new Date(), Constants.Date.DEFAULT_FORMAT) + " " + realTime + ":00";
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
