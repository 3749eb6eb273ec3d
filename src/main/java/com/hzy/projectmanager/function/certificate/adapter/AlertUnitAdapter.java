/*
 * Shows a tree of units as expandable rows with names only. It reuses the contact row layout but
 * hides its check icon on every bind, so nothing in this adapter's own code lets a row be
 * selected.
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

public class AlertUnitAdapter extends TreeRecyclerAdapter {
    public AlertUnitAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pCloseIcon, int pOpenIcon) {
        super(mTree, context, datas, defaultExpandLevel, pCloseIcon, pOpenIcon);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The arrow is hidden for nodes with no children and otherwise shows the node's current
        // icon; INVISIBLE keeps leaf names aligned with branch names.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            viewHolder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            viewHolder.imgArrow.setImageResource(node.getIcon());
        }

        viewHolder.imgCheck.setSelected(node.isChecked());

        viewHolder.tvProjectName.setText(node.getName());
        // GONE removes the check icon from the layout entirely, so the name takes its space; the
        // selected state set above is never visible.
        viewHolder.imgCheck.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The person row layout is shared with AlertPersonAdapter, which is why the view holder
        // still looks up a check icon.
        View v = View.inflate(mContext, R.layout.item_person, null);
        return new ViewHolder(v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrow, imgCheck;
        TextView tvProjectName;

        ViewHolder(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow_icon);
            imgCheck = view.findViewById(R.id.img_check);
            tvProjectName = view.findViewById(R.id.tv_name);
        }
    }


}
