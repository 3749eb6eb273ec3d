/*
 * Renders an inspection category tree on top of TreeRecyclerAdapter. Each row shows the node's
 * name at 14sp, and shows an arrow icon only when the node has children. Tapping a non-leaf row
 * calls the base class's expandOrCollapse for that row's position. Taps on leaf rows do nothing.
 */
package com.hzy.projectmanager.function.safetymanager.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.projectmanager.R;

import java.util.List;

public class InspectTreeViewAdapter extends TreeRecyclerAdapter {
    public InspectTreeViewAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        // The two arrow drawables are handed to the base class along with the default expand
        // level. The icon drawn per row is whatever node.getIcon() returns.
        super(mTree, context, datas, defaultExpandLevel, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right);
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // INVISIBLE is used instead of GONE so the icon's space stays reserved and leaf names line
        // up with parent names.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            holder.icon.setVisibility(View.INVISIBLE);
        } else {
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
        }

        holder.content.setText(node.getName());

        // The size is set on every bind, so recycled rows always render at 14sp regardless of the
        // layout's default.
        holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        holder.itemView.setOnClickListener(v -> {

            //叶子
            if (node.isLeaf()) {
                return;
            }
            // This uses the position captured when the row was bound, not the holder's current
            // adapter position.
            expandOrCollapse(position);
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root layout parameters are not
        // applied to the row.
        return new ViewHolder(View.inflate(mContext, R.layout.item_inspec_tree, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.img_arrow_icon);
        }
    }
}
