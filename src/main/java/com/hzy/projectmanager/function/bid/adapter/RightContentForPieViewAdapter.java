/*
 * Binds ProjectTypeCountBean items into legend rows for a pie chart. Each row gets a colour swatch
 * chosen by its position, the type name, the project count, and that count as a percentage of a
 * total fixed in the constructor, shown to one decimal place.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.ProjectTypeCountBean;

import java.text.DecimalFormat;

public class RightContentForPieViewAdapter extends BaseQuickAdapter<ProjectTypeCountBean, BaseViewHolder> {
    /**
     * The pattern keeps exactly one decimal digit, so 33.333 prints as "33.3" and 5 prints as
     * "5.0".
     */
    private DecimalFormat df = new DecimalFormat("0.0");

    /**
     * This is the denominator for every row's share; it is set once and does not change when the
     * data is replaced.
     */
    private int total;

    public RightContentForPieViewAdapter(int layoutResId, int total) {
        super(layoutResId);
        this.total = total;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeCountBean item) {

        int pos = helper.getLayoutPosition();

        // Rows 0 to 5 get fixed colours, meant to line up with the pie slices in the same order.
        // Later rows get no colour set here.
        switch (pos) {
            case 0:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.low_risk));
                break;
            case 1:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.commonly_risk));
                break;
            case 2:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.more_risk));
                break;
            case 3:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.major_risk));
                break;
            case 4:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.common_menu_red));
                break;
            case 5:
                helper.setBackgroundColor(R.id.protype_color_tv, getContext().getResources().getColor(R.color.common_menu_blue));
                break;
            default:
                break;
        }

        helper.setText(R.id.protype_name_tv, item.getTypeName());

        int proNum = item.getProjectNum();
        helper.setText(R.id.protype_count_tv, "" + item.getProjectNum());
        // A count of zero or less prints "0.0" directly, with no division.
        if (proNum <= 0) {
            helper.setText(R.id.protype_nut_tv, "0.0");
        } else {
            // With proNum 3 and total 8, 3 / 8 * 100 gives 37.5, and the row shows "37.5".
            float nut = ((float) proNum / (float) total) * 100f;
            helper.setText(R.id.protype_nut_tv, "" + df.format(nut));
        }

    }
}
