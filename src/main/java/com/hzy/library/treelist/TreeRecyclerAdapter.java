/*
 * RecyclerView adapter for a tree built from a flat node list. buildTree resets the nodes, relinks
 * them by parent id, lays them out in pre-order from each root, expands the top levels and then
 * filters out the visible rows. expandOrCollapse toggles one node and recomputes that filter.
 * onBindViewHolder indents each row by a fixed width per level and then calls the subclass's
 * node-based bind. Icons are recomputed from the expand flag on every refresh.
 */
package com.hzy.library.treelist;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 可展开的树形列表适配器：把按 id / pId 关联的节点列表挂接成树，按层级缩进，
 * 只显示父节点都已展开的节点。子类提供 onCreateViewHolder 与 onBindViewHolder(Node, ...)。
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected RecyclerView mTree;
    /**
     * 全部节点（按树的先序排列）
     */
    protected List<Node> mAllNodes = new ArrayList<>();
    /**
     * 当前可见节点
     */
    protected List<Node> mNodes = new ArrayList<>();
    /**
     * 展开、收起时的图标，-1 表示不设图标
     */
    private final int mIconExpand;
    /**
     * With the four-argument constructor both icons are -1, so every node then gets -1.
     */
    private final int mIconNoExpand;
    /**
     * 条目原有的左内边距，缩进在其上累加
     */
    private final Map<View, Integer> mPaddingLeft = new WeakHashMap<>();

    /**
     * @param mTree              列表
     * @param context            上下文
     * @param datas              节点（不必有序，按 id / pId 关联）
     * @param defaultExpandLevel 默认展开的层数，0 为只显示根节点
     * @param iconExpand         展开时的图标
     * @param iconNoExpand       收起时的图标
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.mIconExpand = iconExpand;
        this.mIconNoExpand = iconNoExpand;
        buildTree(datas, defaultExpandLevel);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * 用新的节点替换整棵树并刷新
     */
    public void addDataAll(List<Node> datas, int defaultExpandLevel) {
        buildTree(datas, defaultExpandLevel);
        notifyDataSetChanged();
    }

    private void buildTree(List<Node> datas, int defaultExpandLevel) {
        // Copying shields the tree from later changes to the caller's list. Null input yields an
        // empty tree.
        List<Node> nodes = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        Map<Object, Node> byId = new LinkedHashMap<>();
        for (Node node : nodes) {
            // Links are reset first, so rebuilding with the same nodes neither adds children twice
            // nor keeps old parents.
            node.getChildren().clear();
            node.setParent(null);
            // For duplicate ids, the first node becomes the parent. A node with a null id can
            // never be a parent.
            if (node.getId() != null && !byId.containsKey(node.getId())) {
                byId.put(node.getId(), node);
            }
        }
        for (Node node : nodes) {
            // A node whose parent id is null or not found stays a root.
            Node parent = node.getpId() == null ? null : byId.get(node.getpId());
            // Links are made in list order, and a link is refused if it points a node at itself or
            // at one of its descendants. If A is already linked under B, B's pId of A is refused
            // and B stays a root, so no cycle forms.
            if (parent != null && parent != node && !isAncestor(node, parent)) {
                parent.getChildren().add(node);
                node.setParent(parent);
            }
        }
        // Only roots start a walk, so every linked node is reached exactly once, through its
        // parent.
        mAllNodes.clear();
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(node, defaultExpandLevel);
            }
        }
        refreshVisibleNodes();
    }

    private static boolean isAncestor(Node node, Node of) {
        for (Node p = of; p != null; p = p.getParent()) {
            if (p == node) {
                return true;
            }
        }
        return false;
    }

    private void addNode(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        // Expands nodes above the given depth and never collapses any. With 1, roots expand and
        // level-1 rows show, and a flag that is already true stays true.
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        // Children are visited in the order they were linked, which follows the input list.
        for (Object child : node.getChildren()) {
            addNode((Node) child, defaultExpandLevel);
        }
    }

    private void refreshVisibleNodes() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            setNodeIcon(node);
            if (isNodeVisible(node)) {
                mNodes.add(node);
            }
        }
    }

    private void setNodeIcon(Node node) {
        // Leaves get -1 whatever their expand state.
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? mIconExpand : mIconNoExpand);
        }
    }

    /**
     * 节点是否显示：默认为所有上级都已展开
     */
    protected boolean isNodeVisible(Node node) {
        return node.isParentExpand();
    }

    /**
     * 节点缩进的层数
     */
    protected int getIndentLevel(Node node) {
        return node.getLevel();
    }

    /**
     * 展开或收起可见列表中该位置的节点
     */
    public void expandOrCollapse(int position) {
        // Out-of-range positions and leaves are ignored.
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            refreshVisibleNodes();
            notifyDataSetChanged();
        }
    }

    /**
     * 设置节点（连同所有子节点）的选中状态并刷新
     */
    public void setChecked(Node node, boolean checked, int position) {
        setChildChecked(node, checked);
        notifyDataSetChanged();
    }

    /**
     * 设置节点及其所有子节点的选中状态
     */
    public <T, E> void setChildChecked(Node<T, E> node, boolean checked) {
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setChildChecked(child, checked);
        }
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        View itemView = holder.itemView;
        // The first left padding seen for a view is kept as its base, so rebinding a recycled row
        // replaces the old indent instead of stacking it. The map's weak keys let discarded views
        // be collected.
        Integer paddingLeft = mPaddingLeft.get(itemView);
        if (paddingLeft == null) {
            paddingLeft = itemView.getPaddingLeft();
            mPaddingLeft.put(itemView, paddingLeft);
        }
        // The per-level width is truncated to whole pixels before multiplying: at density 2.75, 16
        // dp gives 44 px, so level 2 adds 88 px.
        int indent = (int) (16 * mContext.getResources().getDisplayMetrics().density) * getIndentLevel(node);
        itemView.setPadding(paddingLeft + indent, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
