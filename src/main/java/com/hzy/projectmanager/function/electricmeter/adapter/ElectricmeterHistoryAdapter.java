/*
 * Shows electric-meter history in a list that mixes date header rows (view type 1) with reading
 * rows (view type 0), and lets the current date header stay pinned through
 * BasePinnedHeaderAdapter. The constructor maps each type to a layout, and the type reported for
 * each position picks which one a row uses. isPinnedPosition tells the pinned-header logic which
 * positions count as headers, and refrushHeader fills the pinned view from that position's record
 * date. Implementing LoadMoreModule adds the library's load-more support, so more pages of records
 * can be appended.
 */
package com.hzy.projectmanager.function.electricmeter.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.electricmeter.bean.ElectricmeterHistoryBean;
import com.hzy.projectmanager.function.photograph.adapter.decoration.BasePinnedHeaderAdapter;

public class ElectricmeterHistoryAdapter extends BasePinnedHeaderAdapter<ElectricmeterHistoryBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Type 1 maps to the date header layout and type 0 to the reading row layout; the types
     * reported for records must be one of these two, because convert and refrushHeader only test
     * for 1.
     */
    public ElectricmeterHistoryAdapter() {
        super();
        addItemType(1, R.layout.item_insta_all_date);
        addItemType(0, R.layout.item_electricment_all_history);
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // A position counts as a header when it is NO_POSITION (-1), when it equals the data size
        // (one past the last record), or when its row is a date row. For example, with 5 records,
        // positions -1 and 5 count as headers, along with any type 1 row.
        return position == RecyclerView.NO_POSITION || getData().size() == position || getDefItemViewType(position) == 1;
    }

    @Override
    public void refrushHeader(BaseViewHolder baseViewHolder, int position) {
        // Only a date row updates the pinned view; for a reading row the pinned header keeps its
        // previous text and color.
        if (getDefItemViewType(position) == 1) {
            baseViewHolder.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), R.color.gray_content));
            // The header text is set to the gray_content color each time, and the date comes from
            // the record at this position, so the position must index into getData().
            baseViewHolder.setText(R.id.tv_date, getData().get(position).getTempCreateDate());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricmeterHistoryBean.RecordsBean item) {
        // A date row only needs its date, so none of the reading fields below are touched for it.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_date,item.getTempCreateDate());
        } else {
            // Every field is cleared first and then set only when non-empty, so an empty or null
            // value shows blank text and never what the recycled view showed before.
            helper.setText(R.id.tv_sys_no, "");
            helper.setText(R.id.tv_sys_num, "");
            helper.setText(R.id.tv_tem_1, "");
            helper.setText(R.id.tv_tem_2, "");
            helper.setText(R.id.tv_tem_3, "");
            helper.setText(R.id.tv_tem_4, "");
            helper.setText(R.id.dianya_a, "");
            helper.setText(R.id.dianya_b, "");
            helper.setText(R.id.dianya_c, "");
            helper.setText(R.id.dianliu_a, "");
            helper.setText(R.id.dianliu_b, "");
            helper.setText(R.id.dianliu_c, "");
            helper.setText(R.id.gongl_a, "");
            helper.setText(R.id.gongl_b, "");
            helper.setText(R.id.gongl_c, "");
            helper.setText(R.id.tv_all, "");
            if(!TextUtils.isEmpty(item.getSysNo())){
                helper.setText(R.id.tv_sys_no,item.getSysNo());
            }
            // The address value, not a number, fills tv_sys_num.
            if(!TextUtils.isEmpty(item.getAddress())){
                helper.setText(R.id.tv_sys_num,item.getAddress());
            }

            //温度
            if(!TextUtils.isEmpty(item.getTem1())){
                helper.setText(R.id.tv_tem_1, item.getTem1());
            }
            if(!TextUtils.isEmpty(item.getTem2())){
                helper.setText(R.id.tv_tem_2, item.getTem2());
            }
            if(!TextUtils.isEmpty(item.getTem3())){
                helper.setText(R.id.tv_tem_3, item.getTem3());
            }
            if(!TextUtils.isEmpty(item.getTem4())){
                helper.setText(R.id.tv_tem_4,item.getTem4());
            }

            //电压
            if(!TextUtils.isEmpty(item.getVoltageA())){
                helper.setText(R.id.dianya_a, item.getVoltageA());
            }
            if(!TextUtils.isEmpty(item.getVoltageB())){
                helper.setText(R.id.dianya_b, item.getVoltageB());
            }
            if(!TextUtils.isEmpty(item.getVoltageC())){
                helper.setText(R.id.dianya_c, item.getVoltageC());
            }

            //电流
            if(!TextUtils.isEmpty(item.getElectricityA())){
                helper.setText(R.id.dianliu_a, item.getElectricityA());
            }
            if(!TextUtils.isEmpty(item.getElectricityB())){
                helper.setText(R.id.dianliu_b, item.getElectricityB());
            }
            if(!TextUtils.isEmpty(item.getElectricityC())){
                helper.setText(R.id.dianliu_c, item.getElectricityC());
            }

            //功率
            if(!TextUtils.isEmpty(item.getMeasureActiveA())){
                helper.setText(R.id.gongl_a, item.getMeasureActiveA());
            }
            if(!TextUtils.isEmpty(item.getMeasureActiveB())){
                helper.setText(R.id.gongl_b, item.getMeasureActiveB());
            }
            if(!TextUtils.isEmpty(item.getMeasureActiveC())){
                helper.setText(R.id.gongl_c, item.getMeasureActiveC());
            }

            //电能总和
            if(!TextUtils.isEmpty(item.getMeasureActiveSum())){
                helper.setText(R.id.tv_all, item.getMeasureActiveSum());
            }
        }
    }
}
