/*
 * Base binding for the activity_same_reset_password layout, exposing no views and no variables.
 * Every inflate and bind overload goes through ViewDataBinding's inflateInternal or bind with that
 * layout id. The overloads that take no component fill in DataBindingUtil's default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hzy.projectmanager.R;

/**
 * Base binding for activity_same_reset_password; the layout declares no variables.
 */
public abstract class ActivitySameResetPasswordBinding extends ViewDataBinding {

    /**
     * Passes the observable field count through; the implementation passes 0.
     */
    protected ActivitySameResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies the parent for layout params, and the view is attached to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivitySameResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySameResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySameResetPasswordBinding>inflateInternal(inflater, R.layout.activity_same_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySameResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySameResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<ActivitySameResetPasswordBinding>inflateInternal(inflater, R.layout.activity_same_reset_password, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_same_reset_password layout.
     */
    public static ActivitySameResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySameResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySameResetPasswordBinding)bind(component, view, R.layout.activity_same_reset_password);
    }
}
