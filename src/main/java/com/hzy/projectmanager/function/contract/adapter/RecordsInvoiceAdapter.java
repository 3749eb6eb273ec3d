/*
 * Binds invoice record rows: for each bound item, convert shows the invoice type name as the
 * title, the creation date after a fixed label prefix, and the total money, made into text with
 * String.valueOf and passed through BaseMoneyChangeUtils.showDatePickersLog. The constructor's
 * layout must contain tv_tittle, tv_date and tv_money.
 */
package com.hzy.projectmanager.function.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.bean.RecordsInvoiceBean;
import com.hzy.projectmanager.function.contract.utils.BaseMoneyChangeUtils;

import java.util.List;

/*
 * @Describe 开票记录适配器
 */
public class RecordsInvoiceAdapter extends BaseQuickAdapter<RecordsInvoiceBean, BaseViewHolder> {

    public RecordsInvoiceAdapter(int layoutResId, List<RecordsInvoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordsInvoiceBean item) {
        baseViewHolder.setText(R.id.tv_tittle, item.getInvoiceTypeName());
        baseViewHolder.setText(R.id.tv_date, "开票日期：" + item.getCreateDateStr());
        baseViewHolder.setText(R.id.tv_money, BaseMoneyChangeUtils.showDatePickersLog(String.valueOf(item.getTotalMoney())));
    }
}
