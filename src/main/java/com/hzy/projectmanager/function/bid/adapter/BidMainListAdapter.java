/*
 * Binds bid rows in a list that supports load-more paging. Shared fields are set first: number,
 * status, title and bid leader. The status name and the row's action views then go to
 * BaseCompareUtil.approval. Last, the show type chosen at construction picks the labels and extra
 * views, and type "3" overrides some visibility set earlier.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;

import java.util.List;

public class BidMainListAdapter extends BaseQuickAdapter<BidMainListBean.ResultsBean, BaseViewHolder>
implements LoadMoreModule{
    /**
     * Holds "1", "2" or "3"; any other value leaves the applicant and date views untouched.
     */
    private String mShowType;

    public BidMainListAdapter(int layoutResId, List<BidMainListBean.ResultsBean> data, String type) {
        super(layoutResId, data);
        this.mShowType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidMainListBean.ResultsBean bean) {
        baseViewHolder.setText(R.id.tv_num, bean.getProjectNo());
        TextView tv_statu = baseViewHolder.getView(R.id.tv_status);
        tv_statu.setText(bean.getAuditStatusName());

        baseViewHolder.setText(R.id.tv_tittle, bean.getProjectName());
        // An empty or null leader name yields the bare "bid leader" label with nothing after it.
        baseViewHolder.setText(R.id.tv_bid_people, "投标负责人："+(TextUtils.isEmpty(bean.getProjectLeaderByUserRealname())?"":bean.getProjectLeaderByUserRealname()));

        TextView tvCheckMax = (TextView) baseViewHolder.getView(R.id.tv_click);
        TextView tvCheckStatu = (TextView) baseViewHolder.getView(R.id.tv_off);
        TextView iv_clear = (TextView) baseViewHolder.getView(R.id.iv_clear);
        // The status name and the three action views go to the shared helper before the show-type
        // branch. Type "3" below then forces iv_clear visible and hides the status text, whatever
        // the helper set.
        BaseCompareUtil.approval(bean.getAuditStatusName(), tv_statu, tvCheckMax, tvCheckStatu, iv_clear, null);

        // Types "1" and "2" both show applicant and application date. Only "1" also reveals the
        // money row with the tender file amount.
        if ("1".equals(mShowType)) {
            baseViewHolder.setText(R.id.tv_approval_people, "申请人："+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "申请日期："+bean.getApplyDate());
            baseViewHolder.getView(R.id.ll_money).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_money,bean.getTenderFileMoney());
        } else if ("2".equals(mShowType)) {
            baseViewHolder.setText(R.id.tv_approval_people, "申请人："+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "申请日期："+bean.getApplyDate());
        } else if ("3".equals(mShowType)) {
            // Type "3" relabels the same two views as reporter and survey date.
            baseViewHolder.setText(R.id.tv_approval_people, "汇报人："+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "勘探日期："+bean.getApplyDate());
            iv_clear.setVisibility(View.VISIBLE);
            tv_statu.setVisibility(View.GONE);
        }
    }
}
