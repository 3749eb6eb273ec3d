// Stand-in for AndroidTreeView's AndroidTreeView (library not served): renders the root's nodes as nested rows that expand on tap.
package com.unnamed.b.atv.view;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.unnamed.b.atv.model.TreeNode;

/**
 * Builds a scroll view of rows from the root's children, each row followed by a hidden list of its
 * children; tapping a row with children shows or hides that list, tells its view holder the new
 * state, then calls the node's click listener.
 */
public class AndroidTreeView {
    private final Context mContext;
    private final TreeNode mRoot;
    private int containerStyle;

    public AndroidTreeView(Context context, TreeNode root) {
        mContext = context;
        mRoot = root;
    }

    /**
     * This stub ignores the zebra flag, unlike AndroidTreeView, where it gives rows alternating
     * backgrounds.
     */
    public void setDefaultContainerStyle(int style, boolean zebra) {
        containerStyle = style;
    }

    public View getView() {
        Context ctx = containerStyle == 0 ? mContext : new ContextThemeWrapper(mContext, containerStyle);
        ScrollView scrollView = new ScrollView(ctx);
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        if (mRoot != null) {
            for (TreeNode child : mRoot.getChildren()) {
                addNode(list, child);
            }
        }
        return scrollView;
    }

    @SuppressWarnings("unchecked")
    private void addNode(LinearLayout parent, TreeNode node) {
        View row;
        if (node.getViewHolder() != null) {
            row = node.getViewHolder().createNodeView(node, node.getValue());
        } else {
            TextView tv = new TextView(mContext);
            tv.setText(String.valueOf(node.getValue()));
            row = tv;
        }
        parent.addView(row);
        LinearLayout childList = new LinearLayout(mContext);
        childList.setOrientation(LinearLayout.VERTICAL);
        childList.setVisibility(View.GONE);
        parent.addView(childList);
        for (TreeNode child : node.getChildren()) {
            addNode(childList, child);
        }
        row.setOnClickListener(v -> {
            if (!node.getChildren().isEmpty()) {
                boolean active = childList.getVisibility() != View.VISIBLE;
                childList.setVisibility(active ? View.VISIBLE : View.GONE);
                if (node.getViewHolder() != null) {
                    node.getViewHolder().toggle(active);
                }
            }
            if (node.getClickListener() != null) {
                node.getClickListener().onClick(node, node.getValue());
            }
        });
    }
}
