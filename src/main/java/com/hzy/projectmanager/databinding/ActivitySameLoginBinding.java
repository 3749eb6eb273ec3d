/*
 * Holds typed references to the views of the same-login layout together with two bound variables,
 * a SameLoginActivity and a LoginVM. The views include the account, password and code inputs, the
 * agreement and plaintext checkboxes, the tab strip and the two input rows. Static factories
 * inflate that layout or bind an existing view. Each one lacking a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. The setters are abstract, so a subclass controls how assigning a variable
 * schedules a rebind, while the getters return the protected fields it writes.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.fresh.login.SameLoginActivity;
import com.hzy.projectmanager.fresh.login.vm.LoginVM;

public abstract class ActivitySameLoginBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each keeps pointing at the view
   * from the layout this binding was created for.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox cbCheckAgreement;

  @NonNull
  public final CheckBox cbShowPlaintext;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final EditText loginAccount;

  @NonNull
  public final LinearLayout loginAgreementLayout;

  @NonNull
  public final ImageView loginBgTop;

  @NonNull
  public final EditText loginCode;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  /**
   * Null until a subclass's setAty runs, and getAty returns it unchanged.
   */
  @Bindable
  protected SameLoginActivity mAty;

  /**
   * Null until a subclass's setVm runs, and getVm returns it unchanged.
   */
  @Bindable
  protected LoginVM mVm;

  protected ActivitySameLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CheckBox cbCheckAgreement, CheckBox cbShowPlaintext, LinearLayout llCode,
      LinearLayout llPassword, EditText loginAccount, LinearLayout loginAgreementLayout,
      ImageView loginBgTop, EditText loginCode, EditText loginPassword, TabLayout tabLayout,
      TextView tvCode) {
    // _localFieldCount tells the base class how many observable slots a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cbCheckAgreement = cbCheckAgreement;
    this.cbShowPlaintext = cbShowPlaintext;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.loginAccount = loginAccount;
    this.loginAgreementLayout = loginAgreementLayout;
    this.loginBgTop = loginBgTop;
    this.loginCode = loginCode;
    this.loginPassword = loginPassword;
    this.tabLayout = tabLayout;
    this.tvCode = tvCode;
  }

  public abstract void setAty(@Nullable SameLoginActivity aty);

  @Nullable
  public SameLoginActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable LoginVM vm);

  @Nullable
  public LoginVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true the inflated views are added to root; otherwise
    // root at most supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same-login layout and returns its binding, passing through whichever component
    // the caller gave.
    return ViewDataBinding.<ActivitySameLoginBinding>inflateInternal(inflater, R.layout.activity_same_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySameLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySameLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySameLoginBinding>inflateInternal(inflater, R.layout.activity_same_login, null, false, component);
  }

  public static ActivitySameLoginBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from the same-login layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySameLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the same-login layout, because ViewDataBinding.bind
    // picks the binding class from the layout id given here.
    return (ActivitySameLoginBinding)bind(component, view, R.layout.activity_same_login);
  }
}
