/*
 * Lists BuildPlanBean items as read-only rows and can turn their ids into a bracketed list of
 * quoted strings.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceEnterPlanAdapter extends BaseQuickAdapter<BuildPlanBean, BaseViewHolder> {

    public DeviceEnterPlanAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildPlanBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_gcl, MoneyDotUtil.getShowNum(item.getQuantities(), true));
        helper.setText(R.id.tv_wcgcl, MoneyDotUtil.getShowNum(item.getCompleteQuantities(), true));
        helper.setText(R.id.tv_start_date, item.getStartDate());
        helper.setText(R.id.tv_end_data, item.getExpireDate());
        // A null or empty description is shown as the fixed text "无".
        helper.setText(R.id.tv_describe, TextUtils.isEmpty(item.getDescribe()) ? "无" : item.getDescribe());
    }

    /**
     * An empty builder marks the first element, which opens the bracket; later ids are prefixed
     * with a comma. For example, ids 12 and 15 give ["12","15"]. With no items the builder stays
     * empty and "" is returned rather than "[]".
     */
    public String getTempData() {
        StringBuilder builder = new StringBuilder();
        List<BuildPlanBean> list = getData();
        for (BuildPlanBean bean : list) {
            if (TextUtils.isEmpty(builder)) {
                builder.append("[");
                builder.append("\"");
                builder.append(bean.getId());
                builder.append("\"");
            } else {
                builder.append(",");
                builder.append("\"");
                builder.append(bean.getId());
                builder.append("\"");
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            builder.append("]");
        }
        return builder.toString();
    }
}
