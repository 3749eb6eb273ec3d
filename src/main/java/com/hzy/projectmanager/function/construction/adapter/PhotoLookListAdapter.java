/*
 * Shows photo records in a paged list with title, creator, time and location. The delete and state
 * views are hidden, so rows are view-only.
 */
package com.hzy.projectmanager.function.construction.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.bean.photograph.InstaShotDetailBean;
import com.hzy.projectmanager.R;

import java.util.List;

/**
 * Implementing LoadMoreModule enables the library's load-more support, so further pages can be
 * appended as the user scrolls.
 */
public class PhotoLookListAdapter extends BaseQuickAdapter<InstaShotDetailBean, BaseViewHolder> implements LoadMoreModule {


    public PhotoLookListAdapter(int layoutResId, List<InstaShotDetailBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstaShotDetailBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_user, item.getCreateUserName());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_location, item.getLocation());
        // Both views are set GONE on every bind, so they take no space and never appear for any
        // row.
        helper.setGone(R.id.img_del,true);
        helper.setGone(R.id.tv_state,true);

    }

}
