/*
 * Declares the binding type for the card-management layout. It holds the layout's six views as
 * final fields, plus the mAty and mVm variables that subclasses set through setAty and setVm.
 * Static inflate and bind factories all resolve to R.layout.activity_card_manage, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.personal.pay.card.CardManageActivity;
import com.hzy.projectmanager.fresh.personal.vm.PayCardVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCardManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddCard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbTab1;

  @NonNull
  public final RadioButton rbTab2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CardManageActivity mAty;

  @Bindable
  protected PayCardVM mVm;

  /**
   * _localFieldCount is the number of observable slots a subclass tracks. The views arrive already
   * located and are stored as they are.
   */
  protected ActivityCardManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddCard, RadioGroup radioGroup, RadioButton rbTab1, RadioButton rbTab2,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.radioGroup = radioGroup;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAty(@Nullable CardManageActivity aty);

  @Nullable
  public CardManageActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable PayCardVM vm);

  @Nullable
  public PayCardVM getVm() {
    return mVm;
  }

  /**
   * Delegates to the overload that takes an explicit component and passes DataBindingUtil's
   * default.
   */
  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardManageBinding>inflateInternal(inflater, R.layout.activity_card_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<ActivityCardManageBinding>inflateInternal(inflater, R.layout.activity_card_manage, null, false, component);
  }

  public static ActivityCardManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the activity_card_manage layout through the base bind and casts
    // the result to this type.
    return (ActivityCardManageBinding)bind(component, view, R.layout.activity_card_manage);
  }
}
