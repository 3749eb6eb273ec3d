/*
 * Looks up the dashboard's charts, lists, empty-state labels, summary texts and section layouts by
 * resource id and stores each in the matching field of a QualitySafetyKanBanActivity, then clears
 * those fields again on unbind. Control runs from the one-argument constructor, which searches the
 * window's whole decor view, into the two-argument constructor, which lets the base binding fill
 * its own fields before filling this class's fields. The saved target is the shared state that
 * tells unbind whether the bindings are still live.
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

/**
 * Holds the binding for one activity instance and extends the base activity's binding, so fields
 * declared there are bound and cleared by the superclass in the same pass.
 */
public class QualitySafetyKanBanActivity_ViewBinding extends BaseMvpActivity_ViewBinding {
  /**
   * Set on construction and set to null by unbind; a null value means the bindings have already
   * been cleared.
   */
  private QualitySafetyKanBanActivity target;

  /**
   * Uses the decor view as the search root, so every lookup below succeeds only if the activity's
   * layout is already attached to its window.
   */
  public QualitySafetyKanBanActivity_ViewBinding(QualitySafetyKanBanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets the same field assignments run against any view tree that contains
   * these ids, not just the window.
   */
  public QualitySafetyKanBanActivity_ViewBinding(QualitySafetyKanBanActivity target, View source) {
    // The superclass binds its own fields before the fields below are touched, so a missing id
    // there fails first.
    super(target, source);

    // Stored before the lookups so unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or the view is not of the given
    // class; the quoted field text is used in that error message, so a layout change breaks here
    // rather than with a later null pointer.
    target.mHiddenLevelPc = Utils.findRequiredViewAsType(source, R.id.hiddenLevel_pc, "field 'mHiddenLevelPc'", PieChart.class);
    target.mHiddenLevelEmptyTv = Utils.findRequiredViewAsType(source, R.id.hiddenLevel_empty_tv, "field 'mHiddenLevelEmptyTv'", TextView.class);
    target.mfxjbzbRv = Utils.findRequiredViewAsType(source, R.id.fxjbzb_content_rv, "field 'mfxjbzbRv'", RecyclerView.class);
    target.mHiddenDangerPie = Utils.findRequiredViewAsType(source, R.id.hidden_danger_pie, "field 'mHiddenDangerPie'", PieChart.class);
    target.mHiddenDangerEmptyTv = Utils.findRequiredViewAsType(source, R.id.hidden_danger_empty_tv, "field 'mHiddenDangerEmptyTv'", TextView.class);
    target.mTvYbyh = Utils.findRequiredViewAsType(source, R.id.tv_ybyh, "field 'mTvYbyh'", TextView.class);
    target.mTvZdyh = Utils.findRequiredViewAsType(source, R.id.tv_zdyh, "field 'mTvZdyh'", TextView.class);
    target.mTvHxzg = Utils.findRequiredViewAsType(source, R.id.tv_hxzg, "field 'mTvHxzg'", TextView.class);
    target.mSafeHiddenDangerLine = Utils.findRequiredViewAsType(source, R.id.safe_hidden_danger_line, "field 'mSafeHiddenDangerLine'", LineChart.class);
    target.mTvChooseDays = Utils.findRequiredViewAsType(source, R.id.tv_choose_days, "field 'mTvChooseDays'", TextView.class);
    target.mSafeHiddenDangerEmptyTv = Utils.findRequiredViewAsType(source, R.id.safe_hidden_danger_empty_tv, "field 'mSafeHiddenDangerEmptyTv'", TextView.class);
    target.mHiddenLevelLl = Utils.findRequiredViewAsType(source, R.id.hidden_level_ll, "field 'mHiddenLevelLl'", LinearLayout.class);
    target.mHiddenDangerLl = Utils.findRequiredViewAsType(source, R.id.hidden_danger_ll, "field 'mHiddenDangerLl'", LinearLayout.class);
    target.mSafeHiddenDangerLl = Utils.findRequiredViewAsType(source, R.id.safe_hidden_danger_ll, "field 'mSafeHiddenDangerLl'", LinearLayout.class);
    // The view bound here is typed as a TextView, so the layout element with this id has to be a
    // TextView or a subclass.
    target.mProjectChoose = Utils.findRequiredViewAsType(source, R.id.project_choose_tv, "field 'mProjectChoose'", TextView.class);
    target.mAqtjll = Utils.findRequiredViewAsType(source, R.id.aqtj_layout, "field 'mAqtjll'", LinearLayout.class);
    target.mAqtjBar = Utils.findRequiredViewAsType(source, R.id.aqtj_bar, "field 'mAqtjBar'", HorizontalBarChart.class);
    target.mAqtjEmptyTv = Utils.findRequiredViewAsType(source, R.id.aqtj_empty_tv, "field 'mAqtjEmptyTv'", TextView.class);
    target.mAqtjDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_aqtj_detail, "field 'mAqtjDetailTv'", TextView.class);
    target.mAqjcqsLine = Utils.findRequiredViewAsType(source, R.id.aqjcqs_line, "field 'mAqjcqsLine'", LineChart.class);
    target.mAqjcqsLayout = Utils.findRequiredViewAsType(source, R.id.aqjcqs_layout, "field 'mAqjcqsLayout'", LinearLayout.class);
    target.mAqjcqsEmptyTv = Utils.findRequiredViewAsType(source, R.id.aqjcqs_empty_tv, "field 'mAqjcqsEmptyTv'", TextView.class);
    target.mZlwtfBar = Utils.findRequiredViewAsType(source, R.id.zlwtfx_bar, "field 'mZlwtfBar'", BarChart.class);
    target.mZlwtfEmptyTv = Utils.findRequiredViewAsType(source, R.id.zlwtfx_empty_tv, "field 'mZlwtfEmptyTv'", TextView.class);
    target.mAqjcfxBar = Utils.findRequiredViewAsType(source, R.id.aqjcfx_bar, "field 'mAqjcfxBar'", BarChart.class);
    target.mAqjcfxEmptyTv = Utils.findRequiredViewAsType(source, R.id.aqjcfx_empty_tv, "field 'mAqjcfxEmptyTv'", TextView.class);
    target.mZltjLl = Utils.findRequiredViewAsType(source, R.id.zltj_layout, "field 'mZltjLl'", LinearLayout.class);
    target.mZltjBar = Utils.findRequiredViewAsType(source, R.id.zltj_bar, "field 'mZltjBar'", HorizontalBarChart.class);
    target.mZltjEmptyTv = Utils.findRequiredViewAsType(source, R.id.zltj_empty_tv, "field 'mZltjEmptyTv'", TextView.class);
    target.mZltjDetailTv = Utils.findRequiredViewAsType(source, R.id.tv_zltj_detail, "field 'mZltjDetailTv'", TextView.class);
    target.mZljcqsLine = Utils.findRequiredViewAsType(source, R.id.zljcqs_line, "field 'mZljcqsLine'", LineChart.class);
    target.mZljcqsLayout = Utils.findRequiredViewAsType(source, R.id.zljcqs_layout, "field 'mZljcqsLayout'", LinearLayout.class);
    target.mZljcqsEmptyTv = Utils.findRequiredViewAsType(source, R.id.zljcqs_empty_tv, "field 'mZljcqsEmptyTv'", TextView.class);
  }

