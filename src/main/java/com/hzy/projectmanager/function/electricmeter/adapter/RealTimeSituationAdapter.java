/*
 * Binds each RealTimeSituationItemBean to a row of the layout passed in, showing its title and
 * number as text.
 */
package com.hzy.projectmanager.function.electricmeter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.electricmeter.bean.RealTimeSituationItemBean;

import java.util.List;

public class RealTimeSituationAdapter extends BaseQuickAdapter<RealTimeSituationItemBean, BaseViewHolder> {

    public RealTimeSituationAdapter(int layoutResId, @Nullable List<RealTimeSituationItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RealTimeSituationItemBean item) {
        // Both views are set on every bind with no empty check, so a recycled row never keeps text
        // from an earlier item.
        helper.setText(R.id.tv_title, item.getTittle());
        helper.setText(R.id.tv_num, item.getNum());
    }
}
