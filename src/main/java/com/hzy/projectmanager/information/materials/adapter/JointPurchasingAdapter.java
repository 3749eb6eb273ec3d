/*
 * Binds joint-purchasing rows. Each row shows the buyer name, an optional receiving address, a
 * countdown or end-time label, enrollment and quote counts that fall back to "0", and start and
 * end dates. LoadMoreModule turns on paged loading.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingBean;

public class JointPurchasingAdapter extends BaseQuickAdapter<JointPurchasingBean.DetailData, BaseViewHolder> implements LoadMoreModule {

    public JointPurchasingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JointPurchasingBean.DetailData bean) {
        holder.setText(R.id.buyer_tv, bean.getName());
        //判断获取地点是否为空
        if (TextUtils.isEmpty(bean.getAddressName())) {
            //设置是否隐藏
            holder.setGone(R.id.receivingAdders_tv, true);
         }
        else{
            // Empty addresses are hidden with setGone and non-empty ones are made visible here, so
            // a recycled row does not keep its previous visibility.
            holder.setVisible(R.id.receivingAdders_tv, true);
            holder.setText(R.id.receivingAdders_tv, bean.getAddressName());
        }
        String endTime = "";
        // Only rows with the "enroll" status get a countdown: the text is cut after the first 天,
        // or else after the first 时, and then prefixed. For example "3天5时20分" becomes "距截止：3天" and
        // "5时20分" becomes "距截止：5时"; other statuses show getEndTime unchanged.
        if ("enroll".equals(bean.getStatus())){
            endTime = bean.getEndTime();
            // getEndTime must not be null in this branch, because contains is called on it.
            if (endTime.contains("天")){
                endTime = endTime.substring(0,endTime.indexOf("天")+1);
            }else if (endTime.contains("时")){
                endTime = endTime.substring(0,endTime.indexOf("时")+1);
            }
            endTime ="距截止："+endTime;
        }else {
            endTime = bean.getEndTime();
        }
        holder.setText(R.id.status_tv, endTime);
        holder.setText(R.id.visitorsNumber_tv,!TextUtils.isEmpty(bean.getEnrollNumber()) ? bean.getEnrollNumber() : "0");
        holder.setText(R.id.offerNumber_tv, !TextUtils.isEmpty(bean.getEnterClassCount()) ? bean.getEnterClassCount() : "0");
        holder.setText(R.id.auditPassDate_tv, bean.getStartDate());
        holder.setText(R.id.endDate_tv, bean.getEndDate());
    }
}
