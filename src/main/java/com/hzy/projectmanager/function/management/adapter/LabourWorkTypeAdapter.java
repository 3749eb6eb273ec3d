/*
 * Renders one share-of-total row per category: a colour swatch chosen by row position, the name,
 * the count, and the count's percentage of the total passed in at construction. Positions 0 to 13
 * each get a fixed colour resource, and the percentage is printed with two decimals.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;

import java.text.DecimalFormat;

public class LabourWorkTypeAdapter extends BaseQuickAdapter<ShouRuContractZhanBiBean, BaseViewHolder> {

    /**
     * Total that each item's count is divided by. It is set once in the constructor, so a changed
     * total needs a new adapter.
     */
    private float num;
    /**
     * DecimalFormat rounds half-even by default, so 0.125 prints as "0.12".
     */
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

    public LabourWorkTypeAdapter(int layoutResId, float num) {
        super(layoutResId);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouRuContractZhanBiBean item) {
        // The colour follows the layout position, not the item, so reordering items changes their
        // colours. Positions 14 and above match no case and get no colour set.
        switch (helper.getLayoutPosition()){
            case 0:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.low_risk));
                break;
            case 1:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.major_risk));
                break;
            case 2:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.more_risk));
                break;
            case 3:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.commonly_risk));
                break;
            case 4:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.common_menu_red));
                break;
            case 5:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.common_menu_blue));
                break;
            case 6:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.yellow));
                break;
            case 7:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.green_light));
                break;
            case 8:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.red));
                break;
            case 9:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.appThemeColor));
                break;
            case 10:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.yellow_dark));
                break;
            case 11:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.blue_btn_bg_color));
                break;
            case 12:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.colorPrimaryDark));
                break;
            case 13:
                helper.setBackgroundColor(R.id.szgygc_color_tv, getContext().getResources().getColor(R.color.colorAccent));
                break;
        }

        helper.setText(R.id.szgygc_name_tv, item.getName());
        // Integer.parseInt needs count to be a whole-number string. Dividing the int by the float
        // total gives float division: count "3" with total 12 gives 0.25 * 100 = 25.0, printed
        // "25.00".
        float percent = (Integer.parseInt(item.getCount()) / num) * 100;
        // Only NaN is reset, which happens when both the count and the total are 0. A nonzero
        // count over a zero total gives Infinity, which is passed on to the formatter.
        if(Float.isNaN(percent)){percent = 0;}
        helper.setText(R.id.szgygc_count_tv, "数量："+item.getCount());
        helper.setText(R.id.szgygc_nut_tv, ""+df.format(percent));
    }
}
