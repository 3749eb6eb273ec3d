/*
 * Fills one row per ConditionListBean with the black box id, SOS count, crane name and status
 * text. It colours the status green when the status matches the app's online string and grey
 * otherwise. The Context given at construction is needed to read that string resource on every
 * bind.
 */
package com.hzy.projectmanager.function.tower.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.tower.bean.ConditionListBean;

import java.util.List;

public class ConditionRlViewAdapter extends BaseQuickAdapter<ConditionListBean, BaseViewHolder> {

    /**
     * Must not be null, because convert dereferences it for every row.
     */
    private Context mContext;


    public ConditionRlViewAdapter(int layoutResId, List<ConditionListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ConditionListBean item) {
        baseViewHolder.setText(R.id.tower_num_tv, item.getBlackBoxId());
        // The int count is turned into a String so it shows as digits (a count of 3 shows as "3")
        // instead of being taken as a string resource id.
        baseViewHolder.setText(R.id.time_num_tv, item.getSosNum() + "");
        baseViewHolder.setText(R.id.name_tv, item.getOwerCraneName());
        baseViewHolder.setText(R.id.is_online, item.getStatus());
        // equals is called on the resource text, not on the status, so a null status falls to the
        // grey branch instead of throwing.
        if (mContext.getString(R.string.text_online).equals(item.getStatus())) {
            baseViewHolder.setTextColor(R.id.is_online, Color.parseColor("#3AA101"));
        } else {
            // A colour is set in both branches so that a recycled row cannot keep the green of an
            // earlier online item.
            baseViewHolder.setTextColor(R.id.is_online, Color.parseColor("#A0A0A0"));
        }
    }
}
