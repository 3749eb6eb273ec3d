/*
 * Binds each FinalBalanceBean to one row of a list that supports load-more paging. It fills
 * labelled text fields and a formatted amount. The audit status string picks the badge background
 * and which of the tv_click, iv_clear and tv_delete controls show, and the audit stage refines
 * that choice. Two flags given at construction, combined with bean fields, further gate
 * btn_save_pay, tv_audio and tv_history. Every branch sets each control's visibility explicitly,
 * so a recycled holder never keeps the previous row's state.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.FinalBalanceBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 结算中结算单据列表数据
 */
public class FinalBalanceAdapter extends BaseQuickAdapter<FinalBalanceBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Together with hasSureSdBtn, this is fixed for the adapter's lifetime. It only widens which
     * rows may show a button; the bean's own fields must still allow it.
     */
    private boolean hasSureJsBtn;
    private boolean hasSureSdBtn;

    /**
     * hasJ is stored as hasSureJsBtn and hasS as hasSureSdBtn, and data becomes the base adapter's
     * item list.
     */
    public FinalBalanceAdapter(int layoutResId, List<FinalBalanceBean> data, boolean hasJ, boolean hasS) {
        super(layoutResId, data);
        this.hasSureJsBtn = hasJ;
        this.hasSureSdBtn = hasS;
    }

    @Override
    protected void convert(BaseViewHolder helper, FinalBalanceBean data) {
        helper.setText(R.id.tv_num, data.getNo());
        helper.setText(R.id.tv_tittle, data.getName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(data.getAuditStatus());
        helper.setText(R.id.tv_contract, "合同名称:" + data.getContractName());
        helper.setText(R.id.tv_project, "项目名称:" + data.getProjectName());
        helper.setText(R.id.tv_balance_comture, "决算单位:" + data.getCustomerName());
        helper.setText(R.id.tv_invoice_date, "单据日期:" + data.getApplyDate());
        // getMoney is turned into text with String.valueOf before moneyChange formats it, so
        // formatting works on its string form; the yuan sign is prefixed.
        helper.setText(R.id.tv_money, "￥" + BaseMoneyChange.moneyChange(String.valueOf(data.getMoney())));
        // When the remaining amount is empty, tv_can_money is cleared, so a recycled holder
        // does not show the previous row's value.
        if (!TextUtils.isEmpty(data.getSurplusMoney())) { //拆分剩余金额
            helper.setText(R.id.tv_can_money, data.getSurplusMoney());
        } else {
            helper.setText(R.id.tv_can_money, "");
        }
        TextView tvClear = helper.getView(R.id.iv_clear);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        TextView tvClick = helper.getView(R.id.tv_click);
        TextView tvAudio = helper.getView(R.id.tv_audio);
        TextView tvHistory = helper.getView(R.id.tv_history);
        // Badge colour per status: "已驳回" is red, "已通过" green, "已撤销" orange and "待送审" yellow, while
        // "审批中" and any other value are blue.
        if ("已驳回".equals(data.getAuditStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_red_btn);
            tvClick.setVisibility(View.VISIBLE);
            // "已驳回", "已撤销" and "待送审" share one rule: tv_click shows, and iv_clear shows only when
            // the audit stage is "0".
            if ("0".equals(data.getAuditStage())) {
                tvClear.setVisibility(View.VISIBLE);
            } else {
                tvClear.setVisibility(View.GONE);
            }
            tvDelete.setVisibility(View.GONE);  //删除按钮

        } else if ("已通过".equals(data.getAuditStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_green_btn);
            tvClick.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else if ("已撤销".equals(data.getAuditStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_orange_btn);
            tvClick.setVisibility(View.VISIBLE);
            if ("0".equals(data.getAuditStage())) {
                tvClear.setVisibility(View.VISIBLE);
            } else {
                tvClear.setVisibility(View.GONE);
            }
            tvDelete.setVisibility(View.GONE);
        } else if ("待送审".equals(data.getAuditStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_yellow_btn);
            tvClick.setVisibility(View.VISIBLE);
            if ("0".equals(data.getAuditStage())) {
                tvClear.setVisibility(View.VISIBLE);
            } else {
                tvClear.setVisibility(View.GONE);
            }
            tvDelete.setVisibility(View.GONE);
        } else if ("审批中".equals(data.getAuditStatus())) {
            tvStatus.setBackgroundResource(R.mipmap.icon_blue_btn);
            tvClick.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
            // In "审批中" the roles swap: tv_click and iv_clear stay hidden, and tv_delete shows only
            // at stage "0".
            if ("0".equals(data.getAuditStage())) {
                tvDelete.setVisibility(View.VISIBLE);
            } else {
                tvDelete.setVisibility(View.GONE);
            }
        } else { //其他状态
            tvStatus.setBackgroundResource(R.mipmap.icon_blue_btn);
            tvClick.setVisibility(View.GONE);
            tvClear.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
        // btn_save_pay needs all three conditions: the flag, status "已通过" and getIsChangeing equal
        // to "0". Otherwise setGone removes it from the layout.
        if (hasSureJsBtn && data.getAuditStatus().equals("已通过") && data.getIsChangeing().equals("0")) {
            helper.setVisible(R.id.btn_save_pay, true);
        } else {
            helper.setGone(R.id.btn_save_pay, true);
        }
        // tv_audio uses the same status test but checks getIsUsed instead, and it is gated by
        // hasSureSdBtn.
        if (hasSureSdBtn && data.getAuditStatus().equals("已通过") && data.getIsUsed().equals("0")) {
            tvAudio.setVisibility(View.VISIBLE);
        } else {
            tvAudio.setVisibility(View.GONE);
        }
        // tv_history ignores the status and depends only on hasSureSdBtn and audit stage "1".
        if (hasSureSdBtn && data.getAuditStage().equals("1")) {
            tvHistory.setVisibility(View.VISIBLE);
        } else {
            tvHistory.setVisibility(View.GONE);
        }

    }
}
