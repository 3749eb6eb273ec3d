/*
 * Applies common RecyclerView setups: a vertical list with spacing decoration, or a vertical grid
 * with a given column count.
 */
package com.hzy.projectmanager.common.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.decoration.RecyclerViewItemDecortaion;

public class RecyclerViewUtils {

    /**
     * 设置线性数据纵向显示的adapter属性
     *
     */
    public static void setLinearLayoutManager(Context context, RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        // Each call adds one more decoration, so calling this twice on the same view stacks the
        // spacing.
        recyclerView.addItemDecoration(new RecyclerViewItemDecortaion(space));
    }

    /**
     * 设置表格的数据纵向显示的adapter属性
     *
     */
    public static void setGridLayoutManager(Context context, RecyclerView recyclerView, int span) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, span,GridLayoutManager.VERTICAL,false));
    }

}
