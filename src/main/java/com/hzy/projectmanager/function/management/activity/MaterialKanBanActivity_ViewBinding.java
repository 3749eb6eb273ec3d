/*
 * Binds the material dashboard activity's views: the two-argument constructor looks up each view
 * id under the given root and stores the view in the matching field of the activity, and unbind
 * clears those fields again. The one-argument constructor uses the activity window's decor view as
 * the root, so the activity's content must already be set. Every lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws if the id is absent or the view has another type, and puts
 * the quoted field description in the message. The base binding is constructed first and unbound
 * last, so this class's work sits inside the parent's.
 */
package com.hzy.projectmanager.function.management.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.mvp.BaseMvpActivity_ViewBinding;

public class MaterialKanBanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; a null value means the bindings have
   * already been cleared.
   */
  private MaterialKanBanActivity target;

  /**
   * Entry point for an activity: it roots the lookups at the whole window, so every id must exist
   * somewhere in the activity's view tree.
   */
  public MaterialKanBanActivity_ViewBinding(MaterialKanBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * super runs before this.target is set, so the inherited fields are bound first. The charts,
   * lists, layouts and empty-state texts are then looked up one by one. The first missing view
   * aborts the constructor with an exception, and later fields stay unset.
   */
  public MaterialKanBanActivity_ViewBinding(MaterialKanBanActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each chart and its empty-state text, for example purchase volume and its empty text, are
    // looked up separately, so both must be present in the layout.
    target.mPurchaseVolumeBar = Utils.findRequiredViewAsType(source, R.id.purchase_volume_bar, "field 'mPurchaseVolumeBar'", BarChart.class);
    target.mInsiteCountBarChart = Utils.findRequiredViewAsType(source, R.id.insite_count_bar_chart, "field 'mInsiteCountBarChart'", HorizontalBarChart.class);
    target.mTvInsiteDetail = Utils.findRequiredViewAsType(source, R.id.tv_insite_detail, "field 'mTvInsiteDetail'", TextView.class);
    target.mPurchaseTypePie = Utils.findRequiredViewAsType(source, R.id.purchase_type_pie, "field 'mPurchaseTypePie'", PieChart.class);
    target.mPurchaseTypeRv = Utils.findRequiredViewAsType(source, R.id.purchase_type_content_rv, "field 'mPurchaseTypeRv'", RecyclerView.class);
    target.mPurchaseTypeLl = Utils.findRequiredViewAsType(source, R.id.purchase_type_layout, "field 'mPurchaseTypeLl'", LinearLayout.class);
    target.mStockTypePie = Utils.findRequiredViewAsType(source, R.id.stock_type_pie, "field 'mStockTypePie'", PieChart.class);
    target.mStockTypeRv = Utils.findRequiredViewAsType(source, R.id.stock_type_content_rv, "field 'mStockTypeRv'", RecyclerView.class);
    target.mStockTypeLl = Utils.findRequiredViewAsType(source, R.id.stock_type_layout, "field 'mStockTypeLl'", LinearLayout.class);
    target.mStockProjectBarChart = Utils.findRequiredViewAsType(source, R.id.stock_project_bar_chart, "field 'mStockProjectBarChart'", HorizontalBarChart.class);
    target.mTvStockProjectDetail = Utils.findRequiredViewAsType(source, R.id.tv_stock_project_detail, "field 'mTvStockProjectDetail'", TextView.class);
    target.mMaterialPriceLine = Utils.findRequiredViewAsType(source, R.id.material_price_line, "field 'mMaterialPriceLine'", LineChart.class);
    target.mMeterialChooseTv = Utils.findRequiredViewAsType(source, R.id.tv_choose_meterial, "field 'mMeterialChooseTv'", TextView.class);
    target.mPurchaseVolumeEmptyTv = Utils.findRequiredViewAsType(source, R.id.purchase_volume_empty_tv, "field 'mPurchaseVolumeEmptyTv'", TextView.class);
    target.mPurchaseTypeEmptyTv = Utils.findRequiredViewAsType(source, R.id.purchase_type_empty_tv, "field 'mPurchaseTypeEmptyTv'", TextView.class);
    target.mMaterialPriceEmptyTv = Utils.findRequiredViewAsType(source, R.id.material_price_empty_tv, "field 'mMaterialPriceEmptyTv'", TextView.class);
    target.mStockTypeEmptyTv = Utils.findRequiredViewAsType(source, R.id.stock_type_empty_tv, "field 'mStockTypeEmptyTv'", TextView.class);
    target.mInsiteCountEmptyTv = Utils.findRequiredViewAsType(source, R.id.insite_count_empty_tv, "field 'mInsiteCountEmptyTv'", TextView.class);
    target.mStockProjectEmptyTv = Utils.findRequiredViewAsType(source, R.id.stock_project_empty_tv, "field 'mStockProjectEmptyTv'", TextView.class);
    target.mProjectChoose = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChoose'", TextView.class);
    target.mTodayBar = Utils.findRequiredViewAsType(source, R.id.today_bar, "field 'mTodayBar'", BarChart.class);
    target.mTodayEmptyTv = Utils.findRequiredViewAsType(source, R.id.today_empty_tv, "field 'mTodayEmptyTv'", TextView.class);
    target.mTodayLayout = Utils.findRequiredViewAsType(source, R.id.today_ll, "field 'mTodayLayout'", LinearLayout.class);
    target.mInsiteProjectLayout = Utils.findRequiredViewAsType(source, R.id.insite_project_layout, "field 'mInsiteProjectLayout'", LinearLayout.class);
    target.mStockTypeLayout = Utils.findRequiredViewAsType(source, R.id.stock_project_layout, "field 'mStockTypeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before anything is cleared, so a
    // second call hits the check and throws instead of clearing twice.
    MaterialKanBanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared here; after this the activity must not
    // touch these views until it is bound again.
    target.mPurchaseVolumeBar = null;
    target.mInsiteCountBarChart = null;
    target.mTvInsiteDetail = null;
    target.mPurchaseTypePie = null;
    target.mPurchaseTypeRv = null;
    target.mPurchaseTypeLl = null;
    target.mStockTypePie = null;
    target.mStockTypeRv = null;
    target.mStockTypeLl = null;
    target.mStockProjectBarChart = null;
    target.mTvStockProjectDetail = null;
    target.mMaterialPriceLine = null;
    target.mMeterialChooseTv = null;
    target.mPurchaseVolumeEmptyTv = null;
    target.mPurchaseTypeEmptyTv = null;
    target.mMaterialPriceEmptyTv = null;
    target.mStockTypeEmptyTv = null;
    target.mInsiteCountEmptyTv = null;
    target.mStockProjectEmptyTv = null;
    target.mProjectChoose = null;
    target.mTodayBar = null;
    target.mTodayEmptyTv = null;
    target.mTodayLayout = null;
    target.mInsiteProjectLayout = null;
    target.mStockTypeLayout = null;

    // Parent fields are released last, in the reverse of the constructor's order.
    super.unbind();
  }
}
