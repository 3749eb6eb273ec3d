/*
 * Declares the abstract binding for the contact-info layout. It holds final references to the
 * follow checkbox, four detail text views, two image views and a linear layout, plus the two
 * bindable variables view and vm, whose setters a concrete subclass implements. The static inflate
 * overloads all inflate R.layout.activity_contact_info through inflateInternal, and the bind
 * overloads attach to a view that is already inflated; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contact.activity.ContactInfoActivity;
import com.hzy.projectmanager.function.contact.vm.OrganizationViewModel;

public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  /**
   * These view references are assigned once in the constructor and exposed directly, so callers
   * can use them without calling findViewById.
   */
  @NonNull
  public final CheckBox cbFollowed;

  @NonNull
  public final TextView contactDepartmentTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactPostTv;

  @NonNull
  public final TextView contactSexTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected ContactInfoActivity mView;

  @Bindable
  protected OrganizationViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from its bindings array.
   */
  protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFollowed, TextView contactDepartmentTv, TextView contactNameTv,
      TextView contactPostTv, TextView contactSexTv, ImageView imageView2, ImageView imgAvatar,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFollowed = cbFollowed;
    this.contactDepartmentTv = contactDepartmentTv;
    this.contactNameTv = contactNameTv;
    this.contactPostTv = contactPostTv;
    this.contactSexTv = contactSexTv;
    this.imageView2 = imageView2;
    this.imgAvatar = imgAvatar;
    this.linearLayout = linearLayout;
  }

  /**
   * Implemented by the subclass, which stores the activity and schedules a rebind so that click
   * handlers are rewired.
   */
  public abstract void setView(@Nullable ContactInfoActivity view);

  @Nullable
  public ContactInfoActivity getView() {
    return mView;
  }

  public abstract void setVm(@Nullable OrganizationViewModel vm);

  @Nullable
  public OrganizationViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default component. attachToRoot decides whether
   * the inflated tree is added to root.
   */
  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged; inflateInternal inflates the fixed
    // contact-info layout and returns the binding for it.
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  /**
   * For a view that was inflated without this binding; it uses the default component.
   */
  public static ActivityContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view, checking it against the contact-info layout id,
    // and casts the result to this type.
    return (ActivityContactInfoBinding)bind(component, view, R.layout.activity_contact_info);
  }
}
