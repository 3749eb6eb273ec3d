/*
 * Shows a tree of nodes in a RecyclerView for picking people, either with check boxes or, in
 * single mode, by tapping a row. A copy of the starting nodes backs doSearch, which rebuilds the
 * shown list from matching leaves plus their ancestors. Tapping a check box runs calcSelData,
 * which toggles a leaf or cascades through setChildChecked, then rechecks ancestors through
 * setParentSel before redrawing. Existing group members, when groupId is set, and the id equal to
 * orderName cannot be toggled. getUsers collects checked nodes with unit "2" into comma-joined ids
 * and names.
 */
package com.hzy.projectmanager.function.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class GroupPickUserAdapter extends TreeRecyclerAdapter {
    private final String groupId;
    private final List<String> existMembers;
    private final boolean isSingle;
    /**
     * Copy of the full node list taken in the constructor, so every search filters the whole tree
     * rather than the subset currently shown.
     */
    private final List<Node> nodeList;
    private OnItemClick itemClick;
    /**
     * Comma-joined names from the last getUsers call; null until that call runs.
     */
    private String tempName;
    /**
     * A people id that can never be toggled and is always left out of getUsers.
     */
    private final String orderName;

    public interface OnItemClick {
        void onItemClick(String people, String userName, String department);
    }

    /**
     * 构造函数
     *
     * @param mTree
     * @param context
     * @param datas
     * @param defaultExpandLevel 默认展开几级树
     * @param openIcon           默认的打开图标
     * @param closeIcon          默认的关闭图标
     * @param isSingle           是否单选
     */
    public GroupPickUserAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int openIcon, int closeIcon, String groupId, List<String> existMembers, boolean isSingle, String orderName) {
        super(mTree, context, datas, defaultExpandLevel, openIcon, closeIcon);
        this.groupId = groupId;
        this.existMembers = existMembers;
        this.isSingle = isSingle;
        this.orderName = orderName;
        nodeList = new ArrayList<>(datas);
    }

    /**
     * 搜索
     * 1、搜索匹配人的名称
     * 2、搜索到之后，开启节点
     * 3、展示出所有带搜索的内容
     *
     * @param text
     */
    public void doSearch(String text) {
        if (TextUtils.isEmpty(text)) {
            // Empty or null text restores the full copy.
            addDataAll(nodeList, 1);
        } else {
            List<Node> nodes = new ArrayList<>();
            for (Node node : nodeList) {
                // Only leaves match, by case-sensitive substring: "Li" matches a leaf named "Li
                // Ming" but never a non-leaf node, even one named "Li".
                if(node.isLeaf() && node.getName().contains(text)){
                    node.setExpand(true);
                    nodes.add(node);
                    // Each matched leaf is followed by any of its ancestors not already present,
                    // and these are marked expanded so the branch opens.
                    getSearchParent(node, nodes);
                }
            }
            addDataAll(nodes, 1);
        }
    }

    /**
     * 获取所有父节点
     *
     * @param node
     */
    private void getSearchParent(Node node, List<Node> nodes) {
        if (node.getParent() != null) {
            Node parentNode = node.getParent();
            // Stopping at an ancestor already added is enough, because that ancestor's own
            // ancestors were added along with it; siblings therefore never add the same parents
            // twice.
            if(nodes.contains(parentNode)){
                return;
            }
            parentNode.setExpand(true);
            nodes.add(parentNode);
            if (parentNode.getParent() != null) {
                getSearchParent(parentNode, nodes);
            }
        }
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            // INVISIBLE rather than GONE keeps the arrow's space in a row without children.
            viewHolder.imgArrow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.imgArrow.setVisibility(View.VISIBLE);
            viewHolder.imgArrow.setImageResource(node.getIcon());
        }
        // In single mode the check box is hidden, so the only way to select is the row tap below.
        viewHolder.imgCheck.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        viewHolder.imgCheck.setSelected(node.isChecked());
        viewHolder.tvProjectName.setText(node.getName());


        viewHolder.itemView.setOnClickListener(v -> {
            // In single mode, tapping a unit "2" node reports its people, name and department to
            // the listener and never expands. Any other tap, and every tap in multi mode, toggles
            // expansion at the bound position.
            if (TextUtils.equals("2", node.getUnit()) && isSingle) {
                if (itemClick != null) {
                    itemClick.onItemClick(node.getPeople(), node.getName(), node.getDepartment());
                }
                return;
            }

            expandOrCollapse(position);
        });
        //选择
        viewHolder.imgCheck.setOnClickListener(v -> {
            // Locked entries ignore taps: people already in the group, checked only when a groupId
            // exists, and the orderName id.
            if (!TextUtils.isEmpty(groupId) && existMembers.contains(node.getPeople())) {
                return;
            }
            if (!TextUtils.isEmpty(orderName) && orderName.equals(node.getPeople())) {
                return;
            }
            calcSelData(node);
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.chat_item_group_pick_user, null));
    }

    /**
     * 子节点选择后有关联的计算延伸效应
     * 1、子节点全部选中，则父节点全选
     * 2、子节点没有全选，则父节点全部都不选
     *
     * @param currentNode
     */
    private void calcSelData(Node currentNode) {
        // A leaf flips its own state. A branch pushes the opposite of its current state down to
        // all descendants. Ancestors are then recomputed from the clicked node upward.
        if (currentNode.isLeaf()) {
            currentNode.setChecked(!currentNode.isChecked());
        } else {
            setChildChecked(currentNode, !currentNode.isChecked());
        }
        setParentSel(currentNode);
        // A full redraw is used because one tap can change rows both above and below the clicked
        // one.
        notifyDataSetChanged();
    }

    @Override
    public <T, E> void setChildChecked(Node<T, E> node, boolean check) {
        // A branch node takes the new state directly, whatever its locked leaves below end up
        // with.
        if (!node.isLeaf()) {
            //非叶子节点，继续向下递归
            node.setChecked(check);
            for (Node child : node.getChildren()) {
                setChildChecked(child, check);
            }
        } else {
            //叶子节点
            if (!TextUtils.isEmpty(groupId) && existMembers.contains(node.getPeople())) {
                return;
            }
            if (!TextUtils.isEmpty(orderName) && orderName.equals(node.getPeople())) {
                return;
            }

            node.setChecked(check);
        }
    }

    /**
     * Walks up from node. If node is checked, the parent becomes checked only when every child is
     * checked: with 3 children and 2 checked, it stays unchecked. If node is unchecked, the parent
     * is cleared at once. The same rule then repeats with the parent, up to the root.
     */
    private void setParentSel(Node node) {
        Node pNode = node.getParent();
        if (pNode == null) {
            return;
        }
        if (node.isChecked()) {
            boolean parentCheck = true;
            List<Node> list = pNode.getChildren();
            //判断所有的子节点是否都选中
            for (Node child : list) {
                if (!child.isChecked()) {
                    parentCheck = false;
                    break;
                }
            }
            pNode.setChecked(parentCheck);
        } else {
            //父节点直接不进行选择
            pNode.setChecked(false);
        }
        if (node.getParent() != null) {
            setParentSel(pNode);
        }
    }

    /**
     * 子节点选择后，设置对应父节点的选中状态
     *
     * @param node
     */
    public void setParentCheck(Node node) {
        Node pNode = node.getParent();
        if (pNode == null) {
            return;
        }
        List<Node> list = pNode.getChildren();
        boolean parentCheck = true;
        //判断所有的子节点是否都选中
        for (Node child : list) {
            if (!child.isChecked()) {
                parentCheck = false;
                break;
            }
        }
        pNode.setChecked(parentCheck);

        if (pNode.getParent() != null) {
            setParentCheck(pNode);
        }

    }

    /**
     * Scans getAllNodes for checked unit "2" nodes. Ids and names are appended in the same order,
     * so position n in the returned id string matches position n in tempName.
     */
    public String getUsers() {
        StringBuilder builder = new StringBuilder();
        StringBuilder nameBuilder = new StringBuilder();
        for (Node node : getAllNodes()) {
            if (TextUtils.equals("2", node.getUnit()) && node.isChecked()) {
                boolean canAdd = true;
                // Without a groupId, nobody is filtered as an existing member; with one, ids
                // already in existMembers are skipped.
                if (TextUtils.isEmpty(groupId)) {
                    canAdd = true;
                } else if (existMembers.contains(node.getPeople())) {
                    canAdd = false;
                }
                if (!TextUtils.isEmpty(orderName) && orderName.equals(node.getPeople())) {
                    // orderName is never added, whatever the earlier result.
                    canAdd = false;
                }
                //添加进入的可以过滤重复的
                if (("," + builder + ",").contains("," + node.getPeople() + ",")) {
                    canAdd = false;
                }
                if (canAdd) {
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append(",");
                    }
                    builder.append(node.getPeople());

                    if (!TextUtils.isEmpty(nameBuilder)) {
                        nameBuilder.append(",");
                    }
                    nameBuilder.append(node.getName());
                }
            }
        }
        // tempName is refreshed only here, so getTempName reflects the most recent getUsers call.
        tempName = nameBuilder.toString();
        return builder.toString();
    }

    public String getTempName() {
        return tempName;
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Caches the arrow, check box and name views of one inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrow;
        ImageView imgCheck;
        TextView tvProjectName;


        ViewHolder(View itemView) {
            super(itemView);
            imgArrow = itemView.findViewById(R.id.img_arrow_icon);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvProjectName = itemView.findViewById(R.id.tv_name);
        }
    }
}
