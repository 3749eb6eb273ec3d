/*
 * Binds history records into numbered list rows: row number, id, charge text, weight and record
 * time. It also picks a battery icon by reading the charge as a percentage. The charge text is set
 * to "" when missing, stripped of "%" and checked as numeric before it is parsed, and only then
 * compared with the two thresholds.
 */
package com.hzy.projectmanager.function.discharge.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.discharge.bean.DischargeHistoryDetailBean;

public class DischargeHistoryListAdapter extends BaseQuickAdapter<DischargeHistoryDetailBean, BaseViewHolder> {

    /**
     * Charge at or above this percentage shows the full icon.
     */
    private final static int BATTERY_FULL = 70;
    /**
     * Charge at or above this value but below BATTERY_FULL shows the high icon; anything lower
     * shows the low icon.
     */
    private final static int BATTERY_HIGHT = 30;

    public DischargeHistoryListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, DischargeHistoryDetailBean bean) {

        // The number shown in each row is the adapter position plus one.
        holder.setText(R.id.tv_position, (holder.getAdapterPosition() + 1) + "");
        holder.setText(R.id.tv_count, bean.getUnloadId());
        String electricQuantity;
        if (TextUtils.isEmpty(bean.getElectricQuantity())) {
            electricQuantity = "";
        } else {
            electricQuantity = bean.getElectricQuantity();
        }
        holder.setText(R.id.tv_sum, electricQuantity);

        // For example, "45%" becomes "45", which parses to 45.0; that is at least 30 but below 70,
        // so the high icon is chosen.
        String battery = electricQuantity.replace("%", "");

        // An empty or non-numeric charge clears the icon, so the view shows no battery image.
        if (!TextUtils.isEmpty(battery) && Check.isNumber(battery)) {

            double b = Double.parseDouble(battery);
            if (b >= BATTERY_FULL)
                holder.setImageResource(R.id.img_battery, R.drawable.img_battery_full);
            else if (b >= BATTERY_HIGHT)
                holder.setImageResource(R.id.img_battery, R.drawable.img_battery_high);
            else
                holder.setImageResource(R.id.img_battery, R.drawable.img_battery_low);
        } else {
            // Clearing the icon here matters because RecyclerView reuses row views, and a reused
            // row would otherwise keep the previous record's icon.
            holder.setImageDrawable(R.id.img_battery, null);
        }
        holder.setText(R.id.tv_num, bean.getWeight());
        holder.setText(R.id.tv_time, bean.getRecordTime());
    }
}
