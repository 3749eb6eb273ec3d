/*
 * A person picker over a tree whose node beans are either QSOrganizationBean or
 * QSOrganizationBean.Children. A Children bean of type "用户" is a person; other nodes are branches.
 * Tapping a branch row expands or collapses it. Tapping a person row toggles that person's check,
 * and in single-choose mode it first reports the person's id, label and parent label to the
 * OnItemClick listener. In multi-choose mode the check image toggles selection instead.
 * calcSelData pushes each toggle down through setChildChecked and up through setParentSel, and
 * getSelPerson collects the checked person leaves.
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
import com.hzy.modulebase.bean.contact.QSOrganizationBean;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseCurrentCompanyPersonAdapter extends TreeRecyclerAdapter {

    /**
     * Fixed at construction. When true, check images are hidden and tapping a person row is
     * reported through itemClick.
     */
    private final boolean isSingleChoose;
    private final List<Node> nodeList;

    public ChooseCurrentCompanyPersonAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                             int defaultExpandLevel, int pic_flod, int pic_open, boolean isSingleChoose) {
        super(mTree, context, datas, defaultExpandLevel, pic_flod, pic_open);
        this.isSingleChoose = isSingleChoose;
        nodeList = new ArrayList<>(datas);
    }

    /**
     * Called without a null test when a person row is tapped in single-choose mode, so it must be
     * set before that happens.
     */
    private OnItemClick itemClick;

    public interface OnItemClick {
        void onItemClick(String ids, String names, String company, Node bean);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, final int position) {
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
            // Any QSOrganizationBean row, and any Children row whose type is not "用户", only
            // expands or collapses. Every other bean is cast to Children, so nodes must carry one
            // of these two bean types.
            if (node.bean instanceof QSOrganizationBean) {
                expandOrCollapse(position);
            } else if (!(((QSOrganizationBean.Children) node.bean).getType().equals("用户"))) {
                expandOrCollapse(position);
            } else {
                if (isSingleChoose) {
                    // The company is the label of the person's parent node, whichever of the two
                    // bean types that parent holds. It stays empty if the parent holds neither
                    // type.
                    String company = "";
                    if (node.getParent().bean instanceof QSOrganizationBean) {
                        company = ((QSOrganizationBean) (node.getParent().bean)).getLabel();
                    } else if (node.getParent().bean instanceof QSOrganizationBean.Children) {
                        company = ((QSOrganizationBean.Children) (node.getParent().bean)).getLabel();
                    }

                    itemClick.onItemClick(((QSOrganizationBean.Children) node.bean).getId(),
                            ((QSOrganizationBean.Children) node.bean).getLabel(), company, node);
                }
                // The toggle runs in both modes; in single-choose mode it comes after the listener
                // call.
                calcSelData(node);
            }
        });
        vHolder.imgCheck.setOnClickListener(view -> {
            // Ignored in single-choose mode. A node whose type is empty and which has no children
            // returns early, so an empty branch cannot be checked.
            if (!isSingleChoose) {
                if (node.bean instanceof QSOrganizationBean) {
                    if ((((QSOrganizationBean) (node.bean)).getType().equals("")) && (node.getChildren().size() < 1)) {
                        return;
                    }
                } else if (((QSOrganizationBean.Children) (node.bean)).getType().equals("") && (node.getChildren().size() < 1)) {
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
     * A leaf flips its own flag. A branch passes the opposite of its current flag to the inherited
     * setChildChecked. Ancestors are then recomputed, and the whole list is redrawn because rows
     * above the tapped one may change too.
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
        // Recurses up to the root. When a node is checked, its parent becomes checked only if
        // every sibling is also checked; when a node is unchecked, the parent is cleared. Example:
        // with children A checked and B unchecked, checking B checks the parent, and unchecking A
        // then clears the parent and every ancestor above it.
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
     * Scans every node from the inherited getAllNodes. Because of the && short-circuit, only
     * checked leaves get the cast to Children, and of those only the ones of type "用户" are
     * returned.
     */
    public List<QSOrganizationBean.Children> getSelPerson() {
        List<Node> allNodes = getAllNodes();
        List<QSOrganizationBean.Children> selList = new ArrayList<>();
        for (Node node : allNodes) {
            if (node.isLeaf() && node.isChecked() && ((QSOrganizationBean.Children) node.bean).getType().equals("用户")) {
                selList.add(((QSOrganizationBean.Children) node.bean));
            }
        }
        return selList;
    }

    /**
     * Same matching as in the other pickers: only leaves whose name contains the text, plus their
     * ancestors, all expanded. Empty text restores the stored copy.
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
     * Stops at the first ancestor already collected, because everything above it is already in the
     * list.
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

    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
