/*
 * Binds rows of the refund list, which can load further pages through LoadMoreModule: document
 * fields are written with fixed Chinese prefixes, the amount goes through moneyChange, and the
 * audit status string plus four row views are handed to BaseCompareUtil.approval.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.ReturnMoneyListBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 退款返款列表
 */
public class ReturnMoneyListAdapter extends BaseQuickAdapter<ReturnMoneyListBean, BaseViewHolder> implements LoadMoreModule {
    public ReturnMoneyListAdapter(int layoutResId, List<ReturnMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnMoneyListBean item) {
        //单据编号
        helper.setText(R.id.tv_num, item.getFundsReturnNum());
        //状态
        helper.setText(R.id.tv_status, item.getAuditStatusStr());
        //标题
        helper.setText(R.id.tv_name, item.getTitle());
        //申请日期
        helper.setText(R.id.tv_date, "申请日期: " + item.getApplyDate());
        //申请人
        helper.setText(R.id.tv_people, "申请人: " + item.getApplyBy());
        //退款类型：收款、付款
        if ("1".equals(item.getReturnType())) {
            // Only return type "1" is shown as receipt; any other value, null included, is shown
            // as payment.
            helper.setText(R.id.tv_money_type, "退款类型: 收款");
        } else {
            helper.setText(R.id.tv_money_type, "退款类型: 付款");
        }
        //单据类型
        helper.setText(R.id.tv_invoice_type, "单据类型: " + item.getBillTypeStr());
        //申请金额 money
        helper.setText(R.id.tv_money, BaseMoneyChange.moneyChange(item.getMoney()));

        // Argument order matters here: approval receives the tv_status view second, then tv_click,
        // tv_delete and iv_clear, with null last, whatever the local variable names say.
        TextView mTvDelete = helper.getView(R.id.tv_delete);
        TextView mIvClear = helper.getView(R.id.tv_status);
        TextView mTvState = helper.getView(R.id.iv_clear);
        TextView mIvClick = helper.getView(R.id.tv_click);
        BaseCompareUtil.approval(item.getAuditStatusStr(), mIvClear, mIvClick, mTvDelete, mTvState, null);
    }
}
