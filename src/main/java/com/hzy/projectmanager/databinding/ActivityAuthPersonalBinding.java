/*
 * Declares the binding type for the personal-authentication layout. It exposes five views with ids
 * and holds the bindable aty and vm for subclasses to set. The static inflate and bind factories
 * all pass R.layout.activity_auth_personal to ViewDataBinding, using the default component when
 * none is given.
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
import com.hzy.projectmanager.fresh.personal.auth.AuthPersonalActivity;
import com.hzy.projectmanager.fresh.personal.vm.AuthVM;

public abstract class ActivityAuthPersonalBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgCardBack;

  @NonNull
  public final ImageView imgCardFront;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ConstraintLayout memberStateLayout;

  @Bindable
  protected AuthPersonalActivity mAty;

  @Bindable
  protected AuthVM mVm;

  /**
   * _localFieldCount is passed to the base class to size its observer slots. The five views are
   * fixed here once and never reassigned.
   */
  protected ActivityAuthPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ImageView imgCardBack, ImageView imgCardFront, ImageView imgState,
      ConstraintLayout memberStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.imgCardBack = imgCardBack;
    this.imgCardFront = imgCardFront;
    this.imgState = imgState;
    this.memberStateLayout = memberStateLayout;
  }

  /**
   * Subclasses store aty in mAty, which getAty reads back.
   */
  public abstract void setAty(@Nullable AuthPersonalActivity aty);

  @Nullable
  public AuthPersonalActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable AuthVM vm);

  @Nullable
  public AuthVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_auth_personal into root. Whether the view is attached to root
    // depends on attachToRoot.
    return ViewDataBinding.<ActivityAuthPersonalBinding>inflateInternal(inflater, R.layout.activity_auth_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAuthPersonalBinding>inflateInternal(inflater, R.layout.activity_auth_personal, null, false, component);
  }

  public static ActivityAuthPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityAuthPersonalBinding)bind(component, view, R.layout.activity_auth_personal);
  }
}
