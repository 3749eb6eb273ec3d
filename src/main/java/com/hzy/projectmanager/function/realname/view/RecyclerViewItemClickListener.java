/*
 * Callbacks for a list row's tap and long press, each given the row's position.
 */
package com.hzy.projectmanager.function.realname.view;

public interface RecyclerViewItemClickListener {
    void onItemClick(int position);

    void onLongClick(int position);
}
