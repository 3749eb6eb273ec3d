/*
 * Click callbacks for a tree list of Node items; onExpandedClick gets only the row position.
 */
package com.hzy.projectmanager.function.construction.linsteners;

import com.multilevel.treelist.Node;

public interface TreeRecyclerLinstener {
    void onItemClick(Node node, int position);
    void onExpandedClick(int position);
    void onChooseClick(Node node, int position);
    void onLookClick(Node node, int position);
}
