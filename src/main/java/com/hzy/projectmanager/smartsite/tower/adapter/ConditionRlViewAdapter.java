/*
 * Binds each real-time tower crane condition record to a list row, showing its black box id, its
 * crane name and an online or offline label.
 */
package com.hzy.projectmanager.smartsite.tower.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.tower.bean.ConditionListBean;

import java.util.List;

/**
 * @Description 塔吊实时工况列表 adapter
 * @Package com.hzy.projectmanager.smartsite.tower.adapter
 */
public class ConditionRlViewAdapter extends BaseQuickAdapter<ConditionListBean, BaseViewHolder> {

    public ConditionRlViewAdapter(int layoutResId, @Nullable List<ConditionListBean> data,Context context) {
        // The base adapter keeps the data list and inflates layoutResId for every row.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionListBean item) {
        helper.setText(R.id.tower_num_tv, item.getBlackBoxId());
        helper.setText(R.id.name_tv, item.getTowerCraneName());

        // Only an onLine value of exactly 1 counts as online and shows in green. 0 or any other
        // value falls through to the grey offline label.
        if (1 == item.getOnLine()) {
            helper.setText(R.id.is_online, "在线");
            helper.setTextColor(R.id.is_online, Color.parseColor("#3AA101"));
        } else {
            helper.setText(R.id.is_online, "离线");
            helper.setTextColor(R.id.is_online, Color.parseColor("#A0A0A0"));
        }
    }


}
