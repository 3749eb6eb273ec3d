/*
 * Binds each payment list row: the item name goes into the title, the status and three money views
 * are set to empty text, and when the adapter was built with type "2" the three amount headings
 * switch to collection-plan wording.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.PaymenManagementListBean;

import java.util.List;

/**
 * 付款管理列表适配器
 */
public class PaymenManagementListAdapter extends BaseQuickAdapter<PaymenManagementListBean, BaseViewHolder> {
    /**
     * Statistics type fixed at construction; because it never changes, every row in one adapter
     * gets the same headings.
     */
    private String mStype;

    public PaymenManagementListAdapter(int layoutResId, List<PaymenManagementListBean> data, String fundsStatisticsType) {
        super(layoutResId, data);
        mStype = fundsStatisticsType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymenManagementListBean item) {
        helper.setText(R.id.tv_tittle, item.getName());
        helper.setText(R.id.tv_status, "");
        helper.setText(R.id.tv_all_money, "");
        helper.setText(R.id.tv_finsh_money, "");
        helper.setText(R.id.tv_money, "");

        if ("2".equals(mStype)) {
            helper.setText(R.id.tv_all_tittle, R.string.money_collection_plan_all);
            helper.setText(R.id.tv_had_tittle, R.string.money_collection_plan_had);
            helper.setText(R.id.tv_plan_tittle, R.string.money_collection_plan_remaining);
        }
    }
}
