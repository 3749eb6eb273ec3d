/*
 * Binds one leased device account per row: a type tag, code, name, project, model, entry and exit
 * dates, billing method, total cost, and the confirm and exit buttons. Every optional view is
 * explicitly shown or hidden on each bind, so a recycled row never inherits another device's tag,
 * exit line or buttons.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class LeaseDeviceAccountAdapter extends BaseQuickAdapter<LeaseWeekAccountBean, BaseViewHolder> {
    public LeaseDeviceAccountAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseWeekAccountBean item) {
        //1：租赁 2：临时，其余不显示标签
        if (TextUtils.equals(item.getType(), "0")) {
            // Type "0" and any unrecognised value, including null since TextUtils.equals is
            // null-safe, both remove the tag.
            helper.setGone(R.id.tv_zu, true);
        } else if (TextUtils.equals(item.getType(), "1")) {
            helper.setVisible(R.id.tv_zu, true);
            // Only types "1" and "2" show the tag, with the text_zu and text_lin strings
            // respectively.
            helper.setText(R.id.tv_zu, R.string.text_zu);
        } else if (TextUtils.equals(item.getType(), "2")) {
            helper.setVisible(R.id.tv_zu, true);
            helper.setText(R.id.tv_zu, R.string.text_lin);
        } else {
            helper.setGone(R.id.tv_zu, true);
        }
        helper.setText(R.id.code_tv, item.getCode());
        helper.setText(R.id.name_tv, item.getName());
        helper.setText(R.id.project_tv, getContext().getString(R.string.text_lease_week_material_add_project_title) + item.getProjectName());
        helper.setText(R.id.type_tv, "设备类型：" + item.getName());
        helper.setText(R.id.model_tv, "设备型号：" + item.getMaterielType());
        String join_time = item.getActualEnterDate();
        // Dates longer than 11 characters keep only their first 11; a 19-character value is cut to
        // 11, and shorter values are shown whole.
        helper.setText(R.id.join_time_tv, "进场日期：" + (join_time.length() > 11 ? join_time.substring(0, 11) : join_time));
        // Billing method "0" reads 自动; any other value, null included, reads 手动.
        helper.setText(R.id.style_tv, "0".equals(item.getBillingMethod()) ? "自动" : "手动");
        String out_time = item.getActualExitDate();
        // Without an exit date the exit line is hidden entirely; it is shown again when a row
        // with a date is rebound.
        if (TextUtils.isEmpty(out_time)) {
            helper.setGone(R.id.out_time_tv, true);
        } else {
            helper.setGone(R.id.out_time_tv, false);
            helper.setText(R.id.out_time_tv, "退场日期：" + (out_time.length() > 11 ? out_time.substring(0, 11) : out_time));
        }
        // The total cost is formatted by MoneyDotUtil and then followed by 元.
        helper.setText(R.id.toal_money_tv, MoneyDotUtil.getShowNum(item.getTotalCost(), true) + "元");
        // Exited devices lose the confirm and exit buttons; other rows make them visible again
        // when recycled.
        if ("exit".equals(item.getState())) {
            //隐藏确认和退场按钮
            helper.setGone(R.id.confirm_tv, true);
            helper.setGone(R.id.out_tv, true);
        } else {
            helper.setGone(R.id.confirm_tv, false);
            helper.setGone(R.id.out_tv, false);
        }

    }
}
