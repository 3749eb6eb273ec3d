/*
 * Declares the public surface of the member screen binding: the avatar ImageView, the aty and vm
 * variables with their getters, and abstract setters that the implementation class supplies. Every
 * static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with the
 * activity_member layout, using DataBindingUtil's default component when none is passed.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.main.MemberActivity;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;

/**
 * Base binding for activity_member: the aty and vm variables and the avatar image.
 */
public abstract class ActivityMemberBinding extends ViewDataBinding {
    /**
     * Filled from the view with id img_member_avatar; the layout binds no expression to this view.
     */
    @NonNull
    public final ImageView imgMemberAvatar;

    @Bindable
    protected MemberActivity mAty;

    @Bindable
    protected MemberVM mVm;

    /**
     * _localFieldCount is the number of observable fields the implementation watches, and is
     * passed on to ViewDataBinding.
     */
    protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgMemberAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgMemberAvatar = imgMemberAvatar;
    }

    /**
     * The implementation stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setAty(@Nullable MemberActivity Aty);

    @Nullable
    public MemberActivity getAty() {
        return mAty;
    }

    public abstract void setVm(@Nullable MemberVM Vm);

    @Nullable
    public MemberVM getVm() {
        return mVm;
    }

    /**
     * The view is added to root only when attachToRoot is true; root also supplies the parent for
     * layout params.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }

    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_member layout for the lookup and the cast
        // to succeed.
        return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
    }
}
