/*
 * Binds a multi-level tree of project cost nodes to a RecyclerView through TreeRecyclerAdapter,
 * which holds the Node list and calls onBindViewHolder for each visible node. Each node carries an
 * ActualCostBean in its bean field. Binding switches the row between a labor-cost block and a
 * status-and-totals block according to the node's place in the tree, then fills in the name, the
 * status badge and the cost. Tapping the arrow sends the bean's project id and dates to the
 * listener stored by setOnItemClickListener. The click lambda reads that field only when the tap
 * happens, so the listener can be set before or after rows are bound.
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
import com.hzy.projectmanager.function.cost.bean.ActualCostBean;
import com.hzy.projectmanager.utils.MoneyDotUtil;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ActualCostAdapter extends TreeRecyclerAdapter {

    private DecimalFormat decimalFormat = new DecimalFormat("#0.00");
    private OnItemClickListener onItemClickListener;

    /**
     * Passes the tree view, the node list, the initial expand depth and the pack_up and expand
     * values straight to TreeRecyclerAdapter.
     */
    public ActualCostAdapter(RecyclerView mTree, Context context, List<Node> mDatas, int defaultExpandLevel, int pack_up, int expand) {
        super(mTree, context, mDatas, defaultExpandLevel, pack_up, expand);
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;


        // A null or empty child list counts as a leaf. A leaf whose parent id is not "0" shows the
        // labor-cost block and hides the badge. A leaf with parent id "0", and every node that has
        // children, shows the bottom block and the badge. For example, a top-level project with no
        // children still gets its status badge.
        if (node.getChildren() == null || node.getChildren().size() == 0) {
            //无子节点
            if (!"0".equals(node.getpId())) {
                viewHolder.llLaborCost.setVisibility(View.VISIBLE);
                viewHolder.llCostBottom.setVisibility(View.GONE);
                viewHolder.tvProjectStatus.setVisibility(View.GONE);
            }else {
                viewHolder.llLaborCost.setVisibility(View.GONE);
                viewHolder.llCostBottom.setVisibility(View.VISIBLE);
                viewHolder.tvProjectStatus.setVisibility(View.VISIBLE);
            }
        } else {
            //有子节点
            viewHolder.llLaborCost.setVisibility(View.GONE);
            viewHolder.llCostBottom.setVisibility(View.VISIBLE);
            viewHolder.tvProjectStatus.setVisibility(View.VISIBLE);
        }

        viewHolder.tvProjectName.setText(node.getName());


        // node.bean is cast without a check, so every Node given to this adapter must hold an
        // ActualCostBean or binding throws ClassCastException.
        ActualCostBean checkItem = (ActualCostBean) node.bean;
        // Only the codes "001" to "005" set the badge text and background. Any other value sets
        // nothing, so a recycled holder keeps the badge it last displayed.
        if ("001".equals(checkItem.getProjectStatus())) {
            viewHolder.tvProjectStatus.setText(R.string.text_status_prepare);
            viewHolder.tvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_watting);
        } else if ("002".equals(checkItem.getProjectStatus())) {
            viewHolder.tvProjectStatus.setText(R.string.text_status_approval);
            viewHolder.tvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_ing);
        } else if ("003".equals(checkItem.getProjectStatus())) {
            viewHolder.tvProjectStatus.setText(R.string.text_status_build);
            viewHolder.tvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_pass);
        } else if ("004".equals(checkItem.getProjectStatus())) {
            viewHolder.tvProjectStatus.setText(R.string.text_status_complete);
            viewHolder.tvProjectStatus.setBackgroundResource(R.drawable.shape_status_complete);
        } else if ("005".equals(checkItem.getProjectStatus())) {
            viewHolder.tvProjectStatus.setText(R.string.text_status_shutdown);
            viewHolder.tvProjectStatus.setBackgroundResource(R.drawable.shape_status_approval_fail);
        }

        // The plan-money and detail-cost views both show getCost(). It is turned into a string by
        // concatenation before MoneyDotUtil.getShowNum formats it.
        viewHolder.tvPlanMoney.setText(MoneyDotUtil.getShowNum(checkItem.getCost() + "", true));
        viewHolder.tvDetailCost.setText(MoneyDotUtil.getShowNum(checkItem.getCost() + "", true));

        // The listener is attached again on every bind, so a recycled holder always reports the
        // bean it was last bound to. While no listener is set, taps do nothing.
        viewHolder.imgArrow.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(checkItem.getProjectId(), checkItem.getProjectStartDate(), checkItem.getProjectEndDate());
            }
        });

    }

    /**
     * Every viewType inflates item_actual_cost with no parent, so the layout_ attributes on the
     * item's root in the XML are not applied.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定布局
        View view = View.inflate(mContext, R.layout.item_actual_cost, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflation, so binding never calls findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        TextView tvProjectName;
        TextView tvProjectStatus;
        TextView tvPlanMoney;
        ImageView imgArrow;
        TextView tvDetailCost;
        LinearLayout llLaborCost;
        LinearLayout llCostHead;
        LinearLayout llCostBottom;

        ViewHolder(View view) {
            super(view);
            tvProjectName = view.findViewById(R.id.tv_project_name);
            tvProjectStatus = view.findViewById(R.id.tv_project_status);
            tvPlanMoney = view.findViewById(R.id.tv_plan_money);
            imgArrow = view.findViewById(R.id.img_arrow);
            tvDetailCost = view.findViewById(R.id.tv_detail_cost);
            llLaborCost = view.findViewById(R.id.ll_labor_cost);
            llCostHead = view.findViewById(R.id.ll_cost_head);
            llCostBottom = view.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * Passing null turns arrow taps back into no-ops.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the project id, start date and end date strings of the tapped row's bean.
     */
    public interface OnItemClickListener {
        void onItemClick(String project_id, String projectStartDate, String projectEndDate);
    }

}
