/*
 * Shows projects in a picker list. The leader id goes through ContactUtils.getContactName to give
 * a display name. The create date string fills both date views. The check image is shown only on
 * the row whose id equals the "projectID" value stored through SPUtils. The check mark therefore
 * follows that stored value, not any selection state kept in the adapter.
 */
package com.hzy.projectmanager.function.bid.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.SPUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.bid.bean.BidChooseProjectBean;
import com.hzy.projectmanager.utils.ContactUtils;
import com.hzy.modulebase.utils.GlideRoundTransform;

import java.util.List;

public class BidProjectChooseAdapter extends BaseQuickAdapter<BidChooseProjectBean, BaseViewHolder> {

    public BidProjectChooseAdapter(int layoutResId, List<BidChooseProjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidChooseProjectBean item) {

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.img_hzy_logo)
                .centerCrop()
                .transform(new GlideRoundTransform(5));

        helper.setText(R.id.projectTitle_tv, item.getName());
        // The bean holds the leader's id, not a name, so the name is resolved at bind time.
        helper.setText(R.id.projectLeader_tv, ContactUtils.getContactName(item.getLeaderBy()));
        helper.setText(R.id.projectStart_tv, item.getCreateDateStr());
        helper.setText(R.id.projectEnd_tv, item.getCreateDateStr());

        // Visibility is set in both branches, so a recycled holder never keeps a stale check mark
        // from another row.
        if (SPUtils.getInstance().getString("projectID").equals(item.getId())){
            helper.setVisible(R.id.img_check,true);
        }else {
            helper.setVisible(R.id.img_check,false);
        }


    }
}
