/*
 * Lists noise readings as date and warning-value rows in the raise-dust item layout, with a
 * divider under each row except the last.
 */
package com.hzy.projectmanager.smartsite.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;

import java.util.List;

public class NoiseRecyclerViewAdapter extends BaseQuickAdapter<NoiseBean, BaseViewHolder> {

    public NoiseRecyclerViewAdapter(List<NoiseBean> data) {
        super(R.layout.environment_item_raise_dust, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoiseBean item) {
        helper.setVisible(R.id.view, true);

        helper.setText(R.id.time_tv, item.getDate());
        helper.setText(R.id.value_tv, item.getWarnValue()+"");

        // With 5 items, only layout position 4 equals getItemCount() - 1, so only that row has its
        // divider removed.
        if ( helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        }

    }
}
