/*
 * Read-only list of inquiry SKU rows showing class name, unit, quantity and model; the header
 * block and its lines appear only on the first row.
 */
package com.hzy.projectmanager.information.materials.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.materials.bean.AskPriceDetailBean;

public class ProductInfoForAskDetailAdapter extends BaseQuickAdapter<AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean, BaseViewHolder>{


    public ProductInfoForAskDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskPriceDetailBean.InquiryGoodsClassVosBean.GoodsSkuListBean item) {
        // Adapter position 0 shows the header views; every other row hides them with GONE so they
        // take no space.
        if (helper.getAdapterPosition()==0){
            helper.setVisible(R.id.top_layout,true);
            helper.setVisible(R.id.top_line,true);
            helper.setVisible(R.id.middle_line,true);
        }else {
            helper.setGone(R.id.top_layout,true);
            helper.setGone(R.id.top_line,true);
            helper.setGone(R.id.middle_line,true);
        }

        helper.setText(R.id.name_tv,item.getClassName());
        helper.setText(R.id.unit_tv,item.getUnit());
        String demandNumber = item.getDemandNumber();
        // Strips a ".000" fraction by cutting at the first dot, so "12.000" becomes "12", while
        // "12.5" is shown unchanged. demandNumber must be non-null here.
        if (demandNumber.contains(".000")){
            helper.setText(R.id.num_tv,demandNumber.substring(0,demandNumber.indexOf(".")));
        }else {
            helper.setText(R.id.num_tv,demandNumber);
        }
        helper.setText(R.id.model_tv,item.getSku());
    }
}
