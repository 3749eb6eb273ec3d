/*
 * A department picker over a tree list. It keeps a copy of the nodes it was built with, binds each
 * node to a row with a fold arrow and a check image, and reports taps on the check image to an
 * OnItemClick listener with the node's id, name and node. Tapping elsewhere on a row expands or
 * collapses that node. doSearch rebuilds the shown list from the stored copy. It keeps the
 * matching leaves plus every ancestor of each, with each of those nodes marked expanded.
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
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseCurrentCompanyDeptAdapter extends TreeRecyclerAdapter {

    /**
     * A copy of the list passed in, so filtering never shrinks the source. The Node objects
     * themselves are shared, so expand flags set by a search stay on them.
     */
    private final List<Node> nodeList;

    public ChooseCurrentCompanyDeptAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                           int defaultExpandLevel, int pic_flod, int pic_open) {
        super(mTree, context, datas, defaultExpandLevel, pic_flod, pic_open);
        nodeList = new ArrayList<>(datas);
    }


    /**
     * Null or empty text restores the full stored list. Otherwise only leaves whose name contains
     * the text match; branch names are never tested. Example: searching "Sales" with leaf "Sales
     * A" under "Branch" under "Root" builds [Sales A, Branch, Root], all expanded.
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
     * Climbs from the node towards the root, adding each ancestor once. It stops at the first
     * parent already in the list, because that parent's own ancestors were added when it was first
     * met.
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

    /**
     * Null until setItemClick is called. Until then, check-image taps do nothing because of the
     * null test in the click handler.
     */
    private OnItemClick itemClick;

    public interface OnItemClick {
        void onItemClick(String key, String value, Node bean);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder vHolder = (ViewHolder) viewHolder;
        // Only nodes with children show the arrow, drawn from node.getIcon(). Leaves use INVISIBLE
        // rather than GONE, so the arrow's space is kept and names stay aligned.
        if ((node.getChildren() != null) && (node.getChildren().size() != 0)) {
            vHolder.imgArrow.setVisibility(View.VISIBLE);
            vHolder.imgArrow.setImageResource(node.getIcon());
        } else {
            vHolder.imgArrow.setVisibility(View.INVISIBLE);
        }
        vHolder.imgCheck.setOnClickListener(view -> {
            if (itemClick != null) {
                itemClick.onItemClick(node.getId().toString(), node.getName(), node);
            }
        });
        vHolder.imgCheck.setSelected(node.isChecked());
        vHolder.tvProjectName.setText(node.getName());

        // The position captured at bind time is the one passed to expandOrCollapse.
        vHolder.itemView.setOnClickListener(view -> expandOrCollapse(position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(View.inflate(mContext, R.layout.chat_item_group_pick_user, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrow;
        ImageView imgCheck;
        TextView tvProjectName;

        ViewHolder(View convertView) {
            super(convertView);
            imgArrow = convertView.findViewById(R.id.img_arrow_icon);
            imgCheck = convertView.findViewById(R.id.img_check);
            tvProjectName = convertView.findViewById(R.id.tv_name);
        }
    }

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
