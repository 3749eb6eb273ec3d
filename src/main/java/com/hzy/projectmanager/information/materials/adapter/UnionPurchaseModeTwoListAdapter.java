/*
 * Inner grid cell adapter that shows one SKU's name per cell; its column span is decided by the
 * parent class adapter that creates it for each row.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;

public class UnionPurchaseModeTwoListAdapter extends BaseQuickAdapter<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean.SkuListBean,BaseViewHolder>{


    public UnionPurchaseModeTwoListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean.SkuListBean item) {
        helper.setText(R.id.title_tv,item.getSkuName());

    }
}
