/*
 * Renders NoiseBean readings as date and warning-value rows in the raise-dust layout. The binding
 * matches the noise adapter, except that the value is passed as-is instead of being concatenated.
 */
package com.hzy.projectmanager.smartsite.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;

import java.util.List;

public class RaiseDustRlViewAdapter extends BaseQuickAdapter<NoiseBean, BaseViewHolder> {


    public RaiseDustRlViewAdapter(List<NoiseBean> data) {
        super(R.layout.environment_item_raise_dust, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoiseBean item) {
        // Visibility is reset first because a recycled holder may still have its divider hidden
        // from an earlier last-row binding.
        helper.setVisible(R.id.view, true);

        helper.setText(R.id.time_tv, item.getDate());
        helper.setText(R.id.value_tv, item.getWarnValue());


        if ( helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        }

    }
}
