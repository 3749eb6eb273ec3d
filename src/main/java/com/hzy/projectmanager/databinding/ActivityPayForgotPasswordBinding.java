/*
 * Declares the views and variables for the activity_pay_forgot_password layout. A subclass
 * constructor hands in two input fields and a container view. A PayPasswordVM and a
 * PayForgotPasswordActivity are held as bindable variables, and a subclass implements their
 * setters. The static inflate and bind factories create or attach an instance for that layout; the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.password.PayForgotPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;

public abstract class ActivityPayForgotPasswordBinding extends ViewDataBinding {
  /**
   * ViewDataBinding uses the local field count to size its table of observed objects, so a
   * subclass passes one slot for each LiveData it watches.
   */
  protected ActivityPayForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputCode, LinearLayout oldPasswordLayout, EditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputCode = etInputCode;
    this.oldPasswordLayout = oldPasswordLayout;
    this.tvPhone = tvPhone;
  }

  public final EditText etInputCode;

  public final LinearLayout oldPasswordLayout;

  public final EditText tvPhone;

  /**
   * Returned by getVm; writes go through the subclass setVm, which also schedules a rebind.
   */
  @Bindable
  protected PayPasswordVM mVm;

  @Bindable
  protected PayForgotPasswordActivity mAty;

  /**
   * An implementation stores the value, marks it dirty and requests a rebind; it does not update
   * the views on the spot.
   */
  public abstract void setVm(@Nullable PayPasswordVM vm);

  public abstract void setAty(@Nullable PayForgotPasswordActivity aty);

  @Nullable
  public PayPasswordVM getVm() {
    return mVm;
  }

  @Nullable
  public PayForgotPasswordActivity getAty() {
    return mAty;
  }

  @NonNull
  public static ActivityPayForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached, so the
    // caller must add it itself, for example with setContentView.
    return ViewDataBinding.<ActivityPayForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_forgot_password, null, false, component);
  }

  public static ActivityPayForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_pay_forgot_password.
    return (ActivityPayForgotPasswordBinding)bind(component, view, R.layout.activity_pay_forgot_password);
  }
}
