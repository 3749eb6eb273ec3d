/*
 * Holds the two views of the activity_machanic_list layout and the MachanicListActivity variable
 * that the layout's expressions read. Callers get an instance from inflate or bind. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * hands the layout id to ViewDataBinding. setAty is abstract, so how setting the activity updates
 * the views is decided by the concrete subclass. getAty only returns mAty.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.MachanicListActivity;

/**
 * Base binding for the activity_machanic_list layout. It exposes buttonsLayout and recyclerView,
 * and one aty variable.
 */
public abstract class ActivityMachanicListBinding extends ViewDataBinding {
  /**
   * Marked non-null and final, so it is assigned exactly once, in the constructor.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MachanicListActivity mAty;

  /**
   * The three leading arguments go to ViewDataBinding unchanged, and the two views are kept in the
   * final fields.
   */
  protected ActivityMachanicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract, so storing the activity and refreshing the views belongs to the concrete
   * binding.
   */
  public abstract void setAty(@Nullable MachanicListActivity aty);

  @Nullable
  public MachanicListActivity getAty() {
    return mAty;
  }

  /**
   * Supplies the default binding component, so callers need not pass one.
   */
  @NonNull
  public static ActivityMachanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_machanic_list and returns its generated subclass. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMachanicListBinding>inflateInternal(inflater, R.layout.activity_machanic_list, root, attachToRoot, component);
  }

  /**
   * Without a root the layout is inflated unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMachanicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMachanicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityMachanicListBinding>inflateInternal(inflater, R.layout.activity_machanic_list, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityMachanicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMachanicListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_machanic_list. Otherwise the binding lookup for this
    // layout fails.
    return (ActivityMachanicListBinding)bind(component, view, R.layout.activity_machanic_list);
  }
}
