/*
 * Renders a legend list for a pie chart. Each row shows a colour swatch picked by row position, a
 * name, the raw count, and that count as a percentage of the total given to the constructor.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;

import java.text.DecimalFormat;

public class RightContentForPieViewAdapter extends BaseQuickAdapter<ShouRuContractZhanBiBean, BaseViewHolder> {
    /**
     * This is the total that every percentage is computed against. It is set only in the
     * constructor, so a changed total needs a new adapter.
     */
    private float num;//总和

    private DecimalFormat df = new DecimalFormat("0.0");

    public RightContentForPieViewAdapter(int layoutResId, float num) {
        super(layoutResId);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouRuContractZhanBiBean item) {
        // Layout positions 0 to 5 get six distinct colours in order, and from position 6 on no
        // background is set here.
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
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.major_risk));
                break;
            case 4:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.common_menu_red));
                break;
            case 5:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.common_menu_blue));
                break;
        }
        helper.setText(R.id.szgygc_name_tv, item.getName());
        // The count is a numeric string. For example, count "3" with a total of 12 gives 3 / 12 ×
        // 100 = 25, which is shown as "25.0".
        float percent = Float.parseFloat(item.getCount()) / num * 100f;
        // NaN comes from 0/0, when both the count and the total are zero, and is replaced so the
        // row shows 0.0.
        if (Float.isNaN(percent)) {
            percent = 0;
        }
        helper.setText(R.id.szgygc_count_tv, item.getCount());
        // The "0.0" pattern keeps exactly one decimal, so 33.333 is shown as 33.3.
        helper.setText(R.id.szgygc_nut_tv, "" + df.format(percent));
    }
}
