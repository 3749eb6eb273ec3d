/*
 * Lists elevators from the safety monitoring data, each row showing the elevator name and an icon
 * picked from its online status.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.SafeMonitorLinkBean;

public class SafetyeEleRealListAdapter extends BaseQuickAdapter<SafeMonitorLinkBean.ElevatorInfoListBean, BaseViewHolder> {

    public SafetyeEleRealListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeMonitorLinkBean.ElevatorInfoListBean item) {
        helper.setText(R.id.tv_title, item.getElevatorName());
        // Only "1" counts as online and gets the colored icon; null or any other value falls to
        // the grey one.
        if ("1".equals(item.getOnlineStatus())){
            helper.setBackgroundResource(R.id.iv_view, R.drawable.ic_sjj_small);
        } else {
            helper.setBackgroundResource(R.id.iv_view, R.drawable.ic_sjj_small_grey);
        }
    }

}
