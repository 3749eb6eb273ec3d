/*
 * Builds a quality and safety dashboard screen that asks the presenter for several statistics and
 * draws each reply into its own pie, line or bar chart. Every section has a chart and an
 * empty-state text view, and each callback toggles one or the other before redrawing. The screen
 * starts in an all-projects mode with an empty project id, where two per-project stacked bar
 * rankings are shown. Picking a project reloads everything for that id and hides those rankings. A
 * day-range dialog re-requests only the hidden-danger trend, reusing the current project id.
 */
package com.hzy.projectmanager.function.management.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.model.GradientColor;
import com.hzy.modulebase.utils.ListUtil;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.construction.units.BaseClick;
import com.hzy.projectmanager.function.management.adapter.SafeDateAdapter;
import com.hzy.projectmanager.function.management.bean.QualityAQTJBean;
import com.hzy.projectmanager.function.management.bean.QualityAQTJNewBean;
import com.hzy.projectmanager.function.management.bean.QualityCheckResultBean;
import com.hzy.projectmanager.function.management.bean.QualityEachListBean;
import com.hzy.projectmanager.function.management.bean.QualityHiddenDangerBean;
import com.hzy.projectmanager.function.management.bean.QualityJCQSBean;
import com.hzy.projectmanager.function.management.bean.QualityZLTJBean;
import com.hzy.projectmanager.function.management.bean.ShouRuContractZhanBiBean;
import com.hzy.projectmanager.function.management.contract.QualitySafetyKanBanContract;
import com.hzy.projectmanager.function.management.presenter.QualitySafetyKanBanPresenter;
import com.hzy.projectmanager.common.utils.HorizontalBarChartUtil;
import com.hzy.projectmanager.common.utils.LineChartUtil;
import com.hzy.projectmanager.function.project.activity.AllStateProjectActivity;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 质量安全看板界面
 */
