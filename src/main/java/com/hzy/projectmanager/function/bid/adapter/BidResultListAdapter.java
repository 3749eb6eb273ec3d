/*
 * Binds bid-result rows: project name, winning bidder, award date and award amount, each label
 * followed by its value or by nothing when empty. A status code string picks one branch. That
 * branch sets the status text from a string resource and the status background. It also decides
 * whether an action button shows, and with which text and background. It decides whether the
 * remove icon stays visible too. Each branch sets its own views because holders are recycled.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidResultBean;

public class BidResultListAdapter extends BaseQuickAdapter<BidResultBean.ResultsBean, BaseViewHolder> {


    public BidResultListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidResultBean.ResultsBean bean) {
        baseViewHolder.setText(R.id.tv_title,bean.getProjectName());
        // The winning-bidder, award-date and award-money labels use the same empty-to-blank guard,
        // so a null value never prints as "null".
        baseViewHolder.setText(R.id.tv_company,"中标单位："+(TextUtils.isEmpty(bean.getBidCompany())?"":bean.getBidCompany()));
        baseViewHolder.setText(R.id.tv_time,"中标日期："+(TextUtils.isEmpty(bean.getBidDate())?"":bean.getBidDate()));
        baseViewHolder.setText(R.id.tv_money,"中标金额："+(TextUtils.isEmpty(bean.getBidMoney())?"":bean.getBidMoney()));
        // The remove icon starts visible on every bind. Only codes "1" and "0" hide it, so codes
        // "-1", "3", "2", "4" to "8" and unknown codes all keep it.
        baseViewHolder.setVisible(R.id.img_remove,true);

        // Code "1" shows the pass text and hides the action button.
        if ("1".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_pass));
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_pass);
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setVisible(R.id.img_remove,false);
        } else if ("0".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_spz));
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_ing);
            baseViewHolder.setVisible(R.id.tv_state_action,true);
            baseViewHolder.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ch));
            baseViewHolder.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_recall_new);
            baseViewHolder.setVisible(R.id.img_remove,false);
        }else if ("-1".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_dss));
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_watting);
            baseViewHolder.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("3".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_cx));
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_recall);
            baseViewHolder.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("4".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_zs));
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else if ("2".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_bh));
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_fail);
            baseViewHolder.setText(R.id.tv_state_action, getContext().getString(R.string.btn_machine_ss));
            baseViewHolder.setVisible(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_state_action, R.drawable.shape_btn_send_new);
        } else if ("5".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_bid_status_end));
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else if ("6".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_js));
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else if ("7".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_tj));
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else if ("8".equals(bean.getStatus())) {
            baseViewHolder.setText(R.id.tv_status, getContext().getString(R.string.txt_machine_statu_dsh));
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        } else {
            baseViewHolder.setText(R.id.tv_status, "");
            baseViewHolder.setGone(R.id.tv_state_action,true);
            baseViewHolder.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        }
    }
}
