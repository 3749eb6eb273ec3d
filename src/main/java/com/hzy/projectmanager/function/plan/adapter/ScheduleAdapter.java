/*
 * Shows the plan schedule as an expandable tree of Node rows. TreeRecyclerAdapter handles
 * expanding and collapsing and the default expand level, while this class only creates and fills
 * each row. Each row shows an optional mark icon, the node name, time, work days, executor and
 * progress, with Chinese labels.
 */
package com.hzy.projectmanager.function.plan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

public class ScheduleAdapter extends TreeRecyclerAdapter {

    public ScheduleAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int closeIcon, int openIcon) {

        // The tree view, data, expand level and both icon resources are passed to the base adapter
        // unchanged.
        super(mTree, context, datas, defaultExpandLevel, closeIcon, openIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View.inflate is called with a null parent, so the layout params on the item layout's
        // root are not applied from the RecyclerView.
        return new ViewHolder(View.inflate(mContext, R.layout.item_plan, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // An icon of -1 means the node has no icon. INVISIBLE keeps the icon's space, so names
        // stay aligned across rows with and without a mark.
        if (node.getIcon() == -1) {
            holder.mIvmark.setVisibility(View.INVISIBLE);
        } else {
            holder.mIvmark.setVisibility(View.VISIBLE);
            holder.mIvmark.setImageResource(node.getIcon());
        }
        holder.mTvName.setText(node.getName());
        holder.mTvPlanTime.setText("时间:" + node.getTime());
        holder.mTvPlanDay.setText("工日:" + node.getDate());
        // A null or empty executor shows a dash instead of the text "null" or a blank label.
        if (!TextUtils.isEmpty(node.getPeople())) {
            holder.mTvPlanPeople.setText("执行人:" + node.getPeople());
        } else {
            holder.mTvPlanPeople.setText("执行人:-");
        }
        // The progress value is printed as given with a percent sign appended, so a value of 40
        // shows as 进度:40%.
        holder.mTvProgress.setText("进度:"+node.getProgress()+"%");
    }

    /**
     * Caches the six row views, looked up once for each inflated item, so binding does not repeat
     * findViewById calls.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvmark;
        private TextView mTvName;
        private TextView mTvPlanTime;
        private TextView mTvPlanDay;
        private TextView mTvPlanPeople;
        private TextView mTvProgress;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvmark = itemView.findViewById(R.id.iv_mark);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvPlanTime = itemView.findViewById(R.id.tv_plan_time);
            mTvPlanDay = itemView.findViewById(R.id.tv_plan_day);
            mTvPlanPeople = itemView.findViewById(R.id.tv_plan_people);
            mTvProgress = itemView.findViewById(R.id.tv_progress);
        }
    }
}
