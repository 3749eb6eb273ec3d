/*
 * Binds each row of a paged contract list: number, status, name, counterparty, project short name
 * and formatted total. A status badge is coloured according to the status text. The adapter's type
 * code decides only the counterparty caption, and LoadMoreModule turns on the base adapter's
 * load-more paging.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.ListconStructionContractsBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class ListconStructionContractsAdapter extends BaseQuickAdapter<ListconStructionContractsBean.ResultsBean, BaseViewHolder>implements LoadMoreModule {

    private String mType;

    public ListconStructionContractsAdapter(int layoutResId, List<ListconStructionContractsBean.ResultsBean> data, String type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListconStructionContractsBean.ResultsBean item) {

        // Type codes 4 through 9 switch the counterparty caption to the supplier string resource.
        // For any other code the caption stays as the layout defines it.
        if("4".equals(mType) || "5".equals(mType) || "6".equals(mType) || "7".equals(mType)|| "8".equals(mType) || "9".equals(mType)){
            helper.setText(R.id.tv_sellers_tittle, R.string.supplier);
        }

        helper.setText(R.id.tv_tittle, item.getNo());
        helper.setText(R.id.tv_status, item.getStatusName());
        helper.setText(R.id.tv_name, item.getName());
        // With no customer, the seller text is cleared.
        if (item.getCustomer() != null){
            helper.setText(R.id.tv_sellers, item.getCustomer().getName());
        } else {
            helper.setText(R.id.tv_sellers, "");
        }
        // When the project is missing, the 项目名称： label is still shown, with nothing after it.
        if (item.getProject() != null){
            helper.setText(R.id.tv_project,"项目名称：" +  item.getProject().getSimpleName());
        } else {
            helper.setText(R.id.tv_project,"项目名称：");
        }
        helper.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getTotalMoney())));

        TextView textView = helper.getView(R.id.tv_status);
        // The badge colour depends on the exact status text: terminated (已解除) is red, performing
        // (履约中) green, paused (已暂停) yellow and unsigned (未签约) blue. Every other value, null
        // included, is orange.
        if ("已解除".equals(item.getStatusName())) {
            textView.setBackgroundResource(R.mipmap.icon_red_btn);
        } else if ("履约中".equals(item.getStatusName())) {
            textView.setBackgroundResource(R.mipmap.icon_green_btn);
        } else if ("已暂停".equals(item.getStatusName())) {
            textView.setBackgroundResource(R.mipmap.icon_yellow_btn);
        } else if ("未签约".equals(item.getStatusName())) {
            textView.setBackgroundResource(R.mipmap.icon_blue_btn);
        } else {
            textView.setBackgroundResource(R.mipmap.icon_orange_btn);
        }
    }
}
