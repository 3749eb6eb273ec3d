/*
 * Binds energy consumption detail entries with the same fields and status label as the comparison
 * list, plus delete and change actions controlled by constructor flags. canEdit shows or hides the
 * delete action. The change action shows only when the entry is not reconciled (status "2"),
 * canChange is set, and, in exit mode, the entry has a repair date.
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

public class EnergyDetailAdapter extends BaseQuickAdapter<EnergyDetailBean, BaseViewHolder> {
    private boolean canEdit;
    private boolean canChange;
    /**
     * The two-argument constructor leaves this false and also sets canChange to false, so that
     * form never shows the change action.
     */
    private boolean isExit;
    public EnergyDetailAdapter(int layoutResId,boolean canEdit) {
        super(layoutResId);
        this.canEdit=canEdit;
        this.canChange=false;

    }
    /**
     * isExit only matters when canChange is true, because it is read only inside that branch.
     */
    public EnergyDetailAdapter(int layoutResId,boolean canEdit,boolean canChange,boolean isExit) {
        super(layoutResId);
        this.canEdit=canEdit;
        this.canChange=canChange;
        this.isExit=isExit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyDetailBean item) {
        helper.setText(R.id.tv_name,item.getConsumptionTypeLabel());
        helper.setText(R.id.tv_date,DateFormatUtil.formatDate(item.getOperateDate()));
        helper.setText(R.id.tv_sheng,MoneyDotUtil.getShowNum(item.getConsumptionCount(), true));
        helper.setText(R.id.tv_unit,item.getConsumptionUnit());
        helper.setText(R.id.tv_blue,TextUtils.isEmpty(item.getRepairDate())?getContext().getString(R.string.txt_no):getContext().getString(R.string.txt_yes));
        helper.setText(R.id.tv_price,MoneyDotUtil.getShowNum(item.getUnitPrice(), true));
        helper.setText(R.id.tv_total_price,MoneyDotUtil.getShowNum(item.getSum(), true));

        // Only statuses "0", "1" and "2" set the label, so any other value leaves the view's
        // current text and colour in place.
        if (TextUtils.equals("1",item.getStatus())){
            helper.setText(R.id.tv_state,"已确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_blue));
        }else if (TextUtils.equals("2",item.getStatus())){
            helper.setText(R.id.tv_state,"已对账");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green_00));
        }else if (TextUtils.equals("0",item.getStatus())){
            helper.setText(R.id.tv_state,"未确认");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.common_menu_orange));
        }

        if(canEdit){
            helper.setVisible(R.id.tv_del,true);
        }else {
            helper.setGone(R.id.tv_del,true);
        }

        // Reconciled entries never show the change action whatever the flags, because this check
        // runs before canChange and isExit are read. For example, with canChange and isExit both
        // true, status "1" and an empty repair date hide it, while the same entry with a repair
        // date shows it.
        if (TextUtils.equals("2",item.getStatus())){
            helper.setGone(R.id.tv_change,true);
        }else {
            if (canChange){
                //退场时没有补录日期的数据不显示修改
                if (isExit&&TextUtils.isEmpty(item.getRepairDate())){
                    helper.setGone(R.id.tv_change,true);
                }else {
                    helper.setVisible(R.id.tv_change,true);
                }
            }else {
                helper.setGone(R.id.tv_change,true);
            }
        }


    }
}
