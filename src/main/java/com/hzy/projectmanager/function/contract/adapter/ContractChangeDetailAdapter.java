package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.ViewIds;
import com.hzy.projectmanager.function.contract.bean.ContractChangeListBean;

import java.util.List;

/**
 * Each row shows one changed field, with its value before and after the change.
 */
public class ContractChangeDetailAdapter extends BaseQuickAdapter<ContractChangeListBean, BaseViewHolder> {

    public ContractChangeDetailAdapter(int layoutResId, List<ContractChangeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ContractChangeListBean contractChangeListBean) {
        baseViewHolder.setText(ViewIds.tv_title, contractChangeListBean.getChangType());
        baseViewHolder.setText(ViewIds.tv_content_before, contractChangeListBean.getOldStatusName());
        baseViewHolder.setText(ViewIds.tv_content_after, contractChangeListBean.getNewStatusName());
    }
}
