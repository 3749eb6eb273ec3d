/*
 * Binds contract settlement rows and works out, per row, the action buttons, delete icon and
 * status backgrounds. Two permission flags fixed at construction combine with the row's audit
 * stage, its status codes and its final-account, changing and used flags. convert sets text and
 * visibilities first and then calls setStatus, which styles the audit-status label and the operate
 * button from the display text.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.settlement.bean.ContractSettlementBean;

/**
 * 项目结算—合同结算的Adapter
 */
public class ContractSettlementAdapter extends BaseQuickAdapter<ContractSettlementBean.ResultsBean, BaseViewHolder> {
    /**
     * hasSureJsBtn gates the settle button (btn_save_pay) and hasSureSdBtn gates the collection
     * buttons (btn_sd_money, btn_sd_record); both stay fixed for the adapter's lifetime.
     */
    private boolean hasSureJsBtn, hasSureSdBtn;//是否有结算、生成收款的权限
    
    public ContractSettlementAdapter(int layoutId, boolean hasSureJsBtn, boolean hasSureSdBtn) {
        super(layoutId);
        this.hasSureJsBtn = hasSureJsBtn;
        this.hasSureSdBtn = hasSureSdBtn;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractSettlementBean.ResultsBean item) {
        helper.setText(R.id.tv_code, item.getNo());
        helper.setText(R.id.tv_project_name, item.getName());
        helper.setText(R.id.tv_c_name, item.getContractName());
        helper.setText(R.id.tv_p_name, item.getProjectName());
        helper.setText(R.id.tv_company, item.getCustomerName());
        helper.setText(R.id.tv_date, item.getApplyDate());
        // An empty or null remaining amount shows as "0.00" before the yuan unit string is
        // appended.
        helper.setText(R.id.tv_can_money,
                (TextUtils.isEmpty(item.getSurplus_money()) ? "0.00" : item.getSurplus_money()) + getContext().getString(R.string.text_unit_yuan));
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_status, item.getAuditStatus());
        helper.setText(R.id.tv_pay_status, item.getPayStatus());

        // Audit stage "0" sets the delete icon visible. Any other stage uses setVisible(false),
        // which keeps the icon's space in the row, unlike setGone.
        if ("0".equals(item.getAuditStage())) {//设置删除按钮能否显示
            helper.setVisible(R.id.img_del, true);
        } else {
            helper.setVisible(R.id.img_del, false);
        }

        //设置生成收款记录的显示状态
        if (hasSureSdBtn && "1".equals(item.getAuditStage())) {
            // Needs both the collection permission and audit stage "1"; otherwise the record
            // button is removed from the layout.
            helper.setVisible(R.id.btn_sd_record, true);
        } else {
            helper.setGone(R.id.btn_sd_record, true);
        }

        helper.setText(R.id.tv_allready, item.getStatus());
        // Status codes "1", "0" and "2" each pick a different drawable; any other code leaves the
        // background as it was.
        if ("1".equals(item.getStatusCode())) {
            helper.setBackgroundResource(R.id.tv_allready, R.drawable.shape_qing_5);
        } else if ("0".equals(item.getStatusCode())) {
            helper.setBackgroundResource(R.id.tv_allready, R.drawable.shape_yellow_5);
        } else if ("2".equals(item.getStatusCode())) {
            helper.setBackgroundResource(R.id.tv_allready, R.drawable.shape_orange_5);
        }

        // All four must hold. With permission, final account "0", audit status code "1" and
        // isChangeing "0" the result is true; isChangeing "1" alone makes it false.
        boolean showOperate = hasSureJsBtn//是否能做结算处理的按钮状态
                && "0".equals(item.getIsFinalaccount())
                && "1".equals(item.getAuditStatusCode())
                && "0".equals(item.getIsChangeing());
        if (showOperate) {
            helper.setVisible(R.id.btn_save_pay, true);
        } else {
            helper.setGone(R.id.btn_save_pay, true);
        }

        // Same test as showOperate, but it uses the collection permission and requires isUsed "0"
        // instead of the changing flag.
        boolean showMoney = hasSureSdBtn//是否能做收款处理的按钮状态
                && "0".equals(item.getIsFinalaccount())
                && "1".equals(item.getAuditStatusCode())
                && "0".equals(item.getIsUsed());
        if (showMoney) {
            helper.setVisible(R.id.btn_sd_money, true);
        } else {
            helper.setGone(R.id.btn_sd_money, true);
        }

        // Runs after the decisions above, so any btn_operate or img_del setting it makes replaces
        // theirs.
        setStatus(helper, item);

        //统一设置按钮状态
        helper.setGone(R.id.btn_operate, true);
        helper.setGone(R.id.btn_save_pay, true);
        helper.setGone(R.id.btn_sd_money, true);
        helper.setGone(R.id.btn_sd_record, true);

        helper.setGone(R.id.img_del, true);
    }
    
    /**
     * Compares the row's display audit-status text with localized string resources, so a row is
     * styled only if its text equals one of them exactly. Unmatched text falls to the last branch,
     * which removes the operate button.
     */
    private void setStatus(BaseViewHolder helper, ContractSettlementBean.ResultsBean item) {
        if (getContext().getString(R.string.txt_machine_statu_pass).equals(item.getAuditStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_pass);
            //审批完成不可撤回和删除
            helper.setGone(R.id.btn_operate, true);
            helper.setVisible(R.id.img_del, false);
        } else if (getContext().getString(R.string.txt_machine_statu_spz).equals(item.getAuditStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_ing);
            // A row in approval gets the recall button only while the final-account flag is "0";
            // otherwise btn_operate keeps the visibility it already had.
            if ("0".equals(item.getIsFinalaccount())) {
                helper.setVisible(R.id.btn_operate, true);
                helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ch));
                helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_recall_new);
            }
            helper.setVisible(R.id.img_del, false);
        } else if (getContext().getString(R.string.txt_machine_statu_dss).equals(item.getAuditStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_watting);
            // A row waiting to be submitted gets the submit button under the same final-account
            // condition; img_del is not touched here.
            if ("0".equals(item.getIsFinalaccount())) {
                helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
                helper.setVisible(R.id.btn_operate, true);
                helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
            }
        } else if (getContext().getString(R.string.txt_machine_statu_cx).equals(item.getAuditStatus())) {
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_recall);
            // Recalled and rejected rows show the submit button whatever the final-account flag
            // is.
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
        } else if (getContext().getString(R.string.txt_machine_statu_bh).equals(item.getAuditStatus())) {
            helper.setText(R.id.btn_operate, getContext().getString(R.string.btn_machine_ss));
            helper.setVisible(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.btn_operate, R.drawable.shape_btn_send_new);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_approval_fail);
        } else {
            helper.setGone(R.id.btn_operate, true);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.shape_status_shutdown);
        }
    }

}
