/*
 * Binds approval-person rows as a vertical timeline, with the connector views above and below each
 * entry hidden at the two ends of the list.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ApprovalPeopleListBean;

import java.util.List;

public class ApprovalPeopleAdapter extends BaseQuickAdapter<ApprovalPeopleListBean, BaseViewHolder> {

    /**
     * This is the same list reference passed to the superclass; convert looks up each row's
     * position in it.
     */
    private List<ApprovalPeopleListBean> mData;

    public ApprovalPeopleAdapter(int layoutResId, List<ApprovalPeopleListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ApprovalPeopleListBean approvalPeopleListBean) {
        baseViewHolder.setText(R.id.originator_name, approvalPeopleListBean.getName());
        baseViewHolder.setText(R.id.originator_date, approvalPeopleListBean.getName());
        baseViewHolder.setText(R.id.originator_remark, approvalPeopleListBean.getName());

        // The position comes from indexOf, which returns the first element equal to this item. In
        // a three-item list, index 0 hides the upper connector and index 2 (size - 1) hides the
        // lower one; a one-item list hides both.
        if (mData.indexOf(approvalPeopleListBean) == 0){
            baseViewHolder.getView(R.id.before_view_approval).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.before_view_approval).setVisibility(View.VISIBLE);
        }

        if ((mData.size() - 1) == mData.indexOf(approvalPeopleListBean)){
            baseViewHolder.getView(R.id.view_approval).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.view_approval).setVisibility(View.VISIBLE);
        }
    }
}
