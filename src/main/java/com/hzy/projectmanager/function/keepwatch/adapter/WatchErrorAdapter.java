/*
 * Fills one row of an error list with the task name, project short name, area name and sign time,
 * where the sign time is epoch millis formatted with DEFAULT_FORMAT_ALL.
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
 * 守望异常列表
 */
public class WatchErrorAdapter extends BaseQuickAdapter<WatchErrorListBean, BaseViewHolder> {
    public WatchErrorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WatchErrorListBean item) {
        helper.setText(R.id.tv_title, item.getTaskName());
        helper.setText(R.id.tv_project, item.getSimple());
        helper.setText(R.id.tv_location, item.getAreaName());

        // A sign time of 0 is not special-cased, so it is formatted like any other millisecond
        // value.
        helper.setText(R.id.tv_upload_time, TimeUtils.date2String(new Date(item.getSignTime()), Constants.Date.DEFAULT_FORMAT_ALL));
    }
}
