/*
 * Draws a tree of contacts as expandable rows with a check icon each, and keeps the tree's checked
 * state consistent when the user taps a check icon. Binding a row wires two taps: tapping the row
 * expands or collapses the node, and tapping the check icon changes the selection only when the
 * adapter was built with canEdit true. A selection change flips a leaf or pushes a new state down
 * a branch, then recomputes every ancestor and redraws the whole list. getSelPerson then reads the
 * result back as the ContactBean objects of the checked leaves.
 */
package com.hzy.projectmanager.function.certificate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.modulebase.bean.contact.ContactBean;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlertPersonAdapter extends TreeRecyclerAdapter {
    private OnItemClickListener onItemClickListener;
    /**
     * Set once by the constructor; while false, taps on the check icon are ignored and the checked
     * state cannot change from the list.
     */
    private boolean canEdit = false;

    public AlertPersonAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pCloseIcon, int pOpenIcon, boolean canEdit) {
        super(mTree, context, datas, defaultExpandLevel, pCloseIcon, pOpenIcon);
        this.canEdit = canEdit;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A node whose child list is null or empty gets an INVISIBLE arrow rather than GONE, so
        // its name keeps the same indent as rows that have an arrow.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            viewHolder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            viewHolder.imgArrow.setImageResource(node.getIcon());
        }

        viewHolder.imgCheck.setSelected(node.isChecked());

        viewHolder.tvProjectName.setText(node.getName());
        // The position captured here is the one passed at bind time, so the list must be rebound
        // after rows are inserted or removed by expanding.
        viewHolder.itemView.setOnClickListener(v -> expandOrCollapse(position));
        viewHolder.imgCheck.setOnClickListener(v -> {
            if (canEdit)
                calcSelData(node);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = View.inflate(mContext, R.layout.item_person, null);
        return new ViewHolder(v);
    }

    /**
     * A leaf simply flips; a branch takes the opposite of its own state and hands it to the
     * inherited setChildChecked for its descendants. Ancestors are then recomputed, and the whole
     * list is redrawn because rows other than the tapped one may have changed.
     */
    private void calcSelData(Node node) {
        if (node.isLeaf())
            node.setChecked(!node.isChecked());
        else
            setChildChecked(node, !node.isChecked());
        setParentSel(node);
        notifyDataSetChanged();
    }

    /**
     * Walks up to the root. A checked node marks its parent checked only if all siblings are
     * checked, and an unchecked node always clears its parent. Example: parent P with children A
     * checked and B unchecked; checking B makes P checked, then P's own parent is evaluated the
     * same way.
     */
    private void setParentSel(Node node) {
        Node parent = node.getParent();
        if (parent != null) {
            if (node.isChecked()) {
                boolean isParentNode = true;
                for (Node child : parent.getChildren()) {
                    if (!child.isChecked()) {
                        isParentNode = false;
                        break;
                    }
                }
                parent.setChecked(isParentNode);
            } else {
                parent.setChecked(false);
            }
            if (node.getParent() != null) {
                setParentSel(parent);
            }
        }
    }

    /**
     * Unlike setParentSel, each ancestor is recomputed purely from whether all its children are
     * checked, whatever the starting node's state, and nothing is redrawn, so the caller must
     * refresh the list.
     */
    public void setParentCheck(Node node) {
        Node parent = node.getParent();
        if (parent != null) {
            List<Node> children = parent.getChildren();
            boolean isParentNode = true;
            for (Node child : children) {
                if (!child.isChecked()) {
                    isParentNode = false;
                    break;
                }
            }
            parent.setChecked(isParentNode);
            setParentCheck(parent);
        }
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

    /**
     * Only checked leaves are returned; a checked branch adds nothing by itself. Each leaf's bean
     * must be a ContactBean or the cast throws.
     */
    public List<ContactBean> getSelPerson() {
        List<ContactBean> contactBeans = new ArrayList<>();
        List<Node> allNodes = getAllNodes();
        for (Node node : allNodes) {
            if (node.isLeaf() && node.isChecked()) {
                contactBeans.add((ContactBean) node.bean);
            }
        }
        return contactBeans;
    }

    public interface OnItemClickListener {
        void onItemClick(Object data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
