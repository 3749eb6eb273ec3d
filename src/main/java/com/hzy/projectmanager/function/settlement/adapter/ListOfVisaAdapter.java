/*
 * Binds each ListOfVisaBean to a row showing its name, labelled detail lines, quantity with unit,
 * unit price and an amount. Each optional field keeps its label when its value is empty, so every
 * row writes every text view and recycled rows show no leftovers. The amount is either the stored
 * money or price times count, and a computed value is saved back into the bean. The edit marker
 * toggles tv_clear, and the list type flag picks which detail lines are visible, the same way for
 * every row of the adapter.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.ListOfVisaBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * 签证联系单管理主列表数据
 */
public class ListOfVisaAdapter extends BaseQuickAdapter<ListOfVisaBean, BaseViewHolder> {

    /**
     * 是否可编辑
     */
    private String mIsEdit;
    /**
     * 列表类型：1 点工，2 材料，3 机具
     */
    private String mFlag;


    /**
     * Both strings are kept as given; neither is parsed or checked here, so any value reaches
     * convert unchanged.
     */
    public ListOfVisaAdapter(int layoutResId, List<ListOfVisaBean> data, String mIsEdit, String mFlag) {
        super(layoutResId, data);
        this.mIsEdit = mIsEdit;
        this.mFlag = mFlag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListOfVisaBean data) {
        helper.setText(R.id.tv_tittle, data.getName());
        // This pattern repeats for every optional field: label plus value when the value is
        // non-empty, the label alone otherwise.
        if (!TextUtils.isEmpty(data.getDescription())) {
            helper.setText(R.id.tv_te_zheng, "特征描述 :" + data.getDescription());
        } else {
            helper.setText(R.id.tv_te_zheng, "特征描述 :");
        }
        if (!TextUtils.isEmpty(data.getApproachDate())) {
            helper.setText(R.id.tv_start_date, "计划进场日期 :" + data.getApproachDate());
        } else {
            helper.setText(R.id.tv_start_date, "计划进场日期 :");
        }
        if (!TextUtils.isEmpty(data.getExitDate())) {
            helper.setText(R.id.tv_end_date, "计划退场日期 :" + data.getExitDate());
        } else {
            helper.setText(R.id.tv_end_date, "计划退场日期 :");
        }
        if (!TextUtils.isEmpty(data.getDays())) {
            helper.setText(R.id.tv_date, "租赁天数 :" + data.getDays());
        } else {
            helper.setText(R.id.tv_date, "租赁天数 :");
        }
        // Count and unit are joined with no separator, so "4" and "m" show as "数量 :4m".
        helper.setText(R.id.tv_progress, "数量 :" + data.getCount() + data.getUnit());
        // The price goes through moneyChangeSix, the same formatter used for the amount below.
        helper.setText(R.id.tv_unit_money, "综合单价(元) :" + BaseMoneyChange.moneyChangeSix(data.getPrice()));
        if (!TextUtils.isEmpty(data.getRemarks())) {
            helper.setText(R.id.tv_remarks, "备注 :" + data.getRemarks());
        } else {
            helper.setText(R.id.tv_remarks, "备注 :");
        }
        // Any non-empty mIsEdit shows tv_clear; its actual content is never compared.
        if (!TextUtils.isEmpty(mIsEdit)) {
            helper.getView(R.id.tv_clear).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_clear).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getParameter())) {
            helper.setText(R.id.tv_unit_code, "规格型号 :" + data.getParameter());
        } else {
            helper.setText(R.id.tv_unit_code, "规格型号 :");
        }
        // With no stored money, price × count is shown and written back into the bean, so later
        // reads of getMoney see the computed value, e.g. "2.5" × "4" gives 10.0 before formatting.
        // A missing or empty price or count shows no amount; non-numeric price or count throws here.
        if (!TextUtils.isEmpty(data.getMoney())) {
            helper.setText(R.id.tv_money, "¥" + BaseMoneyChange.moneyChangeSix(data.getMoney()));
        } else if (TextUtils.isEmpty(data.getPrice()) || TextUtils.isEmpty(data.getCount())) {
            helper.setText(R.id.tv_money, "¥");
        } else {
            helper.setText(R.id.tv_money, "¥" + BaseMoneyChange.moneyChangeSix(String.valueOf(Double.parseDouble(data.getPrice()) * Double.parseDouble(data.getCount()))));
            // What is stored is the moneyChangeSix-formatted text. The next bind of this row
            // therefore takes the first branch and formats that text again.
            data.setMoney(BaseMoneyChange.moneyChangeSix(String.valueOf(Double.parseDouble(data.getPrice()) * Double.parseDouble(data.getCount()))));
        }
        // Type "1" shows only the feature description among the optional lines, "2" hides all of
        // them, and "3" shows all except the description. Any other value leaves these views as
        // the layout or a previous bind left them.
        if ("1".equals(mFlag)) {
            //点工
            helper.getView(R.id.tv_te_zheng).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_unit_code).setVisibility(View.GONE);
            helper.getView(R.id.tv_start_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_end_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_date).setVisibility(View.GONE);
        } else if ("2".equals(mFlag)) {
            //材料
            helper.getView(R.id.tv_te_zheng).setVisibility(View.GONE);
            helper.getView(R.id.tv_unit_code).setVisibility(View.GONE);
            helper.getView(R.id.tv_start_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_end_date).setVisibility(View.GONE);
            helper.getView(R.id.tv_date).setVisibility(View.GONE);
        } else if ("3".equals(mFlag)) {
            //机具
            helper.getView(R.id.tv_te_zheng).setVisibility(View.GONE);
            helper.getView(R.id.tv_unit_code).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_start_date).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_end_date).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_date).setVisibility(View.VISIBLE);
        }

    }
}
