/*
 * Binds the views of the construction-log entry screen onto fields of ConstructionLogAddActivity
 * and wires the refresh image's click to the activity's weather handler, using Butter Knife's
 * binding helpers. The constructor looks up each view by resource id under a root view, casts it
 * to the field's type and assigns it directly into the activity. The superclass binds its own
 * fields first. unbind() reverses the work: it clears every field, detaches the click listener and
 * then lets the superclass clear its share. It may run only once per binding instance.
 */
package com.hzy.projectmanager.function.construction.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.view.WrapGirdView;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

/**
 * Extends the base binding so the base activity's fields are bound and cleared together with this
 * activity's fields.
 */
public class ConstructionLogAddActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Bound activity; it is set to null by unbind(), and that null is how a second unbind() is
   * detected.
   */
  private ConstructionLogAddActivity target;

  /**
   * Refresh view kept separately so unbind() can still reach it and remove its listener after the
   * activity's field has been cleared.
   */
  private View imgRefreshView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set or the required lookups fail.
   */
  public ConstructionLogAddActivity_ViewBinding(ConstructionLogAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConstructionLogAddActivity_ViewBinding(final ConstructionLogAddActivity target, View source) {
    // The superclass binds its fields before this class does, so the base part of the activity is
    // already populated when these lookups run.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mTvNumSet = Utils.findRequiredViewAsType(source, R.id.tv_num_set, "field 'mTvNumSet'", TextView.class);
    target.mTvCreationDateStartSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_set, "field 'mTvCreationDateStartSet'", TextView.class);
    target.mTvCreationDateEndSet = Utils.findRequiredViewAsType(source, R.id.tv_creation_date_end_set, "field 'mTvCreationDateEndSet'", TextView.class);
    target.mTvTittleSet = Utils.findRequiredViewAsType(source, R.id.tv_tittle_set, "field 'mTvTittleSet'", EditText.class);
    target.mTvProjectNameSet = Utils.findRequiredViewAsType(source, R.id.tv_project_name_set, "field 'mTvProjectNameSet'", TextView.class);
    target.mTvConstructionPersonnelSet = Utils.findRequiredViewAsType(source, R.id.tv_construction_personnel_set, "field 'mTvConstructionPersonnelSet'", TextView.class);
    target.mTvFounderSet = Utils.findRequiredViewAsType(source, R.id.tv_founder_set, "field 'mTvFounderSet'", TextView.class);
    target.mTvLogDescriptionSet = Utils.findRequiredViewAsType(source, R.id.tv_log_description_set, "field 'mTvLogDescriptionSet'", EditText.class);
    target.mOrderDetailAttachmentGv = Utils.findRequiredViewAsType(source, R.id.order_detail_attachment_gv, "field 'mOrderDetailAttachmentGv'", WrapGirdView.class);
    target.mTvEditWeatherClick = Utils.findRequiredViewAsType(source, R.id.tv_edit_weather_click, "field 'mTvEditWeatherClick'", ImageView.class);
    target.mTvWeatherLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_left_set, "field 'mTvWeatherLeftSet'", TextView.class);
    target.mTvTemperatureLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_left_set, "field 'mTvTemperatureLeftSet'", TextView.class);
    target.mTvDirectionWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_left_set, "field 'mTvDirectionWindLeftSet'", TextView.class);
    target.mTvWindLeftSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_left_set, "field 'mTvWindLeftSet'", TextView.class);
    target.mTvWeatherRightSet = Utils.findRequiredViewAsType(source, R.id.tv_weather_right_set, "field 'mTvWeatherRightSet'", TextView.class);
    target.mTvTemperatureRightSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_set, "field 'mTvTemperatureRightSet'", TextView.class);
    target.mTvDirectionWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_direction_wind_right_set, "field 'mTvDirectionWindRightSet'", TextView.class);
    target.mTvWindRightSet = Utils.findRequiredViewAsType(source, R.id.tv_wind_right_set, "field 'mTvWindRightSet'", TextView.class);
    target.mLlPeopleClick = Utils.findRequiredViewAsType(source, R.id.ll_people_click, "field 'mLlPeopleClick'", LinearLayout.class);
    target.mLlMaterialClick = Utils.findRequiredViewAsType(source, R.id.ll_material_click, "field 'mLlMaterialClick'", LinearLayout.class);
    target.mLlMechanicalClick = Utils.findRequiredViewAsType(source, R.id.ll_mechanical_click, "field 'mLlMechanicalClick'", LinearLayout.class);
    target.mLlQualityOfClick = Utils.findRequiredViewAsType(source, R.id.ll_quality_of_click, "field 'mLlQualityOfClick'", LinearLayout.class);
    target.mLlSecurityClick = Utils.findRequiredViewAsType(source, R.id.ll_security_click, "field 'mLlSecurityClick'", LinearLayout.class);
    target.mTvConstructionOfClick = Utils.findRequiredViewAsType(source, R.id.tv_construction_of_click, "field 'mTvConstructionOfClick'", ImageView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mSaveBtn'", Button.class);
    target.mTvPeopleSet = Utils.findRequiredViewAsType(source, R.id.tv_people_set, "field 'mTvPeopleSet'", TextView.class);
    target.mTvMaterialSet = Utils.findRequiredViewAsType(source, R.id.tv_material_set, "field 'mTvMaterialSet'", TextView.class);
    target.mTvMechanicalSet = Utils.findRequiredViewAsType(source, R.id.tv_mechanical_set, "field 'mTvMechanicalSet'", TextView.class);
    target.mTvQualitySet = Utils.findRequiredViewAsType(source, R.id.tv_quality_set, "field 'mTvQualitySet'", TextView.class);
    target.mTvSecuritySet = Utils.findRequiredViewAsType(source, R.id.tv_security_set, "field 'mTvSecuritySet'", TextView.class);
    target.mLlEndTime = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mLlEndTime'", LinearLayout.class);
    target.mLlWeatherShow = Utils.findRequiredViewAsType(source, R.id.ll_weather_show, "field 'mLlWeatherShow'", LinearLayout.class);
    target.mllShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'mllShow'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type in the layout at this id is accepted.
    target.mvshow = Utils.findRequiredView(source, R.id.v_show, "field 'mvshow'");
    target.mTvTemperatureMaxSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max_set, "field 'mTvTemperatureMaxSet'", TextView.class);
    target.mTvTemperatureRightMaxSet = Utils.findRequiredViewAsType(source, R.id.tv_temperature_right_max_set, "field 'mTvTemperatureRightMaxSet'", TextView.class);
    target.mRvItem = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'mRvItem'", RecyclerView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    // Looked up once and shared by the field and the click handler, so both must refer to the same
    // view; the description names both uses for the error raised when the view is missing.
    View view = Utils.findRequiredView(source, R.id.img_refresh, "field 'mImgRefresh' and method 'onClickWeather'");
    // The cast is checked separately so a type mismatch reports the field rather than the method.
    target.mImgRefresh = Utils.castView(view, R.id.img_refresh, "field 'mImgRefresh'", ImageView.class);
    imgRefreshView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap calls onClickWeather once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter rather than this.target, so clicks still reach the
        // activity; unbind() removes the listener, which stops this path.
        target.onClickWeather();
      }
    });
    // Bound after the listener is attached, so a missing toal_money view throws only after the
    // refresh listener has been set.
    target.mToalMoney = Utils.findRequiredViewAsType(source, R.id.toal_money, "field 'mToalMoney'", TextView.class);
  }

  /**
   * Clears this class's bindings before the superclass clears its own, which reverses the order
   * used at construction.
   */
  @Override
  public void unbind() {
    ConstructionLogAddActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails at the check above.
    this.target = null;

    // Setting each view field to null lets the activity drop its references to the view hierarchy
    // while the activity object itself may live on.
    target.mBackBtn = null;
    target.mTitleTv = null;
    target.mTvNumSet = null;
    target.mTvCreationDateStartSet = null;
    target.mTvCreationDateEndSet = null;
    target.mTvTittleSet = null;
    target.mTvProjectNameSet = null;
    target.mTvConstructionPersonnelSet = null;
    target.mTvFounderSet = null;
    target.mTvLogDescriptionSet = null;
    target.mOrderDetailAttachmentGv = null;
    target.mTvEditWeatherClick = null;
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
    target.mTvConstructionOfClick = null;
    target.mSaveBtn = null;
    target.mTvPeopleSet = null;
    target.mTvMaterialSet = null;
    target.mTvMechanicalSet = null;
    target.mTvQualitySet = null;
    target.mTvSecuritySet = null;
    target.mLlEndTime = null;
    target.mLlWeatherShow = null;
    target.mllShow = null;
    target.mvshow = null;
    target.mTvTemperatureMaxSet = null;
    target.mTvTemperatureRightMaxSet = null;
    target.mRvItem = null;
    target.mConfirmBtn = null;
    target.mImgRefresh = null;
    target.mToalMoney = null;

    // The anonymous listener captures the activity, so it is removed explicitly; left in place,
    // the view would keep a path back to the activity.
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;

    // The superclass is called last, and its fields are cleared only after this class's fields and
    // listener have been released.
    super.unbind();
  }
}
