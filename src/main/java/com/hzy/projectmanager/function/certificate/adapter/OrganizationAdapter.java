/*
 * Shows an organization tree where each row has a name and an expand arrow. Only the arrow expands
 * or collapses a node. The constructor passes false to the base adapter's setCanClickParent before
 * any row is bound. The click listener interface and setter store a listener that nothing in this
 * file calls.
 */
package com.hzy.projectmanager.function.certificate.adapter;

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

public class OrganizationAdapter extends TreeRecyclerAdapter {
    private OnItemClickListener onItemClickListener;

    public OrganizationAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pCloseIcon, int pOpenIcon) {
        super(mTree, context, datas, defaultExpandLevel, pCloseIcon, pOpenIcon);
        // Called in the constructor, so the setting is in place before the first bind.
        setCanClickParent(false);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Leaf nodes, with a null or empty child list, keep an invisible arrow so names stay
        // aligned.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            viewHolder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            viewHolder.imgArrow.setImageResource(node.getIcon());
        }

        viewHolder.tvProjectName.setText(node.getName());
        // Only the arrow toggles expansion here, unlike AlertPersonAdapter where the whole row
        // does; the position is the one captured at bind time.
        viewHolder.imgArrow.setOnClickListener(v -> expandOrCollapse(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // This adapter uses its own row layout, which has no check icon, so the view holder looks
        // up only the arrow and the name.
        View v = View.inflate(mContext, R.layout.item_orgazitation, null);
        return new ViewHolder(v);
    }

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
        void onItemClick(Object data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
