/*
 * Binds per-equipment energy consumption records into list rows, showing identity fields, entry
 * date, consumption cost and a tag for type values "1" and "2". The item's state decides the
 * action button. Items in state "enter" get a confirm-style button and show an exit row only when
 * an exit date exists. All other states always show the exit row, with the layout's own label and
 * a make-up-entry button.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.EnergyBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class EnergyAdapter extends BaseQuickAdapter<EnergyBean, BaseViewHolder> {


    public EnergyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyBean item) {
        if (TextUtils.equals(item.getType(),"0")){
            helper.setGone(R.id.tv_zu,true);
        }else if (TextUtils.equals(item.getType(),"1")){
            helper.setVisible(R.id.tv_zu,true);
            helper.setText(R.id.tv_zu, R.string.text_zu);
        }else if (TextUtils.equals(item.getType(),"2")){
            helper.setVisible(R.id.tv_zu,true);
            helper.setText(R.id.tv_zu,R.string.text_lin);
        }else {
            helper.setGone(R.id.tv_zu,true);
        }

        helper.setText(R.id.tv_num,item.getCode());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_project,item.getProjectName());
        helper.setText(R.id.tv_type,item.getName());
        helper.setText(R.id.tv_model,item.getMaterielType());

        helper.setText(R.id.tv_enter_time, DateFormatUtil.formatDate(item.getActualEnterDate()));

        helper.setText(R.id.tv_total_price, MoneyDotUtil.getShowNum(item.getConsumptionCost(), true));


        // The exit label's text as first inflated is cached in a view tag keyed by its own id. The
        // "enter" branch can then overwrite the label, and a later non-enter bind of the same
        // recycled view can restore the original.
        TextView exitBase = helper.getView(R.id.tv_exit_base);
        // Only the first bind of a view stores the tag, so later binds never replace it with text
        // the enter branch may have written.
        if (exitBase.getTag(R.id.tv_exit_base) == null) {
            exitBase.setTag(R.id.tv_exit_base, exitBase.getText());
        }
        // Comparing from the literal keeps a null state from throwing, and null falls to the else
        // branch.
        if ("enter".equals(item.getState())){
            if (TextUtils.isEmpty(item.getActualExitDate())){
                helper.setGone(R.id.ll_leave, true);
            }else {
                helper.setVisible(R.id.ll_leave, true);
                helper.setText(R.id.tv_exit_base, getContext().getString(R.string.txt_yj_exit));
                helper.setText(R.id.tv_leave_time, DateFormatUtil.formatDate(item.getActualExitDate()));
            }
            helper.setText(R.id.tv_fee,"能耗确认");
            helper.setBackgroundResource(R.id.tv_fee, R.drawable.shape_btn_send_new);
        }else {
            helper.setVisible(R.id.ll_leave,true);
            // Restores the cached inflated label rather than loading a string resource.
            helper.setText(R.id.tv_exit_base, (CharSequence) exitBase.getTag(R.id.tv_exit_base));
            helper.setText(R.id.tv_leave_time, DateFormatUtil.formatDate(item.getActualExitDate()));
            helper.setText(R.id.tv_fee,"能耗补录");
            helper.setBackgroundResource(R.id.tv_fee, R.drawable.shape_btn_cancel);
        }

    }
}
