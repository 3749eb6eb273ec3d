/*
 * Shows a multilevel tree of cost-center nodes in a RecyclerView on top of TreeRecyclerAdapter,
 * which gets the node list and expand settings through the constructor. onCreateViewHolder
 * inflates one row layout per item. onBindViewHolder fills that row from the Node: it always sets
 * the name, and it shows an arrow image only for nodes that have children. A click listener can be
 * stored through setOnItemClickListener.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class PlanCostCenterAdapter extends TreeRecyclerAdapter {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    private OnItemClickListener onItemClickListener;

    public PlanCostCenterAdapter(RecyclerView mTree, Context context, List<Node> data, int defaultExpandLevel, int expandedIconId, int collapsedIconId) {
        super(mTree, context, data, defaultExpandLevel, expandedIconId, collapsedIconId);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A leaf node (null or empty children list) hides the arrow with GONE, so the arrow takes
        // no space. A parent shows the icon stored on the Node itself. Both branches set
        // visibility because holders are recycled: a row first used for a leaf and later reused
        // for a parent must turn the arrow back on.
        if (node.getChildren() ==null || node.getChildren().size() == 0) {
            viewHolder.imgArrow.setVisibility(View.GONE);
        } else {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            viewHolder.imgArrow.setImageResource(node.getIcon());
        }
        viewHolder.tvProjectName.setText(node.getName());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_plan_cost_center, null);
        return new ViewHolder(inflate);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * item文字描述
         */
        TextView tvProjectName;
        /**
         * 是否具有展开状态的箭头
         */
        ImageView imgArrow;

        ViewHolder(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow_icon);
            tvProjectName = view.findViewById(R.id.tv_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object bean);
    }

}
