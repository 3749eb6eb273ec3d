// Stand-in for AndroidTreeView's TreeNode (library not served): a node holding a value, its view holder, click listener and children
// (a root and the children added to a node).
package com.unnamed.b.atv.model;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private final Object mValue;
    private BaseNodeViewHolder mViewHolder;
    private TreeNodeClickListener mClickListener;
    final List<TreeNode> children = new ArrayList<>();

    public TreeNode(Object value) {
        mValue = value;
    }

    /** The tree's root: a node with no value that AndroidTreeView shows the children of. */
    public static TreeNode root() {
        return new TreeNode(null);
    }

    public TreeNode addChild(TreeNode child) {
        children.add(child);
        return this;
    }

    public TreeNode addChildren(List<TreeNode> nodes) {
        children.addAll(nodes);
        return this;
    }

    public TreeNode setViewHolder(BaseNodeViewHolder viewHolder) {
        mViewHolder = viewHolder;
        return this;
    }

    public TreeNode setClickListener(TreeNodeClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** 由 AndroidTreeView 使用：节点的值、视图、子节点和点击 */
    public Object getValue() {
        return mValue;
    }

    public BaseNodeViewHolder getViewHolder() {
        return mViewHolder;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNodeClickListener getClickListener() {
        return mClickListener;
    }

    public interface TreeNodeClickListener {
        void onClick(TreeNode node, Object value);
    }

    public abstract static class BaseNodeViewHolder<E> {
        protected Context context;

        public BaseNodeViewHolder(Context context) {
            this.context = context;
        }

        public abstract View createNodeView(TreeNode node, E value);

        public void toggle(boolean active) {
        }
    }
}
