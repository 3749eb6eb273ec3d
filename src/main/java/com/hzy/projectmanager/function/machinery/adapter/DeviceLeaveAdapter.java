/*
 * Binds one equipment entry or exit record per list row, filling in code, material type, name,
 * project, billing method, total cost and entry date, and showing a tag for type values "1" and
 * "2". The isEnter flag is fixed at construction and picks one of two layouts for the exit area.
 * When it is set, the exit row appears only if an exit date exists, and the fee and exit buttons
 * show. When it is not set, both buttons are hidden and the exit row always shows under a
 * leave-date label.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.EquipmentLeaveBean;
import com.hzy.projectmanager.function.machinery.util.DateFormatUtil;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class DeviceLeaveAdapter extends BaseQuickAdapter<EquipmentLeaveBean, BaseViewHolder> {


    /**
     * Set once per adapter instance and read on every bind to choose the exit-area layout.
     */
    private boolean isEnter;

    public DeviceLeaveAdapter(int layoutResId, boolean isEnter) {
        super(layoutResId);
        this.isEnter=isEnter;
    }

    @Override
    protected void convert(BaseViewHolder helper, EquipmentLeaveBean item) {
        // Every branch sets tv_zu's visibility explicitly, because a recycled row view keeps the
        // visibility of its previous item. Types other than "1" and "2", including null, hide the
        // tag.
        if (TextUtils.equals(item.getType(),"0")){
            helper.setGone(R.id.tv_zu,true);
        }else if (TextUtils.equals(item.getType(),"1")){
            helper.setVisible(R.id.tv_zu,true);
            helper.setText(R.id.tv_zu,R.string.text_zu);
        }else if (TextUtils.equals(item.getType(),"2")){
            helper.setVisible(R.id.tv_zu,true);
            helper.setText(R.id.tv_zu,R.string.text_lin);
        }else {
            helper.setGone(R.id.tv_zu,true);
        }

        helper.setText(R.id.tv_num,item.getCode());
        helper.setText(R.id.tv_device_type,item.getMaterielType());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_project,item.getProjectName());
        helper.setText(R.id.tv_type,item.getName());
        // Billing method "0" picks the auto text and any other value picks the manual text. A null
        // billing method throws here, since equals is called on it.
        helper.setText(R.id.tv_pay_type, item.getBillingMethod().equals("0") ? getContext().getString(R.string.txt_inout_auto) : getContext().getString(R.string.txt_inout_hand));

        // The yuan suffix is appended after MoneyDotUtil has formatted the cost.
        helper.setText(R.id.tv_total_money, MoneyDotUtil.getShowNum(item.getTotalCost())+getContext().getString(R.string.text_unit_yuan_no_point));

        helper.setText(R.id.tv_enter_time, DateFormatUtil.formatDate(item.getActualEnterDate()));

        if (isEnter) {
            // An empty or null exit date hides the whole exit row instead of showing a blank time.
            if (TextUtils.isEmpty(item.getActualExitDate())) {
                helper.setGone(R.id.ll_exit, true);

            } else {
                helper.setVisible(R.id.ll_exit, true);
                helper.setText(R.id.tv_exit_base, getContext().getString(R.string.txt_yj_exit));
                helper.setText(R.id.tv_exit_time, DateFormatUtil.formatDate(item.getActualExitDate()));
            }
            helper.setVisible(R.id.tv_fee, true);
            helper.setVisible(R.id.tv_exit, true);
        } else {
            helper.setGone(R.id.tv_fee, true);
            helper.setGone(R.id.tv_exit, true);
            helper.setVisible(R.id.ll_exit, true);
            helper.setText(R.id.tv_exit_base, getContext().getString(R.string.text_leave_date));
            helper.setText(R.id.tv_exit_time, DateFormatUtil.formatDate(item.getActualExitDate()));
        }

    }
}
