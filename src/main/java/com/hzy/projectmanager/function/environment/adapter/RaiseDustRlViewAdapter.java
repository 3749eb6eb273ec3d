/*
 * Renders raise-dust readings into item_raise_dust rows using the same date, value and divider
 * rules as the noise list.
 */
package com.hzy.projectmanager.function.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;

import java.util.List;

public class RaiseDustRlViewAdapter extends BaseQuickAdapter<NoiseBean, BaseViewHolder> {
    public RaiseDustRlViewAdapter(List<NoiseBean> noiseBeans) {
        super(R.layout.item_raise_dust, noiseBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoiseBean item) {

        helper.setVisible(R.id.view, true);
        helper.setText(R.id.time_tv, item.getDate());

        // The warning string is passed directly as the text, with no conversion.
        helper.setText(R.id.value_tv, item.getWarnValue());

        // Hides the divider on the final adapter row. For a list of five, that is position 4.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        }

    }

}
