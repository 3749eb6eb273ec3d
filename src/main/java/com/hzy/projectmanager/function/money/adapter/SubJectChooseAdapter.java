/*
 * Binds each subject choice row by showing its subject name and nothing else.
 */
package com.hzy.projectmanager.function.money.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.SubJectChooseBean;

import java.util.List;

/**
 * Row layout id comes from the constructor, and the given list becomes the adapter's data.
 */
public class SubJectChooseAdapter extends BaseQuickAdapter<SubJectChooseBean, BaseViewHolder> {
    public SubJectChooseAdapter(int layoutResId, List<SubJectChooseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubJectChooseBean item) {
        helper.setText(R.id.tv_subject, item.getSubjectName());
    }
}
