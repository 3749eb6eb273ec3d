/*
 * Declares the typed binding for the report-log layout. It holds public final references to the
 * layout's views and to the bindings of two included layouts, plus bindable ReportLogActivity and
 * ReportLogVM variables. The setters are abstract, so a subclass stores the values and binds them.
 * Static inflate and bind methods pass R.layout.activity_report_log to the base class and return
 * the resulting binding.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM;

public abstract class ActivityReportLogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView buildPlanRecycler;
    @NonNull
    public final TextView dateBeginLabel;
    @NonNull
    public final RecyclerView descriptionRecycler;
    @NonNull
    public final TableRow endDateLayout;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final IncludeReportFiveAttributeBinding includeFiveButton;
    @NonNull
    public final IncludeReportWeatherBinding includeWeather;
    @NonNull
    public final LinearLayout llWater;
    @NonNull
    public final RecyclerView mediaRecycler;
    @NonNull
    public final TextView toalMoney;
    @NonNull
    public final TextView tvBeginDate;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvPlanDateError;
    @Bindable
    protected ReportLogActivity mAty;
    @Bindable
    protected ReportLogVM mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding
     * tracks. The view and included-binding arguments are stored exactly as given.
     */
    protected ActivityReportLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView buildPlanRecycler, TextView dateBeginLabel, RecyclerView descriptionRecycler
        , TableRow endDateLayout, EditText etRemark, IncludeReportFiveAttributeBinding includeFiveButton
        , IncludeReportWeatherBinding includeWeather, LinearLayout llWater, RecyclerView mediaRecycler
        , TextView toalMoney, TextView tvBeginDate, TextView tvEndDate, TextView tvPlanDateError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildPlanRecycler = buildPlanRecycler;
        this.dateBeginLabel = dateBeginLabel;
        this.descriptionRecycler = descriptionRecycler;
        this.endDateLayout = endDateLayout;
        this.etRemark = etRemark;
        this.includeFiveButton = includeFiveButton;
        this.includeWeather = includeWeather;
        this.llWater = llWater;
        this.mediaRecycler = mediaRecycler;
        this.toalMoney = toalMoney;
        this.tvBeginDate = tvBeginDate;
        this.tvEndDate = tvEndDate;
        this.tvPlanDateError = tvPlanDateError;
    }

    public abstract void setAty(@Nullable ReportLogActivity aty);
    public abstract void setVm(@Nullable ReportLogVM vm);
    @Nullable
    public ReportLogActivity getAty() {
        return mAty;
    }
    @Nullable
    public ReportLogVM getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityReportLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_report_log and attaches the result to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityReportLogBinding>inflateInternal(inflater, R.layout.activity_report_log, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReportLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root view is returned unattached.
        return ViewDataBinding.<ActivityReportLogBinding>inflateInternal(inflater, R.layout.activity_report_log, null, false, component);
    }
    public static ActivityReportLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReportLogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. Passing the layout id lets the base class choose the
        // binding that matches activity_report_log.
        return (ActivityReportLogBinding)bind(component, view, R.layout.activity_report_log);
    }
}
