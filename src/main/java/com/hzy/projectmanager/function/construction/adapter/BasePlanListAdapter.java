/*
 * Shows a tree of plan items, each Node carrying a ProductionValuesDTO as its bean, in a
 * RecyclerView built on TreeRecyclerAdapter. Binding fills a fixed row layout with name, quantity,
 * unit, dates and description. When flag is "1", childless rows also get a check icon. Taps on the
 * expand icon, check icon, row and tv_click go to a TreeRecyclerLinstener, which must be set
 * before rows bind, because click handlers are attached only during binding. getSelectedData walks
 * the nodes and returns the beans of checked leaves.
 */
package com.hzy.projectmanager.function.construction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.library.treelist.Node;
import com.hzy.library.treelist.TreeRecyclerAdapter;
import com.hzy.modulebase.bean.construction.dto.BuildPlanItemDTO;
import com.hzy.modulebase.bean.construction.dto.ProductionValuesDTO;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.interfaces.TreeRecyclerLinstener;
import com.hzy.projectmanager.utils.BaseMoneyChange;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增视图——界面   选择工程量清单adapter
 * 注意；这个adapter使用的是   Node  作为实体类
 */
public class BasePlanListAdapter extends TreeRecyclerAdapter {
    /**
     * 1  仅选择最底层元素，其他值不可选择任何元素
     */
    private final String flag;
    /**
     * Null until setTreeRecyclerLinstener is called. Rows bound while it is null get no click
     * handlers until they are bound again.
     */
    private  TreeRecyclerLinstener mTreeRecyclerLinstener;

    public BasePlanListAdapter(RecyclerView recyclerView, Context mContext, List<Node> datas, int defaultExpandLevel,
                               int expandedIconId,
                               int notExpandedIconId,
                               String flag) {
        super(recyclerView, mContext, datas, defaultExpandLevel, expandedIconId, notExpandedIconId);
        this.flag = flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout params written on the item layout's root are not applied
        // at inflation.
        return new ViewHolder(View.inflate(mContext, R.layout.constructionlog_item_plan_list, null));
    }

