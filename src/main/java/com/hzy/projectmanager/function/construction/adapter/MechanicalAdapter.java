/*
 * Binds MachineryArrayBean rows into a shared label/value layout with specification, unit code,
 * usage count and bill date. Only stype "3" is bound; for any other value, convert leaves the
 * holder unchanged. addOrDetail "1" hides the clear control, and any other value shows it.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.construction.MachineryArrayBean;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class MechanicalAdapter extends BaseQuickAdapter<MachineryArrayBean, BaseViewHolder> {
    private final String mStype;
    private final String mAddOrDetail;

    public MechanicalAdapter(int layoutResId, @Nullable List<MachineryArrayBean> data, String stype, String addOrDetail) {
        super(layoutResId, data);
        this.mStype = stype;
        this.mAddOrDetail = addOrDetail;
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryArrayBean item) {
        // Any stype other than "3" sets no text, so recycled holders keep earlier content.
        if ("3".equals(mStype)) {
            helper.setText(R.id.tv_tittle, item.getName());
            helper.setText(R.id.tv_one, R.string.specifications);
            helper.setText(R.id.tv_two, R.string.equipment_unit);
            helper.setText(R.id.tv_three, R.string.equipment_usage);
            helper.setText(R.id.et_one, item.getSpecification());
            helper.setText(R.id.et_two, item.getUnitCode());
            // The count is concatenated to a string first, so a null count is passed on as "null".
            helper.setText(R.id.et_three, BaseMoneyChange.moneyChangeSix(item.getCount()+""));
            if ("1".equals(mAddOrDetail)) {
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
                helper.getView(R.id.tv_clear).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tvDate, item.getBillDate());
            // The date row is shown for every bound stype "3" row; nothing here hides it again.
            helper.getView(R.id.ll_date).setVisibility(View.VISIBLE);
        }
    }
}
