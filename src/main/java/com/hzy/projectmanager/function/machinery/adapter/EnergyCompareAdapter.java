/*
 * Binds energy consumption detail entries for a comparison list: type label, operation date,
 * quantity, unit, unit price, sum, and whether a repair date exists. Status values "0", "1" and
 * "2" each set a state label and colour and decide which of the yes/no markers show. Any other
 * status hides both markers and sets no label.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.EnergyDetailBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class EnergyCompareAdapter extends BaseQuickAdapter<EnergyDetailBean, BaseViewHolder> {

    public EnergyCompareAdapter(int layoutResId ) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyDetailBean item) {
        helper.setText(R.id.tv_name,item.getConsumptionTypeLabel());
        helper.setText(R.id.tv_date,DateFormatUtil.formatDate(item.getOperateDate()));
        helper.setText(R.id.tv_sheng,MoneyDotUtil.getShowNum(item.getConsumptionCount(), true));
        helper.setText(R.id.tv_unit,item.getConsumptionUnit());
        // An empty or null repair date reads as "no", and any other value reads as "yes".
        helper.setText(R.id.tv_blue,TextUtils.isEmpty(item.getRepairDate())?getContext().getString(R.string.txt_no):getContext().getString(R.string.txt_yes));
        helper.setText(R.id.tv_price,MoneyDotUtil.getShowNum(item.getUnitPrice(), true));
        helper.setText(R.id.tv_total_price,MoneyDotUtil.getShowNum(item.getSum(), true));

        // Status "1" shows only tv_yes and status "2" shows only tv_no, so at most one marker is
        // visible per row.
        if (TextUtils.equals("1",item.getStatus())){
            helper.setText(R.id.tv_state,"已确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_blue));
            helper.setVisible(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        }else if (TextUtils.equals("2",item.getStatus())){
            helper.setText(R.id.tv_state,"已对账");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_00));
            helper.setGone(R.id.tv_yes, true);
            helper.setVisible(R.id.tv_no, true);
        }else if (TextUtils.equals("0",item.getStatus())){
            helper.setText(R.id.tv_state,"未确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_orange));
            helper.setGone(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        }else {
            helper.setGone(R.id.tv_yes, true);
            helper.setGone(R.id.tv_no, true);
        }



    }
}
