/*
 * Lists contract change applications as a timeline, each row showing the applicant's name and the
 * apply date.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;

import java.util.List;

public class ContractChangeListAdapter extends BaseQuickAdapter<ContractChangeListBean, BaseViewHolder> {

    public ContractChangeListAdapter(int layoutResId, List<ContractChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractChangeListBean contractChangeListBean) {
        baseViewHolder.setText(R.id.originator_name, contractChangeListBean.getCreateUserName());
        baseViewHolder.setText(R.id.tv_date, contractChangeListBean.getApplyDate());
        // The ends of the list are found from the holder's layout position. Position 0 hides the
        // upper connector, and position getItemCount() - 1 hides the lower one, so with five rows,
        // row 4 loses its lower line.
        if (baseViewHolder.getLayoutPosition() == 0){
            baseViewHolder.getView(R.id.before_view_approval).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.before_view_approval).setVisibility(View.VISIBLE);
        }
        if (getItemCount() - 1 == baseViewHolder.getLayoutPosition()){
            baseViewHolder.getView(R.id.view_approval).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.view_approval).setVisibility(View.VISIBLE);
        }
    }
}
