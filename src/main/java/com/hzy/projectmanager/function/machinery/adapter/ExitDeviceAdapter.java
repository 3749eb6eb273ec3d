/*
 * Binds exit cost entries into a numbered list, showing creation date, confirmation state, price,
 * duration, unit and total, with the selection icon always hidden.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.ExitDeviceNewBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;

public class ExitDeviceAdapter extends BaseQuickAdapter<ExitDeviceNewBean, BaseViewHolder> {


    public ExitDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExitDeviceNewBean item) {
        // Position plus one prefixes the date, so the first row reads "1." followed by the
        // formatted date.
        helper.setText(R.id.tv_time, (helper.getLayoutPosition() + 1) + "." + DateFormatUtil.formatDate(item.getCreateDate()));
        // Only state "0" counts as unconfirmed. Every other value, null included, shows as
        // confirmed with the blue background.
        if ("0".equals(item.getState())) {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_equipment_daycost_state_unconfirm));
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.icon_yellow_btn);
        } else {
            helper.setText(R.id.tv_status, getContext().getString(R.string.txt_equipment_daycost_state_confirm));
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.icon_blue_btn);
        }
        helper.setText(R.id.tv_conpany_content, item.getPrice());
        helper.setText(R.id.tv_duration_conment, item.getDuration());
        helper.setText(R.id.tv_duration_company, item.getUnit());
        helper.setText(R.id.tv_total_content, item.getTotal());


        // Hidden on every bind, so no row in this list offers selection.
        helper.setGone(R.id.img_select, true);


    }
}
