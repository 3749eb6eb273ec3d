/*
 * Binds ShouRuContractZhanBiBean items to legend-style rows holding a name, a count and a swatch
 * coloured by row position. Unlike the pie legend adapter, it computes no percentage and needs no
 * total.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;

public class SafeDateAdapter extends BaseQuickAdapter<ShouRuContractZhanBiBean, BaseViewHolder> {

    public SafeDateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouRuContractZhanBiBean item) {
        // Positions 0 to 3 map to four colours, the last being plain red. A row at position 4 or
        // later gets no background set here.
        switch (helper.getLayoutPosition()) {
            case 0:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.low_risk));
                break;
            case 1:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.commonly_risk));
                break;
            case 2:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.more_risk));
                break;
            case 3:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.red));
                break;
        }
        helper.setText(R.id.szgygc_name_tv, item.getName());
        // The count is shown exactly as the bean's string, without any numeric formatting.
        helper.setText(R.id.szgygc_count_tv, item.getCount());
    }

}
