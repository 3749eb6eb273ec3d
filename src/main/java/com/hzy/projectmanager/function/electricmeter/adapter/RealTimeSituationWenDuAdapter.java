/*
 * Draws each string in the list as a MeterView gauge on a fixed 0 to 100 scale, using the parsed
 * number as the reading.
 */
package com.hzy.projectmanager.function.electricmeter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.electricmeter.view.MeterView;

import java.util.List;

public class RealTimeSituationWenDuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RealTimeSituationWenDuAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Float.parseFloat throws for null or non-numeric text, so every entry must be a number string
     * such as "36.5".
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((MeterView) helper.getView(R.id.mv_wendu)).setData(0.0F, 100.0F, Float.parseFloat(item));
    }
}
