/*
 * Renders one purchase-category row per item: a position-based colour swatch, the name, the total
 * passed through BaseMoneyChangeUtils.showDatePickersLog, and that total's percentage of the grand
 * total given at construction, printed with two decimals. The colour table and percentage steps
 * follow LabourWorkTypeAdapter, but in double precision and over a numeric total rather than a
 * parsed count string.
 */
package com.hzy.projectmanager.function.management.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;
import com.hzy.projectmanager.function.management.bean.PurchaseCategoryBean;

import java.text.DecimalFormat;

public class MaterPurchaseProjectAdapter extends BaseQuickAdapter<PurchaseCategoryBean,
        BaseViewHolder> {

    /**
     * Grand total that each item's total is divided by. It stays fixed for the adapter's lifetime.
     */
    private double num;
    private DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0

    public MaterPurchaseProjectAdapter(int layoutResId, double num) {
        super(layoutResId);
        this.num = num;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCategoryBean item) {
        // The colour depends on the layout position. Positions 0 to 13 each map to one colour
        // resource, and later positions get no colour set.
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
        // Double division: a total of 2500 over a grand total of 10000 gives 0.25 * 100 = 25.0,
        // shown as "25.00".
        double percent = (item.getTotal() / num) * 100;
        // Comparing the string form with "NaN" matches exactly the NaN case, which comes from a
        // zero total over a zero grand total. A nonzero total over zero gives Infinity, which this
        // check does not catch.
        if ("NaN".equals(String.valueOf(percent))) {percent = 0;}
        // The count view shows the raw total, not the percentage, after it is turned into text and
        // passed through the helper.
        helper.setText(R.id.szgygc_count_tv, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getTotal())));
        helper.setText(R.id.szgygc_nut_tv, ""+df.format(percent));
    }
}
