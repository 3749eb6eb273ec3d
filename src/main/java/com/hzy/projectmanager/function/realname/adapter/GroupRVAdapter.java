/*
 * Displays team entry counts as a list with one header row followed by one row per team.
 * getItemViewType marks position 0 as the title type, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills the header with fixed column labels and sends every other
 * position to a content holder that reads entry position - 1. Each content row shows the team
 * name, the entered count and the total, with a progress bar at the entered share of the total.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.modulebase.bean.realname.TeamEntranceInfo;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.realname.view.RecyclerViewItemClickListener;

import java.util.List;

// 班组进退场
public class GroupRVAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<TeamEntranceInfo> mDataList;
    private RecyclerViewItemClickListener mOnItemClickListener;
    /**
     * Created once from the constructor's context and reused for both row layouts.
     */
    private final LayoutInflater inflater;

    public GroupRVAdapter(Context context, List<TeamEntranceInfo> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TypeTitle is an instance field declared lower down; field initializers run during
        // construction, so it is set before any view is created.
        if (TypeTitle == viewType) {
            View view = inflater.inflate(R.layout.labourreal_item_group_attendace_list_title, parent, false);
            return new GroupTitleViewHolder(view);
        }
        View view = inflater.inflate(R.layout.labourreal_item_group_attendace_list, parent,false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 always has the title view type, so both checks agree and every other position
        // gets a content holder.
        if (position == 0 && holder instanceof GroupTitleViewHolder) {
            GroupTitleViewHolder groupTitleViewHolder = (GroupTitleViewHolder) holder;
            groupTitleViewHolder.bindData();
        } else {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.bindData(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so 3 teams give 4 rows; a null list gives 0, and then no
        // header is shown either.
        return mDataList == null ? 0 : mDataList.size() + 1;
    }

    static class GroupTitleViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mOutOfNum;
        ProgressBar mProgressBar;

        GroupTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name_tv);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
            mOutOfNum = itemView.findViewById(R.id.out_of_num_tv);
        }

        /**
         * Writes fixed labels for the team-name and attendance columns; it reads no data.
         */
        private void bindData() {
            mName.setText("班组名称");
            mOutOfNum.setText("出勤人数");
        }
    }

    /**
     * Not static, so it can read the adapter's mDataList.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {

        TextView mName;
        TextView mTotalNum;
        TextView mOutOfNum;
        ProgressBar mProgressBar;

        GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name_tv);
            mProgressBar = itemView.findViewById(R.id.progress_bar);
            mOutOfNum = itemView.findViewById(R.id.out_of_num_tv);
            mTotalNum = itemView.findViewById(R.id.total_num);
        }

        private void bindData(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Subtracting 1 skips the header: adapter position 1 reads entry 0.
            String income = mDataList.get(position - 1).getIncome();
            String jinning = mDataList.get(position - 1).getAllcount();
            mName.setText(mDataList.get(position - 1).getName());
            mOutOfNum.setText(mDataList.get(position - 1).getIncome());
            mTotalNum.setText(mDataList.get(position - 1).getAllcount());
            // Both strings are parsed as doubles; a non-numeric value throws
            // NumberFormatException.
            double i = Double.parseDouble(income);
            double j = Double.parseDouble(jinning);
            // Example: income "12" of total "40" gives 12 / 40 * 100 = 30; the int cast truncates,
            // so 1 of 3 becomes 33.
            mProgressBar.setProgress((int) (i / j * 100));


        }
    }

    /**
     * View type ids; getItemViewType and onCreateViewHolder must use the same values.
     */
    private final int TypeTitle = 101;
    private final int TypeContent = 102;


    public void setOnItemClickListener(RecyclerViewItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; all later positions are content.
        if (position == 0) {
            return TypeTitle;
        }
        return TypeContent;
    }
}
