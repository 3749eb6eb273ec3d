/*
 * Base binding for the login_activity_demo layout: it exposes the root LinearLayout as llRoot and
 * declares no bindable variables. Every inflate overload ends in inflateInternal with that layout
 * id, and bind attaches to a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

public abstract class LoginActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches;
   * LoginActivityDemoBindingImpl passes 0.
   */
  protected LoginActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  @NonNull
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<LoginActivityDemoBinding>inflateInternal(inflater, R.layout.login_activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LoginActivityDemoBinding>inflateInternal(inflater, R.layout.login_activity_demo, null, false, component);
  }

  public static LoginActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of login_activity_demo, and the result is cast to this type.
    return (LoginActivityDemoBinding)bind(component, view, R.layout.login_activity_demo);
  }
}
