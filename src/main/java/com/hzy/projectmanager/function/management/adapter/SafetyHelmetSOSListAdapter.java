/*
 * Shows one row per SafeMonitorNewBean, a helmet distress call, with the caller's name, project,
 * call type and call time behind fixed labels. All four texts are coloured by whether the record
 * is flagged new, in a row layout chosen by the caller.
 */
package com.hzy.projectmanager.function.management.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.SafeMonitorNewBean;

public class SafetyHelmetSOSListAdapter extends BaseQuickAdapter<SafeMonitorNewBean, BaseViewHolder> {

    public SafetyHelmetSOSListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeMonitorNewBean item) {
        helper.setText(R.id.tv_title, "呼救人：" + item.getPersonName());
        helper.setText(R.id.tv_project, "项目：" + item.getProjectName());
        helper.setText(R.id.tv_type, "呼救类型：" + item.getSosTypeStr());
        // The call time is displayed as the bean returns it, with no date formatting applied.
        helper.setText(R.id.tv_time, "呼救时间：" + item.getSosTime());
        // Only the exact string "1" marks a record as new and turns all four texts light red. Any
        // other value, null included, falls through to black.
        if ("1".equals(item.getIsNew())) {
            helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
            helper.setTextColor(R.id.tv_project,
                    ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
            helper.setTextColor(R.id.tv_type,
                    ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
            helper.setTextColor(R.id.tv_time,
                    ContextCompat.getColor(getContext(), android.R.color.holo_red_light));
        } else {
            helper.setTextColor(R.id.tv_title,
                    ContextCompat.getColor(getContext(), android.R.color.black));
            helper.setTextColor(R.id.tv_project,
                    ContextCompat.getColor(getContext(), android.R.color.black));
            helper.setTextColor(R.id.tv_type,
                    ContextCompat.getColor(getContext(), android.R.color.black));
            helper.setTextColor(R.id.tv_time,
                    ContextCompat.getColor(getContext(), android.R.color.black));
        }
    }

}
