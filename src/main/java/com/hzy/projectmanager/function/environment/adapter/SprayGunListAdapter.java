/*
 * Shows one spray-gun row with its name, address and status, and supports load-more paging. An
 * action view, tv_click, is shown only when the status equals the literal "在线". Its label and
 * background then depend on the enabled field. The caller passes the layout, which must contain
 * all four view ids.
 */
package com.hzy.projectmanager.function.environment.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.SprayGunListBean;

import java.util.List;

public class SprayGunListAdapter extends BaseQuickAdapter<SprayGunListBean, BaseViewHolder> implements LoadMoreModule {

    public SprayGunListAdapter(int layoutResId, List<SprayGunListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SprayGunListBean item) {
        helper.setText(R.id.tv_specifications, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_status, item.getStatus());
        // The literal comes first in the comparison, so a null status is treated as not matching
        // and never throws.
        if ("在线".equals(item.getStatus())) {
            // The view is made visible explicitly because a recycled holder may have had it hidden
            // by the other branch.
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);

            // An enabled value equal to "正常" gets the first label with the orange shape. Any other
            // value, including null, gets the second label and background.
            if ("正常".equals(item.getEnabled())) {
                helper.setText(R.id.tv_click, "启用设备");
                helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_orange_5);
            } else {
                helper.setText(R.id.tv_click, "禁用设备");
                helper.setBackgroundResource(R.id.tv_click, R.drawable.shape_btn_send_new);
            }

        } else {
            // INVISIBLE keeps the view's space in the layout, so rows stay aligned whether or not
            // the action is shown.
            helper.getView(R.id.tv_click).setVisibility(View.INVISIBLE);
        }

    }

}
