/*
 * Binds approval list rows for leased devices, and LoadMoreModule gives the adapter paged loading
 * support. The exact status name chooses the status badge background and decides whether tv_click
 * and tv_delete are shown. tv_delete is labelled 删除 for rejected, revoked and pending rows, and 撤回
 * for rows under approval. Every branch sets both views, because rows are recycled.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseAudioListBean;

import java.util.List;

/**
 * 设备租赁审批列表适配器
 */
public class LeaseAudioListAdapter extends BaseQuickAdapter<LeaseAudioListBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    public LeaseAudioListAdapter(int layoutResId, List<LeaseAudioListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseAudioListBean.ResultsBean item) {
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_status, item.getStatusName());
        helper.setText(R.id.tv_no, "设备编号: " + item.getCode());
        helper.setText(R.id.tv_name, "设备名称: " + item.getName());
        helper.setText(R.id.tv_time_long, "使用时长: " + item.getTotalDuration() + " 小时");

        if ("已驳回".equals(item.getStatusName())) {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_red_btn);
            // Rejected rows use a red badge and show both actions, with the delete view reading
            // 删除.
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setText("删除");
            mTvDelete.setVisibility(View.VISIBLE);
        } else if ("已通过".equals(item.getStatusName())) {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_green_btn);
            // Approved rows hide both actions; the 删除 label is still set, although the view is
            // gone.
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setText("删除");
            mTvDelete.setVisibility(View.GONE);
        } else if ("已撤销".equals(item.getStatusName())) {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_orange_btn);
            // Revoked rows behave like rejected ones except for the orange badge.
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setText("删除");
            mTvDelete.setVisibility(View.VISIBLE);
        } else if ("待送审".equals(item.getStatusName())) {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_yellow_btn);
            // Rows waiting to be submitted get a yellow badge and both actions.
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setText("删除");
            mTvDelete.setVisibility(View.VISIBLE);
        } else if ("审批中".equals(item.getStatusName())) {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_blue_btn);
            // Rows under approval hide tv_click and relabel tv_delete as 撤回, so the same view
            // serves as the withdraw action.
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setText("撤回");
            mTvDelete.setVisibility(View.VISIBLE);
        } else {
            ((TextView) helper.getView(R.id.tv_status)).setBackgroundResource(R.mipmap.icon_blue_btn);
            // Any other status, null included, gets a blue badge and hides both actions. The
            // delete text keeps whatever an earlier bind set, but the view is gone.
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView mTvDelete = helper.getView(R.id.tv_delete);
            mTvDelete.setVisibility(View.GONE);
        }


    }
}
