/*
 * Shows a tree of hidden-danger types in a recycler, with expanding and collapsing handled by the
 * tree adapter it extends. Each row shows the node's name, and an expand icon only for nodes that
 * have children.
 */
package com.hzy.projectmanager.function.prevention.adapter;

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

public class HiddenDangerTypeTreeRvAdapter extends TreeRecyclerAdapter {

    public HiddenDangerTypeTreeRvAdapter(RecyclerView mTree, Context context, List<Node> list, int defaultExpandLevel, int expandIcon, int collapseIcon) {
        super(mTree, context, list, defaultExpandLevel, expandIcon, collapseIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so layout attributes on the item's root view are not
        // applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_hidden_danger_type, null));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        HiddenDangerTypeTreeRvAdapter.ViewHolder viewHolder = (HiddenDangerTypeTreeRvAdapter.ViewHolder) holder;
        // A null or empty child list marks a leaf; INVISIBLE rather than GONE keeps the icon's
        // space, so leaf names line up with their siblings.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        viewHolder.preventionName.setText(node.getName());
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView preventionName;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            preventionName = view.findViewById(R.id.text);
        }
    }


}
