/*
 * Shows each role's name and marks its selection icon from the bean's select flag.
 */
package com.hzy.projectmanager.function.bid.adapter;

import static com.hzy.projectmanager.R.id.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.function.bid.bean.BidBookAddBean;

public class BidBookRoleListAdapter extends BaseQuickAdapter<BidBookAddBean.AllRoleBean, BaseViewHolder> {

    public BidBookRoleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final BidBookAddBean.AllRoleBean bean) {
        baseViewHolder.setText(contactName_tv, bean.getName());
        // The selected state is set on every bind, true or false, so a recycled row never keeps
        // the previous role's selection.
        baseViewHolder.getView(img_select).setSelected(bean.isSelect());
    }

}
