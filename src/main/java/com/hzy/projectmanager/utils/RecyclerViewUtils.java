/*
 * Static helpers that give a RecyclerView a vertical list layout with item spacing, or a vertical
 * grid with a set column count.
 */
package com.hzy.projectmanager.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.decoration.RecyclerViewItemDecortaion;

public class RecyclerViewUtils {

    public static void setLinearLayoutManager(Context cxt, RecyclerView rv, int Space) {
        rv.setLayoutManager(new LinearLayoutManager(cxt, LinearLayoutManager.VERTICAL, false));//设置垂直布局
        // addItemDecoration appends, so calling this twice on the same view stacks two spacing
        // decorations.
        rv.addItemDecoration(new RecyclerViewItemDecortaion(Space));//设置间距

    }
    public static void setGridLayoutManager(Context cxt,RecyclerView rv,int spanCount){
        rv.setLayoutManager(new GridLayoutManager(cxt,spanCount,GridLayoutManager.VERTICAL,false));
    }
}
