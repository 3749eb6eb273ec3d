/*
 * Binds noise readings, a date and a warning value, into item_raise_dust rows. The divider under
 * each row is hidden only on the final row.
 */
package com.hzy.projectmanager.function.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;

import java.util.List;

public class NoiseRecyclerViewAdapter extends BaseQuickAdapter<NoiseBean, BaseViewHolder> {
    public NoiseRecyclerViewAdapter(List<NoiseBean> noiseBeans) {
        super(R.layout.item_raise_dust, noiseBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoiseBean item) {

        // The divider is reset first because a recycled holder may have had it hidden.
        helper.setVisible(R.id.view, true);
        helper.setText(R.id.time_tv, item.getDate());

        helper.setText(R.id.value_tv, item.getWarnValue() + "");

        // Compares against the adapter's total row count, not the data list size. With three rows
        // and nothing else, position 2 hides the divider.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        }

    }

}
