/*
 * Shows one contract change per row: the change type as the title, with the old and new status
 * names side by side.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;

import java.util.List;

public class ContractChangeDetailAdapter extends BaseQuickAdapter<ContractChangeListBean, BaseViewHolder> {

    public ContractChangeDetailAdapter(int layoutResId, List<ContractChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractChangeListBean contractChangeListBean) {
        // All three values are shown straight from the bean, with no label and no formatting.
        baseViewHolder.setText(R.id.tv_title, contractChangeListBean.getChangType());
        baseViewHolder.setText(R.id.tv_content_before, contractChangeListBean.getOldStatusName());
        baseViewHolder.setText(R.id.tv_content_after, contractChangeListBean.getNewStatusName());
    }
}
