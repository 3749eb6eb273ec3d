/*
 * Fills each row of a paged list of material demands from one ListBean, and can load more pages
 * through the library's load-more module. The row shows the buyer, title, counts and dates. The
 * receiving address line appears only when the bean has text for it.
 */
package com.hzy.projectmanager.information.materials.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.MaterialsBean;

import java.util.List;

public class MaterialsAdapter extends BaseQuickAdapter<MaterialsBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * The layout id is chosen by the caller, and it must contain every view id set in convert.
     */
    public MaterialsAdapter(int layoutResId, List<MaterialsBean.ContentBean.ListBean> list) {
        super(layoutResId, list);
    }

    /**
     * Runs for each bound row. getInquiryDemendCountVo must return a non-null object, or reading
     * the offer count throws.
     */
    @Override
    protected void convert(BaseViewHolder helper, MaterialsBean.ContentBean.ListBean bean) {
        //名称
        helper.setText(R.id.buyer_tv, bean.getBuyer());
        //收货地址赋值
        if (bean.getReceivingAdders()==null||TextUtils.isEmpty(bean.getReceivingAdders())){
            // A null or empty address removes the line from the layout, so it takes no space.
            helper.setGone(R.id.receivingAdders_tv,true);
        }else {
            // Rows are recycled, so a row hidden for an earlier bean must be made visible again
            // before its text is set.
            helper.setVisible(R.id.receivingAdders_tv,true);
            helper.setText(R.id.receivingAdders_tv, bean.getReceivingAdders());
        }
        //标题
        helper.setText(R.id.title_tv, bean.getTitle());
        //浏览数量
        helper.setText(R.id.visitorsNumber_tv, String.valueOf(bean.getDemandNumber()));
        //报价数量
        helper.setText(R.id.offerNumber_tv, String.valueOf(bean.getInquiryDemendCountVo().getOfferNumber()));
        //开始日期
        helper.setText(R.id.auditPassDate_tv, bean.getAuditPassDate());
        //结束日期
        helper.setText(R.id.endDate_tv, bean.getEndDate());
    }
}