  /**
   * Releases the references so the activity's views are not held past the binding's life.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled before the activity's fields are cleared.
    QualitySafetyKanBanActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means that, even if a later step fails, another call to unbind hits the
    // check above and throws.
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there and not here
    // keeps its view alive.
    target.mHiddenLevelPc = null;
    target.mHiddenLevelEmptyTv = null;
    target.mfxjbzbRv = null;
    target.mHiddenDangerPie = null;
    target.mHiddenDangerEmptyTv = null;
    target.mTvYbyh = null;
    target.mTvZdyh = null;
    target.mTvHxzg = null;
    target.mSafeHiddenDangerLine = null;
    target.mTvChooseDays = null;
    target.mSafeHiddenDangerEmptyTv = null;
    target.mHiddenLevelLl = null;
    target.mHiddenDangerLl = null;
    target.mSafeHiddenDangerLl = null;
    target.mProjectChoose = null;
    target.mAqtjll = null;
    target.mAqtjBar = null;
    target.mAqtjEmptyTv = null;
    target.mAqtjDetailTv = null;
    target.mAqjcqsLine = null;
    target.mAqjcqsLayout = null;
    target.mAqjcqsEmptyTv = null;
    target.mZlwtfBar = null;
    target.mZlwtfEmptyTv = null;
    target.mAqjcfxBar = null;
    target.mAqjcfxEmptyTv = null;
    target.mZltjLl = null;
    target.mZltjBar = null;
    target.mZltjEmptyTv = null;
    target.mZltjDetailTv = null;
    target.mZljcqsLine = null;
    target.mZljcqsLayout = null;
    target.mZljcqsEmptyTv = null;

    // Runs last so the base binding clears its own fields only after this class's fields are
    // released.
    super.unbind();
  }
}