    public void setTreeRecyclerLinstener(TreeRecyclerLinstener treeRecyclerLinstener) {
        mTreeRecyclerLinstener = treeRecyclerLinstener;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every node's bean is a ProductionValuesDTO. The plan item actually
        // displayed is nested inside it.
        ProductionValuesDTO productionValuesDTO = (ProductionValuesDTO) node.bean;
        BuildPlanItemDTO buildPlanItemDTO = productionValuesDTO.getBuildPlanItem();

        //设置是否有展开图标
        if (node.getChildren() != null && node.getChildren().size() != 0) {
            //说明有子节点，设置可见图标
            viewHolder.mIvmark.setVisibility(View.VISIBLE);
            // Parent rows show node.getIcon(), drawn from the expanded and collapsed icon ids
            // passed to the constructor. Childless rows use INVISIBLE, which keeps the icon's
            // space so the row text stays aligned.
            viewHolder.mIvmark.setImageResource(node.getIcon());
        } else {
            //说明无子节点，不显示该图标
            viewHolder.mIvmark.setVisibility(View.INVISIBLE);
        }

        //标题
        viewHolder.mTvName.setText(buildPlanItemDTO.getName());

        //工程量
        viewHolder.mTvcompleteQuantities.setText("工程量：" + BaseMoneyChange.moneyChangeSix(buildPlanItemDTO.getAmount() + ""));

        //计量单位
        if (!TextUtils.isEmpty(buildPlanItemDTO.getUnits())) {
            // Null or empty units fall back to the literal 无. The dates and the description use
            // the same fallback below.
            viewHolder.mTvUnit.setText("计量单位：" + buildPlanItemDTO.getUnits());
        } else {
            viewHolder.mTvUnit.setText("计量单位：无");
        }

        //开始时间
        if (!TextUtils.isEmpty(buildPlanItemDTO.getBeginDate())) {
            viewHolder.mTvStartTime.setText("开始时间：" + buildPlanItemDTO.getBeginDate());
        } else {
            viewHolder.mTvStartTime.setText("开始时间：无");
        }

        //结束时间
        if (!TextUtils.isEmpty(buildPlanItemDTO.getEndDate())) {
            viewHolder.mTvEndTime.setText("结束时间：" + buildPlanItemDTO.getEndDate());
        } else {
            viewHolder.mTvEndTime.setText("结束时间：无");
        }

        // tv_click is hidden on every row in this adapter. The plan list adapter shows it only
        // when a description exists.
        viewHolder.tv_click.setVisibility(View.GONE);

        //备注/计划描述
        if (!TextUtils.isEmpty(buildPlanItemDTO.getDescription())) {
            viewHolder.mTvRemarks.setText("计划描述：" + buildPlanItemDTO.getDescription());
        } else {
            viewHolder.mTvRemarks.setText("计划描述：无");
        }

        //设置iv_choose是否显示
        if ("1".equals(flag)) {
            // Only the exact string "false" counts as childless here, so null or any other value
            // hides the icon. Example: flag "1" with hasChildren "false" gives VISIBLE. Flag "1"
            // with "true" gives GONE. Any other flag gives GONE on every row.
            if ("false".equals(node.getHasChildren())) {
                viewHolder.mIvChoose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvChoose.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mIvChoose.setVisibility(View.GONE);
        }


        // The check image follows node.isChecked() on every bind, even while the icon is hidden.
        // This way a recycled holder never keeps another node's checked state.
        if (!node.isChecked()) {
            viewHolder.mIvChoose.setImageResource(R.drawable.ic_check_un);
        } else {
            viewHolder.mIvChoose.setImageResource(R.drawable.ic_check_sel);
        }

        // Handlers are reattached on each bind because holders are recycled across nodes. Each
        // lambda captures the node and position of this particular bind.
        if (mTreeRecyclerLinstener != null) {
            viewHolder.mIvmark.setOnClickListener(view -> mTreeRecyclerLinstener.onExpandedClick(position));
            viewHolder.mIvChoose.setOnClickListener(v -> mTreeRecyclerLinstener.onChooseClick(node, position));
            viewHolder.itemView.setOnClickListener(v -> mTreeRecyclerLinstener.onItemClick(node, position));
            viewHolder.tv_click.setOnClickListener(v -> mTreeRecyclerLinstener.onLookClick(node, position));
        }
    }


    /**
     * 从所有数据中筛选出被选中的叶子节点
     *
     * @return 返回选中的数据
     */
    public List<ProductionValuesDTO> getSelectedData() {
        List<ProductionValuesDTO> selectedData = new ArrayList<>();
        // Collects only nodes that are both leaves and checked, in the order getAllNodes returns
        // them. A checked parent adds nothing itself. When nothing is checked the result is an
        // empty list, not null.
        for (Node node : getAllNodes()) {
            //只筛选叶子节点
            if (node.isLeaf() && node.isChecked()) {
                ProductionValuesDTO a = (ProductionValuesDTO) node.bean;
                selectedData.add(a);
            }
        }
        return selectedData;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind reuses them without
     * further findViewById calls.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIvmark;//展开图标
        private final ImageView mIvChoose;
        private final TextView mTvName;//标题
        private final TextView mTvStartTime;//开始时间
        private final TextView mTvEndTime;//结束时间
        private final TextView mTvcompleteQuantities;//工程量
        private final TextView mTvUnit;//计量单位
        private final TextView mTvRemarks;//备注
        private final TextView tv_click;

        ViewHolder(View view) {
            super(view);
            mIvmark = view.findViewById(R.id.iv_mark);
            // The check icon is the view with id iv_click. tv_click is a separate text view used
            // as the look button.
            mIvChoose = view.findViewById(R.id.iv_click);
            mTvName = view.findViewById(R.id.tv_tittle);
            mTvStartTime = view.findViewById(R.id.tv_plan_start_time);
            mTvEndTime = view.findViewById(R.id.tv_plan_end_time);
            mTvcompleteQuantities = view.findViewById(R.id.tv_quantities);
            mTvUnit = view.findViewById(R.id.tv_measuring_unit);
            mTvRemarks = view.findViewById(R.id.tv_remarks);
            tv_click = view.findViewById(R.id.tv_click);
        }

    }
}
