/*
 * Binds LeaseWeekAccountBean rows in a BaseQuickAdapter list, showing code, name, project,
 * supplier, confirm state, entry date, duration and cost. When the state is enter, the row shows
 * the entered label, the pass-style badge and a visible remove toggle, and the confirm action is
 * gone. Any other state shows the exited label and the recall badge and hides the toggle. In that
 * case the confirm action appears only when confirm is "true" and confirmStatus is "0". The toggle
 * flips the bean's quit flag, so the caller reads the choice back from the beans.
 */
package com.hzy.projectmanager.function.lease.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.lease.bean.LeaseWeekAccountBean;

public class LeaseWeekAccountOneAdapter extends BaseQuickAdapter<LeaseWeekAccountBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Compared with equals against the bean's state, so a null state takes the exit branch.
     */
    public final String ENTER = "enter";


    public LeaseWeekAccountOneAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseWeekAccountBean item) {
        helper.setText(R.id.tv_week_title, item.getCode());
        helper.setText(R.id.tv_week_name, item.getName());
        if (ENTER.equals(item.getState())) {
            helper.setText(R.id.tv_week_status, mContext.getString(R.string.text_lease_week_account_state_enter));
            helper.setVisible(R.id.img_week_remove, true);
            helper.setBackgroundResource(R.id.tv_week_status, R.drawable.shape_status_approval_pass);
            helper.setGone(R.id.tv_confirm_action, true);
        } else {
            helper.setText(R.id.tv_week_status, mContext.getString(R.string.text_lease_week_account_state_exit));
            // setVisible with false hides the toggle but keeps its space in the row, while setGone
            // takes the confirm action out of the layout.
            helper.setVisible(R.id.img_week_remove, false);
            helper.setBackgroundResource(R.id.tv_week_status, R.drawable.shape_status_approval_recall);
            if ("true".equals(item.getConfirm()) && "0".equals(item.getConfirmStatus())) {
                helper.setVisible(R.id.tv_confirm_action, true);
            } else {
                helper.setGone(R.id.tv_confirm_action, true);
            }
        }

        helper.setText(R.id.tv_week_project, mContext.getString(R.string.text_lease_week_material_add_project_title) + item.getProjectName());
        helper.setText(R.id.tv_week_supplier, mContext.getString(R.string.supplier) + item.getSupplierName());
        // "0" reads as unconfirmed; any other value, including null, reads as confirmed.
        helper.setText(R.id.tv_week_state, "确认状态：" + ("0".equals(item.getConfirmStatus()) ? "未确认" : "已确认"));
        // Keeps only the first eleven characters, which are the date part and the following space
        // of a yyyy-MM-dd HH:mm:ss string. The stored value must be at least that long.
        helper.setText(R.id.tv_week_join_data, mContext.getString(R.string.text_lease_week_account_joindate_title) + item.getActualEnterDate().substring(0, 11));
        helper.setText(R.id.tv_week_use_duration, mContext.getString(R.string.text_use_duration_title) + item.getTotalDuration() + mContext.getString(R.string.text_company_day));
        helper.setText(R.id.tv_week_money, item.getTotalCost() + mContext.getString(R.string.text_company_money));
        // The icon's selected state is reset from quit on every bind, because rows are reused for
        // other beans.
        helper.getView(R.id.img_week_remove).setSelected(item.isQuit());
        // Each tap inverts quit and the icon together, so the two stay in step without a refresh.
        helper.getView(R.id.img_week_remove).setOnClickListener(view -> {
            if (item.isQuit()) {
                item.setQuit(false);
                helper.getView(R.id.img_week_remove).setSelected(false);
            } else {
                item.setQuit(true);
                helper.getView(R.id.img_week_remove).setSelected(true);
            }
        });
    }
}
