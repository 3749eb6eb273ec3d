/*
 * Generic tree node that holds a data payload, a parent link, an ordered child list, a depth and
 * an expanded flag. Linking goes through setParent, which addChild delegates to: it records the
 * parent, sets level to one more than the parent's, and inserts the node into the parent's child
 * list at a given position or at the end. breakFromParent undoes the link and resets the node to
 * level 0, and findRootNode walks parent links until it reaches level 0. fillCollection flattens
 * the subtree depth first, descending only into open nodes unless told to include all.
 */
package com.hzy.widget_tree_view.treeview.bean;

import java.util.ArrayList;
import java.util.Collection;

/**
 * tree node
 */
public class TreeNode<T> {
    /**
     * Depth below the root, 0 for a root; findRootNode uses level 0 as its stopping point.
     */
    private int level = 0;
    /**
     * Expanded state; fillCollection descends into children only when this is true or includeOpen
     * is passed.
     */
    private boolean isOpen = false;
    private TreeNode<T> parent;
    private T data;
    private ArrayList<TreeNode<T>> children = new ArrayList<>();
    /**
     * Cached position among siblings, set when the node is linked and by setBrotherIndex.
     */
    private int brotherIndex = 0;

    public TreeNode() {
    }

    public TreeNode(T data) {
        this.data = data;
    }

    /**
     * 创建新的指定数据的树节点
     *
     * @param data   数据
     * @param isOpen 默认展开状态
     */
    public TreeNode(T data, boolean isOpen) {
        this.data = data;
        this.isOpen = isOpen;
    }

    /**
     * 树结构相对根节点的层数， 从0开始，0表示根节点
     *
     * @return 层数
     */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * @return 节点是否展开
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 设置当前节点是否展开， 只管当前， 子不管
     *
     * @param open 是否展开
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * 返回当前节点的根节点
     *
     * @return 根节点
     */
    public TreeNode<T> findRootNode() {
        // Stops at the first ancestor whose level is 0, not at the first ancestor without a
        // parent.
        return level == 0 ? this : getParent().findRootNode();
    }

    public TreeNode<T> getParent() {
        return parent;
    }

    /**
     * 设置某节点为本节点的父亲， 并把自己加到父节点的子节点末尾
     * 如果parent为null， 会自动 breakFromParent
     *
     * @param parent 父
     */
    public void setParent(TreeNode<T> parent) {
        // -1 is out of range, so the node is appended after its existing siblings.
        this.setParent(parent, -1);
    }

    public void setParent(TreeNode<T> parent, int brotherIndex) {
        if (parent == null)
            this.breakFromParent();
        else {
            this.parent = parent;
            // Example: a child of a level-1 node gets level 2.
            this.level = parent.getLevel() + 1;
            if (parent.children == null) {
                parent.children = new ArrayList<>();
            }
            // 索引超出范围时加到末尾
            if (brotherIndex < 0 || brotherIndex >= parent.children.size()) {
                this.brotherIndex = parent.children.size();
                parent.children.add(this);
            } else {
                this.brotherIndex = brotherIndex;
                parent.children.add(brotherIndex, this);
            }
        }
    }

    /**
     * get data
     *
     * @return 数据类
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * 获得本节点为子节点时排在第几个位置, 如果是根节点也返回0
     *
     * @return 结果
     */
    public int getBrotherIndex() {
        return brotherIndex;
    }

    /**
     * 设置自己在兄弟内的排序.
     * 注意：本方法不限制索引是否超范围，超出范围时移到最后，
     * 超出时不会抛出异常
     *
     * @param brotherIndex 希望的排序
     */
    public void setBrotherIndex(int brotherIndex) {
        if (parent != null) {
            // Refreshes the cached index from the list, because inserts and removals among
            // siblings do not update it.
            this.brotherIndex = this.parent.children.indexOf(this);
            // Example: with four siblings and the node at index 1, target 3 removes it and
            // reinserts it at 3. Target 9 takes the else branch and also moves it to index 3. If
            // the node were already at index 3, target 9 would return without moving it.
            if (brotherIndex >= 0 && brotherIndex < parent.children.size()
                    || this.brotherIndex == this.parent.children.size() - 1) {
                // 已在末尾且索引超出范围时无需移动
                if (this.brotherIndex == brotherIndex
                        || brotherIndex < 0 || brotherIndex >= parent.children.size()) {
                    return;
                }
                this.parent.children.remove(this.brotherIndex);
                this.parent.children.add(brotherIndex, this);
                this.brotherIndex = brotherIndex;
            } else {
                this.parent.children.remove(this.brotherIndex);
                this.parent.children.add(this);
                this.brotherIndex = this.parent.children.size() - 1;
            }
        } else {
            // Without a parent there is no list to reorder, so only the stored index changes.
            this.brotherIndex = brotherIndex;
        }
    }

    public ArrayList<TreeNode<T>> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children != null && children.size() > 0;
    }

    public int getChildrenCount() {
        return children == null ? 0 : children.size();
    }

    public void addChild(TreeNode<T> node) {
        addChild(node, -1);
    }

    /**
     * 添加子节点， brotherIndex负责指定在新子节点在其中的位置
     *
     * @param node         子节点
     * @param brotherIndex 在兄弟中的指定位置
     */
    public void addChild(TreeNode<T> node, int brotherIndex) {
        // Rejects null before linking; the position and level of the node are handled by
        // setParent.
        if (node == null)
            throw new IllegalArgumentException("无效的子节点！子节点不能为null");
        node.setParent(this, brotherIndex);
    }

    /**
     * 让自己从父节点中独立出来， 使自己成为根节点
     */
    public void breakFromParent() {
        if (parent != null) {
            // TreeNode does not override equals, so the removal matches this exact instance.
            parent.children.remove(this);
            parent = null;
            this.level = 0;
            this.brotherIndex = 0;
        }
    }

    /**
     * 获取本节点及展开的子节点
     * @param includeOpen 为true时无论是否展开，都把子节点加入到结果里面
     * @return list
     */
    public ArrayList<TreeNode<T>> getNodes(boolean includeOpen) {
        ArrayList<TreeNode<T>> ret = new ArrayList<>();
        this.fillCollection(ret, includeOpen);
        return ret;
    }

    /**
     * 将本节点及其展开的子项放入收集容器
     *
     * @param collection  容器
     * @param includeOpen 是否包含未展开的子项
     */
    public void fillCollection(Collection<TreeNode<T>> collection, boolean includeOpen) {
        // Pre-order: the node is added before its children, so a parent always comes before its
        // descendants in the result.
        collection.add(this);
        // When includeOpen is true, the expanded flags are ignored and the whole subtree is
        // returned.
        if (isOpen || includeOpen) {
            if (this.children != null) {
                for (TreeNode<T> treeNode : children) {
                    treeNode.fillCollection(collection, includeOpen);
                }
            }
        }
    }
}
