/*
 * Shows settlement line items read-only: every row hides the check image and shows the delete
 * icon. The count is shown with its unit, and price and pay amount go through moneyChange. Partial
 * refreshes that carry a payload only update the check image's selected state. getCheckId recounts
 * the checked items and sums those pay amounts that pass a local decimal-number test, storing both
 * for getTotalMoney and getSelSize.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.SettlementListBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SettlementFinalListShowAdapter extends BaseQuickAdapter<SettlementListBean, BaseViewHolder> {
    //是否可编辑
    private String isEdit;

    public SettlementFinalListShowAdapter(int layoutResId, String isEdit) {
        super(layoutResId);
        this.isEdit = isEdit;
    }

    private double totalMoney;
    private int selSize;

    @Override
    protected void convert(BaseViewHolder helper, SettlementListBean item) {
        helper.setText(R.id.tv_project_name, item.getName());
        // An empty price defaults to "0.00" before it is formatted below.
        if (TextUtils.isEmpty(item.getPrice())) {
            // The default is written into the bean itself, so later reads of getPrice also return
            // "0.00".
            item.setPrice("0.00");
        }
        helper.setText(R.id.tv_price_s, BaseMoneyChange.moneyChange(item.getPrice()));
        helper.setText(R.id.tv_code, item.getParameter());

        // The unit follows the count after a space, so "12" and "m" give "12 m"; with no unit,
        // only the count shows.
        if (!TextUtils.isEmpty(item.getUnit())) {
            helper.setText(R.id.tv_count, item.getCurConut() + " " + item.getUnit());
        } else {
            helper.setText(R.id.tv_count, item.getCurConut());
        }

        helper.setText(R.id.tv_money_js, BaseMoneyChange.moneyChange(item.getPayMoney()));
        // setVisible with false keeps the icon's space. The setVisibility(VISIBLE) at the end of
        // convert runs later and wins, so img_del ends up shown.
        helper.setVisible(R.id.img_del, false);

        ImageView imgCheck = helper.getView(R.id.img_check);
        ImageView img_del = helper.getView(R.id.img_del);
        // The selected state is kept in sync even though the image is hidden just after.
        if (item.getIsChecked() == 1) {
            imgCheck.setSelected(true);
        } else {
            imgCheck.setSelected(false);
        }
        imgCheck.setVisibility(View.GONE);
        img_del.setVisibility(View.VISIBLE);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListBean item, List<?> payloads) {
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
     * Example: checked "100.5", checked "3." and unchecked "20" give selSize 2 and totalMoney
     * 100.5, because "3." fails isNumber. All three items are returned.
     */
    public ArrayList<SettlementListBean> getCheckId() {
        totalMoney = 0;
        selSize = 0;
        ArrayList<SettlementListBean> listBeanArrayList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getIsChecked() == 1) {
                selSize++;
                if (!TextUtils.isEmpty(getData().get(i).getPayMoney()) && isNumber(getData().get(i).getPayMoney())) {
                    totalMoney += Double.parseDouble(getData().get(i).getPayMoney());
                }
            }
            listBeanArrayList.add(getData().get(i));

        }
        return listBeanArrayList;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    /**
     * Accepts an optional minus, then digits, then an optional dot followed by at least one digit.
     * "-3.25" passes, while "3.", ".5" and "1e3" fail. A null argument throws from matcher.
     */
    private boolean isNumber(String mobileNum) {
        String regex = "^(-?\\d+)(\\.\\d+)?$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobileNum);
        return m.matches();
    }

    public int getSelSize() {
        return selSize;
    }
}
