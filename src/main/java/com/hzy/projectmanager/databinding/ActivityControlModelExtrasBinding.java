/*
 * Declares the abstract binding for the control-model extras layout. It exposes a total TextView,
 * a button container and a RecyclerView, plus one bindable ControlModelExtrasActivity variable
 * whose setter a subclass implements. The static inflate overloads all inflate
 * R.layout.activity_control_model_extras through inflateInternal, and the bind overloads attach to
 * a view that is already inflated; forms without a component fall back to DataBindingUtil's
 * default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.activity.details.ControlModelExtrasActivity;

public abstract class ActivityControlModelExtrasBinding extends ViewDataBinding {
  /**
   * The constructor fills these view references once from the subclass's bindings array; callers
   * use them directly.
   */
  @NonNull
  public final TextView allTotal;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ControlModelExtrasActivity mAty;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the three views
   * arrive already cast.
   */
  protected ActivityControlModelExtrasBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allTotal, LinearLayout buttonsLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTotal = allTotal;
    this.buttonsLayout = buttonsLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which stores the activity and marks the bindings that depend on
   * it as dirty.
   */
  public abstract void setAty(@Nullable ControlModelExtrasActivity aty);

  @Nullable
  public ControlModelExtrasActivity getAty() {
    return mAty;
  }

  @NonNull
  public static ActivityControlModelExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlModelExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed extras layout under root, attaching it only if attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ActivityControlModelExtrasBinding>inflateInternal(inflater, R.layout.activity_control_model_extras, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityControlModelExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityControlModelExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityControlModelExtrasBinding>inflateInternal(inflater, R.layout.activity_control_model_extras, null, false, component);
  }

  public static ActivityControlModelExtrasBinding bind(@NonNull View view) {
    // Uses the default component for a view that was inflated without this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityControlModelExtrasBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against the extras layout id and casts the result
    // to this type.
    return (ActivityControlModelExtrasBinding)bind(component, view, R.layout.activity_control_model_extras);
  }
}
