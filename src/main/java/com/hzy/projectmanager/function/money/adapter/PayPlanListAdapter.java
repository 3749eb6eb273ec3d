/*
 * Binds each payment or collection plan row of a paged list and decides which action buttons the
 * row offers. Two constructor strings drive every choice: mStype separates payment plans from
 * collection plans, and a non-empty mLookStatus puts the list into view-only mode. Convert first
 * writes the common text fields and the plan-type line. It then picks the status text, the badge
 * colour, and the visibility and labels of tv_click, tv_delete, iv_clear and pay_status_tv from
 * the status strings.
 */
package com.hzy.projectmanager.function.money.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.money.bean.PayPlanListBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 付款计划列表
 */
public class PayPlanListAdapter extends BaseQuickAdapter<PayPlanListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Fixed at construction. It is tested for "1" when labelling the plan type and for "2" when
     * choosing the status logic, so a value that is neither gets the collection labels there and
     * the approval handling below.
     */
    private String mStype;
    /**
     * Only emptiness matters: null or "" gives the editable view, and any other text gives the
     * view-only one.
     */
    private String mLookStatus;

    public PayPlanListAdapter(int layoutResId, List<PayPlanListBean> data, String style, String lookStatus) {
        super(layoutResId, data);
        this.mStype = style;
        this.mLookStatus = lookStatus;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PayPlanListBean listBean) {
        baseViewHolder.setText(R.id.tv_number, listBean.getFundsNum());
        // Views that several status branches show, hide or relabel are fetched once here.
        TextView tv_status = baseViewHolder.getView(R.id.tv_status);
        TextView tv_click = baseViewHolder.getView(R.id.tv_click);
        TextView tv_delete = baseViewHolder.getView(R.id.tv_delete);
        TextView iv_clear = baseViewHolder.getView(R.id.iv_clear);
        baseViewHolder.setText(R.id.tv_tittle, listBean.getTitle());
        baseViewHolder.setText(R.id.tv_creat_people, listBean.getApplyBy());
        baseViewHolder.setText(R.id.tv_calc_date, listBean.getApplyDate());
        baseViewHolder.setText(R.id.tv_pay_money_status, listBean.getStatusStr());
        baseViewHolder.setText(R.id.tv_all_money, BaseMoneyChange.moneyChange(String.valueOf(listBean.getMoney())));

        // Both branches show pay_type_ll; only the caption and the two type names differ. A
        // payment type of "1" is the ordinary kind, and any other value, including null, is the
        // measured-list kind, so "2" on a payment plan shows "计量清单付款".
        if ("1".equals(mStype)) {
            baseViewHolder.setText(R.id.tv_pay_type_tittle, "付款类型：");
            baseViewHolder.getView(R.id.pay_type_ll).setVisibility(View.VISIBLE);
            if ("1".equals(listBean.getPaymentType())) {
                baseViewHolder.setText(R.id.tv_pay_type_set, "普通付款");
            } else {
                baseViewHolder.setText(R.id.tv_pay_type_set, "计量清单付款");
            }
        } else {
            baseViewHolder.setText(R.id.tv_pay_type_tittle, "收款类型： ");
            baseViewHolder.getView(R.id.pay_type_ll).setVisibility(View.VISIBLE);
            if ("1".equals(listBean.getPaymentType())) {
                baseViewHolder.setText(R.id.tv_pay_type_set, "普通收款");
            } else {
                baseViewHolder.setText(R.id.tv_pay_type_set, "计量清单收款");
            }
        }
        // View-only mode hides the send, clear and pay-status views for every row.
        if (!TextUtils.isEmpty(mLookStatus)) {
            tv_click.setVisibility(View.GONE);
            iv_clear.setVisibility(View.GONE);
            baseViewHolder.getView(R.id.pay_status_tv).setVisibility(View.GONE);
            // This is set first to the receivables status. For payment plans the next branch
            // overwrites it with the approval status, so the later setText wins.
            baseViewHolder.setText(R.id.tv_status, listBean.getReceivablesStatusStr());
            if ("2".equals(mStype)) {//收款计划
                if ("正常".equals(listBean.getReceivablesStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
                } else if ("已作废".equals(listBean.getReceivablesStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_red_btn);
                } else {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                }
            } else {
                baseViewHolder.setText(R.id.tv_status, listBean.getApprovalStatusStr());
                // Only the colour depends on the approval status here: "待送审" is yellow, "审批中" is
                // blue and every other value is green.
                if ("待送审".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_yellow_btn);
                } else if ("审批中".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
                } else if ("已通过".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                } else if ("已取消".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                } else if ("已撤销".equals(listBean.getApprovalStatusStr()) || "已撤回".equals(listBean.getApprovalStatusStr()) || "已驳回".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                } else {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                }
            }


        } else {
            // Editable collection plans: the clear view is always hidden and the status and amount
            // captions switch to collection wording. Only a "正常" row gets the "作废" button.
            if ("2".equals(mStype)) {
                iv_clear.setVisibility(View.GONE);
                baseViewHolder.setText(R.id.tv_status_tittle, R.string.collection_money_status);
                baseViewHolder.setText(R.id.tv_all_tittle, R.string.collection_money);
                baseViewHolder.setText(R.id.tv_status, listBean.getReceivablesStatusStr());
                if ("正常".equals(listBean.getReceivablesStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
                    tv_click.setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.pay_status_tv).setVisibility(View.GONE);
                    tv_delete.setText("作废");
                    tv_delete.setVisibility(View.VISIBLE);
                } else if ("已作废".equals(listBean.getReceivablesStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_red_btn);
                    tv_click.setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.pay_status_tv).setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else {
                    // Any other receivables status hides both buttons and leaves pay_status_tv as
                    // it was.
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                    tv_click.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                }
            } else {
                // Editable payment plans follow the approval status. Each branch sets the badge
                // colour and which of tv_click, tv_delete and iv_clear appear, and labels tv_click
                // for the next step.
                baseViewHolder.setText(R.id.tv_status, listBean.getApprovalStatusStr());
                if ("待送审".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_yellow_btn);
                    // "待送审" offers send and clear. tv_delete is hidden, but its label is already
                    // set.
                    tv_click.setText("送审");
                    tv_click.setVisibility(View.VISIBLE);
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    tv_delete.setText("撤回");

                } else if ("审批中".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_blue_btn);
                    tv_click.setVisibility(View.GONE);
                    iv_clear.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_delete.setText("撤回");
                } else if ("已通过".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                    tv_click.setText("确认付款");
                    iv_clear.setVisibility(View.GONE);
                    tv_delete.setText("取消付款");
                    // Approved plans offer "确认付款" and "取消付款" only while the payment status string
                    // is "未付款". Any other value hides both buttons.
                    if ("未付款".equals(listBean.getStatusStr())) {
                        tv_click.setVisibility(View.VISIBLE);
                        tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        tv_click.setVisibility(View.GONE);
                        tv_delete.setVisibility(View.GONE);
                    }

                } else if ("已取消".equals(listBean.getApprovalStatusStr())) {
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                    tv_click.setVisibility(View.GONE);
                    iv_clear.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                } else if ("已撤销".equals(listBean.getApprovalStatusStr()) || "已撤回".equals(listBean.getApprovalStatusStr()) || "已驳回".equals(listBean.getApprovalStatusStr())) {
                    // "已撤销", "已撤回" and "已驳回" plans can be sent again: send and clear are shown and
                    // delete stays hidden.
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                    iv_clear.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    tv_click.setText("送审");
                    tv_click.setVisibility(View.VISIBLE);

                } else {
                    // Unknown approval statuses get a green badge and hide both buttons.
                    tv_status.setBackgroundResource(R.mipmap.icon_green_btn);
                    tv_click.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                }
            }
        }
    }
}
