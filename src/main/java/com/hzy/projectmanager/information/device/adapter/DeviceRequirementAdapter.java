/*
 * Binds each equipment requirement row: title, work address, formatted entry time, amount, and a
 * mode label.
 */
package com.hzy.projectmanager.information.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;

import java.util.List;

public class DeviceRequirementAdapter extends BaseQuickAdapter<DeviceInfoBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public DeviceRequirementAdapter(int layoutResId, List<DeviceInfoBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoBean.ContentBean.ListBean item) {
        helper.setText(R.id.title_tv, item.getEquipment());
        helper.setText(R.id.address_tv, item.getWordaddr());
        // The entry time is read as epoch milliseconds and formatted with the shared default date
        // pattern.
        helper.setText(R.id.join_time_tv, TimeUtils.millis2String(item.getEntryTime(),Constants.Date.DEFAULT_FORMAT));
        helper.setText(R.id.num_tv, item.getAmount());
        // Only "0" picks the first label; null or any other mode gets the second.
        helper.setText(R.id.mode_tv,"0".equals(item.getMode()) ? "租用" : "购买");

    }
}
