/*
 * Binds SafetyManagerActivity's view fields by resource id and wires the project-name click, in
 * the ButterKnife style. The constructor looks up each required view in source and assigns it to
 * the target. unbind later sets those fields to null and removes the listener. Each instance binds
 * one target and can be unbound only once.
 */
package com.hzy.projectmanager.function.safetymanager.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.widget.MySpinner;

public class SafetyManagerActivity_ViewBinding implements Unbinder {
    private SafetyManagerActivity target;

    private View projectNameView;

    public SafetyManagerActivity_ViewBinding(SafetyManagerActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SafetyManagerActivity_ViewBinding(final SafetyManagerActivity target, View source) {
        this.target = target;

        target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.preventionApp_rv, "field 'mRcvContent'", RecyclerView.class);
        // One lookup serves both the field and the click handler, and the view is kept so unbind
        // can remove its listener.
        View view = Utils.findRequiredView(source, R.id.projectName_tv, "field 'mTvProjectName' and method 'onClickProjectName'");
        target.mTvProjectName = Utils.castView(view, R.id.projectName_tv, "field 'mTvProjectName'", TextView.class);
        projectNameView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens the
        // project chooser once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickProjectName();
            }
        });
        target.mChartBar = Utils.findRequiredViewAsType(source, R.id.chart_line_count, "field 'mChartBar'", LineChart.class);
        target.mChartPie = Utils.findRequiredViewAsType(source, R.id.chart_pie_count, "field 'mChartPie'", PieChart.class);
        target.mSpDate = Utils.findRequiredViewAsType(source, R.id.sp_date, "field 'mSpDate'", MySpinner.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        SafetyManagerActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcvContent = null;
        target.mTvProjectName = null;
        target.mChartBar = null;
        target.mChartPie = null;
        target.mSpDate = null;
        target.mScrollView = null;

        projectNameView.setOnClickListener(null);
        projectNameView = null;
    }
}
