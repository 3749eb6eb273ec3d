/*
 * Holds typed references to the reset-pay-password layout's views and two bound variables, a
 * ResetPayPasswordActivity and a PayPasswordVM. Static factories inflate that layout or bind an
 * already inflated view. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to ViewDataBinding. The
 * setters are abstract, so a subclass decides how assigning a variable schedules a rebind, while
 * the getters return the protected fields that subclass writes.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.password.ResetPayPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;

public abstract class ActivityResetPayPasswordBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so they keep pointing at the
   * views of the layout this binding was created for.
   */
  @NonNull
  public final CheckBox cbShowFirstPlaintext;

  @NonNull
  public final CheckBox cbShowPlaintext;

  @NonNull
  public final EditText tvNewPwd;

  @NonNull
  public final EditText tvRePwd;

  /**
   * Null until a subclass setter runs, and getAty returns it as is.
   */
  @Bindable
  protected ResetPayPasswordActivity mAty;

  @Bindable
  protected PayPasswordVM mVm;

  protected ActivityResetPayPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShowFirstPlaintext, CheckBox cbShowPlaintext,
      EditText tvNewPwd, EditText tvRePwd) {
    // _localFieldCount tells the base class how many observable slots a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowFirstPlaintext = cbShowFirstPlaintext;
    this.cbShowPlaintext = cbShowPlaintext;
    this.tvNewPwd = tvNewPwd;
    this.tvRePwd = tvRePwd;
  }

  public abstract void setAty(@Nullable ResetPayPasswordActivity aty);

  @Nullable
  public ResetPayPasswordActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable PayPasswordVM vm);

  @Nullable
  public PayPasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated views are added to root; otherwise
    // root at most supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivityResetPayPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_pay_password, null, false, component);
  }

  public static ActivityResetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivityResetPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the reset-pay-password layout, because
    // ViewDataBinding.bind picks the binding class from the layout id given here.
    return (ActivityResetPayPasswordBinding)bind(component, view, R.layout.activity_reset_pay_password);
  }
}
