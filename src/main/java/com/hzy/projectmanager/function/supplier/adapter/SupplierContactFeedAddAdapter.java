/*
 * Shows supplier contact records as rows of a vertical timeline, with creator, customer, result
 * and date. When a record has no creator name, the current user's name is shown instead. It is
 * looked up from the uuid kept in shared preferences. The connector lines above the first row and
 * below the last row are hidden, so the timeline has clean ends.
 */
package com.hzy.projectmanager.function.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.supplier.bean.SupplierContactFeedAddBean;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.List;

/**
 * 供应商联系记录
 */
public class SupplierContactFeedAddAdapter extends BaseQuickAdapter<SupplierContactFeedAddBean, BaseViewHolder> {
    private List<SupplierContactFeedAddBean> mData;

    public SupplierContactFeedAddAdapter(int layoutResId, List<SupplierContactFeedAddBean> data) {
        super(layoutResId, data);
        this.mData = data;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SupplierContactFeedAddBean feedAddBean) {
        // Records added locally may lack a creator name, so the logged-in user is shown as
        // originator.
        if (!TextUtils.isEmpty(feedAddBean.getCreateByName())) {
            baseViewHolder.setText(R.id.originator_name, feedAddBean.getCreateByName());
        } else {
            baseViewHolder.setText(R.id.originator_name, UserUtils.getUserName(SPUtils.getInstance().getString("uuid")));

        }
        baseViewHolder.setText(R.id.tv_custmomer, feedAddBean.getCustomerName());
        baseViewHolder.setText(R.id.tv_remarks, feedAddBean.getContactResult());
        baseViewHolder.setText(R.id.tv_date, feedAddBean.getContactDate());
        // The line leading into the first node is hidden; with 3 items, row 0 hides
        // before_view_approval.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setVisible(R.id.before_view_approval, false);
        } else {
            baseViewHolder.setVisible(R.id.before_view_approval, true);
        }
        // The line leaving the last node is hidden; with 3 items, row 2 hides view_approval, and a
        // single row hides both lines.
        if (getItemCount() - 1 == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setVisible(R.id.view_approval, false);
        } else {
            baseViewHolder.setVisible(R.id.view_approval, true);
        }
    }
}
