/*
 * Fills legend rows from strings of the form "count;colour;name". Each row shows the name, the
 * count followed by a person suffix from resources, and a colour swatch. For example,
 * "12;#FF0000;Zone A" gives the name "Zone A", the count "12" plus the suffix, and a red swatch.
 */
package com.hzy.projectmanager.function.helmet.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

/**
 * 图例适配器
 */
public class LegendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LegendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if(!TextUtils.isEmpty(item)){
            String[] str_list = item.split(";");//按;分割：人数;颜色;名称
            // Empty items and items that do not split into exactly three parts leave the row's
            // views untouched.
            if(str_list.length==3){
                helper.setText(R.id.tv_name,str_list[2]);
                helper.setText(R.id.tv_count,str_list[0]+getContext().getString(R.string.txt_legend_person));
                // Color.parseColor throws IllegalArgumentException for a colour string it does not
                // recognise.
                helper.setBackgroundColor(R.id.img_legend, Color.parseColor(str_list[1]));
            }
        }

    }
}
