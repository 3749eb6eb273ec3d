/*
 * Shows settlement line items with name, price, current count, pay amount and parameter, plus a
 * check area and delete icon when editing is allowed. Partial refreshes that carry a payload only
 * update the check image's selected state. getCheckId walks every item, recounts the checked ones
 * and sums their numeric pay amounts into fields that getTotalMoney and getSelSize return. Those
 * getters therefore reflect the last getCheckId call.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.customer.unit.Check;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.util.ArrayList;
import java.util.List;

public class SettlementFinalListAdapter extends BaseQuickAdapter<SettlementListBean, BaseViewHolder> {

    public SettlementFinalListAdapter(int layoutResId, boolean canEdit) {
        super(layoutResId);
        this.canEdit = canEdit;
    }

    /**
     * Both are reset and rebuilt only by getCheckId and hold 0 until its first call.
     */
    private double totalMoney;
    private int selSize;
    private boolean canEdit;

    @Override
    protected void convert(BaseViewHolder helper, SettlementListBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
        helper.setText(R.id.tv_price_s, MoneyDotUtil.getShowNum(item.getPrice()));
        helper.setText(R.id.tv_count, MoneyDotUtil.getShowNum(item.getCurConut()));
        helper.setText(R.id.tv_money_js, MoneyDotUtil.getShowNum(item.getPayMoney()));
        helper.setText(R.id.tv_mode, item.getParameter());
        // setGone removes the check area and delete icon from the layout rather than leaving blank
        // space.
        if (canEdit) {
            helper.setVisible(R.id.ll_img_check, true);
            helper.setVisible(R.id.img_del, true);
        } else {
            helper.setGone(R.id.ll_img_check, true);
            helper.setGone(R.id.img_del, true);
        }
        ImageView imgCheck = helper.getView(R.id.img_check);
        if (item.getIsChecked() == 1) {
            imgCheck.setSelected(true);
        } else {
            imgCheck.setSelected(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListBean item, List<?> payloads) {
        // An empty payload list means a full bind; any payload is treated as a check-state change
        // only.
        if (payloads.isEmpty()) {
            convert(helper, item);
        } else {
            ImageView imgCheck = helper.getView(R.id.img_check);
            if (item.getIsChecked() == 1) {
                imgCheck.setSelected(true);
            } else {
                imgCheck.setSelected(false);
            }
        }
    }

    /**
     * Returns every item, checked or not. A checked item with an empty pay amount still counts in
     * selSize but adds nothing to totalMoney.
     */
    public ArrayList<SettlementListBean> getCheckId() {
        totalMoney = 0;
        selSize = 0;
        ArrayList<SettlementListBean> listBeanArrayList = new ArrayList<>();
        for (SettlementListBean settlementListBean : getData()) {
            if (settlementListBean.getIsChecked() == 1) {
                selSize++;
                if (!TextUtils.isEmpty(settlementListBean.getPayMoney()) && Check.isNumber(settlementListBean.getPayMoney())) {
                    totalMoney += Double.parseDouble(settlementListBean.getPayMoney());
                }
            }
            listBeanArrayList.add(settlementListBean);
        }
        return listBeanArrayList;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getSelSize() {
        return selSize;
    }
}
