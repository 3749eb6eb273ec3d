/*
 * Binds a related-unit row. The business name is always set, while the department, responsible
 * person and date each show only when non-empty and are otherwise removed from the layout.
 */
package com.hzy.projectmanager.function.rewardpunishment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.rewardpunishment.bean.RelationListBean;

/**
 * 相关单位列表 adapter
 */
public class RPRelationListAdapter extends BaseQuickAdapter<RelationListBean, BaseViewHolder> {
    public RPRelationListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelationListBean item) {
        helper.setText(R.id.tv_name, item.getBusinessName());
        // Each optional field sets either visible with text or gone, so a reused row never keeps
        // the previous item's value or visibility.
        if (TextUtils.isEmpty(item.getResponsibleDepartmentName())) {
            helper.setGone(R.id.tv_dutyunit, true);
        } else {
            helper.setVisible(R.id.tv_dutyunit, true);
            helper.setText(R.id.tv_dutyunit, item.getResponsibleDepartmentName());
        }
        if (TextUtils.isEmpty(item.getResponsibleName())) {
            helper.setGone(R.id.tv_dutyman, true);
        } else {
            helper.setVisible(R.id.tv_dutyman, true);
            helper.setText(R.id.tv_dutyman, item.getResponsibleName());
        }
        if (TextUtils.isEmpty(item.getBusinessDate())) {
            helper.setGone(R.id.tv_time, true);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time,  item.getBusinessDate());
        }

    }
}
