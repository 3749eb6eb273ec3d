/*
 * Draws the rows of a contact feedback history list from peopleBean items, showing the name,
 * remarks and a shortened date. Each row's visibility of the views above and below it depends on
 * its position.
 */
package com.hzy.projectmanager.function.customer.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.bean.ContactPeopleBean;

import java.util.List;

/****
 *    联系反馈历史
 */

public class ContactFeedListAdapter extends BaseQuickAdapter<ContactPeopleBean.peopleBean, BaseViewHolder> {
    private List<ContactPeopleBean.peopleBean> mData;
    public ContactFeedListAdapter(int layoutResId, List<ContactPeopleBean.peopleBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactPeopleBean.peopleBean item) {
        helper.setText(R.id.originator_name, item.getName());
        helper.setText(R.id.tv_remarks, item.getRemarks());
        // The date is cut to 10 characters only when present; a shorter date is shown as it is.
        if (!TextUtils.isEmpty(item.getDate())) {
            helper.setText(R.id.tv_date, item.getDate().length() > 10 ? item.getDate().substring(0,10) : item.getDate());
        } else {
            helper.setText(R.id.tv_date, "");
        }
        // Row 0 hides before_view_approval; every other row shows it.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.before_view_approval, false);
        } else {
            helper.setVisible(R.id.before_view_approval, true);
        }
        // Compares the row with getItemCount() - 1, so only the final row hides view_approval. In
        // a one-item list that row hides both views.
        if ((getItemCount() - 1) == helper.getLayoutPosition()) {
            helper.setVisible(R.id.view_approval, false);
        } else {
            helper.setVisible(R.id.view_approval, true);
        }

    }
}
