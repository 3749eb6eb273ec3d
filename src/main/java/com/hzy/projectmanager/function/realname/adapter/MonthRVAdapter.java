/*
 * Shows one horizontal bar chart per group, each row holding the group's name and a chart built
 * from that group's list of bar entries. onBindViewHolder wraps the row's chart in a new
 * HorizontalBarChartManager on each bind, passes it the entries and the shared colour list, then
 * sets the shared x-axis labels and hides the legend. groupName needs an entry for every index of
 * the outer list, since both are read with the same position.
 */
package com.hzy.projectmanager.function.realname.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;

import java.util.List;

public class MonthRVAdapter extends RecyclerView.Adapter<MonthRVAdapter.DailyHolder> {

    private final Context mContext;
    /**
     * Outer list has one element per row and sets the item count; each inner list holds the bars
     * of one chart.
     */
    private final List<List<BarEntry>> mInfoList;
    /**
     * The same x-axis labels are applied to every chart.
     */
    private final String[] sTitle0;
    private final List<String> groupName;
    /**
     * The same colour list is passed to every chart.
     */
    private final List<Integer> colors;
    private final List<String> jinglingList;
    private final List<String> cheriList;

    public MonthRVAdapter(
            Context context,
            List<List<BarEntry>> infoList,
            List<String> groupName,
            String[] sTitle0,
            List<Integer> colors,
            List<String> cheriList, List<String> jinglingList) {
        this.mContext = context;
        this.mInfoList = infoList;
        this.sTitle0 = sTitle0;
        this.colors = colors;
        this.groupName = groupName;
        this.jinglingList = jinglingList;
        this.cheriList = cheriList;
    }

    @NonNull
    @Override
    public DailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.labourreal_item_month_attendace_detail, parent, false);
        return new DailyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyHolder holder, int position) {
        // The manager is rebuilt on every bind around the recycled chart view, so the adapter
        // keeps no chart state between rows.
        HorizontalBarChartManager manager = new HorizontalBarChartManager(holder.mBarChart);
        manager.setLegendNone();
        manager.showHorizontalBarChart(mInfoList.get(position), "", colors);
        // Labels are applied after the data has been handed to the chart.
        manager.setXValues(sTitle0);
        manager.setLegendNone();
        holder.group_text.setText(groupName.get(position));
    }

    @Override
    public int getItemCount() {
        return mInfoList != null ? mInfoList.size(): 0;

    }

    static class DailyHolder extends RecyclerView.ViewHolder {

        private final HorizontalBarChart mBarChart;
        private final TextView group_text;

        DailyHolder(@NonNull View itemView) {
            super(itemView);
            mBarChart = itemView.findViewById(R.id.bar_chart);
            group_text = itemView.findViewById(R.id.group_tv);
        }
    }
}
