/*
 * Declares the binding for R.layout.activity_same_register: the four views that have ids, the
 * bindable vm (a RegisterVM) and aty variables, and static inflate and bind factories. The
 * factories inflate or wrap that layout and return the binding type, which subclasses complete by
 * implementing setVm and setAty.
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

public abstract class ActivitySameRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbCheckAgreement;
    @NonNull
    public final android.widget.EditText etInputCode;
    @NonNull
    public final android.widget.EditText etInputPhone;
    @NonNull
    public final android.widget.LinearLayout registerAgreementLayout;

    /**
     * Read by the subclass when it binds and when its listeners fire; changed only through setVm.
     */
    @Bindable
    protected com.hzy.projectmanager.fresh.login.vm.RegisterVM mVm;
    @Bindable
    protected com.hzy.projectmanager.fresh.login.SameRegisterActivity mAty;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; it is passed straight to
     * ViewDataBinding.
     */
    protected ActivitySameRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbCheckAgreement
        , android.widget.EditText etInputCode
        , android.widget.EditText etInputPhone
        , android.widget.LinearLayout registerAgreementLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAgreement = cbCheckAgreement;
        this.etInputCode = etInputCode;
        this.etInputPhone = etInputPhone;
        this.registerAgreementLayout = registerAgreementLayout;
    }
    public abstract void setVm(@Nullable com.hzy.projectmanager.fresh.login.vm.RegisterVM Vm);
    @Nullable
    public com.hzy.projectmanager.fresh.login.vm.RegisterVM getVm() {
        return mVm;
    }
    public abstract void setAty(@Nullable com.hzy.projectmanager.fresh.login.SameRegisterActivity Aty);
    @Nullable
    public com.hzy.projectmanager.fresh.login.SameRegisterActivity getAty() {
        return mAty;
    }
    @NonNull
    public static ActivitySameRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySameRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_same_register under root and returns the binding for it. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ActivitySameRegisterBinding>inflateInternal(inflater, com.hzy.projectmanager.R.layout.activity_same_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySameRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySameRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left unattached.
        return ViewDataBinding.<ActivitySameRegisterBinding>inflateInternal(inflater, com.hzy.projectmanager.R.layout.activity_same_register, null, false, component);
    }
    public static ActivitySameRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySameRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an already inflated view of activity_same_register, using the
        // given component.
        return (ActivitySameRegisterBinding)bind(component, view, com.hzy.projectmanager.R.layout.activity_same_register);
    }
}
