/*
 * Extends MyTreeViewAdapter with two changes. Flattening includes hidden nodes, because
 * includeHidding returns true. Every row's arrow icon is hidden, so rows show only indented,
 * possibly bold names.
 */
package com.hzy.widget_tree_view.treeview.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;

public class ExpandedTreeViewAdapter extends MyTreeViewAdapter {

    public ExpandedTreeViewAdapter(Context context, List<TreeNode<TreeDataBean>> list) {
        super(context, list);
    }

    /**
     * Overridden so rows get the icon-hiding holder below instead of the parent's.
     */
    @Override
    public BaseTreeViewAdapter<TreeDataBean>.AbsViewHolder getViewHolder(int type, View view) {
        return new ViewHolder(view);
    }

    private class ViewHolder  extends MyTreeViewAdapter.ViewHolder {
        ViewHolder(View itemRoot) {
            super(itemRoot);
        }

        @Override
        protected void updateIcon(ImageView icon, TreeNode<TreeDataBean> node) {
            // Replaces the parent's open/closed and level logic entirely; the icon is never shown.
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean includeHidding() {
        return true;
    }
}
