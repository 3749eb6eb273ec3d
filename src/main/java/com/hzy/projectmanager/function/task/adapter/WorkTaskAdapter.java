/*
 * Binds each WorkTaskBean to one list row: name, urgency, project, responsible person, progress,
 * due date and status each go into fixed view ids. The urgency text and the status text are also
 * colored from their values. Urgency is matched against localized string resources, while status
 * is matched against code strings "1" to "7". The showCban flag, fixed at construction, is the
 * first condition for showing the tv_cban button.
 */
package com.hzy.projectmanager.function.task.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.Check;
import com.hzy.projectmanager.function.task.bean.WorkTaskBean;

import java.text.ParseException;
import java.util.Date;

/**
 * 类描述：工作任务适配器
 */
public class WorkTaskAdapter extends BaseQuickAdapter<WorkTaskBean, BaseViewHolder> {

    private boolean showCban = false;//是否显示催办

    /**
     * The layout id goes to BaseQuickAdapter, which inflates it for each row; showCban cannot
     * change afterwards.
     */
    public WorkTaskAdapter(int layoutResId, boolean showCban) {
        super(layoutResId);
        this.showCban = showCban;
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkTaskBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_type, bean.getExigency());
        // Urgency equal to the normal text gets the theme color and the urgent text yellow; any
        // other value, null included, gets green.
        if (getContext().getString(R.string.txt_home_task_normal).equals(bean.getExigency())) {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(getContext(), R.color.appThemeColor));
        } else if (getContext().getString(R.string.txt_home_task_urgent).equals(bean.getExigency())) {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(getContext(), R.color.common_menu_yellow));
        } else {
            holder.setTextColor(R.id.tv_type, ContextCompat.getColor(getContext(), R.color.green_00));
        }

        holder.setText(R.id.tv_project, bean.getProjectName());

        holder.setText(R.id.tv_user, bean.getResponsibilityPerson());

        holder.setText(R.id.tv_process, bean.getSchedule() + "%");
        ProgressBar view = holder.getView(R.id.pro_bar);
        // Progress is set only when the schedule is numeric; otherwise the bar is reset to zero,
        // while the label still shows the raw text plus "%".
        if (Check.isNumber(bean.getSchedule())) {
            // ProgressBar clamps the value to its range, so a schedule of "120" shows a full bar
            // while the label reads 120%.
            view.setProgress(Integer.parseInt(bean.getSchedule()));
        } else {
            view.setProgress(0);
        }

        // A parse failure is only logged; the date view is cleared first, so a recycled row
        // shows no date rather than another task's date.
        holder.setText(R.id.tv_date, "");
        try {
            Date startDate = Constants.Date.DEFAULT_FORMAT.parse(bean.getExpireDate());
            if (startDate != null) {
                holder.setText(R.id.tv_date, TimeUtils.date2String(startDate, Constants.Date.TASK_FORMAT)+"截至");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.setText(R.id.tv_status, bean.getStatusName());
        // Codes 1 and 6 are gray, 2 and 4 theme color, 3 yellow, 5 green and 7 red; any other code
        // sets no color, so the text keeps whatever color the view already has.
        if ("1".equals(bean.getStatus()) || "6".equals(bean.getStatus())) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.gray_content));
        } else if ("2".equals(bean.getStatus()) || "4".equals(bean.getStatus())) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.appThemeColor));
        } else if ("3".equals(bean.getStatus())) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.common_menu_yellow));
        } else if ("5".equals(bean.getStatus())) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.green_00));
        } else if ("7".equals(bean.getStatus())) {
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.common_menu_red));
        }

        // The button needs all three: showCban, isCreateByPermissions equal to "1", and status 1,
        // 2, 3, 4 or 7. Status 5 or 6 therefore always hides it, and setGone removes it from the
        // layout rather than leaving a blank space.
        if (showCban && TextUtils.equals("1",bean.getIsCreateByPermissions()) && ("1".equals(bean.getStatus())||"2".equals(bean.getStatus())||"3".equals(bean.getStatus())||"4".equals(bean.getStatus())||"7".equals(bean.getStatus()))){
            holder.setVisible(R.id.tv_cban,true);
        }else {
            holder.setGone(R.id.tv_cban,true);
        }
    }
}
