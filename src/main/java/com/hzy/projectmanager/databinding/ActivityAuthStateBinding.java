/*
 * Gives callers typed entry points for the activity_auth_state layout. The inflate overloads build
 * a fresh view tree and its binding, and the bind overloads attach a binding to a view already
 * inflated from that layout. The non-deprecated forms only fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.activity_auth_state to
 * ViewDataBinding.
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
 * Base binding for activity_auth_state; the layout declares no variables and no id'd views.
 */
public abstract class ActivityAuthStateBinding extends ViewDataBinding {
    protected ActivityAuthStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root
        // view.
        return ViewDataBinding.<ActivityAuthStateBinding>inflateInternal(inflater, R.layout.activity_auth_state, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityAuthStateBinding>inflateInternal(inflater, R.layout.activity_auth_state, null, false, component);
    }

    public static ActivityAuthStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_auth_state, because the binding
        // lookup is keyed on that layout id.
        return (ActivityAuthStateBinding)bind(component, view, R.layout.activity_auth_state);
    }
}
