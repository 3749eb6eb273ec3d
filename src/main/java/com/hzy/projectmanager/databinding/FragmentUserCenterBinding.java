/*
 * Declares the binding contract for the user-center fragment layout. It keeps final references to
 * twenty-five views of R.layout.fragment_user_center, covering user info, balance, scores, VIP
 * sections, two menu lists and a version label, plus two bindable variables: the fragment and a
 * member view model. The setters are abstract, so a subclass decides how assigning either variable
 * affects rebinding. Every static inflate and bind overload reaches ViewDataBinding with the same
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.main.UserCenterFragment;
import com.hzy.projectmanager.fresh.personal.vm.MemberVM;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @Bindable
    protected UserCenterFragment mFmt;
    @Bindable
    protected MemberVM mVm;

    /**
     * Stores each view passed up by the concrete binding after it maps the layout;
     * _localFieldCount fixes how many observable fields the base class can track.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFlipper authFlipper, LinearLayout balanceLayout, TextView btnAccountDetail, TextView btnRecharge, ImageView businessNameTag, TextView buyertip, LinearLayout memberInfoLayout, LinearLayout menuLayout, RecyclerView menuRv, RecyclerView menuRv2, LinearLayout purchaserScoreContainer, TextView purchaserScoreName, LinearLayout scoreContainer, TextView sellertip, LinearLayout supplierScoreContainer, TextView supplierScoreName, TextView tvVersion, ImageView userIcon, ConstraintLayout userInfoLayout, TextView userName, TextView userPhone, LinearLayout vipContainer, LinearLayout vipContainer4, LinearLayout vipInviteAndOpen, TextView vipLevelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authFlipper = authFlipper;
        this.balanceLayout = balanceLayout;
        this.btnAccountDetail = btnAccountDetail;
        this.btnRecharge = btnRecharge;
        this.businessNameTag = businessNameTag;
        this.buyertip = buyertip;
        this.memberInfoLayout = memberInfoLayout;
        this.menuLayout = menuLayout;
        this.menuRv = menuRv;
        this.menuRv2 = menuRv2;
        this.purchaserScoreContainer = purchaserScoreContainer;
        this.purchaserScoreName = purchaserScoreName;
        this.scoreContainer = scoreContainer;
        this.sellertip = sellertip;
        this.supplierScoreContainer = supplierScoreContainer;
        this.supplierScoreName = supplierScoreName;
        this.tvVersion = tvVersion;
        this.userIcon = userIcon;
        this.userInfoLayout = userInfoLayout;
        this.userName = userName;
        this.userPhone = userPhone;
        this.vipContainer = vipContainer;
        this.vipContainer4 = vipContainer4;
        this.vipInviteAndOpen = vipInviteAndOpen;
        this.vipLevelName = vipLevelName;
    }

    public UserCenterFragment getFmt() {
        return mFmt;
    }

    /**
     * Abstract, so dirty-flag handling and rebind requests on assignment belong to the
     * implementing class.
     */
    public abstract void setFmt(UserCenterFragment m);

    public MemberVM getVm() {
        return mVm;
    }

    /**
     * Abstract for the same reason as setFmt; until it is called, getVm returns null.
     */
    public abstract void setVm(MemberVM m);

    /**
     * The view fields are final and set once in the constructor, so callers can hold them for the
     * binding's lifetime.
     */
    @NonNull
    public final ViewFlipper authFlipper;
    @NonNull
    public final LinearLayout balanceLayout;
    @NonNull
    public final TextView btnAccountDetail;
    @NonNull
    public final TextView btnRecharge;
    @NonNull
    public final ImageView businessNameTag;
    @NonNull
    public final TextView buyertip;
    @NonNull
    public final LinearLayout memberInfoLayout;
    @NonNull
    public final LinearLayout menuLayout;
    /**
     * menuRv and menuRv2 are separate lists; each needs its own adapter and layout manager set by
     * the caller.
     */
    @NonNull
    public final RecyclerView menuRv;
    @NonNull
    public final RecyclerView menuRv2;
    @NonNull
    public final LinearLayout purchaserScoreContainer;
    @NonNull
    public final TextView purchaserScoreName;
    @NonNull
    public final LinearLayout scoreContainer;
    @NonNull
    public final TextView sellertip;
    @NonNull
    public final LinearLayout supplierScoreContainer;
    @NonNull
    public final TextView supplierScoreName;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final ImageView userIcon;
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userPhone;
    @NonNull
    public final LinearLayout vipContainer;
    @NonNull
    public final LinearLayout vipContainer4;
    @NonNull
    public final LinearLayout vipInviteAndOpen;
    @NonNull
    public final TextView vipLevelName;

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under root, attaches only when attachToRoot is true, and
        // returns the binding typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the result comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view by layout id and casts it to this
        // type.
        return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
    }
}
