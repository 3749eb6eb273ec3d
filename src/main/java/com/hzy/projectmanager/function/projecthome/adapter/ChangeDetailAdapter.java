/*
 * Lists the field changes inside a ProjectChangeListBean, one row per ChangeListBean, showing the
 * changed parameter's name with its value before and after. The constructor takes no data, so
 * items must be set on the adapter later through BaseQuickAdapter's own methods.
 */
package com.hzy.projectmanager.function.projecthome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.projecthome.bean.ProjectChangeListBean;

public class ChangeDetailAdapter extends BaseQuickAdapter<ProjectChangeListBean.ChangeListBean, BaseViewHolder> {

    public ChangeDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChangeListBean.ChangeListBean item) {

        helper.setText(R.id.tv_title, item.getData_param());
        helper.setText(R.id.tv_content_before, item.getData_before());
        helper.setText(R.id.tv_content_after, item.getData_after());
    }

}
