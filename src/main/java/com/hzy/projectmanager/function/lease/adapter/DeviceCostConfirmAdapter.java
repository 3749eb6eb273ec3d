/*
 * Binds one device cost entry per row, showing date, unit, duration, price and total, and sets up
 * the select icon and the confirm and delete buttons. The isAuto flag, fixed at construction,
 * decides whether the select icon is shown and toggles the bean's own select flag. Because the
 * flag lives on the bean, a screen holding the data list can read the selections from it. After
 * that, the entry state overrides visibility: confirmed rows offer 变更, reconciled rows hide both
 * buttons, and other rows offer 确认.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseEquipmentDetailInfoBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

public class DeviceCostConfirmAdapter extends BaseQuickAdapter<LeaseEquipmentDetailInfoBean, BaseViewHolder> {
    /**
     * When true, the select icon is active and unconfirmed rows lose their delete button; when
     * false, the icon is removed and delete stays available.
     */
    private boolean isAuto;

    public DeviceCostConfirmAdapter(int layoutResId, boolean isAuto) {
        super(layoutResId);
        this.isAuto = isAuto;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseEquipmentDetailInfoBean item) {
        helper.setText(R.id.tv_time, item.getCreateDate());
        helper.setText(R.id.tv_unit, item.getUnit());
        helper.setText(R.id.tv_daily_num, MoneyDotUtil.getShowNum(item.getDuration(), true));
        helper.setText(R.id.tv_price, MoneyDotUtil.getShowNum(item.getPrice(), true));
        helper.setText(R.id.tv_total, MoneyDotUtil.getShowNum(item.getTotal(), true));

        // All three controls are reset to visible before the branches. A recycled view from a
        // reconciled row, where they were gone, would otherwise keep them hidden.
        helper.setVisible(R.id.img_select, true);
        helper.setVisible(R.id.delete_tv, true);
        helper.setVisible(R.id.confirm_tv, true);
        ImageView mImgSelect = helper.getView(R.id.img_select);
        if (isAuto) {
            mImgSelect.setSelected(item.isSelect());
            // The listener flips both the icon and item.setSelect, so a selection survives
            // scrolling: the next bind restores the icon from item.isSelect().
            mImgSelect.setOnClickListener(view -> {
                if (item.isSelect()) {
                    mImgSelect.setSelected(false);
                    item.setSelect(false);
                } else {
                    mImgSelect.setSelected(true);
                    item.setSelect(true);
                }
            });
        } else {
            helper.setGone(R.id.img_select, true);
            helper.setVisible(R.id.delete_tv, true);
            helper.setVisible(R.id.confirm_tv, true);
        }
        //状态：1=已确认，2=已对账
        if ("1".equals(item.getState())) {
            helper.setVisible(R.id.confirm_tv, true);
            helper.setGone(R.id.delete_tv, true);
            helper.setBackgroundResource(R.id.confirm_tv, R.drawable.shape_btn_work_on);
            helper.setText(R.id.confirm_tv, "变更");
            helper.setText(R.id.tv_status, "已确认");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.appThemeColor));
        } else if ("2".equals(item.getState())) {
            // In auto mode, setVisible(false) hides the icon but keeps its layout space; otherwise
            // the icon is removed entirely.
            if (isAuto) {
                helper.setVisible(R.id.img_select, false);
            } else {
                helper.setGone(R.id.img_select, true);
            }
            helper.setGone(R.id.delete_tv, true);
            helper.setGone(R.id.confirm_tv, true);
            helper.setText(R.id.tv_status, "已对账");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.green_00));
        } else {
            // For unconfirmed rows in auto mode, delete is hidden, so the row can only be selected
            // or confirmed.
            if (isAuto) {
                helper.setGone(R.id.delete_tv, true);
            } else {
                helper.setVisible(R.id.delete_tv, true);
            }
            helper.setVisible(R.id.confirm_tv, true);
            helper.setText(R.id.tv_status, "未确认");
            // The text and the background are both set here because a recycled view may still
            // carry 变更 and the other drawable from a confirmed row.
            helper.setText(R.id.confirm_tv, "确认");
            helper.setBackgroundResource(R.id.confirm_tv, R.drawable.shape_btn_confirm);
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.no_confirm));
        }
    }
}
