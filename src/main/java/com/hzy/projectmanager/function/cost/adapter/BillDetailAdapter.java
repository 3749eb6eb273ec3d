/*
 * Shows a cost bill's line items as an expandable tree through TreeRecyclerAdapter. Each Node
 * holds a CostBillDetailBean.DetailBean. Parent rows show an arrow icon and hide the cost block,
 * and leaf rows hide the arrow and show the cost block. All rows get the name, unit, quantity,
 * price, total and description from the bean.
 */
package com.hzy.projectmanager.function.cost.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.cost.bean.CostBillDetailBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class BillDetailAdapter extends TreeRecyclerAdapter {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    /**
     * Passes the tree view, the nodes, the initial expand depth and the pack_up and expand values
     * unchanged to the TreeRecyclerAdapter constructor.
     */
    public BillDetailAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel, int pack_up, int expand) {
        super(mTree, context, mDatas, defaultExpandLevel, pack_up, expand);
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // A null or empty child list makes the node a leaf. Both branches set both views, because
        // a recycled holder may last have shown the other kind of row.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            //无子节点
            viewHolder.imgArrowIcon.setVisibility(View.GONE);
            viewHolder.llCostBottom.setVisibility(View.VISIBLE);
        } else {
            //有子节点
            viewHolder.llCostBottom.setVisibility(View.GONE);
            viewHolder.imgArrowIcon.setVisibility(View.VISIBLE);
            // The arrow drawable comes from node.getIcon() and is set again on each bind of a
            // parent row.
            viewHolder.imgArrowIcon.setImageResource(node.getIcon());
        }

        viewHolder.tvProjectName.setText(node.getName());

        // The bean is cast without a check, so every Node must carry a
        // CostBillDetailBean.DetailBean. The fields are filled for parents too, even though their
        // cost block is hidden.
        CostBillDetailBean.DetailBean detailBean = (CostBillDetailBean.DetailBean) node.bean;
        viewHolder.tvUnit.setText(detailBean.getModelunit());
        // Quantity is shown as the raw string. Only price and total go through
        // MoneyDotUtil.getShowNum.
        viewHolder.tvGongcl.setText(detailBean.getModelquantity());
        viewHolder.tvPrice.setText(MoneyDotUtil.getShowNum(detailBean.getModelprice(),true));
        viewHolder.tvTotalPrice.setText(MoneyDotUtil.getShowNum(detailBean.getModeltotal(),true));

        viewHolder.tvDescribe.setText(detailBean.getDescription());
    }

    /**
     * Inflates item_cost_bill for every viewType with no parent, so the layout_ attributes on the
     * XML root are not applied.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = View.inflate(mContext, R.layout.item_cost_bill, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the cost-bill row's views once per inflation, so binding only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgArrowIcon;
        TextView tvProjectName;
        TextView tvUnit;
        TextView tvGongcl;
        TextView tvPrice;
        TextView tvTotalPrice;
        TextView tvDescribe;
        LinearLayout llCostHead;
        LinearLayout llCostBottom;

        ViewHolder(View view) {
            super(view);
            imgArrowIcon = view.findViewById(R.id.img_arrow_icon);
            tvProjectName = view.findViewById(R.id.tv_project_name);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvGongcl = view.findViewById(R.id.tv_gongcl);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTotalPrice = view.findViewById(R.id.tv_total_price);

            tvDescribe = view.findViewById(R.id.tv_describe);
            llCostHead = view.findViewById(R.id.ll_cost_head);
            llCostBottom = view.findViewById(R.id.ll_bottom);
        }
    }

}
