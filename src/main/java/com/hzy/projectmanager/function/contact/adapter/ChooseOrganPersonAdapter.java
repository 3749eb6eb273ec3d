/*
 * A person picker over a tree of OrganizationTreeDto beans. A node whose key is "2" is a
 * selectable person row; any other key expands or collapses on tap. Tapping a person row toggles
 * its check, and in single-choose mode it then passes the node and position to the
 * TreeRecyclerLinstener. Multi-choose mode uses the check image instead. Selection spreads down
 * through setChildChecked and up through setParentSel. getSelPerson returns every checked leaf,
 * and doSearch filters the stored copy by leaf name.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.modulebase.bean.contact.OrganizationTreeDto;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;

import java.util.ArrayList;
import java.util.List;

public class ChooseOrganPersonAdapter extends TreeRecyclerAdapter {
    /**
     * Invoked only in single-choose mode when a key-"2" row is tapped. It has no null test, so it
     * must be non-null in that mode.
     */
    private final TreeRecyclerLinstener mTreeRecyclerLinstener;
    private final boolean isSingleChoose;
    private final List<Node> nodeList;

    public ChooseOrganPersonAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                    int defaultExpandLevel, int pic_flod, int pic_open, boolean isSingleChoose, TreeRecyclerLinstener linstener) {
        super(mTree, context, datas, defaultExpandLevel, pic_flod, pic_open);
        this.isSingleChoose = isSingleChoose;
        this.mTreeRecyclerLinstener = linstener;
        nodeList = new ArrayList<>(datas);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vHolder = (ViewHolder) viewHolder;
        if ((node.getChildren() != null) && (node.getChildren().size() != 0)) {
            vHolder.imgArrow.setVisibility(View.VISIBLE);
            vHolder.imgArrow.setImageResource(node.getIcon());
        } else {
            vHolder.imgArrow.setVisibility(View.INVISIBLE);
        }
        if (isSingleChoose) {
            vHolder.imgCheck.setVisibility(View.GONE);
        }

        vHolder.imgCheck.setSelected(node.isChecked());
        vHolder.tvProjectName.setText(node.getName());
        vHolder.itemView.setOnClickListener(view -> {
            // Only key "2" rows are selectable. For example, a key "1" row only toggles its
            // expansion here.
            if (!(((OrganizationTreeDto) (node.bean)).getKey().equals("2"))) {
                expandOrCollapse(position);
            } else {
                // The toggle runs before the listener call, so the listener sees the node's
                // updated checked flag.
                calcSelData(node);
                if (isSingleChoose) {
                    mTreeRecyclerLinstener.onItemClick(node, position);
                }
            }
        });
        vHolder.imgCheck.setOnClickListener(view -> {
            if (!isSingleChoose) {
                // An empty key "1" branch (one with no children) cannot be checked.
                if (((OrganizationTreeDto) (node.bean)).getKey().equals("1") && (node.getChildren().size() < 1)) {
                    return;
                }
                calcSelData(node);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(View.inflate(mContext, R.layout.certificate_item_person, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrow;
        ImageView imgCheck;
        TextView tvProjectName;
        View divider;


        ViewHolder(View convertView) {
            super(convertView);
            imgArrow = convertView.findViewById(R.id.img_arrow_icon);
            imgCheck = convertView.findViewById(R.id.img_check);
            tvProjectName = convertView.findViewById(R.id.tv_name);
            divider = convertView.findViewById(R.id.divider);
        }
    }

    /**
     * Leaves flip their own flag, and branches push the opposite of their flag to all children.
     * Ancestors are then updated and the whole list redrawn.
     */
    private void calcSelData(Node node) {
        if (node.isLeaf()) {
            node.setChecked(!node.isChecked());
        } else {
            setChildChecked(node, !node.isChecked());
        }
        // 处理父元素
        setParentSel(node);
        notifyDataSetChanged();
    }

    /**
     * 处理父元素
     */
    private void setParentSel(Node node) {
        // An unchecked node clears its parent. A checked node checks its parent only when every
        // sibling is checked. Because the walk goes all the way to the root, a cleared parent also
        // clears every ancestor above it.
        Node parent = node.getParent();
        if (parent != null) {
            if (node.isChecked()) {
                boolean isAllChecked = true;
                for (Node child : parent.getChildren()) {
                    if (!child.isChecked()) {
                        isAllChecked = false;
                        break;
                    }
                }
                parent.setChecked(isAllChecked);
            } else {
                parent.setChecked(false);
            }
            if (node.getParent() != null) {
                setParentSel(parent);
            }
        }
    }

    /**
     * 处理父节点是否选择了全部孩子
     */
    public void setParentCheck(Node node) {
        // Unlike setParentSel, this always recomputes each ancestor from its children, whatever
        // the starting node's own state. Example: if the last unchecked child has just been
        // checked elsewhere, calling this on it checks the parent and then re-tests each level
        // above.
        Node parent = node.getParent();
        if (parent != null) {
            boolean isAllChecked = true;
            for (Node child : parent.getChildren()) {
                if (!child.isChecked()) {
                    isAllChecked = false;
                    break;
                }
            }
            parent.setChecked(isAllChecked);
            setParentCheck(parent);
        }
    }

    /**
     * No key or type filter is applied: the bean of every checked leaf among the inherited
     * getAllNodes is returned.
     */
    public List<OrganizationTreeDto> getSelPerson() {
        List<Node> allNodes = getAllNodes();
        List<OrganizationTreeDto> selList = new ArrayList<>();
        for (Node node : allNodes) {
            if (node.isLeaf() && node.isChecked()) {
                selList.add(((OrganizationTreeDto) node.bean));
            }
        }
        return selList;
    }

    /**
     * Null or empty text restores the stored copy. Otherwise only leaves whose name contains the
     * text are kept, together with their expanded ancestors.
     */
    public void doSearch(String searchName) {
        if (TextUtils.isEmpty(searchName)) {
            addDataAll(nodeList, 1);
        } else {
            List<Node> searchList = new ArrayList<>();
            for (Node node : nodeList) {
                if (node.isLeaf() && node.getName().contains(searchName)) {
                    node.setExpand(true);
                    searchList.add(node);
                    getSearchParent(node, searchList);
                }
            }
            addDataAll(searchList, 1);
        }
    }

    /**
     * Ends at the first ancestor already present, whose own chain was added on its first visit.
     */
    private void getSearchParent(Node node, List<Node> searchList) {
        if (node.getParent() != null) {
            Node parent = node.getParent();
            if (!searchList.contains(parent)) {
                parent.setExpand(true);
                searchList.add(parent);
                if (parent.getParent() != null) {
                    getSearchParent(parent, searchList);
                }
            }
        }
    }
}
