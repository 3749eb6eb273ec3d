/*
 * Declares view handles and two bindable variables for the activity_auth_enterprise layout: an
 * AuthEnterpriseActivity and an AuthVM. Their setters are left abstract for a subclass. The
 * inflate and bind overloads mirror those of the attendance binding: they pass DataBindingUtil's
 * default component when none is given and cast the ViewDataBinding result to this type.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.auth.AuthEnterpriseActivity;
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;

/**
 * (AuthEnterpriseActivity)的 数据绑定器
 */
public abstract class ActivityAuthEnterpriseBinding extends ViewDataBinding {

    /**
     * Four views are exposed: a submit button, two images and a ConstraintLayout. All four are
     * assigned once in the constructor.
     */
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final ImageView imgLicense;
    @NonNull
    public final ImageView imgState;
    @NonNull
    public final ConstraintLayout memberStateLayout;
    /**
     * Both variables are read back by the getters and stay null until the matching subclass setter
     * has stored a value.
     */
    @Bindable
    protected AuthEnterpriseActivity mAty;
    @Bindable
    protected AuthVM mVm;

    protected ActivityAuthEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageView imgLicense, ImageView imgState, ConstraintLayout memberStateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.imgLicense = imgLicense;
        this.imgState = imgState;
        this.memberStateLayout = memberStateLayout;
    }

    /**
     * Both setters are abstract, so only the subclass decides how a new activity or view model is
     * stored and rebound.
     */
    public abstract void setAty(@Nullable AuthEnterpriseActivity aty);

    @Nullable
    public AuthEnterpriseActivity getAty() {
        return mAty;
    }

    public abstract void setVm(@Nullable AuthVM vm);

    @Nullable
    public AuthVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_enterprise, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityAuthEnterpriseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_enterprise, null, false, component);
    }
    @NonNull
    public static ActivityAuthEnterpriseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAuthEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthEnterpriseBinding)bind(component, view, R.layout.activity_auth_enterprise);
    }
  }
