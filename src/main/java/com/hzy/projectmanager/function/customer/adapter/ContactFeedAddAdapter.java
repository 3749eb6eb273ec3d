/*
 * Draws the rows of a contact feedback list, each showing the creator, customer, result text and
 * date. Each row's visibility of the views above and below it depends on its position in the list.
 */
package com.hzy.projectmanager.function.customer.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ContactFeedAddBean;
import com.hzy.projectmanager.utils.UserUtils;

import java.util.List;

/****
 *    联系反馈
 */

public class ContactFeedAddAdapter extends BaseQuickAdapter<ContactFeedAddBean, BaseViewHolder> {
    private List<ContactFeedAddBean> mData;
    public ContactFeedAddAdapter(int layoutResId, List<ContactFeedAddBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactFeedAddBean item) {
        // If the item has no creator name, the row shows the name that UserUtils returns for the
        // uuid stored in SPUtils.
        if (!TextUtils.isEmpty(item.getCreateByName())) {
            helper.setText(R.id.originator_name, item.getCreateByName());
        } else {
            helper.setText(R.id.originator_name, UserUtils.getUserName( SPUtils.getInstance().getString("uuid")));
        }
        helper.setText(R.id.tv_custmomer, item.getCustomerName());
        helper.setText(R.id.tv_remarks, item.getContactResult());
        // Keeps the first 10 characters, e.g. "2020-01-05 10:00" becomes "2020-01-05"; a null or
        // shorter date is shown as it is.
        String contactDate = item.getContactDate();
        helper.setText(R.id.tv_date, contactDate != null && contactDate.length() > 10 ? contactDate.substring(0,10) : contactDate);
        // The first row hides before_view_approval and every later row shows it. For example, with
        // 3 items, row 0 hides it and rows 1 and 2 show it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.before_view_approval, false);
        } else {
            helper.setVisible(R.id.before_view_approval, true);
        }
        // The last row hides view_approval. With 3 items, row 2 hides it and rows 0 and 1 show it;
        // a single item hides both views.
        if ((getItemCount() - 1) == helper.getLayoutPosition()) {
            helper.setVisible(R.id.view_approval, false);
        } else {
            helper.setVisible(R.id.view_approval, true);
        }
    }
}
