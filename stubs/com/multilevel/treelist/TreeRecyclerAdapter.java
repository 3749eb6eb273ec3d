// Stand-in for multilevel treelist's TreeRecyclerAdapter (library not served): an expandable tree over a RecyclerView.
// Builds the tree from the nodes' id/parent id, shows the expanded part, expands/collapses on tap and keeps checked state.
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected RecyclerView mTree;
    /** 全部节点（树的先序） */
    private List<Node> mAllNodes = new ArrayList<>();
    /** 当前可见的节点 */
    private List<Node> mNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;
    private boolean canClickParent = true;
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        if (mTree.getLayoutManager() == null) {
            mTree.setLayoutManager(new LinearLayoutManager(context));
        }
        build(datas, defaultExpandLevel);
    }

    private void build(List<Node> datas, int defaultExpandLevel) {
        Map<String, Node> byId = new HashMap<>();
        for (Node node : datas) {
            node.parent = null;
            node.children.clear();
            byId.put(node.id, node);
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : datas) {
            Node parent = node.pId == null ? null : byId.get(node.pId);
            if (parent != null && parent != node) {
                node.parent = parent;
                parent.children.add(node);
            } else {
                roots.add(node);
            }
        }
        mAllNodes = new ArrayList<>();
        for (Node root : roots) {
            addInOrder(root, defaultExpandLevel);
        }
        refreshVisible();
    }

    private void addInOrder(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.children) {
            addInOrder(child, defaultExpandLevel);
        }
    }

    private void refreshVisible() {
        mNodes = new ArrayList<>();
        for (Node node : mAllNodes) {
            node.icon = node.isLeaf() ? -1 : (node.isExpand() ? iconExpand : iconNoExpand);
            if (isShown(node)) {
                mNodes.add(node);
            }
        }
    }

    private boolean isShown(Node node) {
        for (Node p = node.parent; p != null; p = p.parent) {
            if (!p.isExpand()) {
                return false;
            }
        }
        return true;
    }

    /** 用新的节点集合重建整棵树 */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        build(datas, defaultExpandLevel);
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshVisible();
            notifyDataSetChanged();
        }
    }

    public void setCanClickParent(boolean canClickParent) {
        this.canClickParent = canClickParent;
    }

    /** 选中/取消节点及其全部子节点 */
    public <T, B> void setChildChecked(Node<T, B> node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setChildChecked(child, checked);
        }
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        holder.itemView.setPadding(node.getLevel() * 30, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(v -> {
            if (!node.isLeaf() && !canClickParent) {
                return;
            }
            expandOrCollapse(position);
            if (onTreeNodeClickListener != null) {
                onTreeNodeClickListener.onClick(node, position);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
