/*
 * An editable row for one tender requirement. Two toggle icons show and flip the item's display
 * and mandatory flags, which are kept in the item as the strings "1" and "0".
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.TenderRequirementBean;

public class BidTenderReqListAdapter extends BaseQuickAdapter<TenderRequirementBean.ContentBean, BaseViewHolder> {

    public BidTenderReqListAdapter(int layoutResId) {
        super(layoutResId);

    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, TenderRequirementBean.ContentBean item) {
        helper.setText(R.id.tv_title,item.getAptitudeType());
        ImageView ivShow = helper.getView(R.id.iv_show);
        // Only the exact string "1" counts as on; null or any other value shows as off, and the
        // first tap turns it on.
        ivShow.setSelected("1".equals(item.getDisplay()));
        // A tap updates the icon and writes "0" or "1" into the item without notifying the
        // adapter. Because setOnClickListener replaces the listener from an earlier bind, a
        // recycled row only changes its current item.
        ivShow.setOnClickListener(v -> {
            if ("1".equals(item.getDisplay())){
                ivShow.setSelected(false);
                item.setDisplay("0");
            }else {
                ivShow.setSelected(true);
                item.setDisplay("1");
            }
        });
        ImageView ivBitian = helper.getView(R.id.iv_bitian);
        // The mandatory toggle works independently of display, so both can be "1" at once.
        ivBitian.setSelected("1".equals(item.getMandatory()));
        ivBitian.setOnClickListener(v -> {
            if ("1".equals(item.getMandatory())){
                ivBitian.setSelected(false);
                item.setMandatory("0");
            }else {
                ivBitian.setSelected(true);
                item.setMandatory("1");
            }
        });
    }
}
