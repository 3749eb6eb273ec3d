/*
 * Binds invoice list rows and supports paging through the BaseQuickAdapter LoadMoreModule. Each
 * row shows the invoice type, how the invoice was added, its name, project, counterparty, receipt
 * date and formatted total. The status name, four row views and the hide flag are then handed to
 * BaseCompareUtil.approval for the parts of the row that depend on status.
 */
package com.hzy.projectmanager.function.invoice.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.utils.BaseCompareUtil;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.invoice.bean.InvoiceLIstBean;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

/**
 * @Description: 发票清单适配器
 */
public class InvoiceListAdapter extends BaseQuickAdapter<InvoiceLIstBean.ResultsBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * mType picks the counterparty label; hide is only passed on to BaseCompareUtil.approval.
     */
    private String mType,hide;

    public InvoiceListAdapter(int layoutResId, List<InvoiceLIstBean.ResultsBean> data,String type,String hide) {
        super(layoutResId, data);
        mType = type;
        this.hide = hide;
    }

    @Override
    protected void convert(BaseViewHolder holder, InvoiceLIstBean.ResultsBean bean) {

        holder.setText(R.id.tv_tittle, bean.getInvoiceTypeName());
        // An add method of "0" means manual entry; any other value, including null, is shown as
        // scanned.
        if ("0".equals(bean.getAddMethod())){
            holder.setText(R.id.tv_make_type, "添加方式：手动添加");
        }else{
            holder.setText(R.id.tv_make_type, "添加方式：扫描添加");
        }
        holder.setText(R.id.tv_status, bean.getAuditStatusName());
        holder.setText(R.id.tv_name, "发票名称："+bean.getContent());
        // Type "1" labels the counterparty as 销售方 and any other type labels it as 客户; the project
        // line is the same in both cases.
        if ("1".equals(mType)){
            holder.setText(R.id.tv_project, "所属项目："+bean.getProjectName());
            holder.setText(R.id.tv_sellers, "销售方："+bean.getSellerName());
        }else{
            holder.setText(R.id.tv_project, "所属项目："+bean.getProjectName());
            holder.setText(R.id.tv_sellers, "客户："+bean.getSellerName());
        }
        TextView tv_done = holder.getView(R.id.tv_delete);
        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_clear = holder.getView(R.id.iv_clear);
        TextView tv_click = holder.getView(R.id.tv_click);

        holder.setText(R.id.tv_invoice_data, "收票日期："+bean.getInvoiceDate());
        holder.setText(R.id.tv_money, BaseMoneyChange.moneyChange(String.valueOf(bean.getTotalMoney())));

        BaseCompareUtil.approval(bean.getAuditStatusName(),tv_status,tv_click,tv_done,tv_clear,hide);
    }
}
