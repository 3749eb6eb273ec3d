/*
 * Renders legend rows in a quick-adapter list from strings in the form count;color;name, showing
 * the name, the count followed by a localized person label, and a color swatch.
 */
package com.hzy.projectmanager.smartsite.helmet.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;

/**
 * @Description: 图例的Adapter
 */
public class LegendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LegendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (!TextUtils.isEmpty(item)) {
            String legendInfo = item;
            String[] legendInfoList = legendInfo.split(";");
            // Empty items and strings that do not split into exactly three parts are skipped, so
            // nothing in the row is set for them.
            if(legendInfoList.length == 3) {
                // 格式：人数;颜色;区域名称
                helper.setText(R.id.tv_name, legendInfoList[2]);
                helper.setText(R.id.tv_count,legendInfoList[0]+getContext().getString(R.string.txt_legend_person));
                // Color.parseColor throws IllegalArgumentException if the middle part is not a
                // valid color string such as #FF0000.
                helper.setBackgroundColor(R.id.img_legend, Color.parseColor(legendInfoList[1]));
            }
        }
    }
}
