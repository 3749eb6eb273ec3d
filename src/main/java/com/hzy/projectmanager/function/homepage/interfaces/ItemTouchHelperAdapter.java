/*
 * Callbacks for moving or removing list items, each returning a boolean.
 */
package com.hzy.projectmanager.function.homepage.interfaces;

public interface ItemTouchHelperAdapter {
    //数据交换
    boolean onItemMove(int fromPosition, int toPosition);

    //数据删除
    boolean onItemRemove(int position);
}
