/*
 * Lists tower cranes from the safety monitoring data, one row each with the crane name and a
 * background chosen from the status string.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.SafeMonitorLinkBean;

public class SafetyTowerRealListAdapter extends BaseQuickAdapter<SafeMonitorLinkBean.TowerCraneInfoListBean, BaseViewHolder> {
    public SafetyTowerRealListAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, SafeMonitorLinkBean.TowerCraneInfoListBean item) {
        helper.setText(R.id.tv_title, item.getTowerCraneName());
        // Only status "0" shows img_tower; null or any other value shows the distribution image.
        if ("0".equals(item.getStatus())){
            helper.setBackgroundResource(R.id.iv_view, R.drawable.img_tower);
        } else {
            helper.setBackgroundResource(R.id.iv_view, R.drawable.img_tower_distribution);
        }
    }

}
