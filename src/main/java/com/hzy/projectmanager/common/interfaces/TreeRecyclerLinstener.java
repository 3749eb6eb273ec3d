/*
 * Callbacks for clicks in a tree list; each receives the adapter position and, except for the
 * expand toggle, the clicked Node.
 */
package com.hzy.projectmanager.common.interfaces;

import com.hzy.library.treelist.Node;

/**
 * 树形列表的点击回调；position为被点击项在适配器中的位置
 */
public interface TreeRecyclerLinstener {
    void onItemClick(Node node, int position);

    /**
     * 展开/收起
     */
    void onExpandedClick(int position);

    void onChooseClick(Node node, int position);

    void onLookClick(Node node, int position);
}
