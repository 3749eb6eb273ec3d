/*
 * Base binding for the quality_activity_add_one_check layout. It holds final references to the
 * layout's buttons, layouts, spinners, switch, picture list and text views. It also holds two
 * bindable variables: an activity in mAty and a view model in mVm. The concrete binding implements
 * setAty and setVm, while getAty and getVm read the protected fields back. The inflate overloads
 * build the view tree from the layout id, and the bind overloads wrap a view already inflated from
 * it; the overloads without a component pass DataBindingUtil's default.
 */
package com.hzy.projectmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.common.utils.MyEdittext;
import com.hzy.projectmanager.common.widget.EaseSwitchButton;
import com.hzy.projectmanager.common.widget.MySpinner;
import com.hzy.projectmanager.function.qualityinspection.activity.QualityAddOneCheckActivity;
import com.hzy.projectmanager.function.qualityinspection.vm.QualityAddVM;

public abstract class QualityActivityAddOneCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddItem;

  @NonNull
  public final Button btnSaveTemp;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout ccUserLayout;

  @NonNull
  public final LinearLayout dueDateLayout;

  @NonNull
  public final MyEdittext etContentDetail;

  @NonNull
  public final LinearLayout followUserLayout;

  @NonNull
  public final LinearLayout inspectionDateLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final RecyclerView rcvPicture;

  @NonNull
  public final LinearLayout rectificationLayout;

  @NonNull
  public final MySpinner spCategory;

  @NonNull
  public final MySpinner spContent;

  @NonNull
  public final MySpinner spInspectionMethodType;

  @NonNull
  public final MySpinner spLevel;

  @NonNull
  public final EaseSwitchButton switchCheckResult;

  @NonNull
  public final TextView tvCcUserDate;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFjUser;

  @NonNull
  public final TextView tvFollowUserDate;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInspectionDate;

  @NonNull
  public final TextView tvInspectionStaff;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvZeDan;

  @NonNull
  public final TextView tvZgUser;

  @Bindable
  protected QualityAddOneCheckActivity mAty;

  /**
   * Follows the same arrangement as mAty, for the view model written by setVm.
   */
  @Bindable
  protected QualityAddVM mVm;

  /**
   * Each view argument is stored unchanged in the public field of the same name, so the concrete
   * binding must pass the views in this order. _localFieldCount tells the base class how many
   * observable fields may be registered.
   */
  protected QualityActivityAddOneCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddItem, Button btnSaveTemp, Button btnSubmit,
      LinearLayout ccUserLayout, LinearLayout dueDateLayout, MyEdittext etContentDetail,
      LinearLayout followUserLayout, LinearLayout inspectionDateLayout, ImageView ivLocation,
      LinearLayout llAttachment, RecyclerView rcvPicture, LinearLayout rectificationLayout,
      MySpinner spCategory, MySpinner spContent, MySpinner spInspectionMethodType,
      MySpinner spLevel, EaseSwitchButton switchCheckResult, TextView tvCcUserDate,
      TextView tvCreateUser, TextView tvDate, TextView tvFjUser, TextView tvFollowUserDate,
      TextView tvInputCount, TextView tvInspectionDate, TextView tvInspectionStaff,
      TextView tvLocation, TextView tvProjectName, TextView tvResult, TextView tvZeDan,
      TextView tvZgUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddItem = btnAddItem;
    this.btnSaveTemp = btnSaveTemp;
    this.btnSubmit = btnSubmit;
    this.ccUserLayout = ccUserLayout;
    this.dueDateLayout = dueDateLayout;
    this.etContentDetail = etContentDetail;
    this.followUserLayout = followUserLayout;
    this.inspectionDateLayout = inspectionDateLayout;
    this.ivLocation = ivLocation;
    this.llAttachment = llAttachment;
    this.rcvPicture = rcvPicture;
    this.rectificationLayout = rectificationLayout;
    this.spCategory = spCategory;
    this.spContent = spContent;
    this.spInspectionMethodType = spInspectionMethodType;
    this.spLevel = spLevel;
    this.switchCheckResult = switchCheckResult;
    this.tvCcUserDate = tvCcUserDate;
    this.tvCreateUser = tvCreateUser;
    this.tvDate = tvDate;
    this.tvFjUser = tvFjUser;
    this.tvFollowUserDate = tvFollowUserDate;
    this.tvInputCount = tvInputCount;
    this.tvInspectionDate = tvInspectionDate;
    this.tvInspectionStaff = tvInspectionStaff;
    this.tvLocation = tvLocation;
    this.tvProjectName = tvProjectName;
    this.tvResult = tvResult;
    this.tvZeDan = tvZeDan;
    this.tvZgUser = tvZgUser;
  }

  /**
   * This is left to the concrete binding; getAty returns whatever that implementation stores in
   * mAty.
   */
  public abstract void setAty(@Nullable QualityAddOneCheckActivity aty);

  /**
   * Returns mVm, which stays null until a view model is set.
   */
  @Nullable
  public QualityAddVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable QualityAddVM vm);

  @Nullable
  public QualityAddOneCheckActivity getAty() {
    return mAty;
  }

  @NonNull
  public static QualityActivityAddOneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityActivityAddOneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it to root when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<QualityActivityAddOneCheckBinding>inflateInternal(inflater, R.layout.quality_activity_add_one_check, root, attachToRoot, component);
  }

  @NonNull
  public static QualityActivityAddOneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QualityActivityAddOneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, which leaves placing the view to the caller.
    return ViewDataBinding.<QualityActivityAddOneCheckBinding>inflateInternal(inflater, R.layout.quality_activity_add_one_check, null, false, component);
  }

  public static QualityActivityAddOneCheckBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityActivityAddOneCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be inflated from quality_activity_add_one_check, and the returned binding is
    // cast to this type.
    return (QualityActivityAddOneCheckBinding)bind(component, view, R.layout.quality_activity_add_one_check);
  }
}
