// Stand-in for multilevel treelist's TreeDoubleAdapter (library not served): a tree list (e.g. comments and replies) without arrow icons.
package com.multilevel.treelist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class TreeDoubleAdapter extends TreeRecyclerAdapter {

    public TreeDoubleAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel, -1, -1);
    }
}
