/*
 * Draws the rows of a customer management list with the name, type, address, creation date, status
 * and company phone. The enabled flag decides both the status text and the label and background of
 * the action button, so each row offers the opposite of its current state.
 */
package com.hzy.projectmanager.function.customer.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.CustomerManagementListBean;

import java.util.List;

/****
 *    客户管理
 */

public class CustomerManagementAdapter extends BaseQuickAdapter<CustomerManagementListBean, BaseViewHolder> {

    public CustomerManagementAdapter(int layoutResId, List<CustomerManagementListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerManagementListBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.tv_unit_type, item.getTypeName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_creat_date, item.getCreateDate());
        // Only "0" counts as disabled: the button then offers to enable the customer and uses the
        // orange background. Any other value, including null, shows the normal status and offers
        // to disable.
        if ("0".equals(item.getEnabled())) {
            helper.setText(R.id.tv_click, "启用客户");
            helper.setText(R.id.tv_status, "已禁用");
            helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_orange_5);
        } else {
            helper.setText(R.id.tv_click, "禁用客户");
            helper.setText(R.id.tv_status, "正常");
            helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_btn_send_new);
        }
        // A null or empty company phone is replaced by the placeholder text "暂无".
        if (TextUtils.isEmpty(item.getCompanyPhone())) {
            helper.setText(R.id.tv_phone, "暂无");
        } else {
            helper.setText(R.id.tv_phone, item.getCompanyPhone());
        }
    }
}
