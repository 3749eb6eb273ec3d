/*
 * Renders a collapsible tree of inspection locations, each row with an arrow, a name and a radio
 * button. Selection is single-choice and held in lastNode. A radio click goes through
 * calcSelectData, which toggles the node, unchecks the previous one and rebinds every row, then
 * notifies radioButtonClickListener. A row click on a leaf reports it to mItemClick, while on an
 * inner node it expands or collapses it. getSelId and getSelName read the selection back as an id
 * and a root-to-node name path.
 */
package com.hzy.projectmanager.function.qualityinspection.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.qualityinspection.bean.QualityLocationDTO;

import java.util.List;

public class QualityPositionAdapter extends TreeRecyclerAdapter {
    
    private OnItemClick mItemClick;
    private OnItemRadioButtonClickListener radioButtonClickListener;
    /**
     * The single checked node, or null when nothing is selected; calcSelectData keeps it in step
     * with the nodes' checked flags.
     */
    private Node lastNode;


    /**
     * @param mRecyclerView treeView
     * @param context
     * @param datas         根结点数据集合
     * @param layoutId      条目布局id
     */
    public QualityPositionAdapter(RecyclerView mRecyclerView, Context context, List<Node> datas, int layoutId) {
        super(mRecyclerView, context, datas, layoutId, R.drawable.ic_subscript_down, R.drawable.ic_subscript_right);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {
        if (node == null) return;
        //不同viewholder赋值
        ViewHolder dataHolder = (ViewHolder) holder;
        //有子节点
        if (node.getChildren() != null && node.getChildren().size() != 0) {
            //展开显示的箭头
            dataHolder.imgArrow.setVisibility(View.VISIBLE);
            // Only nodes with children show an arrow; leaves use INVISIBLE rather than GONE so the
            // arrow space is kept and names stay aligned.
            dataHolder.imgArrow.setImageResource(node.getIcon());
        } else {
            //展开显示的箭头
            dataHolder.imgArrow.setVisibility(View.INVISIBLE);
        }
        //绑定数据
        dataHolder.tvProjectName.setText(node.getName());

        // Reapplied on every bind so recycled rows show the node's current checked flag.
        dataHolder.rbConfirm.setChecked(node.isChecked());
        dataHolder.rbConfirm.setOnClickListener(v -> {
            calcSelectData(node);
            if (radioButtonClickListener != null) {
                radioButtonClickListener.onItemClick(node.getId().toString(), node.getName(), (QualityLocationDTO) node.getBean());
            }
        });

        // Once a radio listener is set, the item-click listener is dropped at bind time, so leaf
        // row clicks report nothing and only radio clicks report a choice.
        if (radioButtonClickListener != null) {
            mItemClick = null;
        }

        dataHolder.itemView.setOnClickListener(v -> {
            if (node.isLeaf()) {
                if (mItemClick != null) {
                    mItemClick.onItemClick(node.getId().toString(), node.getName(), (QualityLocationDTO) node.getBean());
                }
            } else {
                // Uses the position captured when this row was bound.
                expandOrCollapse(position);
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.quality_item_location, null));
    }



    /**
     * 计算当前选中的button值
     */
    private void calcSelectData(Node node) {
        // Clicking the checked node clears the selection; clicking another unchecks the previous
        // one first. E.g. select A, then B: A becomes unchecked and lastNode is B; click B again
        // and lastNode becomes null.
        if (node.isChecked()) {
            node.setChecked(false);
            lastNode = null;
        } else {
            if (lastNode != null) {
                lastNode.setChecked(false);
            }
            lastNode = node;
            node.setChecked(true);
        }
        // Rebinding all rows is what makes the previously checked radio button display as
        // unchecked.
        this.notifyDataSetChanged();
    }

    /**
     * 获取当前选择数据Name
     */
    public String getSelName() {
        if (lastNode == null){
            return "";
        }
        // Returns the full name path of the selected node rather than just its own name.
        return getParent(lastNode);
    }

    /**
     * 获取当前选择数据ID
     */
    public String getSelId() {
        if (lastNode == null){
            return "";
        }
        // Node ids are expected to be Strings here; any other id type fails the cast.
        return (String) lastNode.getId();
    }

    /**
     * 获取父级名称
     */
    private String getParent(Node node) {
        // Recurses up to the root and joins names with "-": root "Block A", child "Floor 2", leaf
        // "Room 3" give "Block A-Floor 2-Room 3".
        if (node.isRoot()) {
            return node.getName();
        }
        return  getParent(node.getParent())  + "-" +node.getName();
    }

    //根据数值生成背景色字符串
    private String getBgColors(int resId) {
        String temp = Integer.toHexString(resId);
        return "#" + temp + temp + "909090";
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgArrow;
        TextView tvProjectName;
        LinearLayout llBaseContent;
        RadioButton rbConfirm;

        ViewHolder(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow);
            tvProjectName = view.findViewById(R.id.tv_name);
            llBaseContent = view.findViewById(R.id.ll_base);
            rbConfirm = view.findViewById(R.id.rb_confirm);
        }
    }

    /**
     * 按钮点击回调接口
     */
    public interface OnItemRadioButtonClickListener {
        void onItemClick(String id, String name, QualityLocationDTO dto);
    }


    /**
     * 条目点击事件回调
     */
    public interface OnItemClick {
        void onItemClick(String id, String name, QualityLocationDTO dto);
    }

    /**
     * 提供set方法
     */
    public void setItemClick(OnItemClick itemClick) {
        this.mItemClick = itemClick;
    }

    public void setRadioButtonClickListener(OnItemRadioButtonClickListener click) {
        this.radioButtonClickListener = click;
    }

}
