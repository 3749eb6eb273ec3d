/*
 * Shows a tree of BuildPlanBean nodes in a RecyclerView and collects the leaves the user has
 * ticked. The TreeRecyclerAdapter base holds the node list and icons. onCreateViewHolder inflates
 * one row layout for every node, and onBindViewHolder fills it from the node's bean, showing a
 * check image on leaves and an arrow on parents. Selection lives in each bean's sel flag, which
 * getSelectData reads back across all nodes. A tap on the detail view passes the row's description
 * to the listener set through setOnItemClickListener.
 */
package com.hzy.projectmanager.function.machinery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.machinery.bean.BuildPlanBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuildPlanAdapter extends TreeRecyclerAdapter {

    /**
     * Optional; while null, taps on the detail view do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public BuildPlanAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, mDatas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // A node with a null or empty children list is drawn as a leaf with a check image; others
        // show an arrow using node.getIcon(). Rows are recycled, so both branches set both
        // visibilities.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            holder.imgCheck.setVisibility(View.VISIBLE);
            holder.imgArrow.setVisibility(View.GONE);
        } else {
            holder.imgCheck.setVisibility(View.GONE);
            holder.imgArrow.setVisibility(View.VISIBLE);
            holder.imgArrow.setImageResource(node.getIcon());
        }
        // Assumes every Node was built with a BuildPlanBean; any other bean type throws
        // ClassCastException here.
        BuildPlanBean bean = (BuildPlanBean) node.bean;
        holder.tvName.setText(bean.getName());
        holder.tvWcgcl.setText(MoneyDotUtil.getShowNum(bean.getCompleteQuantities(), true));
        holder.tvGcl.setText(MoneyDotUtil.getShowNum(bean.getQuantities(), true));
        holder.tvStartDate.setText(bean.getStartDate());
        holder.tvEndData.setText(bean.getExpireDate());
        // A null or empty description displays the fixed text "无", but the detail tap below still
        // passes the raw value, which may be null or empty.
        holder.tvDescribe.setText(TextUtils.isEmpty(bean.getDescribe()) ? "无" : bean.getDescribe());
        holder.imgCheck.setSelected(bean.isSel());
        // A fresh listener is set on every bind, replacing the one a recycled row carried, so a
        // tap always reports the bean now shown.
        holder.tvDetail.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean.getDescribe());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, layout_ attributes on the item layout's root are not applied to the
        // row.
        return new ViewHolder(View.inflate(mContext, R.layout.item_device_home_plan, null));
    }

    /**
     * Walks getAllNodes rather than only the shown rows, so ticked leaves inside collapsed
     * branches are included, while non-leaf nodes are skipped even if their bean is marked
     * selected. Returns a new list in node order, empty when nothing is ticked.
     */
    public ArrayList<BuildPlanBean> getSelectData() {
        ArrayList<BuildPlanBean> list = new ArrayList<>();
        List<Node> nodes = getAllNodes();
        for (Node node : nodes) {
            if (node.isLeaf()) {
                BuildPlanBean bean = (BuildPlanBean) node.bean;
                if (bean.isSel()) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvGcl;
        TextView tvWcgcl;
        TextView tvStartDate;
        TextView tvEndData;
        TextView tvDescribe;
        TextView tvDetail;
        ImageView imgCheck;
        ImageView imgArrow;
        LinearLayout llImgCheck;

        ViewHolder(View view) {
            super(view);

            tvName = view.findViewById(R.id.tv_name);
            tvGcl = view.findViewById(R.id.tv_gcl);
            tvWcgcl = view.findViewById(R.id.tv_wcgcl);
            tvStartDate = view.findViewById(R.id.tv_start_date);
            tvEndData = view.findViewById(R.id.tv_end_data);
            tvDescribe = view.findViewById(R.id.tv_describe);
            tvDetail = view.findViewById(R.id.tv_detail);
            imgCheck = view.findViewById(R.id.img_check);
            imgArrow = view.findViewById(R.id.img_arrow);
            llImgCheck = view.findViewById(R.id.ll_img_check);
        }
    }

    /**
     * Receives the raw description of the row whose detail view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(String describe);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
