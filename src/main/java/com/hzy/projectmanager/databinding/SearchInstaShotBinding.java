/*
 * Base binding for the search_insta_shot layout. It holds final references to the layout's button,
 * image view, table row, text views and three editable text fields. It also holds two bindable
 * variables: a dialog in mView and a view model in mVm. setView and setVm are left to the concrete
 * binding, while getView and getVm return the protected fields. The inflate and bind overloads
 * mirror each other, and those without a component pass DataBindingUtil's default.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.instashot.activity.InstaShotSearchDialog;
import com.hzy.projectmanager.function.instashot.activity.vm.InstaShotSearchViewModel;

public abstract class SearchInstaShotBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TableRow labelCreater;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectNew;

  @NonNull
  public final EditText tvTheme;

  @NonNull
  public final TextView tvUploadDateBegin;

  @NonNull
  public final TextView tvUploadDateEnd;

  @NonNull
  public final EditText tvUploader;

  @NonNull
  public final EditText tvWatermarkKeyWordData;

  @Bindable
  protected InstaShotSearchDialog mView;

  @Bindable
  protected InstaShotSearchViewModel mVm;

  /**
   * Each view is stored in parameter order into the public field of the same name.
   */
  protected SearchInstaShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView, TableRow labelCreater, TextView textView,
      TextView tvProject, TextView tvProjectNew, EditText tvTheme, TextView tvUploadDateBegin,
      TextView tvUploadDateEnd, EditText tvUploader, EditText tvWatermarkKeyWordData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.labelCreater = labelCreater;
    this.textView = textView;
    this.tvProject = tvProject;
    this.tvProjectNew = tvProjectNew;
    this.tvTheme = tvTheme;
    this.tvUploadDateBegin = tvUploadDateBegin;
    this.tvUploadDateEnd = tvUploadDateEnd;
    this.tvUploader = tvUploader;
    this.tvWatermarkKeyWordData = tvWatermarkKeyWordData;
  }

  /**
   * getView below returns this dialog variable, not a view of the layout; the root view comes from
   * the base class's getRoot.
   */
  public abstract void setView(@Nullable InstaShotSearchDialog view);

  @Nullable
  public InstaShotSearchDialog getView() {
    return mView;
  }

  /**
   * Returns mVm, which stays null until a view model is set.
   */
  @Nullable
  public InstaShotSearchViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable InstaShotSearchViewModel vm);

  @NonNull
  public static SearchInstaShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInstaShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<SearchInstaShotBinding>inflateInternal(inflater, R.layout.search_insta_shot, root, attachToRoot, component);
  }

  @NonNull
  public static SearchInstaShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchInstaShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<SearchInstaShotBinding>inflateInternal(inflater, R.layout.search_insta_shot, null, false, component);
  }

  public static SearchInstaShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInstaShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be inflated from search_insta_shot, and the result is cast to this type.
    return (SearchInstaShotBinding)bind(component, view, R.layout.search_insta_shot);
  }
}
