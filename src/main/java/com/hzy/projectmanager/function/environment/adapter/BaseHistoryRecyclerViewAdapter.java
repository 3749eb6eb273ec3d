/*
 * Binds each history entry's date and warning value into one row of the item_raise_dust layout,
 * and adds the adapter library's load-more support. The divider view is shown on every row and
 * hidden only on the row holding the last data item.
 */
package com.hzy.projectmanager.function.environment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.bean.LookHistoryListBean;

import java.util.List;

public class BaseHistoryRecyclerViewAdapter extends BaseQuickAdapter<LookHistoryListBean.SosListBean, BaseViewHolder> implements LoadMoreModule {
    public BaseHistoryRecyclerViewAdapter(List<LookHistoryListBean.SosListBean> noiseBeans) {
        super(R.layout.item_raise_dust, noiseBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, LookHistoryListBean.SosListBean item) {

        // Views are recycled, so the divider is made visible again first; a holder that was the
        // last row earlier would otherwise keep it hidden.
        helper.setVisible(R.id.view, true);
        helper.setText(R.id.time_tv, item.getDate());

        helper.setText(R.id.value_tv, item.getWarnValue() + "");

        // Header rows are subtracted so the index lines up with the data list. For example, with
        // one header and three items, the last item sits at layout position 3, and 3 - 1 equals 3
        // - 1.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == getData().size() - 1) {
            helper.setGone(R.id.view, true);
        }

    }

}
