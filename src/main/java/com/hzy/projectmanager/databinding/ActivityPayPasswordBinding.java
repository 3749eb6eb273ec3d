/*
 * Declares the views and variables for the activity_pay_password layout. A subclass constructor
 * hands in two CheckBoxes, a container view and three password EditTexts. A PayPasswordVM and a
 * PayPasswordActivity are held as bindable variables with abstract setters. The static inflate and
 * bind factories create or attach an instance for activity_pay_password; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.password.PayPasswordActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayPasswordVM;

public abstract class ActivityPayPasswordBinding extends ViewDataBinding {
  /**
   * The view arguments are stored in public final fields, so callers reach these views directly
   * without findViewById.
   */
  protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbShowFirstPlaintext, CheckBox cbShowPlaintext, LinearLayout oldPasswordLayout,
      EditText tvNewPwd, EditText tvOldPwd, EditText tvRePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowFirstPlaintext = cbShowFirstPlaintext;
    this.cbShowPlaintext = cbShowPlaintext;
    this.oldPasswordLayout = oldPasswordLayout;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
    this.tvRePwd = tvRePwd;
  }

  public final CheckBox cbShowFirstPlaintext;

  public final CheckBox cbShowPlaintext;

  public final LinearLayout oldPasswordLayout;

  public final EditText tvNewPwd;

  public final EditText tvOldPwd;

  public final EditText tvRePwd;

  /**
   * Holds the same PayPasswordVM type that the forgot-password binding uses. It is read through
   * getVm and written by the subclass setVm.
   */
  @Bindable
  protected PayPasswordVM mVm;

  @Bindable
  protected PayPasswordActivity mAty;

  /**
   * An implementation stores the value and schedules a rebind rather than updating the views on
   * the spot.
   */
  public abstract void setVm(@Nullable PayPasswordVM vm);

  public abstract void setAty(@Nullable PayPasswordActivity aty);

  @Nullable
  public PayPasswordVM getVm() {
    return mVm;
  }

  @Nullable
  public PayPasswordActivity getAty() {
    return mAty;
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, so the caller
    // must add it itself.
    return ViewDataBinding.<ActivityPayPasswordBinding>inflateInternal(inflater, R.layout.activity_pay_password, null, false, component);
  }

  public static ActivityPayPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_pay_password.
    return (ActivityPayPasswordBinding)bind(component, view, R.layout.activity_pay_password);
  }
}
