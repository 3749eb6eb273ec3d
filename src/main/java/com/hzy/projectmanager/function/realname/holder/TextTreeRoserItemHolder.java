/*
 * Builds the group row for a TreeNode tree. It shows the node's name with an arrow that toggle
 * switches to down when the node is active and to right when it is not.
 */
package com.hzy.projectmanager.function.realname.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.modulebase.utils.Utils;
import com.hzy.projectmanager.R;
import com.unnamed.b.atv.model.TreeNode;

public class TextTreeRoserItemHolder extends TreeNode.BaseNodeViewHolder<TextTreeRoserItemHolder.TextTreeItem> {

    private ImageView mArrowView;

    public TextTreeRoserItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, TextTreeRoserItemHolder.TextTreeItem value) {
        View view = LayoutInflater.from(context).inflate(R.layout.labourreal_item_contact_group, null, false);
        TextView tvValue = view.findViewById(R.id.department_tv);
        Utils.setMargins(tvValue, 30, 0, 0, 0);
        tvValue.setText(value.name);

        // Kept in a field because toggle changes it later, so toggle relies on createNodeView
        // having run first for this holder.
        mArrowView = view.findViewById(R.id.indicator_img);
        return view;
    }

    @Override
    public void toggle(boolean active) {
        mArrowView.setImageDrawable(context.getResources().getDrawable(active
                ? R.drawable.img_arrows_down
                : R.drawable.img_arrows_right));
    }

    /**
     * Node value for a group row; name goes straight into the row's text view.
     */
    public static class TextTreeItem {
        String name;

        public TextTreeItem(String name) {
            this.name = name;
        }
    }
}
