/*
 * Declares the view fields and two bindable variables, a CardAddActivity and a PayCardVM, for the
 * activity_card_add layout, and offers static factories to create the binding. Each inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_card_add
 * and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass stores
 * mAty and mVm and schedules the rebind.
 */
package com.hzy.projectmanager.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.hzy.projectmanager.R;

/**
 * Base class for the `inflated` data classes.
 */
public abstract class ActivityCardAddBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.CheckBox defaultCheck;
    public final android.widget.EditText etInputCode;
    public final android.widget.LinearLayout oldPasswordLayout;
    public final android.widget.EditText tvCardNum;
    public final android.widget.EditText tvCredentialsNum;
    public final android.widget.TextView tvCredentialsType;
    public final android.widget.EditText tvPhoneNum;
    public final android.widget.EditText tvRealName;
    /**
     * localFieldCount is the number of observable slots the concrete subclass will register; the
     * view arguments come from that subclass's mapBindings result.
     */
    protected ActivityCardAddBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.CheckBox defaultCheck
        , android.widget.EditText etInputCode
        , android.widget.LinearLayout oldPasswordLayout
        , android.widget.EditText tvCardNum
        , android.widget.EditText tvCredentialsNum
        , android.widget.TextView tvCredentialsType
        , android.widget.EditText tvPhoneNum
        , android.widget.EditText tvRealName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.defaultCheck = defaultCheck;
        this.etInputCode = etInputCode;
        this.oldPasswordLayout = oldPasswordLayout;
        this.tvCardNum = tvCardNum;
        this.tvCredentialsNum = tvCredentialsNum;
        this.tvCredentialsType = tvCredentialsType;
        this.tvPhoneNum = tvPhoneNum;
        this.tvRealName = tvRealName;
    }
    /**
     * The getters return the protected field as last stored by the subclass setter, or null before
     * any value has been set.
     */
    public abstract void setAty(@Nullable com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity Aty);
    @Nullable
    public com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity getAty() {
        return mAty;
    }
    public abstract void setVm(@Nullable com.hzy.projectmanager.fresh.personal.vm.PayCardVM Vm);
    @Nullable
    public com.hzy.projectmanager.fresh.personal.vm.PayCardVM getVm() {
        return mVm;
    }
    @Bindable
    @Nullable
    protected com.hzy.projectmanager.fresh.personal.pay.card.CardAddActivity mAty;
    @Bindable
    @Nullable
    protected com.hzy.projectmanager.fresh.personal.vm.PayCardVM mVm;
    // Static methods
    @NonNull
    public static ActivityCardAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return (ActivityCardAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCardAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the returned binding's root view is detached.
        return (ActivityCardAddBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_add, null, false, component);
    }
    @NonNull
    public static ActivityCardAddBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCardAddBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Casts whatever binding is found for the view under this layout id, so the view must come
        // from activity_card_add for the cast to succeed.
        return (ActivityCardAddBinding)bind(component, view, R.layout.activity_card_add);
    }
}
