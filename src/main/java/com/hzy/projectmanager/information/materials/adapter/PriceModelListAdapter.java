/*
 * A read-only row for one goods class, showing its name plus the model, demand quantity and unit
 * of every SKU, each joined into one slash-separated string.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.PriceComparisonAddBean;

import java.util.List;

public class PriceModelListAdapter extends BaseQuickAdapter<PriceComparisonAddBean.GoodsClassDTOListBean, BaseViewHolder> {



    public PriceModelListAdapter(int layoutResId) {
        super(layoutResId);

    }


    @Override
    protected void convert(BaseViewHolder helper, PriceComparisonAddBean.GoodsClassDTOListBean item) {
        // With an empty SKU list the three fields are never set, so keeping holders out of reuse
        // stops a row from showing another class's values.
        helper.setIsRecyclable(false);
       helper.setText(R.id.type_tv,item.getClassName());
        List<PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean> goodsSkuDTOListBeanList = item.getGoodsSkuDTOList();
        // A null or empty SKU list skips the join and leaves the three fields as the layout has
        // them.
        if (!ListUtil.isEmpty(goodsSkuDTOListBeanList)){
            String skuName = "";
            String demandNumberName = "";
            String unitName = "";
            // A slash follows every SKU except the last, so SKUs "A", "B" and "C" give "A/B/C" and
            // a single SKU gives just "A". A null field is appended as the text "null".
            for (int curr = 0; curr < goodsSkuDTOListBeanList.size(); curr++) {
                PriceComparisonAddBean.GoodsClassDTOListBean.GoodsSkuDTOListBean bean = goodsSkuDTOListBeanList.get(curr);
                if (curr < goodsSkuDTOListBeanList.size() -1){
                    skuName = skuName + bean.getSku() + "/";
                    demandNumberName = demandNumberName + bean.getDemandNumber() + "/";
                    unitName = unitName + bean.getUnit() + "/";
                }else {
                    skuName = skuName + bean.getSku();
                    demandNumberName = demandNumberName + bean.getDemandNumber();
                    unitName = unitName + bean.getUnit();
                }

            }
            helper.setText(R.id.model_et, skuName);
            helper.setText(R.id.count_et, demandNumberName);
            helper.setText(R.id.unit_sp, unitName);
        }

    }
}
