/*
 * Renders one site entry or exit record per row with the worker name, team, channel, direction,
 * and the record time as date and time of day.
 */
package com.hzy.projectmanager.function.management.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.LabourXCCRQKBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class LabourXCCRListAdapter extends BaseQuickAdapter<LabourXCCRQKBean, BaseViewHolder> {

    private DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public LabourXCCRListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabourXCCRQKBean item) {
        helper.setText(R.id.tv_title, item.getRoster_name());
        // An empty or null team name leaves just the label, instead of the label followed by
        // "null".
        helper.setText(R.id.tv_class, "班组：" + (TextUtils.isEmpty(item.getClass_name()) ? "" : item.getClass_name()));
        helper.setText(R.id.tv_chanel, "通道名称：" + item.getChannel());
        helper.setText(R.id.tv_type, "出入方式："+ item.getRecord_type());

        // The record time is a string of epoch milliseconds. Long.parseLong accepts only an
        // optionally signed integer, so other text throws NumberFormatException.
        String format_time = TimeUtils.millis2String(Long.parseLong(item.getRecord_date_time()), DEFAULT_FORMAT);
        helper.setText(R.id.tv_time, "出入时间：" + format_time);
    }
}
