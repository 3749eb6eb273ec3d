/*
 * Declares typed view handles and a bindable AttendanceVM for the activity_attendance layout,
 * leaving setVm and the binding logic to a subclass. Every inflate and bind factory ends in a
 * ViewDataBinding call with R.layout.activity_attendance and casts the result to this type.
 * Callers therefore reach the views as fields instead of through findViewById. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.checking.vm.AttendanceVM;

public abstract class ActivityAttendanceBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so references read from it
     * stay the same for the binding's lifetime.
     */
    @NonNull
    public final TextView btnOffWork;
    @NonNull
    public final TextView btnRelocation;
    @NonNull
    public final TextView btnStartWork;
    /**
     * A calendar widget from the com.haibin.calendarview library rather than a framework view.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView ivWatermarkEnd;
    @NonNull
    public final ImageView ivWatermarkStart;
    @NonNull
    public final LinearLayout llBase;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RelativeLayout llWater;
    @NonNull
    public final TextView tvEndAttendanceTime;
    @NonNull
    public final TextView tvEndTitle;
    @NonNull
    public final TextView tvInRange;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvStartAttendanceTime;
    @NonNull
    public final TextView tvStartTitle;
    @NonNull
    public final TextView tvWatermarkDate;
    @NonNull
    public final TextView tvWatermarkLocation;
    @NonNull
    public final TextView tvWatermarkName;
    @NonNull
    public final TextView tvWatermarkTime;
    @NonNull
    public final TextView userDepartment;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final TextView userName;
    /**
     * Written through the subclass's setVm; getVm returns null until a view model has been set.
     */
    @Bindable
    protected AttendanceVM mVm;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments arrive in the same alphabetical order as the fields and are stored without
     * any checks.
     */
    protected ActivityAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOffWork, TextView btnRelocation, TextView btnStartWork, CalendarView calendarView, ImageView ivWatermarkEnd, ImageView ivWatermarkStart, LinearLayout llBase, LinearLayout llContent, RelativeLayout llWater, TextView tvEndAttendanceTime, TextView tvEndTitle, TextView tvInRange, TextView tvLocation, TextView tvStartAttendanceTime, TextView tvStartTitle, TextView tvWatermarkDate, TextView tvWatermarkLocation, TextView tvWatermarkName, TextView tvWatermarkTime, TextView userDepartment, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOffWork = btnOffWork;
        this.btnRelocation = btnRelocation;
        this.btnStartWork = btnStartWork;
        this.calendarView = calendarView;
        this.ivWatermarkEnd = ivWatermarkEnd;
        this.ivWatermarkStart = ivWatermarkStart;
        this.llBase = llBase;
        this.llContent = llContent;
        this.llWater = llWater;
        this.tvEndAttendanceTime = tvEndAttendanceTime;
        this.tvEndTitle = tvEndTitle;
        this.tvInRange = tvInRange;
        this.tvLocation = tvLocation;
        this.tvStartAttendanceTime = tvStartAttendanceTime;
        this.tvStartTitle = tvStartTitle;
        this.tvWatermarkDate = tvWatermarkDate;
        this.tvWatermarkLocation = tvWatermarkLocation;
        this.tvWatermarkName = tvWatermarkName;
        this.tvWatermarkTime = tvWatermarkTime;
        this.userDepartment = userDepartment;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    /**
     * Abstract, so the subclass decides how a new view model is stored and rebound; callers go
     * through this method rather than writing mVm.
     */
    public abstract void setVm(@Nullable AttendanceVM vm);

    @Nullable
    public AttendanceVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed to inflateInternal unchanged; the deprecated overloads
        // remain for callers that supply their own DataBindingComponent.
        return (ActivityAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_attendance, null, false, component);
    }
    @NonNull
    public static ActivityAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttendanceBinding)bind(component, view, R.layout.activity_attendance);
    }
  }
