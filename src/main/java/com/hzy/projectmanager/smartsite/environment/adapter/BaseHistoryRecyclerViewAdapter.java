/*
 * Binds alarm history entries into rows of a shared item layout, showing each entry's date and
 * warning value and drawing a divider under every row except the last; LoadMoreModule lets further
 * pages be appended.
 */
package com.hzy.projectmanager.smartsite.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.smartsite.environment.bean.LookHistoryListBean;

public class BaseHistoryRecyclerViewAdapter extends BaseQuickAdapter<LookHistoryListBean.SosListBean, BaseViewHolder> implements LoadMoreModule {


    public BaseHistoryRecyclerViewAdapter() {
        super(R.layout.environment_item_raise_dust);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookHistoryListBean.SosListBean item) {
        // Holders are recycled, so the divider is made visible again before the last-row check,
        // which may hide it.
        helper.setVisible(R.id.view, true);

        helper.setText(R.id.time_tv, item.getDate());
        helper.setText(R.id.value_tv, item.getWarnValue()+"");

        if ( helper.getLayoutPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view, true);
        }

    }
}
