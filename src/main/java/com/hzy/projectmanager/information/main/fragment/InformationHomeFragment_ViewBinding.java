/*
 * Wires InformationHomeFragment to its inflated layout in the ButterKnife style. The constructor
 * looks up each view by id, stores it in the fragment's fields and attaches debounced click
 * listeners that forward to the fragment's handlers. unbind reverses this so the fragment and its
 * views stop referencing each other. The constructor must run once per inflated view, and unbind
 * at most once after it.
 */
package com.hzy.projectmanager.information.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class InformationHomeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields. It is null once unbind has run.
   */
  private InformationHomeFragment target;

  /**
   * This and the next four view fields exist only so unbind can detach the click listeners it
   * attached. The fragment keeps none of them except msgLayout and mLocationTv.
   */
  private View msgLayoutView;

  private View locationTvView;

  private View tvAllView;

  private View llSearchView;

  private View tvSearchView;

  /**
   * source is the inflated root. Every lookup is required, so a layout missing any of these ids
   * makes construction fail with an error built from the quoted description.
   */
  public InformationHomeFragment_ViewBinding(final InformationHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used because this view needs both a field and a
    // listener. Views that only fill a field use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.msgLayout, "field 'msgLayout' and method 'onViewClicked'");
    target.msgLayout = Utils.castView(view, R.id.msgLayout, "field 'msgLayout'", ConstraintLayout.class);
    msgLayoutView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // msgLayout, tv_all, ll_search and tv_search all share this handler and pass the clicked
        // view. The fragment must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tvMsgCount, "field 'tvMsgCount'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.location_tv, "field 'mLocationTv' and method 'onClickCity'");
    target.mLocationTv = Utils.castView(view, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    locationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The city label calls a handler that takes no view argument.
        target.onClickCity();
      }
    });
    target.mFunctionRv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'mFunctionRv'", RecyclerView.class);
    target.homeNewsTabGroup = Utils.findRequiredViewAsType(source, R.id.homeNewsTabGroup, "field 'homeNewsTabGroup'", RadioGroup.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", FrameLayout.class);
    target.refreshNews = Utils.findRequiredViewAsType(source, R.id.refreshNews, "field 'refreshNews'", SmartRefreshLayout.class);
    target.recyclerNews = Utils.findRequiredViewAsType(source, R.id.recyclerNews, "field 'recyclerNews'", RecyclerView.class);
    target.refreshTender = Utils.findRequiredViewAsType(source, R.id.refreshTender, "field 'refreshTender'", SmartRefreshLayout.class);
    target.recyclerTender = Utils.findRequiredViewAsType(source, R.id.recyclerTender, "field 'recyclerTender'", RecyclerView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
    target.mCailiaoLevel1Tv = Utils.findRequiredViewAsType(source, R.id.cailiao_level_1_tv, "field 'mCailiaoLevel1Tv'", TextView.class);
    target.mCailiaoLevel1Iv = Utils.findRequiredViewAsType(source, R.id.cailiao_level_1_iv, "field 'mCailiaoLevel1Iv'", ImageView.class);
    target.mCityLevelTv = Utils.findRequiredViewAsType(source, R.id.city_level_tv, "field 'mCityLevelTv'", TextView.class);
    target.mCityLevelIv = Utils.findRequiredViewAsType(source, R.id.city_level_iv, "field 'mCityLevelIv'", ImageView.class);
    target.mCailiaoLevel3Tv = Utils.findRequiredViewAsType(source, R.id.cailiao_level_3_tv, "field 'mCailiaoLevel3Tv'", TextView.class);
    target.mCailiaoLevel3Iv = Utils.findRequiredViewAsType(source, R.id.cailiao_level_3_iv, "field 'mCailiaoLevel3Iv'", ImageView.class);
    target.mHqTimeTv = Utils.findRequiredViewAsType(source, R.id.hq_time_tv, "field 'mHqTimeTv'", TextView.class);
    target.mHqLineChart = Utils.findRequiredViewAsType(source, R.id.hq_line_chart, "field 'mHqLineChart'", LineChart.class);
    target.mHqTimeChooseTv = Utils.findRequiredViewAsType(source, R.id.hq_time_choose_tv, "field 'mHqTimeChooseTv'", TextView.class);
    target.mHqTimeChooseIv = Utils.findRequiredViewAsType(source, R.id.hq_time_choose_iv, "field 'mHqTimeChooseIv'", ImageView.class);
    target.mHqCityTv = Utils.findRequiredViewAsType(source, R.id.hq_city_tv, "field 'mHqCityTv'", TextView.class);
    target.mHqModelTv = Utils.findRequiredViewAsType(source, R.id.hq_model_tv, "field 'mHqModelTv'", TextView.class);
    target.mHqHighPriceTv = Utils.findRequiredViewAsType(source, R.id.hq_high_price_tv, "field 'mHqHighPriceTv'", TextView.class);
    target.mHqLowPriceTv = Utils.findRequiredViewAsType(source, R.id.hq_low_price_tv, "field 'mHqLowPriceTv'", TextView.class);
    target.mHqUnitTv = Utils.findRequiredViewAsType(source, R.id.hq_unit_tv, "field 'mHqUnitTv'", TextView.class);
    target.mHangqingContent = Utils.findRequiredViewAsType(source, R.id.hangqing_content, "field 'mHangqingContent'", RecyclerView.class);
    target.mHomeHangqingLayout = Utils.findRequiredViewAsType(source, R.id.home_hangqing_layout, "field 'mHomeHangqingLayout'", LinearLayout.class);
    target.mHqSrlayout = Utils.findRequiredViewAsType(source, R.id.hq_srlayout, "field 'mHqSrlayout'", SmartRefreshLayout.class);
    target.mCityLevelLayout = Utils.findRequiredViewAsType(source, R.id.city_level_layout, "field 'mCityLevelLayout'", LinearLayout.class);
    target.mCailiaoLevel1Layout = Utils.findRequiredViewAsType(source, R.id.cailiao_level_1_layout, "field 'mCailiaoLevel1Layout'", LinearLayout.class);
    target.mCailiaoLevel3Layout = Utils.findRequiredViewAsType(source, R.id.cailiao_level_3_layout, "field 'mCailiaoLevel3Layout'", LinearLayout.class);
    // tv_all has a click handler but no field in the fragment, so tvAllView is the only reference
    // kept to it.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationHomeFragment target = this.target;
    // A second unbind call, or one after a failed clear, throws instead of silently repeating
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding views after its view hierarchy is
    // gone. A maintainer adding a new binding must also add it to this list.
    target.msgLayout = null;
    target.tvMsgCount = null;
    target.mBanner = null;
    target.mLocationTv = null;
    target.mFunctionRv = null;
    target.homeNewsTabGroup = null;
    target.contentLayout = null;
    target.refreshNews = null;
    target.recyclerNews = null;
    target.refreshTender = null;
    target.recyclerTender = null;
    target.mLlRoot = null;
    target.mCailiaoLevel1Tv = null;
    target.mCailiaoLevel1Iv = null;
    target.mCityLevelTv = null;
    target.mCityLevelIv = null;
    target.mCailiaoLevel3Tv = null;
    target.mCailiaoLevel3Iv = null;
    target.mHqTimeTv = null;
    target.mHqLineChart = null;
    target.mHqTimeChooseTv = null;
    target.mHqTimeChooseIv = null;
    target.mHqCityTv = null;
    target.mHqModelTv = null;
    target.mHqHighPriceTv = null;
    target.mHqLowPriceTv = null;
    target.mHqUnitTv = null;
    target.mHangqingContent = null;
    target.mHomeHangqingLayout = null;
    target.mHqSrlayout = null;
    target.mCityLevelLayout = null;
    target.mCailiaoLevel1Layout = null;
    target.mCailiaoLevel3Layout = null;

    // The anonymous listeners capture target, so they must be detached here. Otherwise the views
    // would keep the fragment reachable.
    msgLayoutView.setOnClickListener(null);
    msgLayoutView = null;
    locationTvView.setOnClickListener(null);
    locationTvView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
