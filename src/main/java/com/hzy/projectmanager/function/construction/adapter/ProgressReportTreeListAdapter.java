/*
 * Renders tree nodes of a progress report in a RecyclerView, passing the view, nodes, default
 * expand level and icons on to TreeRecyclerAdapter. onCreateViewHolder inflates one row layout for
 * every view type, and onBindViewHolder fills it from a Node: name, total and completed
 * quantities, completed value, planned date, warning status and a progress ring. Click handling is
 * forwarded to an optional TreeRecyclerLinstener, which must be set before rows are bound, because
 * listeners are attached only during binding.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.circleprogressbar.CircleBarView;
import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.List;

public class ProgressReportTreeListAdapter extends TreeRecyclerAdapter {

    /**
     * Optional; while null, binding attaches no click listeners.
     */
    private TreeRecyclerLinstener mTreeRecyclerLinstener;

    public void setTreeRecyclerLinstener(TreeRecyclerLinstener treeRecyclerLinstener) {
        this.mTreeRecyclerLinstener = treeRecyclerLinstener;
    }

    public ProgressReportTreeListAdapter(RecyclerView recyclerView, Context context, List<Node> datas, int defaultExpandLevel, int collapseIcon, int expandIcon) {
        super(recyclerView, context, datas, defaultExpandLevel, collapseIcon, expandIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //new 了view或者inflate了,这里返回一个holder
        View convertView = View.inflate(mContext, R.layout.constructionlog_item_progress_tree, null);
        // A single layout serves every view type, so viewType is ignored.
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // An icon of -1 means no mark; INVISIBLE keeps the mark's space in the layout, unlike
        // GONE.
        if (node.getIcon() == -1) {
            holder.mIvmark.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvmark.setVisibility(View.VISIBLE);
            holder.mIvmark.setImageResource(node.getIcon());
        }
        holder.mTvName.setText(node.getName());
        // The unit is appended only when it is non-empty and not "无"; for example, quantities 120
        // with unit "m" show the formatted 120 followed by "m".
        if (TextUtils.isEmpty(node.getUnit()) || "无".equals(node.getUnit())) {
            holder.mTvcompleteQuantities.setText("工程总量:" + BaseMoneyChange.moneyChangeSix(node.getQuantities() + ""));
        } else {
            holder.mTvcompleteQuantities.setText("工程总量:" + BaseMoneyChange.moneyChangeSix(node.getQuantities() + "") + node.getUnit());
        }
        if (!TextUtils.isEmpty(node.getEarlyWarning())) {
            // A warning containing "超期" gets the red background and any other non-empty warning
            // gets green; an absent warning gets yellow with fixed text.
            if (node.getEarlyWarning().contains("超期")) {
                holder.status.setBackgroundResource(R.mipmap.icon_red_btn);
            } else {
                holder.status.setBackgroundResource(R.mipmap.icon_green_btn);
            }
            holder.status.setText(node.getEarlyWarning());
        } else {
            holder.status.setBackgroundResource(R.mipmap.icon_yellow_btn);
            holder.status.setText("未设置计划完成时间");
        }


        if (!TextUtils.isEmpty(node.getExpireDate())) {
            // mTvUnit is bound to tv_finsh_money and shows the planned completion date here.
            holder.mTvUnit.setText("计划完成日期:" + node.getExpireDate());
        } else {
            holder.mTvUnit.setText("计划完成日期:--");
        }

        //已完成工程量
        if (TextUtils.isEmpty(node.getUnit()) || "无".equals(node.getUnit())) {
            // mTvStartTime holds tv_total_engineering and shows completed quantities, with the
            // same unit rule as the total above.
            holder.mTvStartTime.setText("已完成工程量:" + BaseMoneyChange.moneyChangeSix(node.getCompleteQuantities() + ""));
        } else {
            holder.mTvStartTime.setText("已完成工程量:" + BaseMoneyChange.moneyChangeSix(node.getCompleteQuantities() + "") + node.getUnit());
        }
        // mTvEndTime holds tv_plan_finsh_time and shows the completed value.
        holder.mTvEndTime.setText("已完产值:" + BaseMoneyChange.moneyChangeSix(node.getCompletePrice() + "") + "元");

        // Cleared when no warning exists, so a recycled holder does not keep an earlier node's text.
        if (!TextUtils.isEmpty(node.getEarlyWarning())) {
            holder.type.setText("超期预警:" + node.getEarlyWarning());
        } else {
            holder.type.setText("");
        }

        holder.proget.setText(node.getSchedule() + "%");
        holder.mCbar.setMaxNum(100);
        // The schedule string must parse as a float on the 0–100 scale; null or non-numeric text
        // throws.
        holder.mCbar.setProgressNum(Float.parseFloat(node.getSchedule()), 0);

        if (mTreeRecyclerLinstener != null) {
            // Each lambda keeps the position from bind time, and the item click also keeps this
            // node.
            holder.mIvmark.setOnClickListener(v -> mTreeRecyclerLinstener.onExpandedClick(position));
            holder.itemView.setOnClickListener(v -> mTreeRecyclerLinstener.onItemClick(node, position));
        }
    }

    /**
     * Caches the row's views once per inflated layout; field names differ from view ids, so check
     * the id in the constructor before changing a field.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvName;
        private final ImageView mIvmark;
        private final TextView type;
        private final TextView proget;
        private final CircleBarView mCbar;
        private final TextView mTvcompleteQuantities;
        private final TextView mTvUnit;
        private final TextView mTvStartTime;
        private final TextView mTvEndTime;
        private final TextView status;

        ViewHolder(View convertView) {
            super(convertView);
            mIvmark = convertView.findViewById(R.id.iv_mark);
            mTvName = convertView.findViewById(R.id.tv_tittle);
            mTvStartTime = convertView.findViewById(R.id.tv_total_engineering);
            mTvEndTime = convertView.findViewById(R.id.tv_plan_finsh_time);
            mTvcompleteQuantities = convertView.findViewById(R.id.tv_had_finsh_progress);
            type = convertView.findViewById(R.id.tv_status_type);
            status = convertView.findViewById(R.id.tv_status);
            mTvUnit = convertView.findViewById(R.id.tv_finsh_money);
            proget = convertView.findViewById(R.id.circle_text_tv);
            mCbar = convertView.findViewById(R.id.circle_view);
        }
    }
}
