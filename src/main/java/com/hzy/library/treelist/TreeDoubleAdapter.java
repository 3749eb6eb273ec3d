/*
 * Two-level tree adapter: a node's visibility depends only on whether its root is expanded, and
 * indentation is capped at one level.
 */
package com.hzy.library.treelist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 两级树形列表（如评论与回复）：根节点展开后，其下所有层级的节点都作为第二级显示，不再逐级展开
 */
public abstract class TreeDoubleAdapter extends TreeRecyclerAdapter {

    public TreeDoubleAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    protected boolean isNodeVisible(Node node) {
        // Climbs to the top ancestor. Roots always show, and every descendant shows whenever its
        // root is expanded, whatever the expand state of the nodes in between.
        Node root = node;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return root == node || root.isExpand();
    }

    @Override
    protected int getIndentLevel(Node node) {
        // A level-3 node gives 1, so all nested nodes share one indent.
        return Math.min(node.getLevel(), 1);
    }
}
