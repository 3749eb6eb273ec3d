/*
 * Binds each device listing row in a paged list: title, optional model and service address, a
 * rent-or-sale label, and a price with a billing-period prefix. Implementing LoadMoreModule lets
 * the list append further pages.
 */
package com.hzy.projectmanager.information.device.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.information.device.bean.DeviceInfoBean;

import java.util.List;

public class DevicePrivideAdapter extends BaseQuickAdapter<DeviceInfoBean.ContentBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    public DevicePrivideAdapter(int layoutResId, List<DeviceInfoBean.ContentBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoBean.ContentBean.ListBean item) {
        helper.setText(R.id.title_tv, item.getEquipment());
        // Rows are recycled, so all three views are shown again first; otherwise a row hidden for
        // an earlier item would stay hidden.
        helper.setVisible(R.id.type_tv,true);
        helper.setVisible(R.id.line_tv,true);
        helper.setVisible(R.id.service_tv,true);
        if(TextUtils.isEmpty(item.getModel())){
            // line_tv acts as a separator and is hidden when either model or address is empty, so
            // it shows only when both exist.
            helper.setGone(R.id.type_tv,true);
            helper.setGone(R.id.line_tv,true);
        }else{
            helper.setText(R.id.type_tv,item.getModel());
        }
        if(TextUtils.isEmpty(item.getServiseaddr())){
            helper.setGone(R.id.service_tv,true);
            helper.setGone(R.id.line_tv,true);
        }else{
            helper.setText(R.id.service_tv,item.getServiseaddr());
        }
        // "0" shows as rent, anything else as sale, including a null mode.
        helper.setText(R.id.model_tv,"0".equals(item.getMode()) ? "出租" : "出售");
        String priceUnit = "";
        // A switch on a null String throws NullPointerException, hence the check; unmatched codes
        // leave the prefix empty.
        if(item.getRentType() != null){
            switch (item.getRentType()){
                case "1":
                    priceUnit="日结：" ;
                    break;
                case "2":
                    priceUnit="月结：";
                    break;
                case "3":
                    priceUnit="年结：";
                    break;

            }
        }
        // An empty or null price shows fixed placeholder text; otherwise, for example, rentType
        // "2" and price "300" give the monthly prefix plus "300元".
        helper.setText(R.id.price_tv, TextUtils.isEmpty(item.getPrice()) ? "面议" : priceUnit + item.getPrice()+"元");

    }
}
