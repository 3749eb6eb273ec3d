/*
 * Adapter for paged class-demand listings. LoadMoreModule lets the list append further pages. Each
 * row shows job name, details, company and creation time.
 */
package com.hzy.projectmanager.information.labour.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.ClassBean;

import java.util.List;

public class ClassAdapter extends BaseQuickAdapter<ClassBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ClassAdapter(int layoutResId, List<ClassBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean.ContentBean.ListBean item) {
        helper.setText(R.id.name_tv, item.getJobName());
        helper.setText(R.id.detailed_tv, item.getDetailed());
        helper.setText(R.id.company_tv, item.getCompanyName());
        // The creation time is shown exactly as the bean returns it, after a fixed "publish time"
        // label, with no reformatting here.
        helper.setText(R.id.time_tv, "发布时间：" + item.getCreateTime());
    }
}
