/*
 * Declares the binding contract for an included layout of five clickable report rows: material,
 * mechanical, people, quality and security. Each row is a LinearLayout paired with a TextView that
 * shows its value. The binding carries the report activity and its view model as bindable
 * variables, whose setters are left to a subclass. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.include_report_five_attribute, using DataBindingUtil's default
 * component when the caller passes none.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.ReportLogActivity;
import com.hzy.projectmanager.function.construction.activity.details.vm.ReportLogVM;

public abstract class IncludeReportFiveAttributeBinding extends ViewDataBinding {
    @Bindable
    protected ReportLogActivity mAty;
    @Bindable
    protected ReportLogVM mVm;

    /**
     * Stores the five row containers and the five value texts in the order the subclass passes
     * them; _localFieldCount sets how many observable fields the base may register.
     */
    protected IncludeReportFiveAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMaterialClick, LinearLayout llMechanicalClick, LinearLayout llPeopleClick, LinearLayout llQualityOfClick, LinearLayout llSecurityClick, TextView tvMaterialSet, TextView tvMechanicalSet, TextView tvPeopleSet, TextView tvQualitySet, TextView tvSecuritySet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMaterialClick = llMaterialClick;
        this.llMechanicalClick = llMechanicalClick;
        this.llPeopleClick = llPeopleClick;
        this.llQualityOfClick = llQualityOfClick;
        this.llSecurityClick = llSecurityClick;
        this.tvMaterialSet = tvMaterialSet;
        this.tvMechanicalSet = tvMechanicalSet;
        this.tvPeopleSet = tvPeopleSet;
        this.tvQualitySet = tvQualitySet;
        this.tvSecuritySet = tvSecuritySet;
    }

    public ReportLogActivity getAty() {
        return mAty;
    }

    /**
     * Abstract, so the implementing class controls the dirty bits and rebinding when the activity
     * is assigned.
     */
    public abstract void setAty(ReportLogActivity m);

    public ReportLogVM getVm() {
        return mVm;
    }

    public abstract void setVm(ReportLogVM m);

    /**
     * Each ll field is a row container and each tv field the text inside a row; all are final and
     * assigned once.
     */
    @NonNull
    public final LinearLayout llMaterialClick;
    @NonNull
    public final LinearLayout llMechanicalClick;
    @NonNull
    public final LinearLayout llPeopleClick;
    @NonNull
    public final LinearLayout llQualityOfClick;
    @NonNull
    public final LinearLayout llSecurityClick;
    @NonNull
    public final TextView tvMaterialSet;
    @NonNull
    public final TextView tvMechanicalSet;
    @NonNull
    public final TextView tvPeopleSet;
    @NonNull
    public final TextView tvQualitySet;
    @NonNull
    public final TextView tvSecuritySet;

    @NonNull
    public static IncludeReportFiveAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReportFiveAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, attaches only when attachToRoot is true, and
        // returns the binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_report_five_attribute, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeReportFiveAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeReportFiveAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is unattached and must be added by the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_report_five_attribute, null, false, component);
    }

    @NonNull
    public static IncludeReportFiveAttributeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeReportFiveAttributeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id and casts the result to this
        // type.
        return (IncludeReportFiveAttributeBinding)bind(component, view, R.layout.include_report_five_attribute);
    }
}
