/*
 * Flattens a tree of TreeNode objects into a list that a ListView can show. A hidden baseNode at
 * level -1 holds the first-layer nodes as children. rebuildNodeList empties nodes and asks each
 * first-layer node to fillCollection into it, passing the subclass's includeHidding choice.
 * getView asks subclass hooks for a type, a layout and a view holder, keeps the holder in the
 * view's tag and reuses it. Tree edits through addNode, removeNode or node state show up only
 * after notifyDataSetChanged, which rebuilds the list before notifying.
 */
package com.hzy.widget_tree_view.treeview.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTreeViewAdapter<T> extends BaseAdapter {
    private Context context;

    protected ArrayList<TreeNode<T>> nodes = new ArrayList<>();// 当前要显示的节点列表
    /**
     * Never shown itself; its children are the nodes returned by getRootNodes.
     */
    protected TreeNode<T> baseNode;// 虚拟根节点，其子节点为第一层节点

    /**
     * 构造初始化
     * @param context
     * @param nodes 加载出的第一层数据，例如文件夹或文件
     */
    public BaseTreeViewAdapter(Context context, List<TreeNode<T>> nodes) {
        super();
        this.context = context;
        baseNode = new TreeNode<T>();
        // Marks the virtual root as one layer above the first visible layer.
        baseNode.setLevel(-1);// 根目录为第一层，那么它的上一层就是-1层
        if(nodes != null && nodes.size() > 0) {
            for (TreeNode<T> node : nodes) {
                baseNode.addChild(node);
            }
        }
        // Runs inside the base constructor, so subclass overrides of includeHidding are called
        // before subclass fields are set; they must not depend on those fields.
        rebuildNodeList();// 遍历树状结构，生成要显示的节点列表
    }

    public Context getContext() {
        return context;
    }

    // 获得只显示的view数目
    @Override
    public int getCount() {
        return nodes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 根据位置获得数据Node
    @Override
    public TreeNode<T> getItem(int position) {
        return nodes.get(position);
    }

    // 获取数据的条目的view
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode<T> node = nodes.get(position);
        BaseTreeViewAdapter<T>.AbsViewHolder holder;
        // A new row inflates its layout and builds its holder once; a recycled row takes its
        // holder back from the tag.
        if (convertView == null) {
            int type = getItemType(position, node);
            int resId = getItemLayout(type);
            convertView = LayoutInflater.from(context).inflate(resId, null);
            holder = getViewHolder(type, convertView);
            holder.initView();// 初始化Item的控件
            convertView.setTag(holder);
        } else {
            holder = (BaseTreeViewAdapter<T>.AbsViewHolder) convertView.getTag();
        }
        // Runs for both new and recycled rows, so updateView must reset every visual property it
        // sets.
        holder.updateView(node);// 将数据设置到Item上
        return convertView;
    }

    public abstract int getItemType(int position, TreeNode<T> treeNode) ;

    public abstract int getItemLayout(int type);

    public abstract BaseTreeViewAdapter<T>.AbsViewHolder getViewHolder(int type, View view);

    protected abstract boolean includeHidding();

    public void addNode(TreeNode<T> newNode, TreeNode<T> parent) {
        // Detaching first keeps a moved node from staying under its old parent.
        newNode.breakFromParent();// 先从原父节点中移除
        // A null parent makes the node a first-layer node under baseNode. The shown list does not
        // change until notifyDataSetChanged.
        if (parent == null) {// 直接添加到baseNode中
            newNode.setParent(baseNode);
        } else {
            newNode.setParent(parent);
        }
    }

    public void removeNode(TreeNode<T> node) {
        node.breakFromParent();
    }

    public ArrayList<TreeNode<T>> getRootNodes() {
        return baseNode.getChildren();// 获取第一层的根节点
    }

    /**
     * 更新展开或者关闭的节点
     */
    @Override
    public void notifyDataSetChanged() {
        // Rebuilds before super notifies, so the ListView reads the new count and items.
        rebuildNodeList();// 从最高层开始往低层级展开或者关闭数据
        super.notifyDataSetChanged();
    }

    protected void rebuildNodeList() {
        // Cleared before refilling, so repeated rebuilds never duplicate rows.
        nodes.clear();
        for(TreeNode<T> node : baseNode.getChildren()) {
            node.fillCollection(nodes, includeHidding());
        }
    }

    /**
     * An inner, non-static class, so holders can call the adapter's getContext and other members.
     */
    public abstract class AbsViewHolder {
        private View itemRoot;

        protected View getItemRoot() {
            return itemRoot;
        }

        protected AbsViewHolder(View itemRoot) {
            this.itemRoot = itemRoot;
        }

        @SuppressWarnings("unchecked")
        protected <V extends View> V findView(int id) {
            return (V) itemRoot.findViewById(id);
        }

        protected abstract void initView();

        protected abstract void updateView(TreeNode<T> treeNode);
    }
}
