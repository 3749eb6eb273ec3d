/*
 * Shows watch records as a two-type list under pinned date headers: type 1 rows carry a group date
 * and type 0 rows a single record. convert binds either kind, while isPinnedPosition and
 * refrushHeader answer the pinned-header calls of BasePinnedHeaderAdapter, which redraws the
 * floating header from the data item at a header position. A header whose create date is -1 groups
 * records that are not uploaded.
 */
package com.hzy.projectmanager.function.keepwatch.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hzy.modulebase.common.Constants;
import com.hzy.modulebase.utils.TimeUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.keepwatch.bean.WatchTaskListBean;
import com.hzy.projectmanager.function.photograph.adapter.decoration.BasePinnedHeaderAdapter;

import java.util.Date;

public class WatchRecordAdapter extends BasePinnedHeaderAdapter<WatchTaskListBean, BaseViewHolder> {


    /**
     * When true, each record row also shows the patrol person's real name; set once by the
     * constructor.
     */
    private boolean isAllWatch = false;

    public WatchRecordAdapter(boolean b) {
        this.isAllWatch = b;
        // 1: date header, 0: record content
        addItemType(1, R.layout.item_insta_all_date);
        addItemType(0, R.layout.item_watch_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WatchTaskListBean item) {
        if (holder.getItemViewType() == 1) {
            // Create date -1 marks the not-uploaded group, shown in red with the local text; any
            // other value shows the item's prepared date text in gray.
            if (item.getCreateDate() == -1) {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), R.color.red));
                holder.setText(R.id.tv_date, "本地未上传");
            } else {
                holder.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), R.color.gray_content));
                holder.setText(R.id.tv_date, item.getTempDate());
            }


        } else {
            if (isAllWatch) {
                holder.setVisible(R.id.tv_watch_name, true);
                holder.setText(R.id.tv_watch_name, item.getPatrolBy().getRealname());
            } else {
                holder.setGone(R.id.tv_watch_name, true);
            }

            holder.setText(R.id.tv_title, item.getTaskName());
            holder.setText(R.id.tv_project, item.getProject().getSimpleName());
            // An update date of 0 shows the txt_loujian string instead of a formatted date.
            holder.setText(R.id.tv_complete_time, item.getUpdateDate() == 0 ? getContext().getString(R.string.txt_loujian) : TimeUtils.date2String(new Date(item.getUpdateDate()), Constants.Date.DEFAULT_FORMAT));
            // Result 1 gives the normal text in green; any other result gives the txt_yichang text
            // in orange.
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), item.getResult() == 1 ? R.color.green_00 : R.color.common_menu_orange));
            holder.setText(R.id.tv_state, item.getResult() == 1 ? getContext().getString(R.string.txt_home_task_normal) : getContext().getString(R.string.txt_yichang));
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Position -1 is always treated as pinned; other positions are pinned only when they hold
        // a type 1 header.
        if (position == -1) {
            return true;
        }
        return getDefItemViewType(position) == 1;
    }

    @Override
    public void refrushHeader(BaseViewHolder helper, int pos) {
        // Repeats the header branch of convert for the pinned header view; both must change
        // together or the floating header and the in-list header will differ.
        if (getDefItemViewType(pos) == 1) {
            if (getData().get(pos).getCreateDate() == -1) {
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), R.color.red));
                helper.setText(R.id.tv_date, "本地未上传");
            } else {
                helper.setTextColor(R.id.tv_date, ContextCompat.getColor(getContext(), R.color.gray_content));
                helper.setText(R.id.tv_date, getData().get(pos).getTempDate());
            }
        }
    }
}
