/*
 * A read-only row for one tender requirement, showing its type and at most one of two markers.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;

public class BidTenderReqDetailListAdapter extends BaseQuickAdapter<TenderRequirementBean.ContentBean, BaseViewHolder> {

    public BidTenderReqDetailListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, TenderRequirementBean.ContentBean item) {
        helper.setText(R.id.tv_title,item.getAptitudeType());
        // A mandatory value of "1" wins and shows only tv_must. Otherwise a display value of "1"
        // shows only tv_no_must, and any other values, null included, hide both. Both views are
        // set on every bind, so a recycled row never keeps old visibility.
        if ("1".equals(item.getMandatory())){
            helper.setGone(R.id.tv_no_must,true);
            helper.setVisible(R.id.tv_must,true);
        }else if ("1".equals(item.getDisplay())){
            helper.setGone(R.id.tv_must,true);
            helper.setVisible(R.id.tv_no_must,true);
        }else {
            helper.setGone(R.id.tv_must,true);
            helper.setGone(R.id.tv_no_must,true);
        }
    }
}
