/*
 * Data-binding class for the activity_address_add layout. It exposes that layout's defaultCheck
 * checkbox and two bindable variables, the activity and an AddressVM, whose setters a concrete
 * subclass implements. The static inflate methods inflate the layout, and bind attaches to a view
 * that is already inflated. Each overload without a component argument passes on DataBindingUtil's
 * default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.address.AddressAddActivity;
import com.hzy.projectmanager.fresh.personal.vm.AddressVM;

public abstract class ActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox defaultCheck;

  @Bindable
  protected AddressAddActivity mAty;

  @Bindable
  protected AddressVM mVm;

  /**
   * The concrete binding calls this with the checkbox it has already found; _localFieldCount goes
   * on to ViewDataBinding unchanged.
   */
  protected ActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox defaultCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultCheck = defaultCheck;
  }

  public abstract void setAty(@Nullable AddressAddActivity aty);

  @Nullable
  public AddressAddActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable AddressVM vm);

  @Nullable
  public AddressVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_address_add into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new views.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied to the inflated root.
    return ViewDataBinding.<ActivityAddressAddBinding>inflateInternal(inflater, R.layout.activity_address_add, null, false, component);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type; view must be the
    // root of this layout.
    return (ActivityAddressAddBinding)bind(component, view, R.layout.activity_address_add);
  }
}