public class QualitySafetyKanBanActivity extends BaseMvpActivity<QualitySafetyKanBanPresenter>
        implements QualitySafetyKanBanContract.View {
    @BindView(R.id.hidden_danger_ll)
    LinearLayout mHiddenDangerLl;
    @BindView(R.id.hidden_danger_pie)
    PieChart mHiddenDangerPie;
    @BindView(R.id.hidden_danger_empty_tv)
    TextView mHiddenDangerEmptyTv;
    @BindView(R.id.hidden_level_ll)
    LinearLayout mHiddenLevelLl;
    @BindView(R.id.hiddenLevel_pc)
    PieChart mHiddenLevelPc;
    @BindView(R.id.hiddenLevel_empty_tv)
    TextView mHiddenLevelEmptyTv;
    @BindView(R.id.safe_hidden_danger_ll)
    LinearLayout mSafeHiddenDangerLl;
    @BindView(R.id.safe_hidden_danger_line)
    LineChart mSafeHiddenDangerLine;
    @BindView(R.id.safe_hidden_danger_empty_tv)
    TextView mSafeHiddenDangerEmptyTv;
    @BindView(R.id.tv_hxzg)
    TextView mTvHxzg;
    @BindView(R.id.tv_zdyh)
    TextView mTvZdyh;
    @BindView(R.id.tv_ybyh)
    TextView mTvYbyh;
    @BindView(R.id.zltj_bar)
    HorizontalBarChart mZltjBar;
    @BindView(R.id.zltj_layout)
    LinearLayout mZltjLl;
    @BindView(R.id.zltj_empty_tv)
    TextView mZltjEmptyTv;
    @BindView(R.id.zlwtfx_bar)
    BarChart mZlwtfBar;
    @BindView(R.id.zlwtfx_empty_tv)
    TextView mZlwtfEmptyTv;
    @BindView(R.id.tv_choose_days)
    TextView mTvChooseDays;

    @BindView(R.id.zljcqs_line)
    LineChart mZljcqsLine;
    @BindView(R.id.zljcqs_empty_tv)
    TextView mZljcqsEmptyTv;
    @BindView(R.id.zljcqs_layout)
    LinearLayout mZljcqsLayout;
    @BindView(R.id.project_choose_tv)
    TextView mProjectChoose;
    @BindView(R.id.tv_aqtj_detail)
    TextView mAqtjDetailTv;
    @BindView(R.id.tv_zltj_detail)
    TextView mZltjDetailTv;

    @BindView(R.id.aqtj_bar)
    HorizontalBarChart mAqtjBar;
    @BindView(R.id.aqtj_layout)
    LinearLayout mAqtjll;
    @BindView(R.id.aqtj_empty_tv)
    TextView mAqtjEmptyTv;
    @BindView(R.id.aqjcfx_bar)
    BarChart mAqjcfxBar;
    @BindView(R.id.aqjcfx_empty_tv)
    TextView mAqjcfxEmptyTv;
    @BindView(R.id.aqjcqs_line)
    LineChart mAqjcqsLine;
    @BindView(R.id.aqjcqs_empty_tv)
    TextView mAqjcqsEmptyTv;
    @BindView(R.id.aqjcqs_layout)
    LinearLayout mAqjcqsLayout;
    @BindView(R.id.fxjbzb_content_rv)
    RecyclerView mfxjbzbRv;
    /**
     * Empty means no project is selected. getData and onGetEachListCountForQuality read this
     * field, not their argument, to decide whether the per-project rankings are shown.
     */
    private String mProjectId = "";
    /**
     * Built once in setDaysContent during initView and reused on every tap, so the dialog adapter
     * and its click handler are created only once.
     */
    private Dialog mDaysChooseDialog;
    /**
     * Index of the chosen entry in the days_choose string array, stored as a string. "0" is the
     * first entry, which is also the default before the user picks anything.
     */
    private String dayType = "0";
    /**
     * Series names for the safety ranking bar, in the same order as the series list built in
     * onGetCheckUpStatistical. The selection listener indexes this list by data set index, so the
     * two orders must stay aligned.
     */
    private List<String> labels;
    /**
     * Y-axis names for the safety ranking, with an empty placeholder at index 0 and one project
     * name per bar after it. Stays null until the first non-empty reply arrives.
     */
    private List<String> aqtjTitle;

    /**
     * Same layout as aqtjTitle but for the quality ranking: a leading empty placeholder followed
     * by one name per bar. Filled only by setZltjBar.
     */
    private List<String> zltjTitle;
    /**
     * Series names for the quality ranking, kept in the same order as the five value lists in
     * setZltjBar so that a data set index maps to the right name.
     */
    private List<String> zlLabels;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quality_safety_kanban;
    }

    @Override
    protected void initView() {
        // The presenter is created and attached here, before any listener or request can use it.
        // getData below calls it right away.
        mPresenter = new QualitySafetyKanBanPresenter();
        mPresenter.attachView(this);
        mTitleTv.setText(getString(R.string.txt_quality_safety_title));
        mBackBtn.setVisibility(View.VISIBLE);
        initListener();
        // Both pies get the same styling before any data arrives. Their reply handlers later only
        // replace the data and the center text.
        initHiddenLevelPieChart(mHiddenDangerPie);
        initHiddenLevelPieChart(mHiddenLevelPc);
        // The dialog must exist before the first tap, because the day-chooser click handler
        // silently does nothing while mDaysChooseDialog is null.
        setDaysContent();
        // The first load passes an empty id, so every request covers all projects and both ranking
        // sections are visible.
        getData("");

    }

    /**
     * Fires every dashboard request. Visibility is decided from the mProjectId field, so callers
     * must set that field before calling. The ranking request is sent only in all-projects mode,
     * while the remaining requests use projectId; getEachListCountByCompanyForBi takes no id at
     * all. Each reply comes back through one of the onGet callbacks below.
     */
    private void getData(String projectId) {
        if (TextUtils.isEmpty(mProjectId)) {//无项目ID时才显示安全检查统计、项目排名
            mAqtjll.setVisibility(View.VISIBLE);
            mZltjLl.setVisibility(View.VISIBLE);
            mPresenter.getCheckUpStatistical();//安全检查统计
        } else {
            mAqtjll.setVisibility(View.GONE);
            mZltjLl.setVisibility(View.GONE);
        }
        mPresenter.getEachListCountByCompanyForBi();//质量问题、安全隐患：各级别数量统计
        mPresenter.getEachListCount(projectId);//隐患级别
        // The hidden-danger trend also depends on the chosen day range. The day dialog re-sends
        // only this request when the range changes.
        mPresenter.getSaveHidderDangerData(projectId, dayType);
        mPresenter.getCheckUpResultCount(projectId);//检查结果统计
        mPresenter.getSafeStatistics(projectId);//安全检查趋势

        mPresenter.getInspectionQualifiedDataForBi(projectId);//质量检查趋势
    }

    private void initListener() {
        // Opens the project picker with request code 0x1102 and the boolean "state" extra set to
        // true. The picked project comes back in onActivityResult.
        mProjectChoose.setOnClickListener(v -> {
            // Fast repeated taps are dropped, so a double tap cannot open the picker twice.
            if (BaseClick.isFastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("state", true);
            readyGoForResult(AllStateProjectActivity.class, 0x1102, bundle);
        });
        mTvChooseDays.setOnClickListener(v -> {
            if (BaseClick.isFastClick()) {
                return;
            }
            // The null check covers taps before setDaysContent has run. The isShowing check keeps
            // show from being called on a dialog that is already open.
            if (mDaysChooseDialog != null && !mDaysChooseDialog.isShowing()) {
                mDaysChooseDialog.show();
            }
        });

        mAqtjBar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Adds one to skip the empty placeholder at index 0 of aqtjTitle. For example, a
                // highlight at x = 0 reads aqtjTitle.get(1), which is the first project name.
                int position = (int) h.getX() + 1;
                String text = aqtjTitle.get(position);
                // In the stacked bar, the data set index tells which series was tapped. For
                // example, index 1 gives labels.get(1), which is 待复检. The highlight's y value is
                // truncated to an int for display.
                int stack = h.getDataSetIndex();
                String label = labels.get(stack);
                mAqtjDetailTv.setText(text + " " + label + "：" + (int) h.getY());
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mZltjBar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Same placeholder offset as the safety ranking: x + 1 indexes past the empty
                // first entry of zltjTitle.
                int position = (int) h.getX() + 1;
                String text = zltjTitle.get(position);
                int stack = h.getDataSetIndex();
                // The data set index selects the series name from zlLabels. For example, index 4
                // gives 整改不通过.
                String label = zlLabels.get(stack);
                mZltjDetailTv.setText(text + " " + label + "：" + (int) h.getY());
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result that carries data is treated as a
        // project choice. It is read through the project_id and project_name extras.
        if (resultCode == RESULT_OK && data != null) {
            mProjectId = data.getStringExtra("project_id");
            String projectName = data.getStringExtra("project_name");
            mProjectChoose.setText(projectName);
            // Clears the safety ranking detail text before the reload. In project mode that
            // ranking is hidden, so a stale selection is not kept.
            mAqtjDetailTv.setText("");
            // With a non-empty id, getData hides both rankings and requests only that project's
            // statistics. A null or empty id counts as empty and returns to all-projects mode.
            getData(mProjectId);
        }
    }


    @Override
    public void onGetSaveHidderDangerData(List<QualityHiddenDangerBean> mResultDatas) {
        // A null or empty list shows the empty text and hides the chart. Nothing else on the
        // screen changes.
        if (ListUtil.isEmpty(mResultDatas)) {
            mSafeHiddenDangerEmptyTv.setVisibility(View.VISIBLE);
            mSafeHiddenDangerLine.setVisibility(View.GONE);
            return;
        }
        mSafeHiddenDangerEmptyTv.setVisibility(View.GONE);
        mSafeHiddenDangerLine.setVisibility(View.VISIBLE);
        // Clears the old values so a new day range or project does not leave earlier points
        // behind. showLineChart does the same before setting fresh data.
        if (mSafeHiddenDangerLine.getData() != null) {
            mSafeHiddenDangerLine.getData().clearValues();
        }
        ArrayList<String> dateList = new ArrayList<>();
        for (int i = 0; i < mResultDatas.size(); i++) {
            // substring(5) drops the first five characters of each date. A value shaped like
            // yyyy-MM-dd becomes MM-dd. Any date shorter than five characters throws.
            dateList.add(mResultDatas.get(i).getDate().substring(5));
        }
        // A trailing empty label makes the label array one longer than the point count. That
        // length is also passed as the x-axis label count.
        dateList.add("");
        String[] mDates = dateList.toArray(new String[0]);
        LineChartUtil.initChart(mSafeHiddenDangerLine, mDates, true);
        LineChartUtil.setLableCount(mSafeHiddenDangerLine, mDates.length);
        LineChartUtil.setHumitureMarkerView(this, mSafeHiddenDangerLine);
        // X positions in showLineChart are list indexes, so point i lines up with dateList entry i
        // built above.
        showLineChart(mResultDatas);
    }

    /**
     * One reply feeds two sections: the trend line from the bean's statistical trend list and the
     * analysis bar from its check-up counts. Each section checks for its own nulls.
     */
    @Override
    public void onGetSafeStatistics(QualityAQTJBean bean) {
        setAqjcqsView(bean);
        setAqjcfxCheck(bean);
    }

    /**
     * Draws seven fixed bars at x 0 to 6 from one set of check-up counts. The bars are total,
     * passed, in rectification, overdue, failed rectification, awaiting recheck and recheck
     * passed, in the same order as XVALUES, colors and the gradient list. Each count is parsed
     * with Integer.parseInt, so a non-numeric or null string throws.
     */
    public void setAqjcfxCheck(QualityAQTJBean bean) {
        if (bean == null || bean.getChuckUpCount() == null) {
            mAqjcfxEmptyTv.setVisibility(View.VISIBLE);
            mAqjcfxBar.setVisibility(View.GONE);
            return;
        }
        mAqjcfxEmptyTv.setVisibility(View.GONE);
        mAqjcfxBar.setVisibility(View.VISIBLE);
        if (mAqjcfxBar.getData() != null) {
            mAqjcfxBar.getData().clearValues();
        }
        List<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, Integer.parseInt(bean.getChuckUpCount().getCount())));
        entries.add(new BarEntry(1, Integer.parseInt(bean.getChuckUpCount().getThroughCount())));
        entries.add(new BarEntry(2, Integer.parseInt(bean.getChuckUpCount().getRectificationCount())));
        entries.add(new BarEntry(3, Integer.parseInt(bean.getChuckUpCount().getOverdueCount())));
        entries.add(new BarEntry(4, Integer.parseInt(bean.getChuckUpCount().getFailedInspectionCount())));
        entries.add(new BarEntry(5, Integer.parseInt(bean.getChuckUpCount().getToCheckCount())));
        entries.add(new BarEntry(6, Integer.parseInt(bean.getChuckUpCount().getCheckThroughCount())));
        List<String> XVALUES = new ArrayList<>();
        XVALUES.add("总数");
        XVALUES.add("通过");
        XVALUES.add("整改中");
        XVALUES.add("整改逾期");
        XVALUES.add("整改未通过");
        XVALUES.add("待复检");
        XVALUES.add("复检通过");

        // Colors are used by position, so the first color goes to bar 0 and so on. Adding or
        // reordering a bar means updating this list, XVALUES, entries and getGradientColors
        // together.
        List<Integer> colors = new ArrayList<>();
        int green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int yellow = ContextCompat.getColor(this, R.color.yellow_light);
        int more_risk = ContextCompat.getColor(this, R.color.more_risk);
        int red = ContextCompat.getColor(this, R.color.red);
        int commonly_risk = ContextCompat.getColor(this, R.color.commonly_risk);
        int blue_light = ContextCompat.getColor(this, R.color.blue_light);
        int common_menu_orange = ContextCompat.getColor(this, R.color.common_menu_orange);
        colors.add(green);
        colors.add(yellow);
        colors.add(more_risk);
        colors.add(red);
        colors.add(commonly_risk);
        colors.add(blue_light);
        colors.add(common_menu_orange);
        HorizontalBarChartUtil.initData(mAqjcfxBar, XVALUES, entries, false, colors, 0, getGradientColors());
    }

    /**
     * Returns seven start and end color pairs in bar order, green through orange. It is used for
     * the seven-bar analysis charts next to their flat color list.
     */
    private List<GradientColor> getGradientColors() {
        List<GradientColor> gradientColors = new ArrayList<>();
        int green_start = ContextCompat.getColor(this, R.color.barchart_green_s);
        int green_end = ContextCompat.getColor(this, R.color.barchart_green_e);
        int yellow_start = ContextCompat.getColor(this, R.color.barchart_yellow_lite_s);
        int yellow_end = ContextCompat.getColor(this, R.color.barchart_yellow_lite_e);
        int zhi_start = ContextCompat.getColor(this, R.color.barchart_zhi_s);
        int zhi_end = ContextCompat.getColor(this, R.color.barchart_zhi_e);
        int red_start = ContextCompat.getColor(this, R.color.barchart_red_s);
        int red_end = ContextCompat.getColor(this, R.color.barchart_red_e);

        int blue_start = ContextCompat.getColor(this, R.color.barchart_blue_s);
        int blue_end = ContextCompat.getColor(this, R.color.barchart_blue_e);
        int blue1_start = ContextCompat.getColor(this, R.color.barchart_blue1_s);
        int blue1_end = ContextCompat.getColor(this, R.color.barchart_blue1_e);
        int orange1_start = ContextCompat.getColor(this, R.color.barchart_orange1_s);
        int orange1_end = ContextCompat.getColor(this, R.color.barchart_orange1_e);

        gradientColors.add(new GradientColor(green_start, green_end));
        gradientColors.add(new GradientColor(yellow_start, yellow_end));
        gradientColors.add(new GradientColor(zhi_start, zhi_end));
        gradientColors.add(new GradientColor(red_start, red_end));

        gradientColors.add(new GradientColor(blue_start, blue_end));
        gradientColors.add(new GradientColor(blue1_start, blue1_end));
        gradientColors.add(new GradientColor(orange1_start, orange1_end));
        return gradientColors;
    }

    @Override
    public void onGetEachListCount(QualityEachListBean bean) {
        setHiddenLevelPcData(bean);
    }

    @Override
    public void onGetCheckUpStatistical(QualityAQTJNewBean mData) {
        // A null reply or an empty project list hides the chart and shows the empty text.
        if (mData == null || ListUtil.isEmpty(mData.getPorjectStatisticalCount())) {
            mAqtjEmptyTv.setVisibility(View.VISIBLE);
            mAqtjBar.setVisibility(View.GONE);
            return;
        }
        mAqtjEmptyTv.setVisibility(View.GONE);
        mAqtjBar.setVisibility(View.VISIBLE);
        if (mAqtjBar.getData() != null) {
            mAqtjBar.getData().clearValues();
        }
        float size1 = 0f;
        ViewGroup.LayoutParams params = mAqtjBar.getLayoutParams();
        aqtjTitle = new ArrayList<>();
        aqtjTitle.add("");
        List<QualityAQTJNewBean.PorjectStatisticalCountBean> countBeans = mData.getPorjectStatisticalCount();
        // Anything over ten projects is cut to subList(0, 11), which keeps eleven. For example, 15
        // projects become 11 bars, while 10 or fewer are all kept. The sublist is a view of the
        // reply's own list.
        if (mData.getPorjectStatisticalCount().size() > 10) {
            countBeans = mData.getPorjectStatisticalCount().subList(0, 11);
        }
        // The chart grows by 180 pixels per bar. For example, 11 bars give a height of 1980
        // pixels, so long rankings are taller rather than squeezed.
        params.height = countBeans.size() * 180;
        mAqtjBar.setLayoutParams(params);
        List<List<Float>> list = new ArrayList<>();
        List<Float> size1s = new ArrayList<>();
        List<Float> size2s = new ArrayList<>();
        List<Float> size3s = new ArrayList<>();
        List<Float> size4s = new ArrayList<>();
        List<Float> size5s = new ArrayList<>();
        // Each project adds its name after the placeholder and one value to each of five series.
        // The series are in rectification, awaiting recheck, passed, failed rectification and
        // overdue. Float.valueOf throws on a non-numeric or null string.
        for (int j = 0; j < countBeans.size(); j++) {
            aqtjTitle.add(countBeans.get(j).getSimple());
            size1 = Float.valueOf(countBeans.get(j).getRectificationCount());
            size2s.add(Float.valueOf(countBeans.get(j).getToCheckCount()));
            size3s.add(Float.valueOf(countBeans.get(j).getThroughCount()));
            size4s.add(Float.valueOf(countBeans.get(j).getFailedInspectionCount()));
            size5s.add(Float.valueOf(countBeans.get(j).getOverdueCount()));
            size1s.add(size1);
        }
        // xvalues has one more entry than there are projects because of the leading placeholder.
        // The float x list and setXAxis both use that full length.
        String[] xvalues = aqtjTitle.toArray(new String[0]);
        List<Float> xvalues1 = new ArrayList<>();
        for (int i1 = 0; i1 < aqtjTitle.size(); i1++) {
            xvalues1.add((float) i1);
        }
        // The order the lists are added here is the data set order. It must match labels and
        // getColors, which assign names and colors by the same index.
        list.add(size1s);
        list.add(size2s);
        list.add(size3s);
        list.add(size4s);
        list.add(size5s);
        labels = new ArrayList<>();
        labels.add("整改中");
        labels.add("待复检");
        labels.add("通过");
        labels.add("整改未通过");
        labels.add("整改逾期");
        HorizontalBarChartManager manager = new HorizontalBarChartManager(mAqtjBar);
        manager.setLegend();
        manager.showMoreBarChartForQuality(xvalues1, list, labels, getColors(), xvalues);
        manager.setXAxis(xvalues.length, 0, xvalues.length);
    }

    @Override
    public void onGetCheckUpResultCount(QualityCheckResultBean mData) {
        // Only the empty text is toggled. The pie stays visible and keeps whatever it last drew
        // when the reply is null.
        if (mData == null) {
            mHiddenDangerEmptyTv.setVisibility(View.VISIBLE);
            return;
        }
        mHiddenDangerEmptyTv.setVisibility(View.GONE);
        if (mHiddenDangerPie.getData() != null) {
            mHiddenDangerPie.getData().clearValues();
        }
        // Only the first element of the chart list is read, so the list must hold at least one
        // element. Its three counts fill the three text views and the three pie slices.
        mTvYbyh.setText(mData.getSelectstatisticalEchart().get(0).getQualified());//一般隐患
        mTvZdyh.setText(mData.getSelectstatisticalEchart().get(0).getWarning());//重大隐患
        mTvHxzg.setText(mData.getSelectstatisticalEchart().get(0).getRectification());
        // The center total is the integer sum of the three counts. For example, "5", "2" and "3"
        // give 10, shown as "总件数 \n 10". Every count must parse as an integer or this throws.
        int totalCnt = Integer.parseInt(mData.getSelectstatisticalEchart().get(0).getQualified())
                + Integer.parseInt(mData.getSelectstatisticalEchart().get(0).getWarning())
                + Integer.parseInt(mData.getSelectstatisticalEchart().get(0).getRectification());
        List<PieEntry> mEntries = new ArrayList<>();
        mEntries.add(new PieEntry(Float.parseFloat(mData.getSelectstatisticalEchart().get(0).getQualified()), ""));
        mEntries.add(new PieEntry(Float.parseFloat(mData.getSelectstatisticalEchart().get(0).getWarning()), ""));
        mEntries.add(new PieEntry(Float.parseFloat(mData.getSelectstatisticalEchart().get(0).getRectification()), ""));
        PieDataSet dataSet = new PieDataSet(mEntries, "");
        // Slice colors are given in entry order: yellow for the first count, green_light for the
        // second and blue_light for the third.
        dataSet.setColors(getResources().getColor(R.color.yellow), getResources().getColor(R.color.green_light), getResources().getColor(R.color.blue_light));
        PieData pieData = new PieData(dataSet);
        // Per-slice values are hidden, so the text views and the center total are the only numbers
        // on this pie.
        pieData.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        mHiddenDangerPie.setData(pieData);
        mHiddenDangerPie.setCenterText("总件数 \n " + totalCnt);
        mHiddenDangerPie.invalidate();
    }

    @Override
    public void onGetEachListCountForQuality(List<QualityZLTJBean> data) {
        setZljcfxBar(data);
        if (TextUtils.isEmpty(mProjectId)) {
            setZltjBar(data);
        }
    }

    private void setZltjBar(List<QualityZLTJBean> data) {
        if (data == null || ListUtil.isEmpty(data)) {
            mZltjEmptyTv.setVisibility(View.VISIBLE);
            mZltjBar.setVisibility(View.GONE);
            return;
        }
        mZltjEmptyTv.setVisibility(View.GONE);
        mZltjBar.setVisibility(View.VISIBLE);
        if (mZltjBar.getData() != null) {
            mZltjBar.getData().clearValues();
        }
        float size1 = 0f;
        ViewGroup.LayoutParams params = mZltjBar.getLayoutParams();
        zltjTitle = new ArrayList<>();
        zltjTitle.add("");
        // The list is copied first, so the later subList is a view of this copy and not of the
        // reply's list.
        List<QualityZLTJBean> beans = new ArrayList<>(data);
        // Same cap as the safety ranking: more than ten entries are cut to the first eleven. For
        // example, 12 become 11, and 10 stay 10.
        if (data.size() > 10) {
            beans = beans.subList(0, 11);
        }
        params.height = beans.size() * 180;
        mZltjBar.setLayoutParams(params);
        List<List<Float>> list = new ArrayList<>();
        List<Float> size1s = new ArrayList<>();
        List<Float> size2s = new ArrayList<>();
        List<Float> size3s = new ArrayList<>();
        List<Float> size4s = new ArrayList<>();
        List<Float> size5s = new ArrayList<>();

        for (int j = 0; j < beans.size(); j++) {
            // A null or empty short name becomes an empty label, so the y-axis still has one title
            // per bar.
            zltjTitle.add(TextUtils.isEmpty(beans.get(j).getSimple()) ? "" : beans.get(j).getSimple());
            // The five series are unprocessed, not rectified, overdue, rectified awaiting recheck
            // and rectification failed. zlLabels below uses the same order. Float.parseFloat
            // throws on a non-numeric or null string.
            size1 = Float.parseFloat(beans.get(j).getWcl());
            size1s.add(size1);
            size2s.add(Float.parseFloat(beans.get(j).getWzgAll()));
            size3s.add(Float.parseFloat(beans.get(j).getYqAll()));
            size4s.add(Float.parseFloat(beans.get(j).getYzgAll()));
            size5s.add(Float.parseFloat(beans.get(j).getZgbtgAll()));
        }
        if (ListUtil.isEmpty(zltjTitle)) {
            mZltjEmptyTv.setVisibility(View.VISIBLE);
            mZltjBar.setVisibility(View.GONE);
            return;
        }
        String[] xvalues = zltjTitle.toArray(new String[0]);
        List<Float> xvalues1 = new ArrayList<>();
        for (int i1 = 0; i1 < zltjTitle.size(); i1++) {
            xvalues1.add((float) i1);
        }
        list.add(size1s);
        list.add(size2s);
        list.add(size3s);
        list.add(size4s);
        list.add(size5s);
        zlLabels = new ArrayList<>();
        zlLabels.add("未处理");
        zlLabels.add("未整改");
        zlLabels.add("逾期");
        zlLabels.add("已整改待复检");
        zlLabels.add("整改不通过");
        HorizontalBarChartManager manager = new HorizontalBarChartManager(mZltjBar);
        manager.setLegend();
        manager.showMoreBarChartForQuality(xvalues1, list, zlLabels, getColors(), xvalues);
        manager.setXAxis(xvalues.length, 0, xvalues.length);
    }

    /**
     * Sums every entry in the reply into seven totals, with no ten-entry cap. It draws them as the
     * same seven fixed bars used by setAqjcfxCheck.
     */
    private void setZljcfxBar(List<QualityZLTJBean> data) {
        if (data == null || ListUtil.isEmpty(data)) {
            mZlwtfEmptyTv.setVisibility(View.VISIBLE);
            mZlwtfBar.setVisibility(View.GONE);
            return;
        }
        mZlwtfEmptyTv.setVisibility(View.GONE);
        mZlwtfBar.setVisibility(View.VISIBLE);
        if (mZlwtfBar.getData() != null) {
            mZlwtfBar.getData().clearValues();
        }
        int zs = 0;//总数
        int tgAll = 0;//通过
        int wzg = 0;//整改中
        int yq = 0;//逾期
        int yzg = 0;//待复检
        int zgbtg = 0;//整改不通过
        int restallCalculate = 0;//复检通过

        // Every count is parsed with Integer.parseInt and must be numeric. Only the recheck-passed
        // count treats an empty or null string as 0. For example, two entries with totals "3" and
        // "4" give 7 in bar 0.
        for (QualityZLTJBean bean : data) {
            zs += Integer.parseInt(bean.getZs());
            tgAll += Integer.parseInt(bean.getTgAll());
            wzg += Integer.parseInt(bean.getWzgAll());
            yq += Integer.parseInt(bean.getYqAll());
            zgbtg += Integer.parseInt(bean.getZgbtgAll());
            yzg += Integer.parseInt(bean.getYzgAll());
            restallCalculate += Integer.parseInt(TextUtils.isEmpty(bean.getFjtgAll()) ? "0" : bean.getFjtgAll());
        }
        List<BarEntry> entries = new ArrayList<>();
        // The bar order is fixed so that it matches XVALUES. Overdue sits at x = 3, failed
        // rectification at x = 4 and awaiting recheck at x = 5, so the summed variables are not
        // added in their declaration order.
        entries.add(new BarEntry(0, zs));
        entries.add(new BarEntry(1, tgAll));
        entries.add(new BarEntry(2, wzg));
        entries.add(new BarEntry(3, yq));
        entries.add(new BarEntry(4, zgbtg));
        entries.add(new BarEntry(5, yzg));
        entries.add(new BarEntry(6, restallCalculate));
        List<String> XVALUES = new ArrayList<>();
        XVALUES.add("总数");
        XVALUES.add("通过");
        XVALUES.add("整改中");
        XVALUES.add("整改逾期");
        XVALUES.add("整改未通过");
        XVALUES.add("待复检");
        XVALUES.add("复检通过");

        List<Integer> colors = new ArrayList<>();
        int green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int yellow = ContextCompat.getColor(this, R.color.yellow_light);
        int more_risk = ContextCompat.getColor(this, R.color.more_risk);
        int red = ContextCompat.getColor(this, R.color.red);
        int commonly_risk = ContextCompat.getColor(this, R.color.commonly_risk);
        int blue_light = ContextCompat.getColor(this, R.color.blue_light);
        int common_menu_orange = ContextCompat.getColor(this, R.color.common_menu_orange);
        colors.add(green);
        colors.add(yellow);
        colors.add(more_risk);
        colors.add(red);
        colors.add(commonly_risk);
        colors.add(blue_light);
        colors.add(common_menu_orange);
        HorizontalBarChartUtil.initData(mZlwtfBar, XVALUES, entries, false, colors, 0, getGradientColors());
    }


    /**
     * Draws three lines over the same x indexes: passed count, failed count and pass rate. Counts
     * and the percentage share one axis.
     */
    @Override
    public void onGetInspectionQualifiedData(List<QualityJCQSBean> data) {
        if (data == null || ListUtil.isEmpty(data)) {
            mZljcqsEmptyTv.setVisibility(View.VISIBLE);
            mZljcqsLine.setVisibility(View.GONE);
            return;
        }
        mZljcqsEmptyTv.setVisibility(View.GONE);
        mZljcqsLine.setVisibility(View.VISIBLE);
        if (mZljcqsLine.getData() != null) {
            mZljcqsLine.getData().clearValues();
        }
        List<Entry> allValue = new ArrayList<>();
        List<Entry> wtgValue = new ArrayList<>();
        List<Entry> tgvValue = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            String dateStr = data.get(i).getLogintime();
            // Labels drop the first two characters of each date. A date of two or fewer characters
            // adds no label, so every later label moves one place left of its point.
            if (dateStr.length() > 2) {
                dateList.add(dateStr.substring(2));
            }
            String tg = data.get(i).getQualifiedCount();//通过量
            String wtg = data.get(i).getRectificationCount();//未通过量
            String tgl = data.get(i).getPercent();//通过率
            // The third Entry argument carries a display string with the raw value. The marker
            // view set on the chart can show it next to the plotted number.
            allValue.add(new Entry(i, Float.parseFloat(tg), "通过:" + tg));
            wtgValue.add(new Entry(i, Float.parseFloat(wtg), "未通过:" + wtg));
            // The pass rate is scaled from a fraction to a percentage. For example, "0.5" plots at
            // 50.0 with the text "通过率:50.0%".
            tgvValue.add(new Entry(i, Float.parseFloat(tgl) * 100, "通过率:" + Float.parseFloat(tgl) * 100 + "%"));
        }
        // Adds an empty trailing label, as in the hidden-danger trend, so there is one more label
        // than there are points.
        dateList.add("");
        String[] mDates = dateList.toArray(new String[0]);
        LineChartUtil.initChart(mZljcqsLine, mDates, true);
        // The x-axis labels are rotated by -60 degrees.
        LineChartUtil.setXAxisRotation(mZljcqsLine, -60);
        LineChartUtil.setQualityTrendMarkView(this, mZljcqsLine);
        // The data sets are added in a fixed order with fixed colors: passed in green_light,
        // failed in low_risk and pass rate in common_menu_orange.
        LineDataSet allSet = new LineDataSet(allValue, "通过");
        LineChartUtil.initLineDataSet(allSet, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);
        LineDataSet wtgSet = new LineDataSet(wtgValue, "未通过");
        LineChartUtil.initLineDataSet(wtgSet, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);
        LineDataSet tgvSet = new LineDataSet(tgvValue, "通过率");
        LineChartUtil.initLineDataSet(tgvSet, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(allSet);
        dataSets.add(wtgSet);
        dataSets.add(tgvSet);
        LineData mLineData = new LineData(dataSets);
        mZljcqsLine.setData(mLineData);
        mZljcqsLine.invalidate();
    }

    /**
     * Builds the safety trend the same way as onGetInspectionQualifiedData, but from the bean's
     * statistical trend list. A null bean and an empty list both show the empty text.
     */
    private void setAqjcqsView(QualityAQTJBean bean) {
        if (bean == null) {
            mAqjcqsEmptyTv.setVisibility(View.VISIBLE);
            mAqjcqsLine.setVisibility(View.GONE);
            return;
        }
        List<QualityAQTJBean.StatisticalTrendCountBean> list = bean.getStatisticalTrendCount();
        if (ListUtil.isEmpty(list)) {
            mAqjcqsEmptyTv.setVisibility(View.VISIBLE);
            mAqjcqsLine.setVisibility(View.GONE);
            return;
        }
        mAqjcqsEmptyTv.setVisibility(View.GONE);
        mAqjcqsLine.setVisibility(View.VISIBLE);
        // Unlike the quality trend, the old data is not cleared first. setData below replaces the
        // chart's data as a whole.
        List<Entry> allValue = new ArrayList<>();
        List<Entry> wtgValue = new ArrayList<>();
        List<Entry> tgvValue = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String dateStr = list.get(i).getLogintime();
            if (dateStr.length() > 2) {
                dateList.add(dateStr.substring(2));
            }
            String tg = list.get(i).getQualifiedCount();//通过量
            String wtg = list.get(i).getRectificationCount();//未通过量
            String tgl = list.get(i).getPercent();//通过率
            allValue.add(new Entry(i, Float.parseFloat(tg), "通过:" + tg));
            wtgValue.add(new Entry(i, Float.parseFloat(wtg), "未通过:" + wtg));
            // Scales the pass rate to a percentage here too. For example, "0.5" plots at 50.0.
            tgvValue.add(new Entry(i, Float.parseFloat(tgl) * 100, "通过率:" + Float.parseFloat(tgl) * 100 + "%"));
        }
        dateList.add("");
        String[] mDates = dateList.toArray(new String[0]);
        LineChartUtil.initChart(mAqjcqsLine, mDates, true);
        LineChartUtil.setXAxisRotation(mAqjcqsLine, -60);
        LineChartUtil.setQualityTrendMarkView(this, mAqjcqsLine);
        LineDataSet allSet = new LineDataSet(allValue, "通过");
        LineChartUtil.initLineDataSet(allSet, getResources().getColor(R.color.green_light), LineDataSet.Mode.LINEAR);
        LineDataSet wtgSet = new LineDataSet(wtgValue, "未通过");
        LineChartUtil.initLineDataSet(wtgSet, getResources().getColor(R.color.low_risk), LineDataSet.Mode.LINEAR);
        LineDataSet tgvSet = new LineDataSet(tgvValue, "通过率");
        LineChartUtil.initLineDataSet(tgvSet, getResources().getColor(R.color.common_menu_orange), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(allSet);
        dataSets.add(wtgSet);
        dataSets.add(tgvSet);
        LineData mLineData = new LineData(dataSets);
        mAqjcqsLine.setData(mLineData);
        mAqjcqsLine.invalidate();
    }


    /**
     * @function 获取条形图颜色集合
     */
    private List<Integer> getColors() {
        // Returns five colors, applied by series index to both stacked rankings. Index 0 colors
        // the first series (in rectification or unprocessed) and index 4 the last. Keep the count
        // at five to match the series lists.
        List<Integer> colors = new ArrayList<>();
        int low_risk = getResources().getColor(R.color.low_risk);
        int major_risk = getResources().getColor(R.color.major_risk);
        int green = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int commonly_risk = getResources().getColor(R.color.commonly_risk);
        int red = ContextCompat.getColor(this, android.R.color.holo_red_light);

        colors.add(low_risk);
        colors.add(major_risk);
        colors.add(green);
        colors.add(commonly_risk);
        colors.add(red);
        return colors;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The body is empty, so a reported error changes nothing on screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Replaces the hidden-danger line data with two series: danger count drawn in red with
     * initLineDataSetForMore, and rectified count drawn in yellow. Point i is list element i. Both
     * counts go through Float.parseFloat, so they must be numeric.
     */
    public void showLineChart(List<QualityHiddenDangerBean> mResultDatas) {
        if (mSafeHiddenDangerLine.getData() != null) {
            mSafeHiddenDangerLine.getData().clearValues();
        }
        List<Entry> entries = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        for (int i = 0; i < mResultDatas.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(mResultDatas.get(i).getDangerCnt())));
            entries2.add(new Entry(i, Float.parseFloat(mResultDatas.get(i).getModCnt())));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "隐患数量");
        LineChartUtil.initLineDataSetForMore(lineDataSet, getResources().getColor(R.color.common_menu_red), LineDataSet.Mode.LINEAR, 1.5f, 4f);
        LineDataSet lineDataSet2 = new LineDataSet(entries2, "已整改数量");
        LineChartUtil.initLineDataSet(lineDataSet2, getResources().getColor(R.color.yellow), LineDataSet.Mode.LINEAR);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        dataSets.add(lineDataSet2);
        LineData mLineData = new LineData(dataSets);
        mSafeHiddenDangerLine.setData(mLineData);
        mSafeHiddenDangerLine.invalidate();
    }

    private void setHiddenLevelPcData(QualityEachListBean mData) {
        // A null reply or null inner data only shows the empty text. The pie and its row list stay
        // as they were.
        if (mData == null || mData.getData() == null) {
            mHiddenLevelEmptyTv.setVisibility(View.VISIBLE);
            return;
        }
        mHiddenLevelEmptyTv.setVisibility(View.GONE);
        if (mHiddenLevelPc.getData() != null) {
            mHiddenLevelPc.getData().clearValues();
        }
        QualityEachListBean.DataBean dataBean = mData.getData();
        // The center total is the integer sum of the four level counts. For example, "1", "2", "0"
        // and "3" give "总数 \n 6".
        int totalCnt = Integer.parseInt(dataBean.getLevel1()) + Integer.parseInt(dataBean.getLevel2()) + Integer.parseInt(dataBean.getLevel3()) + Integer.parseInt(dataBean.getLevel4());

        // The same four counts also fill the row list under the pie, each paired with its level
        // name in level order.
        List<ShouRuContractZhanBiBean> shouRuContractZhanBiBeanList = new ArrayList<>();
        ShouRuContractZhanBiBean shouRuContractZhanBiBean1 = new ShouRuContractZhanBiBean(dataBean.getLevel1(), "一般");
        ShouRuContractZhanBiBean shouRuContractZhanBiBean2 = new ShouRuContractZhanBiBean(dataBean.getLevel2(), "正常");
        ShouRuContractZhanBiBean shouRuContractZhanBiBean3 = new ShouRuContractZhanBiBean(dataBean.getLevel3(), "紧急");
        ShouRuContractZhanBiBean shouRuContractZhanBiBean4 = new ShouRuContractZhanBiBean(dataBean.getLevel4(), "严重");
        shouRuContractZhanBiBeanList.add(shouRuContractZhanBiBean1);
        shouRuContractZhanBiBeanList.add(shouRuContractZhanBiBean2);
        shouRuContractZhanBiBeanList.add(shouRuContractZhanBiBean3);
        shouRuContractZhanBiBeanList.add(shouRuContractZhanBiBean4);
        updateItemView(shouRuContractZhanBiBeanList, mfxjbzbRv);

        List<PieEntry> mEntries = new ArrayList<>();
        // Slices follow level order, and their colors below are applied in the same order: low,
        // commonly, more and red.
        mEntries.add(new PieEntry(Float.parseFloat(dataBean.getLevel1()), ""));
        mEntries.add(new PieEntry(Float.parseFloat(dataBean.getLevel2()), ""));
        mEntries.add(new PieEntry(Float.parseFloat(dataBean.getLevel3()), ""));
        mEntries.add(new PieEntry(Float.parseFloat(dataBean.getLevel4()), ""));
        PieDataSet mPieDataSet = new PieDataSet(mEntries, "");
        // 设置饼图各块的颜色
        int low_risk = getResources().getColor(R.color.low_risk);
        int commonly_risk = getResources().getColor(R.color.commonly_risk);
        int more_risk = getResources().getColor(R.color.more_risk);
        int red = getResources().getColor(R.color.red);
        mPieDataSet.setColors(low_risk, commonly_risk, more_risk, red);
        PieData pieData = new PieData(mPieDataSet);
        pieData.setDrawValues(false);
        mPieDataSet.setSliceSpace(1f);
        mHiddenLevelPc.setData(pieData);
        mHiddenLevelPc.setCenterText("总数 \n " + totalCnt);
        //graph refresh
        mHiddenLevelPc.invalidate();
    }

    /**
     * Makes a fresh adapter on every call and replaces the rows with the given list. The layout
     * manager refuses vertical scrolling, so the list does not scroll on its own.
     */
    private void updateItemView(List<ShouRuContractZhanBiBean> list, RecyclerView recyclerView) {
        final SafeDateAdapter adapter = new SafeDateAdapter(R.layout.item_activity_safe_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
    }

    /**
     * @function 设置饼图样式
     */
    private void initHiddenLevelPieChart(PieChart mPie) {
        // The hole radius of 50 is larger than the transparent circle radius of 40, so the center
        // text sits inside a plain hole.
        mPie.setHoleRadius(50f);
        mPie.setTransparentCircleRadius(40f);
        mPie.setUsePercentValues(false);
        mPie.setDrawEntryLabels(true);
        mPie.getLegend().setEnabled(false);
        mPie.getDescription().setEnabled(false);
        mPie.setExtraOffsets(6, 6, 6, 6);
        // The entry animation runs once at setup: 1400 ms along the y axis with ease-in-out.
        mPie.animateY(1400, Easing.EaseInOutQuad);
    }


    /*  //////////////////////////////  时间范围选择  ///////////////////////////// */
    private void setDaysContent() {
        // The dialog items come straight from the days_choose string array. The clicked position
        // becomes dayType, so the array order sets what each index means.
        String[] daysUnits = getResources().getStringArray(R.array.days_choose);
        ArrayAdapter<String> daysAdapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, daysUnits);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setAdapter(daysAdapter, (dialog, which) -> {
            mTvChooseDays.setText(daysAdapter.getItem(which));
            // The clicked position is stored as a string. For example, picking the third entry
            // sets dayType to "2".
            dayType = String.valueOf(which);
            // Only the hidden-danger trend is re-requested, for the current mProjectId. The other
            // sections do not use the day range.
            mPresenter.getSaveHidderDangerData(mProjectId, dayType);
        });
        mDaysChooseDialog = builder.create();
    }
}
