/*
 * Holds the two views of the activity_material_list layout and the MaterialListActivity variable
 * that its expressions read. An instance comes from inflate, which builds the layout, or from
 * bind, which wraps an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, and that counterpart hands
 * the layout id to ViewDataBinding. setAty is abstract, so applying the activity to the views is
 * up to the concrete subclass. getAty just reads mAty.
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
import com.hzy.projectmanager.function.construction.activity.details.MaterialListActivity;

/**
 * Base binding for the activity_material_list layout. It exposes buttonsLayout and recyclerView,
 * and one aty variable.
 */
public abstract class ActivityMaterialListBinding extends ViewDataBinding {
  /**
   * Non-null and final, so it is set once, in the constructor, and never reassigned.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MaterialListActivity mAty;

  /**
   * The component, root and local field count pass straight to ViewDataBinding. Only the two views
   * are stored here.
   */
  protected ActivityMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so how a new activity reaches the views is the concrete binding's job.
   */
  public abstract void setAty(@Nullable MaterialListActivity aty);

  @Nullable
  public MaterialListActivity getAty() {
    return mAty;
  }

  /**
   * Fills in the default binding component for the caller.
   */
  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_material_list and returns its generated subclass. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMaterialListBinding>inflateInternal(inflater, R.layout.activity_material_list, root, attachToRoot, component);
  }

  /**
   * No root is given, so the inflated view is unattached and takes no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view parentless until the
    // caller adds it.
    return ViewDataBinding.<ActivityMaterialListBinding>inflateInternal(inflater, R.layout.activity_material_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_material_list. Otherwise the binding lookup for this
    // layout fails.
    return (ActivityMaterialListBinding)bind(component, view, R.layout.activity_material_list);
  }
}
