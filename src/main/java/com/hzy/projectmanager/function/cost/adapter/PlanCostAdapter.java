/*
 * Shows one row per PlanCostBean with the project name, creator, creation day, total budget
 * prefixed with ￥, and a status badge chosen from the string status code. The Context given to the
 * constructor supplies the badge texts.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.PlanCostBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PlanCostAdapter extends BaseQuickAdapter<PlanCostBean, BaseViewHolder> {

    /**
     * One formatter is shared by every bind, and Locale.CHINA fixes the locale used for the
     * year-month-day output.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    /**
     * Kept from the constructor and used only to look up the status strings.
     */
    private Context mContext;

    public PlanCostAdapter(int layout, Context context) {
        super(layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanCostBean item) {

        helper.setText(R.id.tv_project_name, item.getProjectName());

        helper.setText(R.id.tv_creat_name, item.getCreateUser());

        // createDate is treated as epoch milliseconds, and the time of day is dropped by the
        // pattern.
        helper.setText(R.id.tv_calc_time, simpleDateFormat.format(new Date(item.getCreateDate())));

        // The total budget is concatenated into a string, formatted by MoneyDotUtil.getShowNum and
        // prefixed with ￥.
        helper.setText(R.id.tv_plan_money, "￥" + MoneyDotUtil.getShowNum(item.getTotalBudget() + "", true));

        // A switch on a String throws NullPointerException when getStatus() returns null. Only
        // "-1" to "3" map to a text and background.
        switch (item.getStatus()) {

            case "-1":
                helper.setText(R.id.tv_project_status, mContext.getString(R.string.text_project_watting));
                helper.setBackgroundResource(R.id.tv_project_status, R.drawable.shape_status_approval_watting);
                break;

            case "0":
                helper.setText(R.id.tv_project_status, mContext.getString(R.string.text_project_approvaling));
                helper.setBackgroundResource(R.id.tv_project_status, R.drawable.shape_status_approval_ing);
                break;

            case "1":
                helper.setText(R.id.tv_project_status, mContext.getString(R.string.text_project_pass));
                helper.setBackgroundResource(R.id.tv_project_status, R.drawable.shape_status_approval_pass);
                break;

            case "2":
                helper.setText(R.id.tv_project_status, mContext.getString(R.string.text_project_shutdown));
                helper.setBackgroundResource(R.id.tv_project_status, R.drawable.shape_status_approval_fail);
                break;

            case "3":
                helper.setText(R.id.tv_project_status, mContext.getString(R.string.text_project_revert));
                helper.setBackgroundResource(R.id.tv_project_status, R.drawable.shape_status_approval_recall);
                break;
            // Unknown codes set nothing, so a recycled holder keeps the badge it last displayed.
            default:
                break;
        }
    }
}
