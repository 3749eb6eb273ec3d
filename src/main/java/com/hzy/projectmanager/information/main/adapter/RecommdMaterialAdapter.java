/*
 * Binds recommended material-purchase demands to list rows: title, buyer, offer count, address, a
 * shortened creation time, end date, item count and a colored state label. The state label depends
 * on the status string. For open offers it also depends on comparing the end date with the current
 * time. The caller supplies the row layout, and LoadMoreModule adds paging to the base adapter.
 */
package com.hzy.projectmanager.information.main.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RecommdMaterialAdapter extends BaseQuickAdapter<MaterialsBean.ContentBean.ListBean, BaseViewHolder> implements
        LoadMoreModule {
    public RecommdMaterialAdapter(int layoutResId, @Nullable List<MaterialsBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MaterialsBean.ContentBean.ListBean item) {
        //标题
        helper.setText(R.id.title_tv, item.getTitle());

        //公司名
        helper.setText(R.id.company_tv, item.getBuyer());
        //报价数量
        if (item.getInquiryDemendCountVo() != null) {
            // Without a count object the field is cleared so a recycled view shows no stale number.
            helper.setText(R.id.offerNumber_tv, String.valueOf(item.getInquiryDemendCountVo().getOfferNumber()));
        } else {
            helper.setText(R.id.offerNumber_tv, "");
        }

        //访问量
        helper.setText(R.id.address_tv, String.valueOf(item.getDemandNumber()));
        //地址
        if (TextUtils.isEmpty(item.getReceivingAdders())) {
            // TextUtils.isEmpty covers both null and empty addresses, so either case shows the 暂无
            // placeholder.
            helper.setText(R.id.address_tv, "地址：暂无");
        } else {
            helper.setText(R.id.address_tv, "地址：" + item.getReceivingAdders());
        }
        //发布日期
        String  createTime = item.getCreateTime();
        // Only strings longer than 11 characters are cut: a 19-character timestamp keeps its first
        // 11 characters, while null, empty or short values are shown unchanged.
        if(!TextUtils.isEmpty(createTime) && createTime.length()>11) {
            helper.setText(R.id.auditPassDate_tv, createTime.substring(0,11));
        }else {
            helper.setText(R.id.auditPassDate_tv, createTime);
        }
        //结束日期
        helper.setText(R.id.endDate_tv, item.getEndDate());

        //询采物资 type
        helper.setText(R.id.num_tv, "采购 " + item.getDemandNumber() + " 种");


        // Status values are compared constant-first, so a null status matches no branch instead of
        // throwing.
        if ("offer".equals(item.getStatus())) {
            helper.setText(R.id.state_tv, R.string.txt_ask_price_going);
            long now = TimeUtils.getNowMills();
            // The end date is parsed at midnight of that day, so an offer whose end date is today
            // already counts as ended once that midnight has passed.
            long endLong = TimeUtils.string2Millis(item.getEndDate() + " 00:00:00");
            // An end time strictly later than now keeps the offer shown as going in the theme
            // color; an equal or earlier one switches it to the ended text in dark yellow.
            if (endLong > now) {
                helper.setText(R.id.state_tv, R.string.txt_ask_price_going);
                helper.setTextColor(R.id.state_tv, ContextCompat.getColor(getContext(), R.color.appThemeColor));
            } else {
                helper.setTextColor(R.id.state_tv, ContextCompat.getColor(getContext(), R.color.yellow_dark));
                helper.setText(R.id.state_tv, R.string.txt_ask_price_end);
            }
        } else if ("selectBid".equals(item.getStatus())) {
            helper.setTextColor(R.id.state_tv, ContextCompat.getColor(getContext(), R.color.green_lite));
            helper.setText(R.id.state_tv, R.string.txt_ask_price_biding);
        } else if ("end".equals(item.getStatus())) {
            helper.setTextColor(R.id.state_tv, ContextCompat.getColor(getContext(), R.color.yellow_dark));
            helper.setText(R.id.state_tv, R.string.txt_ask_price_end);
        } else if ("expire".equals(item.getStatus())) {
            helper.setTextColor(R.id.state_tv, ContextCompat.getColor(getContext(), R.color.red));
            helper.setText(R.id.state_tv, R.string.txt_ask_price_expire);
        }
    }
}
