/*
 * Shows a multilevel tree of nodes in a RecyclerView through the TreeRecyclerAdapter base, which
 * receives the tree view, the node list, the default expand level and the layout ids. Each row is
 * one node: its name plus an arrow icon that only nodes with children show. A click callback can
 * be stored through the setter.
 */
package com.hzy.projectmanager.function.settlement.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

public class CostTypeAdapter extends TreeRecyclerAdapter {

    private OnItemClickListener onItemClickListener;

    public CostTypeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int layoutId, int iconLayoutId) {
        super(mTree, context, datas, defaultExpandLevel, layoutId, iconLayoutId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row at any depth uses the same item layout.
        return new ViewHolder(View.inflate(mContext, R.layout.item_orgazitation, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder contentHolder = (ViewHolder) holder;
        // A null or empty child list hides the arrow with INVISIBLE, which keeps its width so leaf
        // names line up with branch names; otherwise the node's own icon resource is shown.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            contentHolder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            contentHolder.imgArrow.setVisibility(View.VISIBLE);
            contentHolder.imgArrow.setImageResource(node.getIcon());
        }
        contentHolder.tvProjectName.setText(node.getName());
    }

    /**
     * Finds the arrow and name views once at creation, so binding needs no repeated lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrow;
        TextView tvProjectName;

        ViewHolder(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow_icon);
            tvProjectName = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Object object);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
