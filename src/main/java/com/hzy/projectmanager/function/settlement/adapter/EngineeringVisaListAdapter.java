/*
 * Binds engineering visa rows for a paged list: number, title, contract, counterparty, project and
 * a yuan-prefixed amount. It then colours the audit-status label and shows row actions according
 * to the status text. The five known statuses are compared as literal strings, so the data's text
 * must match them exactly.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.EngineeringVisaListBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class EngineeringVisaListAdapter extends BaseQuickAdapter<EngineeringVisaListBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    public EngineeringVisaListAdapter(int layoutResId, List<EngineeringVisaListBean.ResultsBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder helper, EngineeringVisaListBean.ResultsBean item) {
        helper.setText(R.id.tv_num,item.getNo());
        helper.setText(R.id.tv_tittle,item.getName());
        TextView textView = helper.getView(R.id.tv_status);
        textView.setText(item.getAuditStatus());
        helper.setText(R.id.tv_contract,"合同名称:"+item.getContractTitle());
        // Contract type "1" prefixes the payee with the customer label; any other value uses the
        // supplier label.
        if(("1").equals(item.getContractType())){
            helper.setText(R.id.tv_sellers,"客户:"+item.getPayee());
        }else {
            helper.setText(R.id.tv_sellers, "供应商:" + item.getPayee());
        }
        helper.setText(R.id.tv_project,"项目名称:"+ item.getProjectName());

        // String.valueOf turns the amount into text before BaseMoneyChange.moneyChangeSix formats
        // it.
        helper.setText(R.id.tv_money,"￥"+BaseMoneyChange.moneyChangeSix(String.valueOf(item.getMoney())));
        // These three views are the row actions toggled below; getView casts each one to TextView.
        TextView textViewClear = helper.getView(R.id.iv_clear);
        TextView textViewDelete = helper.getView(R.id.tv_delete);
        TextView textViewRefuse = helper.getView(R.id.tv_click);
        // Each branch, the fallback included, sets the background and all three actions, so a
        // recycled row never keeps the previous row's state. Rejected, revoked and
        // waiting-to-submit rows show tv_click and iv_clear. Rows in approval show only tv_delete.
        // Approved rows and unknown statuses show none.
        if("已驳回".equals(item.getAuditStatus())){
            textView.setBackgroundResource(R.mipmap.icon_red_btn);
            textViewRefuse.setVisibility(View.VISIBLE);
            textViewClear.setVisibility(View.VISIBLE);
            textViewDelete.setVisibility(View.GONE);
        }else if("已通过".equals(item.getAuditStatus())){
            textView.setBackgroundResource(R.mipmap.icon_green_btn);
            textViewRefuse.setVisibility(View.GONE);
            textViewClear.setVisibility(View.GONE);
            textViewDelete.setVisibility(View.GONE);
        }else if("已撤销".equals(item.getAuditStatus())){
            textView.setBackgroundResource(R.mipmap.icon_orange_btn);
            textViewRefuse.setVisibility(View.VISIBLE);
            textViewClear.setVisibility(View.VISIBLE);
            textViewDelete.setVisibility(View.GONE);
        }else if("待送审".equals(item.getAuditStatus())){
            textView.setBackgroundResource(R.mipmap.icon_yellow_btn);
            textViewRefuse.setVisibility(View.VISIBLE);
            textViewClear.setVisibility(View.VISIBLE);
            textViewDelete.setVisibility(View.GONE);
        }
        else if("审批中".equals(item.getAuditStatus())){
            textView.setBackgroundResource(R.mipmap.icon_blue_btn);
            textViewRefuse.setVisibility(View.GONE);
            textViewClear.setVisibility(View.GONE);
            textViewDelete.setVisibility(View.VISIBLE);
        }
        else{
            // Unknown status text gets the same blue background as rows in approval but hides
            // every action.
            textView.setBackgroundResource(R.mipmap.icon_blue_btn);
            textViewRefuse.setVisibility(View.GONE);
            textViewClear.setVisibility(View.GONE);
            textViewDelete.setVisibility(View.GONE);
        }
    }

}
