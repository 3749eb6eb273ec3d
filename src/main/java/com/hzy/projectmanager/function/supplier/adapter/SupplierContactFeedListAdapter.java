/*
 * Shows contact entries as rows of a timeline with name, remarks and the date part of each entry's
 * timestamp. The connector lines are hidden above the first row and below the last row. Each row's
 * state is set in both branches so a recycled row keeps nothing from its last item.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;

import java.util.List;

public class SupplierContactFeedListAdapter extends BaseQuickAdapter<ContactPeopleBean.peopleBean, BaseViewHolder> {
    private List<ContactPeopleBean.peopleBean> mData;

    public SupplierContactFeedListAdapter(int layoutResId, List<ContactPeopleBean.peopleBean> data) {
        super(layoutResId, data);
        this.mData = data;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContactPeopleBean.peopleBean feedBean) {
        baseViewHolder.setText(R.id.originator_name, feedBean.getName());
        baseViewHolder.setText(R.id.tv_remarks, feedBean.getRemarks());
        if(!TextUtils.isEmpty(feedBean.getDate())){
            // Dates shorter than 10 characters throw here, while empty dates clear the view.
            baseViewHolder.setText(R.id.tv_date,feedBean.getDate().substring(0,10));

        } else {
            // Clearing the text stops a recycled row from showing the previous item's date.
            baseViewHolder.setText(R.id.tv_date, "");
        }
        // Row 0 has no line above its node.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.before_view_approval, false);
        } else {
            baseViewHolder.setVisible(R.id.before_view_approval, true);
        }
        // The last row has no line below its node; with one item, both lines are hidden.
        if (getItemCount() - 1 == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setVisible(R.id.view_approval, false);
        } else {
            baseViewHolder.setVisible(R.id.view_approval, true);
        }
    }
}
