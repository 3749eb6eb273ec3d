/*
 * A contact-book picker over a tree of ContactTreeDto beans. Nodes of type "用户" are people and
 * show an avatar, name and phone; other nodes are branches and show a fold arrow and label.
 * Tapping a branch expands or collapses it. Tapping a person toggles their check, and in
 * single-choose mode it first reports the person's id, label and parent label to OnItemClick. The
 * check state spreads down and up the tree and is read back by getSelPerson. doSearch matches
 * names, leaf department names and phone numbers against the stored copy of the nodes.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hzy.library.circleprogressbar.DpOrPxUtils;
import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.modulebase.bean.contact.ContactTreeDto;
import com.hzy.modulebase.utils.GlideCircleTransform;
import com.hzy.projectmanager.R;

import java.util.ArrayList;
import java.util.List;

public class ChoosePersonBookAdapter extends TreeRecyclerAdapter {

    /**
     * Fixed at construction. When true, tapping a person calls itemClick before toggling.
     */
    private final boolean isSingleChoose;
    private final List<Node> nodeList;

    public ChoosePersonBookAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                   int defaultExpandLevel, int pic_flod, int pic_open, boolean isSingleChoose) {
        super(mTree, context, datas, defaultExpandLevel, pic_flod, pic_open);
        this.isSingleChoose = isSingleChoose;
        nodeList = new ArrayList<>(datas);
    }

    private OnItemClick itemClick;

    public interface OnItemClick {
        void onItemClick(String userId, String name, String company, Node bean);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder vHolder = (ViewHolder) viewHolder;
        // bean and bean1 are the same object; the single-choose company label below is taken
        // from the parent node.
        ContactTreeDto bean = ((ContactTreeDto) node.bean);
        ContactTreeDto bean1 = ((ContactTreeDto) node.bean);
        // Rows are recycled, so each branch sets the visibility of all four views rather than
        // relying on what an earlier bind left.
        if ("用户".equals(bean.getType())) {
            vHolder.imgAvatar.setVisibility(View.VISIBLE);
            vHolder.tvTitle.setVisibility(View.VISIBLE);
            vHolder.tvSubtitle.setVisibility(View.VISIBLE);
            vHolder.imgArrowIcon.setVisibility(View.GONE);
            vHolder.tvTitle.setText(bean.getLabel());
            vHolder.tvSubtitle.setText(bean.getExtensions().getPhone());
            // A null or empty URL falls back to the default drawable. Otherwise Glide loads the
            // image centre-cropped and cut into a circle.
            String avatarUrl = bean.getExtensions().getAvatar();
            if (TextUtils.isEmpty(avatarUrl)) {
                vHolder.imgAvatar.setImageResource(R.drawable.ic_user_def);
            } else {
                Glide.with(mContext)
                        .load(avatarUrl)
                        .centerCrop()
                        .transform(new GlideCircleTransform())
                        .into(vHolder.imgAvatar);
            }
            // The 6dp margin is converted to pixels by DpOrPxUtils and written into the subtitle's
            // existing layout params. The branch layout never resets it, but the subtitle is GONE
            // there.
            LinearLayout.LayoutParams subtitleLayoutParams = (LinearLayout.LayoutParams) vHolder.tvSubtitle.getLayoutParams();
            subtitleLayoutParams.topMargin = DpOrPxUtils.dip2px(mContext, 6);
            vHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            vHolder.imgAvatar.setVisibility(View.GONE);
            vHolder.imgArrowIcon.setVisibility(View.VISIBLE);
            vHolder.imgArrowIcon.setImageResource(node.getIcon());
            vHolder.tvTitle.setVisibility(View.VISIBLE);
            vHolder.tvSubtitle.setVisibility(View.GONE);
            vHolder.tvTitle.setText(bean.getLabel());
            // Branch labels use 12sp, against 14sp for people.
            vHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }


        vHolder.itemView.setOnClickListener(view -> {
            // With the literal first, a bean whose type is null counts as a branch rather than
            // throwing.
            if (!("用户".equals(bean.getType()))) {
                expandOrCollapse(position);
            } else {
                if (isSingleChoose) {
                    // The company is the parent node's label when the parent holds a
                    // ContactTreeDto, and empty otherwise.
                    String company = "";
                    if (node.getParent().bean instanceof ContactTreeDto) {
                        company = ((ContactTreeDto) node.getParent().bean).getLabel();
                    }

                    // Called without a null test, so setItemClick must run before a person is
                    // tapped in single-choose mode.
                    itemClick.onItemClick(bean.getId(), bean.getLabel(), company, node);
                }
                // The toggle happens in both modes.
                calcSelData(node);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_contact_node, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgAvatar;
        TextView tvTitle;
        TextView tvSubtitle;
        ImageView imgArrowIcon;

        ViewHolder(View convertView) {
            super(convertView);
            imgAvatar = convertView.findViewById(R.id.imgAvatar);
            tvTitle = convertView.findViewById(R.id.tvTitle);
            tvSubtitle = convertView.findViewById(R.id.tvSubtitle);
            imgArrowIcon = convertView.findViewById(R.id.imgArrowIcon);
        }
    }

    /**
     * A leaf flips itself, and a branch sets all its children to the opposite of its own flag.
     * Ancestors are recomputed next, and the full redraw also refreshes their rows.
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
        // A checked node checks its parent only if all siblings are checked; an unchecked node
        // clears its parent. The walk repeats up to the root, so clearing spreads all the way up.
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
     * Returns the beans of checked leaves whose type is "用户"; checked leaves of any other type are
     * skipped.
     */
    public List<ContactTreeDto> getSelPerson() {
        List<Node> allNodes = getAllNodes();
        List<ContactTreeDto> selList = new ArrayList<>();
        for (Node node : allNodes) {
            if (node.isLeaf() && node.isChecked() && "用户".equals(((ContactTreeDto) node.bean).getType())) {
                selList.add(((ContactTreeDto) node.bean));
            }
        }
        return selList;
    }

    /**
     * A node matches on any of three tests: its name contains the text, it is a leaf whose
     * department name contains it, or its phone contains it. Example: searching "12" keeps a
     * person whose phone is "0123" even if the name does not match. A branch matched by name is
     * kept with its ancestors, but its children are kept only if they match themselves.
     */
    public void doSearch(String searchName) {
        if (TextUtils.isEmpty(searchName)) {
            addDataAll(nodeList, 1);
        } else {
            List<Node> searchList = new ArrayList<>();
            for (Node node : nodeList) {
                // Extensions may be null here, as the phone check below also allows.
                String deptName = ((ContactTreeDto) node.bean).getExtensions() != null
                        ? ((ContactTreeDto) node.bean).getExtensions().getDeptName() : null;
                // Stays false when the bean, its extensions or the phone is null, so such nodes
                // can match only by name or department.
                boolean isPhone = false;
                if (node.getBean() != null && ((ContactTreeDto) node.getBean()).getExtensions() != null) {
                    isPhone = ((ContactTreeDto) node.getBean()).getExtensions().getPhone() != null &&
                            ((ContactTreeDto) node.getBean()).getExtensions().getPhone().contains(searchName);
                }
                if (node.getName().contains(searchName) || ((node.isLeaf() && deptName != null) && deptName.contains(searchName)) || isPhone) {
                    node.setExpand(true);
                    searchList.add(node);
                    getSearchParent(node, searchList);
                }
            }
            addDataAll(searchList, 1);
        }
    }

    /**
     * Adds each missing ancestor, expanded, and stops at the first one already present.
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
     * Must be called before single-choose person taps, which call the listener unguarded.
     */
    public void setItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
