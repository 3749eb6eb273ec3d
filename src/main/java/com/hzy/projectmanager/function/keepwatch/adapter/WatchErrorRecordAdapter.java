/*
 * Fills one row of an error record list from the same WatchErrorListBean type the error list uses,
 * adding who signed and who handled the error and formatting the handling time (epoch millis) with
 * DEFAULT_FORMAT_ALL.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchErrorListBean;

import java.util.Date;

/**
 * 守望异常记录列表
 */
public class WatchErrorRecordAdapter extends BaseQuickAdapter<WatchErrorListBean, BaseViewHolder> {
    public WatchErrorRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchErrorListBean item) {
        helper.setText(R.id.tv_title, item.getTaskName());
        helper.setText(R.id.tv_project, item.getSimple());
        helper.setText(R.id.tv_location, item.getAreaName());
        // Uses the handling time, not the sign time; a value of 0 is formatted like any other
        // millisecond value.
        helper.setText(R.id.tv_do_time, TimeUtils.date2String(new Date(item.getOptTime()), Constants.Date.DEFAULT_FORMAT_ALL));

        helper.setText(R.id.tv_watch_person, item.getSignBy());
        helper.setText(R.id.tv_do_person, item.getOptBy());
    }
}
