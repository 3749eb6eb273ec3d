/*
 * Binds bid rows in a load-more list the same way as the main list adapter, with two differences:
 * labels use ASCII colons, and no status-driven action views are set. The constructor takes no
 * data list, so rows must be supplied later through the adapter's data methods. The show type
 * picks the labels and extra views.
 */
package com.hzy.projectmanager.function.bid.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidMainListBean;

public class BidMainListForDelAdapter extends BaseQuickAdapter<BidMainListBean.ResultsBean, BaseViewHolder>
        implements LoadMoreModule {
    private String mShowType;

    /**
     * Only the layout and show type are set here; the list starts empty.
     */
    public BidMainListForDelAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.mShowType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BidMainListBean.ResultsBean bean) {
        //标段编号
        baseViewHolder.setText(R.id.tv_num, bean.getProjectNo());
        TextView tv_statu = baseViewHolder.getView(R.id.tv_status);
        tv_statu.setText(bean.getAuditStatusName());

        baseViewHolder.setText(R.id.tv_tittle, bean.getProjectName());
        // A null or empty leader name gives the label alone.
        baseViewHolder.setText(R.id.tv_bid_people, "投标负责人:"+(TextUtils.isEmpty(bean.getProjectLeaderByUserRealname())?"":bean.getProjectLeaderByUserRealname()));

        // Type "1" adds the money row, type "2" shows only applicant and date, and type "3" swaps
        // the labels to reporter and survey date.
        if ("1".equals(mShowType)) {
            baseViewHolder.setText(R.id.tv_approval_people, "申请人:"+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "申请日期:"+bean.getApplyDate());
            baseViewHolder.getView(R.id.ll_money).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_money,bean.getTenderFileMoney());
        } else if ("2".equals(mShowType)) {
            baseViewHolder.setText(R.id.tv_approval_people, "申请人:"+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "申请日期:"+bean.getApplyDate());
        } else if ("3".equals(mShowType)) {
            baseViewHolder.setText(R.id.tv_approval_people, "汇报人:"+bean.getApplyUserRealname());
            baseViewHolder.setText(R.id.tv_apprval_data, "勘探日期:"+bean.getApplyDate());
            // Only type "3" hides the status view. Nothing shows it again for other types, so the
            // layout's default visibility applies to them.
            tv_statu.setVisibility(View.GONE);
        }
    }
}
