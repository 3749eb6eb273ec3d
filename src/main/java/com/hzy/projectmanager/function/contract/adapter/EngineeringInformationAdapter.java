/*
 * Binds engineering line items whose layout depends on a type code fixed at construction. Code "2"
 * shows spec, measure, unit price and remarks; "6" adds tax rate and purpose; "7" and "8" show
 * planned entry and exit dates, lease days and remarks; any other code shows quantity, unit price
 * and remarks. Because mType never changes after the constructor, every row of one adapter takes
 * the same branch. The extra views are only ever switched to VISIBLE here, never hidden.
 */
package com.hzy.projectmanager.function.contract.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.EngineeringInformationBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

public class EngineeringInformationAdapter extends BaseQuickAdapter<EngineeringInformationBean, BaseViewHolder> {

    /**
     * The type code is chosen by the caller and compared by string equality, so a null code falls
     * to the default branch.
     */
    private String mType;

    public EngineeringInformationAdapter(int layoutResId, List<EngineeringInformationBean> data, String type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EngineeringInformationBean informationBean) {
        if ("2".equals(mType)) {
            baseViewHolder.setText(R.id.tv_tittle, informationBean.getName());
            baseViewHolder.setText(R.id.tv_type, "规格型号：" + informationBean.getParameter());
            // The measure line is written only when a unit is present. Count and unit are joined
            // without a space, so count 5 with unit 吨 gives 计量：5吨.
            if (!TextUtils.isEmpty(informationBean.getUnit())){
                baseViewHolder.setText(R.id.tv_rade, "计量：" + informationBean.getCount() + informationBean.getUnit());
            }
            // The unit price goes through BaseMoneyChangeUtils.showDatePickersLog with 元 appended.
            // The total in tv_money only gets String.valueOf, with no formatting.
            baseViewHolder.setText(R.id.tv_date, "综合单价：" + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(informationBean.getPrice())) + "元");
            baseViewHolder.getView(R.id.tv_unit_code).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_unit_code, "备注：" + informationBean.getRemarks());
            baseViewHolder.setText(R.id.tv_money, String.valueOf(informationBean.getTotal()));
        } else if ("6".equals(mType)) {
            baseViewHolder.setText(R.id.tv_tittle, informationBean.getName());
            baseViewHolder.setText(R.id.tv_type, "规格型号：" + informationBean.getParameter());
            if (!TextUtils.isEmpty(informationBean.getUnit())) {
                // This branch labels the line 数量 and puts a space between count and unit, for
                // example 数量：5 吨.
                baseViewHolder.setText(R.id.tv_rade, "数量：" + informationBean.getCount() + " " + informationBean.getUnit());
            }
            baseViewHolder.setText(R.id.tv_date, "综合单价：" +BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(informationBean.getPrice())) + "元");
            baseViewHolder.getView(R.id.tv_unit_code).setVisibility(View.VISIBLE);
            // The rate is printed as stored with % appended, so a stored 13 shows as 税率：13%.
            baseViewHolder.setText(R.id.tv_unit_code, "税率：" + informationBean.getRate() + "%");
            baseViewHolder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_num, "用途：" + informationBean.getRemarks());
            baseViewHolder.setText(R.id.tv_money, String.valueOf(informationBean.getTotal()));
        } else if ("7".equals(mType) || "8".equals(mType)) {
            baseViewHolder.setText(R.id.tv_tittle, informationBean.getName());
            baseViewHolder.setText(R.id.tv_type, "规格型号：" + informationBean.getParameter());
            if (!TextUtils.isEmpty(informationBean.getUnit())) {
                baseViewHolder.setText(R.id.tv_rade, "计量：" + informationBean.getCount() + informationBean.getUnit());
            }
            baseViewHolder.setText(R.id.tv_date, "综合单价：" + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(informationBean.getPrice())) + "元");
            baseViewHolder.getView(R.id.tv_unit_code).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_unit_code, "计划进场时间：" + informationBean.getApproachDate());
            baseViewHolder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_num, "计划退场时间：" + informationBean.getExitDate());
            baseViewHolder.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            // The lease days come from the bean's own getDays value; they are not worked out from
            // the two dates.
            baseViewHolder.setText(R.id.tv_day, "租赁天数：" + informationBean.getDays() + "天");
            baseViewHolder.getView(R.id.tv_remark).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_remark, "备注：" + informationBean.getRemarks());
            baseViewHolder.setText(R.id.tv_money, String.valueOf(informationBean.getTotal()));
        } else {
            // The default branch uses the same view ids for different content: tv_type holds the
            // work quantity, tv_rade the unit price and tv_date the remarks. tv_unit_code and the
            // other optional views are not touched.
            baseViewHolder.setText(R.id.tv_tittle, informationBean.getName());
            baseViewHolder.setText(R.id.tv_type, "工程量：" + informationBean.getCount());
            baseViewHolder.setText(R.id.tv_rade, "综合单价：" + BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(informationBean.getPrice())) + "元");
            baseViewHolder.setText(R.id.tv_date, "备注：" + informationBean.getRemarks());
            baseViewHolder.setText(R.id.tv_money, String.valueOf(informationBean.getTotal()));
        }
    }
}
