/*
 * Binds competitor rows: company name, project name, offer price, effective price and score as
 * plain text. The delete icon is shown on every bind and then hidden when the adapter was built
 * with isShowDel false.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.CompetitorBean;

public class CompetitorAdapter extends BaseQuickAdapter<CompetitorBean, BaseViewHolder> {

    /**
     * The only constructor always overwrites this default.
     */
    private boolean isShowDel = true;

    public CompetitorAdapter(int layoutResId,boolean isShowDel) {
        super(layoutResId);
        this.isShowDel = isShowDel;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CompetitorBean bean) {
        // Reset to visible first so a recycled holder never keeps a hidden icon from an earlier
        // bind.
        baseViewHolder.setVisible(R.id.img_del,true);
        baseViewHolder.setText(R.id.tv_company_name,bean.getName());
        baseViewHolder.setText(R.id.tv_project_name,bean.getProjectName());
        baseViewHolder.setText(R.id.tv_tb_price,bean.getOfferMoney());
        baseViewHolder.setText(R.id.tv_yx_price,bean.getEffectiveMoney());
        baseViewHolder.setText(R.id.tv_grade,bean.getScore());

        if (!isShowDel){
            baseViewHolder.setGone(R.id.img_del,true);
        }
    }
}
