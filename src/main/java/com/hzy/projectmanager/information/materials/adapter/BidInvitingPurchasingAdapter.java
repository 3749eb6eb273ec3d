/*
 * Renders one bid-invitation row with the buyer name, a quote-count label, a province and city
 * address, a colored status label and the buyer company. The item's status code is mapped to a
 * fixed label and to one of three colors. Paging comes from the load-more module.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.BidInvitingPurchasingBean;

import org.jetbrains.annotations.NotNull;

/**
 * Description:  项目招标
 */
public class BidInvitingPurchasingAdapter extends BaseQuickAdapter<BidInvitingPurchasingBean.DetailData, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the row layout is given, so the adapter starts without a data list.
     */
    public BidInvitingPurchasingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, BidInvitingPurchasingBean.DetailData item) {
        helper.setText(R.id.buyer_tv, item.getName());
        // This default stays when the count is null, empty or "0". Any other value, such as "3",
        // is shown as that number followed by the suffix.
        String signNum = "暂无报价";
        // Putting the literal first keeps the comparison null-safe; isEmpty then covers null and
        // "".
        if (!"0".equals(item.getPriceCount()) && !TextUtils.isEmpty(item.getPriceCount())){
            signNum = item.getPriceCount() + "家已报价";
        }
        helper.setText(R.id.sign_num_tv, signNum);
        // A missing part becomes "" but the joining space stays, so a province "X" alone gives "X
        // " and a city "Y" alone gives " Y".
        String address = (TextUtils.isEmpty(item.getProvinceName())?"":item.getProvinceName()) +" "+(TextUtils.isEmpty(item.getCityName())?"":item.getCityName());
        // When both parts are missing, the fallback label replaces the lone space.
        if (TextUtils.isEmpty(item.getProvinceName()) && TextUtils.isEmpty(item.getCityName())){
            address = "暂无";
        }
        helper.setText(R.id.address_tv, address);
        // Green is used for enroll, offer and selectBid, red for end, expire and auditFail, and
        // yellow for auditing and draft. A code outside these eight leaves the label empty and
        // sets no color, so whatever color the view already had stays.
        String statusStr = "";
        switch (item.getStatus()) {
            case "enroll":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.green_lite));
                statusStr = "审核通过";
                break;
            case "offer":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.green_lite));
                statusStr = "报价中";
                break;
            case "end":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.red_lite));
                statusStr = "结束";
                break;
            case "expire":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.red_lite));
                statusStr = "过期";
                break;
            case "selectBid":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.green_lite));
                statusStr = "选标";
                break;
            case "auditing":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.yellow_dark));
                statusStr = "审核中";
                break;
            case "auditFail":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.red_lite));
                statusStr = "审核失败";
                break;
            case "draft":
                helper.setTextColor(R.id.status_tv, ContextCompat.getColor(getContext(), R.color.yellow_dark));
                statusStr = "草稿";
                break;
        }
        helper.setText(R.id.status_tv, statusStr);
        helper.setText(R.id.company_tv, item.getBuyer());
    }
}
