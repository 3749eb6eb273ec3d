/*
 * Binds the views of ConstructionLogDetailActivity's layout to the activity's fields, wires one
 * click listener, and clears them all on unbind. The constructor looks up each view by its
 * resource id under a root view and assigns it to a field of the target. A required view that is
 * missing, or of the wrong class, makes the lookup throw. The photo view's clicks go through a
 * debouncing listener to target.onViewClicked(). unbind() may run only once: it nulls the target
 * reference, every bound field and the stored click view, so the activity keeps no view
 * references.
 */
package com.hzy.projectmanager.function.construction.activity.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class ConstructionLogDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ConstructionLogDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it, since the activity has no field
   * for this view.
   */
  private View viewTvPhotoOf;

  /**
   * Searches the window's decor view, so every id can sit anywhere in the activity's content. The
   * layout must already be set, because all lookups happen right away.
   */
  public ConstructionLogDetailActivity_ViewBinding(ConstructionLogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final so the anonymous click listener below can
   * capture it.
   */
  public ConstructionLogDetailActivity_ViewBinding(final ConstructionLogDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for views that get a listener rather than a field.
    View view;
    // The quoted string names the field in the exception thrown when the id is absent or the view
    // is not a TextView; the same pattern holds for every lookup below.
    target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
    target.mDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_date_title, "field 'mDateTitle'", TextView.class);
    target.mTvCreationDateSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_set, "field 'mTvCreationDateSet'", TextView.class);
    target.mTvCreationDateEndSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_end_set, "field 'mTvCreationDateEndSet'", TextView.class);
    target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", TextView.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvConstructionPersonnelSet = Utils.findRequiredViewAsType(source, R.id.tv_construction_personnel_set, "field 'mTvConstructionPersonnelSet'", TextView.class);
    target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
    target.mTvLogDescriptionSet = Utils.findRequiredViewAsType(source, R.id.tv_log_description_set, "field 'mTvLogDescriptionSet'", TextView.class);
    target.mTvWeatherLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_left_set, "field 'mTvWeatherLeftSet'", TextView.class);
    target.mTvTemperatureLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_left_set, "field 'mTvTemperatureLeftSet'", TextView.class);
    target.mTvDirectionWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_left_set, "field 'mTvDirectionWindLeftSet'", TextView.class);
    target.mTvWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_left_set, "field 'mTvWindLeftSet'", TextView.class);
    target.mTvWeatherRightSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_right_set, "field 'mTvWeatherRightSet'", TextView.class);
    target.mTvTemperatureRightSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_set, "field 'mTvTemperatureRightSet'", TextView.class);
    target.mTvDirectionWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_right_set, "field 'mTvDirectionWindRightSet'", TextView.class);
    target.mTvWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_right_set, "field 'mTvWindRightSet'", TextView.class);
    // These LinearLayouts are only stored as fields; no click handling is attached to them here.
    target.mLlPeopleClick = Utils.findRequiredViewAsType(source, R.id.ll_people_click, "field 'mLlPeopleClick'", LinearLayout.class);
    target.mLlMaterialClick = Utils.findRequiredViewAsType(source, R.id.ll_material_click, "field 'mLlMaterialClick'", LinearLayout.class);
    target.mLlMechanicalClick = Utils.findRequiredViewAsType(source, R.id.ll_mechanical_click, "field 'mLlMechanicalClick'", LinearLayout.class);
    target.mLlQualityOfClick = Utils.findRequiredViewAsType(source, R.id.ll_quality_of_click, "field 'mLlQualityOfClick'", LinearLayout.class);
    target.mLlSecurityClick = Utils.findRequiredViewAsType(source, R.id.ll_security_click, "field 'mLlSecurityClick'", LinearLayout.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", RecyclerView.class);
    target.mLlAttachment = Utils.findRequiredViewAsType(source, R.id.ll_attachment, "field 'mLlAttachment'", LinearLayout.class);
    target.mLlWeatherShow = Utils.findRequiredViewAsType(source, R.id.ll_weather_show, "field 'mLlWeatherShow'", LinearLayout.class);
    target.mTvPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_people_set, "field 'mTvPeopleSet'", TextView.class);
    target.mTvMaterialSet = Utils.findRequiredViewAsType(source, R.id.tv_material_set, "field 'mTvMaterialSet'", TextView.class);
    target.mTvMechanicalSet = Utils.findRequiredViewAsType(source, R.id.tv_mechanical_set, "field 'mTvMechanicalSet'", TextView.class);
    target.mTvQualitySet = Utils.findRequiredViewAsType(source, R.id.tv_quality_set, "field 'mTvQualitySet'", TextView.class);
    target.mTvSecuritySet = Utils.findRequiredViewAsType(source, R.id.tv_security_set, "field 'mTvSecuritySet'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.approvalProcessLayout = Utils.findRequiredViewAsType(source, R.id.approvalProcessLayout, "field 'approvalProcessLayout'", LinearLayout.class);
    target.approvalName = Utils.findRequiredViewAsType(source, R.id.approvalName, "field 'approvalName'", TextView.class);
    target.mToalMoney = Utils.findRequiredViewAsType(source, R.id.toal_money, "field 'mToalMoney'", TextView.class);
    target.mRvInvoice = Utils.findRequiredViewAsType(source, R.id.rv_invoice, "field 'mRvInvoice'", RecyclerView.class);
    // findRequiredView is enough because only a listener is needed. The message names the
    // onViewClicked method for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_photo_of, "method 'onViewClicked'");
    viewTvPhotoOf = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    ConstructionLogDetailActivity target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so after unbinding the activity sees null for each view and no
    // longer holds the view tree.
    target.mTvNumSet = null;
    target.mDateTitle = null;
    target.mTvCreationDateSet = null;
    target.mTvCreationDateEndSet = null;
    target.mTvTittleSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructionPersonnelSet = null;
    target.mTvFounderSet = null;
    target.mTvLogDescriptionSet = null;
    target.mTvWeatherLeftSet = null;
    target.mTvTemperatureLeftSet = null;
    target.mTvDirectionWindLeftSet = null;
    target.mTvWindLeftSet = null;
    target.mTvWeatherRightSet = null;
    target.mTvTemperatureRightSet = null;
    target.mTvDirectionWindRightSet = null;
    target.mTvWindRightSet = null;
    target.mLlPeopleClick = null;
    target.mLlMaterialClick = null;
    target.mLlMechanicalClick = null;
    target.mLlQualityOfClick = null;
    target.mLlSecurityClick = null;
    target.mRvItem = null;
    target.mOrderDetailAttachmentGv = null;
    target.mLlAttachment = null;
    target.mLlWeatherShow = null;
    target.mTvPeopleSet = null;
    target.mTvMaterialSet = null;
    target.mTvMechanicalSet = null;
    target.mTvQualitySet = null;
    target.mTvSecuritySet = null;
    target.mLlEndTime = null;
    target.approvalProcessLayout = null;
    target.approvalName = null;
    target.mToalMoney = null;
    target.mRvInvoice = null;

    // Removes the listener so the view stops holding the anonymous listener, which references the
    // activity.
    viewTvPhotoOf.setOnClickListener(null);
    viewTvPhotoOf = null;
  }
}
