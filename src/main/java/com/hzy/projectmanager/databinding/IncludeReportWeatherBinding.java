/*
 * Declares the binding type for the include_report_weather layout, exposing one text view plus the
 * activity and view-model variables. Subclasses implement setAty and setVm, and the getters simply
 * return the stored fields. The static inflate and bind methods create an instance from the layout
 * resource or from an already inflated view.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

public abstract class IncludeReportWeatherBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view found for that layout.
     */
    @NonNull
    public final android.widget.TextView tvDirectionWindRightSet;

    @Bindable
    protected com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity mAty;
    @Bindable
    protected com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM mVm;

    protected IncludeReportWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDirectionWindRightSet) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDirectionWindRightSet = tvDirectionWindRightSet;
    }
    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setAty(@Nullable com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity Aty);
    public abstract void setVm(@Nullable com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM Vm);

    @Nullable
    public com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity getAty() {
        return mAty;
    }

    @Nullable
    public com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeReportWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component as the last argument to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeReportWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeReportWeatherBinding>inflateInternal(inflater, R.layout.include_report_weather, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeReportWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeReportWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<IncludeReportWeatherBinding>inflateInternal(inflater, R.layout.include_report_weather, null, false, component);
    }
    @NonNull
    public static IncludeReportWeatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeReportWeatherBinding bind(@NonNull View view
        , @Nullable Object component) {
        // Casts the result of binding the view against include_report_weather to this type.
        return (IncludeReportWeatherBinding)bind(component, view, R.layout.include_report_weather);
    }
}
