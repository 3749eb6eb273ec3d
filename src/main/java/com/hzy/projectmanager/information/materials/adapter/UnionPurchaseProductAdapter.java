/*
 * Summarizes each demand class: its name, a count of its SKU classes formatted through a string
 * resource, and those classes' names joined into one line.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.JointPurchasingDetailBean;

import java.util.List;

public class UnionPurchaseProductAdapter extends BaseQuickAdapter<JointPurchasingDetailBean.DemandClassListBean,BaseViewHolder>{

    public UnionPurchaseProductAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, JointPurchasingDetailBean.DemandClassListBean item) {
        helper.setText(R.id.title_tv,item.getClassName());
        List<JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean> skuClassList = item.getSkuClassList();
        // An empty or null list shows a count of 0 and the "none" text resource.
        if(ListUtil.isEmpty(skuClassList)){
            helper.setText(R.id.num_tv,getContext().getString(R.string.union_purchase_product_number,0));
            helper.setText(R.id.mode_tv,getContext().getString(R.string.union_purchase_product_none));
        }else {
            helper.setText(R.id.num_tv,getContext().getString(R.string.union_purchase_product_number,skuClassList.size()));
            StringBuilder sb=new StringBuilder();
            // Each name is followed by a space, so names "A" and "B" yield "A B " with a trailing
            // space and a count of 2.
            for (JointPurchasingDetailBean.DemandClassListBean.SkuClassListBean bean:skuClassList){
                sb.append(bean.getName());
                sb.append(" ");
            }
            helper.setText(R.id.mode_tv,sb);
        }
    }
}
