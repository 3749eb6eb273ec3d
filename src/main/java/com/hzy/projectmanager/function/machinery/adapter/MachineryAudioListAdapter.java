/*
 * Binds each machinery usage record to a list row. Fixed fields get a label and a value, and then
 * the status name picks the status badge background and whether tv_click and tv_delete show.
 * BaseQuickAdapter calls convert for each row it displays and passes a recycled holder, so every
 * status branch sets the visibility of the controls it manages. Implementing LoadMoreModule lets
 * the list use the library's load-more paging on this adapter.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.MachineryAudioListBean;

import java.util.List;

public class MachineryAudioListAdapter extends BaseQuickAdapter<MachineryAudioListBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The given list becomes the adapter's data set, and layoutResId must contain every view id
     * that convert looks up.
     */
    public MachineryAudioListAdapter(int layoutResId, List<MachineryAudioListBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryAudioListBean.ResultsBean item) {
        helper.setText(R.id.tv_project_name, item.getProjectName());
        helper.setText(R.id.tv_status, item.getStatusName());
        // Labels are joined by plain string concatenation, so a null code shows as "设备编号: null"
        // instead of an empty value.
        helper.setText(R.id.tv_no, "设备编号: "+item.getCode());
        helper.setText(R.id.tv_name, "设备名称: "+item.getName());
        // totalDuration is appended unformatted between a fixed label and hours suffix, so a value
        // of 3.5 shows as "使用时长: 3.5 小时".
        helper.setText(R.id.tv_time_long, "使用时长: "+item.getTotalDuration()+" 小时");

        // The status is matched by comparing against localized string resources, resource first,
        // so a null status name safely falls through to the last branch, and a name that differs
        // from the current resource text does too.
        if (getContext().getString(R.string.txt_machine_statu_bh).equals(item.getStatusName())) {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_red_btn);
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            // The delete text is set again in each visible branch because a recycled row may still
            // carry the msg_em_txt_recall label from the txt_machine_statu_spz branch.
            tv_delete.setText(getContext().getString(R.string.delete));
            tv_delete.setVisibility(View.VISIBLE);
        } else if (getContext().getString(R.string.txt_machine_statu_pass).equals(item.getStatusName())) {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setText(getContext().getString(R.string.delete));
            tv_delete.setVisibility(View.GONE);
        } else if (getContext().getString(R.string.txt_machine_statu_cx).equals(item.getStatusName())) {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_orange_btn);
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setText(getContext().getString(R.string.delete));
            tv_delete.setVisibility(View.VISIBLE);
        } else if (getContext().getString(R.string.txt_machine_statu_dss).equals(item.getStatusName())) {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_yellow_btn);
            helper.getView(R.id.tv_click).setVisibility(View.VISIBLE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setText(getContext().getString(R.string.delete));
            tv_delete.setVisibility(View.VISIBLE);
        } else if (getContext().getString(R.string.txt_machine_statu_spz).equals(item.getStatusName())) {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setText(getContext().getString(R.string.msg_em_txt_recall));
            tv_delete.setVisibility(View.VISIBLE);
        } else {
            TextView tv_status = (TextView) helper.getView(R.id.tv_status);
            tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
            helper.getView(R.id.tv_click).setVisibility(View.GONE);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            tv_delete.setVisibility(View.GONE);
        }
    }
}
