/*
 * Declares the binding type for the activity_base_url_setting layout and holds the SettingVM it
 * shows in mVm. Callers get an instance through one of the inflate overloads, or through bind on a
 * view already inflated from that layout, and then pass the model in with setVm. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated ones.
 * Those hand the layout id to ViewDataBinding, which picks the concrete subclass.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.app.activity.setting.SettingVM;

public abstract class ActivityBaseUrlSettingBinding extends ViewDataBinding {
  @Bindable
  protected SettingVM mVm;

  protected ActivityBaseUrlSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model in mVm and schedule a rebind, so getVm returns whatever was
   * set last, which may be null.
   */
  public abstract void setVm(@Nullable SettingVM vm);

  @Nullable
  public SettingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBaseUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseUrlSettingBinding>inflateInternal(inflater, R.layout.activity_base_url_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseUrlSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseUrlSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back unattached, so the caller must add it
    // to a hierarchy or use it as content view.
    return ViewDataBinding.<ActivityBaseUrlSettingBinding>inflateInternal(inflater, R.layout.activity_base_url_setting, null, false, component);
  }

  public static ActivityBaseUrlSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseUrlSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the activity_base_url_setting layout id, so the view passed in has to
    // come from that layout.
    return (ActivityBaseUrlSettingBinding)bind(component, view, R.layout.activity_base_url_setting);
  }
}
