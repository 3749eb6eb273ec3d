/*
 * Shows a tree of departments and people in a RecyclerView and lets the user filter it by name and
 * pick a person. The constructor keeps its own list of every node; doSearch filters that list and
 * passes the result to the inherited addDataAll, so an empty query can bring the whole tree back.
 * Tapping a leaf reports its people value and name to the OnItemClick listener, and tapping a
 * branch expands or collapses it. The check helpers push a checked flag down to all children and
 * recompute parents upward.
 */
package com.hzy.projectmanager.function.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseDepartmentAdapter extends TreeRecyclerAdapter {

  private String tempName;
  /**
   * Every node given to the constructor; each search scans this list, not the rows currently
   * shown.
   */
  private List<Node> nodeList;
  private ChooseDepartmentAdapter.OnItemClick itemClick;

  public ChooseDepartmentAdapter(RecyclerView mTree, Context context, List<Node> mData, int defaultExpandLevel, int closeIcon, int expandIcon) {
    super(mTree, context, mData, defaultExpandLevel, closeIcon, expandIcon);

    // A separate list is made so that search results passed to addDataAll do not replace the
    // source that later searches read.
    nodeList = new ArrayList<>(mData);
  }

  /**
   * 进行搜索
   */
  public void doSearch(String content) {
    // A null or empty query restores every original node.
    if (TextUtils.isEmpty(content)) {
      addDataAll(nodeList, 1);
    } else {
      List<Node> searchList = new ArrayList<>();
      for (Node node : nodeList) {
        // Only leaves are matched, by case-sensitive substring; branches appear only as ancestors
        // of a match. For example, "Li" matching leaf "Li Ming" under "Sales" under "Company"
        // yields [Li Ming, Sales, Company], each marked expanded.
        if (node.isLeaf() && node.getName().contains(content)) {
          node.setExpand(true);
          searchList.add(node);
          //查找原始集合知道根节点
          getSearchParent(node, searchList);
        }
      }
      addDataAll(searchList, 1);
    }
  }

  /**
   * 查找到根节点
   */
  private void getSearchParent(Node node, List<Node> searchList) {
    // Climbs from the node, marking and adding each ancestor, and stops at the root or at the
    // first ancestor already in the list. That ancestor's own ancestors were added when it was, so
    // shared parents are never added twice.
    if (node.getParent() == null) {
      return;
    }
    Node parent = node.getParent();
    if (searchList.contains(parent)) {
      return;
    }
    parent.setExpand(true);

    searchList.add(parent);
    if (parent.getParent() != null) {
      getSearchParent(parent, searchList);
    }
  }

  /**
   * The arrow is shown only for nodes with children, drawn with the node's current icon. The check
   * image is hidden, but its selected state still follows the node's checked flag.
   */
  @Override
  public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
    final ChooseDepartmentAdapter.ViewHolder userViewHolder = (ChooseDepartmentAdapter.ViewHolder) holder;

    if (node.getChildren() == null || node.getChildren().size() == 0) {
      userViewHolder.imgArrow.setVisibility(View.INVISIBLE);
    } else {
      userViewHolder.imgArrow.setVisibility(View.VISIBLE);
      userViewHolder.imgArrow.setImageResource(node.getIcon());
    }
    userViewHolder.imgCheck.setVisibility(View.GONE);
    userViewHolder.imgCheck.setSelected(node.isChecked());
    userViewHolder.tvProjectName.setText(node.getName());
    userViewHolder.itemView.setOnClickListener(v -> {
      // A tap on a leaf does nothing when no listener is set. A tap on a branch toggles it using
      // the position captured at bind time.
      if (node.isLeaf()) {
        if (itemClick != null) {
          itemClick.onItemClick(node.getPeople(), node.getName());
        }
      } else {
        expandOrCollapse(position);
      }
    });

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    view = View.inflate(mContext, R.layout.item_group_pick_user, null);
    return new ChooseDepartmentAdapter.ViewHolder(view);
  }

  /**
   * Caches the arrow, check and name views of one item_group_pick_user row.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    ImageView imgArrow;
    ImageView imgCheck;
    TextView tvProjectName;

    ViewHolder(View view) {
      super(view);
      imgArrow = view.findViewById(R.id.img_arrow_icon);
      imgCheck = view.findViewById(R.id.img_check);
      tvProjectName = view.findViewById(R.id.tv_name);
    }
  }

  /**
   * 切换节点的选中状态，并同步父节点的选中状态
   */
  private void calcSelData(Node node) {
    if (node.isLeaf()) {
      node.setChecked(!node.isChecked());
    } else {
      setChildChecked(node, !node.isChecked());
    }
    setParentSel(node);
    notifyDataSetChanged();
  }

  /**
   * 根节点下面的所有子节点全部选中
   */
  @Override
  public <T, B> void setChildChecked(Node<T, B> node, boolean isSel) {
    // Writes isSel to the node and then, depth-first, to every descendant, so a subtree always
    // ends with one uniform checked state.
    if (!node.isLeaf()) {
      node.setChecked(isSel);
      for (Node<T, B> data : node.getChildren()) {
        setChildChecked(data, isSel);
      }
    } else {
      node.setChecked(isSel);
    }
  }

  /**
   * 逐级查找选中状态的父节点
   */
  private void setParentSel(Node node) {
    Node pNode = node.getParent();
    if (pNode != null) {
      if (node.isChecked()) {
        boolean isSel = true;
        //查询父节点下的其他子节点是否全部选中
        for (int i = 0; i < pNode.getChildren().size(); i++) {
          Node n = pNode.getChildren().get(i);
          if (!n.isChecked()) {
            isSel = false;
            break;
          }
        }
        pNode.setChecked(isSel);
      } else {
        pNode.setChecked(false);
      }
      if (node.getParent() != null) {
        setParentSel(pNode);
      }
    }
  }


  /**
   * 选取子项 设置父类状态
   */
  public void setParentCheck(Node node) {
    // The parent becomes checked only if all its children, this node included, are checked; the
    // same test then repeats one level up until the root. With children A checked and B unchecked,
    // the parent becomes unchecked, and so does every ancestor above it.
    Node parent = node.getParent();
    if (parent != null) {
      List<Node> childrenList = parent.getChildren();
      boolean allCheck = true;
      for (Node node1 : childrenList) {
        if (!node1.isChecked()) {
          allCheck = false;
          break;
        }
      }
      parent.setChecked(allCheck);
      setParentCheck(parent);
    }
  }


  public void setItemClick(ChooseDepartmentAdapter.OnItemClick itemClick) {
    this.itemClick = itemClick;
  }

  /**
   * Receives the tapped leaf's people value and its display name.
   */
  public interface OnItemClick {
    void onItemClick(String peopleId, String peopleName);
  }
}
