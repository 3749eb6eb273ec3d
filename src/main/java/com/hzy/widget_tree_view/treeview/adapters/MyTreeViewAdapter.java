/*
 * Shows TreeDataBean trees in a ListView with one row type and one layout. Each row's indentation
 * grows with its node level. The arrow icon shows whether a node is open. Level 0 names are bold.
 * Level 2 rows show no arrow. Hidden nodes are left out of the flattened list, because
 * includeHidding returns false.
 */
package com.hzy.widget_tree_view.treeview.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hzy.modulebase.utils.Utils;
import com.hzy.widget_tree_view.R;
import com.hzy.widget_tree_view.treeview.bean.TreeDataBean;
import com.hzy.widget_tree_view.treeview.bean.TreeNode;

import java.util.List;

public class MyTreeViewAdapter extends BaseTreeViewAdapter<TreeDataBean> {
    /**
     * Indentation per level in dp; updateView multiplies it by the node level.
     */
    private static final int LEVEL_MARGIN = 20;// 用于每层测左边间距

    public MyTreeViewAdapter(Context context, List<TreeNode<TreeDataBean>> treeNodes) {
        super(context, treeNodes);
    }

    @Override
    public int getItemType(int position, TreeNode<TreeDataBean> node) {
        // A single type means every row uses the same layout and holder class.
        return 0;
    }

    @Override
    public int getItemLayout(int type) {
        return R.layout._14_safety_item_tree_view;
    }

    @Override
    public BaseTreeViewAdapter<TreeDataBean>.AbsViewHolder getViewHolder(int type, View itemRoot) {
        return new ViewHolder(itemRoot);
    }

    @Override
    protected boolean includeHidding() {
        return false;
    }

    /**
     * 每个节点中的视图的处理类
     */
    protected class ViewHolder extends BaseTreeViewAdapter<TreeDataBean>.AbsViewHolder {
        protected ImageView icon;
        protected TextView content;
        /**
         * An empty view whose width supplies the indentation.
         */
        View mMarginView;// 层级边距视图

        ViewHolder(View itemRoot) {
            super(itemRoot);
        }

        /**
         * 初始化控件
         */
        @Override
        protected void initView() {
            icon = findView(R.id.icon);
            content = findView(R.id.content);
            mMarginView = findView(R.id.margin_view);
        }

        /**
         * @param node 每个item的点文件/文件夹
         */
        @Override
        protected void updateView(TreeNode<TreeDataBean> node) {
            // 根据层级设置子项的左边距离
            int level = node.getLevel();
            ViewGroup.LayoutParams layoutParams = mMarginView.getLayoutParams();
            // Example: level 2 gives 20 × 2 = 40 dp, converted to pixels by Utils.dp2px; level 0
            // gets no indent.
            layoutParams.width = Utils.dp2px(getContext(), LEVEL_MARGIN * level);
            mMarginView.setLayoutParams(layoutParams);

            updateIcon(icon, node);// 更新箭头图标
            // Set to true or false on every bind, because recycled rows keep their old paint
            // state.
            content.getPaint().setFakeBoldText(getFakeBoldText(node));
            content.setText(node.getData().getName());
        }

        /**
         * 根据节点的展开与关闭状态，以及是否是最低子项，决定要设置的图标
         * @param icon  显示按钮
         * @param node
         */
        protected void updateIcon(ImageView icon, TreeNode<TreeDataBean> node) {
            // Down arrow for an open node, right arrow for a closed one.
            if (node.isOpen()) {
                icon.setImageResource(R.drawable.ic_arrows_down);
            } else {
                icon.setImageResource(R.drawable.ic_arrows_right);
            }
            // Level 2 rows never show an arrow; every other level shows one.
            if (node.getLevel() == 2) { //最后一个只显示名字，不需要按钮
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
            }

        }

        /**
         * Only first-layer nodes (level 0) are drawn bold.
         */
        boolean getFakeBoldText(TreeNode<TreeDataBean> node) {
            return node.getLevel() == 0;
        }
        }
}
