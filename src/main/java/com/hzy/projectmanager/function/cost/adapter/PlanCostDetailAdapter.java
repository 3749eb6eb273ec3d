/*
 * Binds a tree of detail nodes, each carrying a PlanCostDetailBean, to RecyclerView rows via
 * TreeRecyclerAdapter. The constructor's type string picks one of two display modes. For each
 * node, onBindViewHolder then chooses between an expand arrow and a detail button, and in every
 * path it sets the name and the formatted total price. Taps on the detail button pass the node's
 * bean to the listener set through setOnItemClickListener.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.PlanCostDetailBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.List;

/**
 * 成本归集明细页二级列表适配
 */
public class PlanCostDetailAdapter extends TreeRecyclerAdapter {
    private OnItemClickListener onItemClickListener;
    private boolean isHz = false;

    public PlanCostDetailAdapter(RecyclerView mTree, Context context, List<Node> data, int defaultExpandLevel, int expandedIconId, int collapsedIconId, String type) {
        super(mTree, context, data, defaultExpandLevel, expandedIconId, collapsedIconId);
        // type must not be null, since equals is called on it. Any value other than "1", for
        // example "2", turns on the flat mode, where every row hides the arrow and shows the
        // detail button.
        this.isHz = !type.equals("1");
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        PlanCostDetailAdapter.ViewHolder viewHolder = (PlanCostDetailAdapter.ViewHolder) holder;
        if (isHz) {
            viewHolder.imgArrow.setVisibility(View.GONE);
            viewHolder.tvDetailCost.setVisibility(View.VISIBLE);
        } else {
            // In tree mode, a childless node at level 2 gets the detail button, and a childless
            // node at any other level shows a fixed right arrow instead. A node with children
            // shows its own node icon. Each branch sets the visibility of both views, so a
            // recycled row never keeps the previous node's state.
            if (node.getChildren() == null || node.getChildren().size() == 0) {
                if (2 == node.getLevel()) {
                    viewHolder.imgArrow.setVisibility(View.GONE);
                    viewHolder.tvDetailCost.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvDetailCost.setVisibility(View.GONE);
                    viewHolder.imgArrow.setVisibility(View.VISIBLE);
                    viewHolder.imgArrow.setImageResource(R.drawable.ic_arrows_right);
                }
            } else {
                viewHolder.tvDetailCost.setVisibility(View.GONE);
                viewHolder.imgArrow.setVisibility(View.VISIBLE);
                viewHolder.imgArrow.setImageResource(node.getIcon());
            }
        }
        viewHolder.tvProjectName.setText(node.getName());
        // Every node's bean must be a PlanCostDetailBean, or this cast throws ClassCastException.
        PlanCostDetailBean bean = (PlanCostDetailBean) node.bean;
        viewHolder.tvPrice.setText(MoneyDotUtil.getShowNum(bean.getTotalPrice(),true));

        // A new listener is attached on each bind and replaces the one from the holder's previous
        // node, so a tap reports the bean that is shown now. Taps do nothing until a listener is
        // registered.
        viewHolder.tvDetailCost.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(node.bean);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_plan_cost_detail, null);
        return new PlanCostDetailAdapter.ViewHolder(inflate);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * item文字描述
         */
        TextView tvProjectName;

        /**
         * 费用价格
         */
        TextView tvPrice;

        /**
         * 是否具有展开状态的箭头
         */
        ImageView imgArrow;

        // 明细
        TextView tvDetailCost;

        ViewHolder(View view) {
            super(view);
            imgArrow = view.findViewById(R.id.img_arrow_icon);
            tvProjectName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvDetailCost = view.findViewById(R.id.tv_detail);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object object);
    }
}
