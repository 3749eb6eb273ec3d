/*
 * Declares the binding type for the activity_authing layout. It exposes the three views that have
 * ids and holds the AuthingActivity variable, while a subclass supplies setAty and the rebind
 * logic. Every static inflate and bind overload goes through the library, and the two-argument
 * forms pass the default binding component. Each overload casts the library's result to this type.
 */
package com.hzy.projectmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hzy.projectmanager.R;

public abstract class ActivityAuthingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBackground;
    @NonNull
    public final android.widget.TextView tvAuthing;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * Written by the subclass's setAty; getAty returns it as it stands, possibly null.
     */
    @Bindable
    protected com.hzy.projectmanager.fresh.personal.auth.AuthingActivity mAty;
    protected ActivityAuthingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgBackground
        , android.widget.TextView tvAuthing
        , android.widget.TextView tvContent
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.tvAuthing = tvAuthing;
        this.tvContent = tvContent;
    }
    public abstract void setAty(@Nullable com.hzy.projectmanager.fresh.personal.auth.AuthingActivity aty);
    @Nullable
    public com.hzy.projectmanager.fresh.personal.auth.AuthingActivity getAty() {
        return mAty;
    }
    @NonNull
    public static ActivityAuthingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; whether the view is attached to root follows attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_authing, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the new view is not attached to any group.
        return (ActivityAuthingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_authing, null, false, component);
    }
    @NonNull
    public static ActivityAuthingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts whatever binding the library returns for a view inflated from activity_authing.
        return (ActivityAuthingBinding)bind(component, view, R.layout.activity_authing);
    }
}
