/*
 * A single callback reporting a click on a row's right item, by position.
 */
package com.hzy.projectmanager.function.realname.view;

public interface RightScrollRecyclerViewItemClickListener {
    void onRightItemClick(int position);
}
