/*
 * Lists spray guns with their name, address and status, plus an action button. The button appears
 * only for online devices, and its label and background follow the enabled field; LoadMoreModule
 * supports paged appends.
 */
package com.hzy.projectmanager.smartsite.environment.adapter;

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
        helper.setText(R.id.tv_specifications,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
        helper.setText(R.id.tv_status,item.getStatus());

        // The comparison starts from the literal, so a null status goes to the else branch instead
        // of throwing.
        if ("在线".equals(item.getStatus())){
            helper. getView(R.id.tv_click).setVisibility(View.VISIBLE);

            if ("正常".equals(item.getEnabled())){
                helper.setText(R.id.tv_click,"启用设备");
                helper.setBackgroundResource(R.id.tv_click,R.drawable.shape_orange_5);
            }else {
                helper.setText(R.id.tv_click,"禁用设备");
                helper.setBackgroundResource(R.id.tv_click,R.drawable.shape_btn_send_new);
            }
        }else {
            // INVISIBLE, unlike GONE, keeps the button's space, so every row has the same layout
            // whether or not the device is online; the reset is also needed for recycled holders.
            helper. getView(R.id.tv_click).setVisibility(View.INVISIBLE);
        }

    }
}
