/*
 * Binds contract list rows with number, status, name, counterparty, project, creator, creation
 * date and formatted total. It then sets the status label's background colour from the status
 * name.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.NameOfTheContractBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * @Description: 合同列表
 */
public class NameOfTheContractAdapter extends BaseQuickAdapter<NameOfTheContractBean, BaseViewHolder> {

    public NameOfTheContractAdapter(int layoutResId, List<NameOfTheContractBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NameOfTheContractBean bean) {
        holder.setText(R.id.tv_number, bean.getNo());
        holder.setText(R.id.tv_status, bean.getStatusName());

        // The same view that just received the status text; its background is set at the end of
        // convert.
        TextView tvStatus = holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_tittle, bean.getName());
        // Counterparty and creator are read without the null check that the project gets below, so
        // every bean must carry both.
        holder.setText(R.id.tv_name, "合同对立方："+bean.getCustomer().getName());
        // A contract without a project still shows the label, with nothing after it.
        if(bean.getProject() != null) {
            holder.setText(R.id.tv_invoice_project, "所属项目：" + bean.getProject().getName());
        }else{
            holder.setText(R.id.tv_invoice_project, "所属项目：");
        }
        holder.setText(R.id.tv_invoice_people, "创建人："+bean.getCreateBy().getRealname());
        if (!TextUtils.isEmpty(bean.getCreateDate())) {
            // Keeps the first ten characters as the date part. A shorter non-empty date throws,
            // and an empty one shows only the label.
            holder.setText(R.id.tv_invoice_data, "创建日期：" + bean.getCreateDate().substring(0, 10));
        }else{
            holder.setText(R.id.tv_invoice_data, "创建日期：");
        }
        holder.setText(R.id.tv_money, BaseMoneyChange.moneyChange(String.valueOf(bean.getTotalMoney())));
        // Status colours: 履约中 is green, 暂停 is yellow and 未签约 is blue. Any other status, including
        // null, gets red, because each comparison calls equals on the literal.
        if ("履约中".equals(bean.getStatusName())){
            tvStatus.setBackgroundResource(R.mipmap.icon_green_btn);
        }else if ("暂停".equals(bean.getStatusName())){
            tvStatus.setBackgroundResource(R.mipmap.icon_yellow_btn);
        }else if ("未签约".equals(bean.getStatusName())){
            tvStatus.setBackgroundResource(R.mipmap.icon_blue_btn);
        }else {
            tvStatus.setBackgroundResource(R.mipmap.icon_red_btn);
        }

    }
}
