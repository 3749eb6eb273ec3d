/*
 * Binds the company selector dialog layout to Java code: static inflate and bind helpers pass that
 * layout resource to the data binding library, which builds the concrete binding. The overloads
 * without a component argument supply the library's default component and call the deprecated
 * overloads, so those three are the only places that name the layout id.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;

public abstract class ActivityCompanySelectorDialogBinding extends ViewDataBinding {
  protected ActivityCompanySelectorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with an optional parent; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  public static ActivityCompanySelectorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySelectorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCompanySelectorDialogBinding>inflateInternal(inflater, R.layout.activity_company_selector_dialog, root, attachToRoot, component);
  }

  public static ActivityCompanySelectorDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySelectorDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCompanySelectorDialogBinding>inflateInternal(inflater, R.layout.activity_company_selector_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCompanySelectorDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySelectorDialogBinding bind(View view, Object component) {
    return (ActivityCompanySelectorDialogBinding)bind(component, view, R.layout.activity_company_selector_dialog);
  }
}
