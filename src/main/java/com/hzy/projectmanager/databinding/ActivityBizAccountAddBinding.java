/*
 * Declares the binding type for the activity_biz_account_add layout. It exposes the layout's five
 * id-bearing views as public final fields and holds two bindable variables, a
 * BizAccountAddActivity and a PayCardVM, whose setters the concrete binding implements. Callers
 * get an instance through inflate or bind, which go through ViewDataBinding with the default
 * component unless one is passed, and then set aty and vm. The view fields are assigned once in
 * the constructor.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.card.BizAccountAddActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayCardVM;

public abstract class ActivityBizAccountAddBinding extends ViewDataBinding {
  /**
   * tvBankCity is a plain TextView, while the other four view fields are EditTexts.
   */
  @NonNull
  public final TextView tvBankCity;

  @NonNull
  public final EditText tvBankSub;

  @NonNull
  public final EditText tvCardNum;

  @NonNull
  public final EditText tvIdCardNum;

  @NonNull
  public final EditText tvRealName;

  @Bindable
  protected BizAccountAddActivity mAty;

  @Bindable
  protected PayCardVM mVm;

  protected ActivityBizAccountAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBankCity, EditText tvBankSub, EditText tvCardNum,
      EditText tvIdCardNum, EditText tvRealName) {
    // _localFieldCount goes straight to the base class, which uses it to size its table of
    // observed fields; the view arguments must arrive in the order the fields are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankCity = tvBankCity;
    this.tvBankSub = tvBankSub;
    this.tvCardNum = tvCardNum;
    this.tvIdCardNum = tvIdCardNum;
    this.tvRealName = tvRealName;
  }

  /**
   * mAty and mVm start as null, and getAty and getVm return null until the setters are called.
   */
  public abstract void setAty(@Nullable BizAccountAddActivity aty);

  @Nullable
  public BizAccountAddActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable PayCardVM vm);

  @Nullable
  public PayCardVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBizAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBizAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with the activity_biz_account_add layout id, which resolves the
    // concrete binding class.
    return ViewDataBinding.<ActivityBizAccountAddBinding>inflateInternal(inflater, R.layout.activity_biz_account_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBizAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBizAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<ActivityBizAccountAddBinding>inflateInternal(inflater, R.layout.activity_biz_account_add, null, false, component);
  }

  public static ActivityBizAccountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBizAccountAddBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the activity_biz_account_add layout id, so the view must come
    // from that layout.
    return (ActivityBizAccountAddBinding)bind(component, view, R.layout.activity_biz_account_add);
  }
}
