/*
 * Adapter for paged class-demand rows that shows job name, requirements, work location and
 * contact. Empty requirement and location fields get fixed fallback texts instead of blanks.
 */
package com.hzy.projectmanager.information.labour.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.labour.bean.ClassBean;

import java.util.List;

public class ClassInfoAdapter extends BaseQuickAdapter<ClassBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public ClassInfoAdapter(int layoutResId, List<ClassBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean.ContentBean.ListBean item) {
        helper.setText(R.id.buyer_tv, item.getJobName());
        // An empty requirement shows a fixed "no requirements" text.
        helper.setText(R.id.detailed_tv, TextUtils.isEmpty(item.getDetailed()) ? "无要求" : item.getDetailed());
        // The location always carries the work-location label. An empty location falls back to the
        // nationwide wording, so the row is never left empty.
        helper.setText(R.id.address_tv, TextUtils.isEmpty(item.getJobWordaddr()) ? "工作地点：全国" : "工作地点：" + item.getJobWordaddr());
        helper.setText(R.id.contact_tv, item.getLinkman());
    }
}
