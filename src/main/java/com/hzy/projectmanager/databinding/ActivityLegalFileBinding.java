/*
 * Abstract typed binding for activity_legal_file that holds the LegalFileActivity variable and
 * offers the inflate and bind entry points. Callers get an instance through inflate or bind, then
 * pass the activity to setAty, which the generated subclass implements to store mAty and schedule
 * a rebind. getAty reads the same field back. The non-deprecated overloads only add
 * DataBindingUtil's default component before forwarding.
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
import com.hzy.projectmanager.fresh.personal.legal.LegalFileActivity;

/**
 * Base binding for activity_legal_file; it declares only the aty variable, whose two rows open the privacy policy and the user agreement.
 */
public abstract class ActivityLegalFileBinding extends ViewDataBinding {
    @Bindable
    protected LegalFileActivity mAty;

    protected ActivityLegalFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must also mark the binding dirty. Assigning mAty alone would not reattach
     * the row click listeners.
     */
    public abstract void setAty(@Nullable LegalFileActivity Aty);

    @Nullable
    public LegalFileActivity getAty() {
        return mAty;
    }

    @NonNull
    public static ActivityLegalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityLegalFileBinding>inflateInternal(inflater, R.layout.activity_legal_file, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLegalFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the caller attaches the returned root view.
        return ViewDataBinding.<ActivityLegalFileBinding>inflateInternal(inflater, R.layout.activity_legal_file, null, false, component);
    }

    public static ActivityLegalFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLegalFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view was inflated from activity_legal_file.
        return (ActivityLegalFileBinding)bind(component, view, R.layout.activity_legal_file);
    }
}
