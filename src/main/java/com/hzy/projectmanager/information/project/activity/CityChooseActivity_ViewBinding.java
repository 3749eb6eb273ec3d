/*
 * Connects the activity's annotated view fields to views in its layout and can later disconnect
 * them. The one-argument constructor uses the window's decor view as the root. The two-argument
 * constructor looks up each id under a given root, casts the view to the field's type and assigns
 * it. unbind sets every field back to null and may be called only once.
 */
package com.hzy.projectmanager.information.project.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hzy.projectmanager.R;

public class CityChooseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private CityChooseActivity target;

  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // Looks views up from the whole window, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with a matching type. The quoted field name is used to
    // describe a failed lookup.
    target.mProvinceTitle = Utils.findRequiredViewAsType(source, R.id.province_title, "field 'mProvinceTitle'", TextView.class);
    target.mProvinceLine = Utils.findRequiredViewAsType(source, R.id.province_line, "field 'mProvinceLine'", TextView.class);
    target.mCityTitle = Utils.findRequiredViewAsType(source, R.id.city_title, "field 'mCityTitle'", TextView.class);
    target.mCityLine = Utils.findRequiredViewAsType(source, R.id.city_line, "field 'mCityLine'", TextView.class);
    target.mCountryTitle = Utils.findRequiredViewAsType(source, R.id.country_title, "field 'mCountryTitle'", TextView.class);
    target.mCountryLine = Utils.findRequiredViewAsType(source, R.id.country_line, "field 'mCountryLine'", TextView.class);
    target.mProvinceRv = Utils.findRequiredViewAsType(source, R.id.province_rv, "field 'mProvinceRv'", RecyclerView.class);
    target.mCityRv = Utils.findRequiredViewAsType(source, R.id.city_rv, "field 'mCityRv'", RecyclerView.class);
    target.mCountryRv = Utils.findRequiredViewAsType(source, R.id.country_rv, "field 'mCountryRv'", RecyclerView.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    target.mProvinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'mProvinceTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", TextView.class);
    target.mCountryTv = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'mCountryTv'", TextView.class);
    target.titleDistrict = Utils.findRequiredViewAsType(source, R.id.titleDistrict, "field 'titleDistrict'", LinearLayout.class);
    target.navigationDistrict = Utils.findRequiredViewAsType(source, R.id.navigationDistrict, "field 'navigationDistrict'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CityChooseActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvinceTitle = null;
    target.mProvinceLine = null;
    target.mCityTitle = null;
    target.mCityLine = null;
    target.mCountryTitle = null;
    target.mCountryLine = null;
    target.mProvinceRv = null;
    target.mCityRv = null;
    target.mCountryRv = null;
    target.mSaveBtn = null;
    target.mProvinceTv = null;
    target.mCityTv = null;
    target.mCountryTv = null;
    target.titleDistrict = null;
    target.navigationDistrict = null;
  }
}
