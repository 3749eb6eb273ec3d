/*
 * Declares the binding for activity_register_password: it exposes a plaintext-toggle CheckBox and
 * the password EditText, holds a PasswordVM variable, and provides static inflate and bind entry
 * points. Inflation and binding go through the data binding library, which returns the concrete
 * subclass that implements setVm.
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
import com.hzy.projectmanager.fresh.login.vm.PasswordVM;

public abstract class ActivityRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbShowPlaintext;

  @NonNull
  public final EditText loginPassword;

  /**
   * Shares the PasswordVM type with the forgot-password binding; getVm returns this field as it
   * stands, null until a subclass assigns it.
   */
  @Bindable
  protected PasswordVM mVm;

  /**
   * _localFieldCount is passed to the library as the number of observable slots the subclass will
   * track.
   */
  protected ActivityRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbShowPlaintext, EditText loginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShowPlaintext = cbShowPlaintext;
    this.loginPassword = loginPassword;
  }

  public abstract void setVm(@Nullable PasswordVM vm);

  @Nullable
  public PasswordVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityRegisterPasswordBinding>inflateInternal(inflater, R.layout.activity_register_password, null, false, component);
  }

  public static ActivityRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRegisterPasswordBinding)bind(component, view, R.layout.activity_register_password);
  }
}
