/*
 * Lists environment monitoring devices with labeled number, name and state lines; the state text
 * reads online or offline depending on the status field.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.SafeMonitorLinkBean;

public class SafetyeEnvRealListAdapter extends BaseQuickAdapter<SafeMonitorLinkBean.EnvironmentListBean, BaseViewHolder> {


    public SafetyeEnvRealListAdapter(int layoutResId){
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, SafeMonitorLinkBean.EnvironmentListBean item) {
        helper.setText(R.id.tv_num, "设备编号：" +item.getDeviceNum());
        helper.setText(R.id.tv_title, "设备名称：" + item.getDeviceName());
        // Only status "1" reads online; null, empty or any other value is shown as offline.
        if ("1".equals(item.getStatus())){
            helper.setText(R.id.tv_state, "设备状态：在线");
        } else {
            helper.setText(R.id.tv_state, "设备状态：离线");
        }

    }

}
