/*
 * Abstract binding for the app-settings layout. It carries only the bindable activity and exposes
 * no view fields. The static inflate and bind overloads resolve activity_app_setting, and those
 * without a component pass DataBindingUtil's default component.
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
import com.hzy.projectmanager.fresh.personal.main.AppSettingActivity;

public abstract class ActivityAppSettingBinding extends ViewDataBinding {
    @Bindable
    protected AppSettingActivity mAty;

    /**
     * Takes no views, since none are referenced by id; only the root and the observed-field count
     * are passed up.
     */
    protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAty(@Nullable AppSettingActivity Aty);

    @Nullable
    public AppSettingActivity getAty() {
        return mAty;
    }

    @NonNull
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_app_setting and returns its concrete binding; attachToRoot controls
        // whether the result joins root.
        return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
    }
    public static ActivityAppSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes it was inflated from activity_app_setting.
        return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
    }
}
