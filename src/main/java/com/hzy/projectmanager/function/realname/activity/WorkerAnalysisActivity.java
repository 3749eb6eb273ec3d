/*
 * Drives the worker statistics screen: initView creates and attaches a WorkerAnalysisPresenter and
 * asks it for data, and the presenter answers through the refresh methods or requestFailure. Each
 * refresh method reveals the scroll view and hides the empty layout before drawing its part, so
 * the screen shows content as soon as any one result arrives. requestFailure does the reverse and
 * shows the message in the empty layout. The men/women split is animated from zero to the final
 * counts over 1400 ms, updating both rating bars, percentages and count texts on every frame.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.modulebase.widget.mpandroidchart.HorizontalBarChartManager;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.realname.contract.WorkerAnalysisContract;
import com.hzy.projectmanager.function.realname.presenter.WorkerAnalysisPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @deprecation 工人信息分析
 */
public class WorkerAnalysisActivity extends BaseMvpActivity<WorkerAnalysisPresenter> implements
        WorkerAnalysisContract.View{

    /**
     * Each bound field is filled from the layout by WorkerAnalysisActivity_ViewBinding and set
     * back to null when that binding is cleared.
     */
    @BindView(R.id.in_num_tv)
    TextView mInNumTv;
    @BindView(R.id.man_rating_bar)
    RatingBar mManRatingBar;
    @BindView(R.id.man_percent_tv)
    TextView mManPercentTv;
    @BindView(R.id.man_num_tv)
    TextView mManNumTv;
    @BindView(R.id.woman_rating_bar)
    RatingBar mWomanRatingBar;
    @BindView(R.id.woman_percent_tv)
    TextView mWomanPercentTv;
    @BindView(R.id.woman_num_tv)
    TextView mWomanNumTv;
    @BindView(R.id.age_bar_chart)
    BarChart mAgeBarChart;
    /**
     * Drawn as a vertical bar chart by refreshEducationBarChartData through BarChartManager.
     */
    @BindView(R.id.education_pie_chart)
    BarChart mEducationPieChart;
    @BindView(R.id.work_type_bar_chart)
    HorizontalBarChart mWorkTypeBarChart;
    /**
     * Receives the region data in refreshRegionTypeBarChartData as a horizontal bar chart.
     */
    @BindView(R.id.province_pie_chart)
    HorizontalBarChart mProvincePieChart;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.empty_image_view)
    ImageView mEmptyImageView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.empty_ll)
    LinearLayout mEmptyLl;

    /**
     * Built lazily on the first showLoading and reused after that, so it is null until then;
     * hideLoading and requestFailure check for null first.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_worker_analy;
    }

    @Override
    protected void initView() {
        // The presenter must be attached before getRequestData so that its callbacks into this
        // view have a target.
        mPresenter = new WorkerAnalysisPresenter();
        mPresenter.attachView(this);

        mTitleTv.setText(R.string.worker_information_analysis);
        mBackBtn.setVisibility(View.VISIBLE);

        // Results come back asynchronously through the refresh methods below, or requestFailure on
        // error.
        mPresenter.getRequestData();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(
                    this, getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before any
        // showLoading does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void requestFailure(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        // Swaps the content for the empty layout; a later refresh call swaps it back.
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);

        // The message is both toasted and kept on screen in the empty layout.
        TUtils.showShort(msg);
        mEmptyTv.setText(msg);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void refreshWorkTypeBarChartData(List<BarEntry> data1, String[] strings) {
        // Every refresh method repeats this toggle so that whichever result arrives first reveals
        // the content.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // Three colours are passed to the chart manager together with the entries.
        List<Integer> colorList = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colorList.add(color1);
        colorList.add(color2);
        colorList.add(color3);
        // A new manager wraps the same chart view on each call, so each refresh reconfigures that
        // chart from scratch.
        HorizontalBarChartManager barChartManager = new HorizontalBarChartManager(mWorkTypeBarChart);
        barChartManager.setXValues(strings);
        barChartManager.setLegendNone();
        barChartManager.showHorizontalBarChart(data1, "", colorList);
    }

    @Override
    public void refreshSexData(List<Integer> dataList) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // Only a list of exactly two values is used, index 0 for men and index 1 for women; any
        // other size leaves the bars as they were.
        if (dataList.size() == 2) {
            progressAnim(dataList.get(0), dataList.get(1));
        }
    }

    @Override
    public void refreshRegionTypeBarChartData(List<BarEntry> data1, String[] strings) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // Six colours are passed for the region chart, three more than the other charts use.
        List<Integer> colorList = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        int color4 = ContextCompat.getColor(this, android.R.color.holo_red_dark);
        int color5 = ContextCompat.getColor(this, android.R.color.holo_blue_dark);
        int color6 = ContextCompat.getColor(this, android.R.color.holo_orange_light);
        colorList.add(color1);
        colorList.add(color2);
        colorList.add(color3);
        colorList.add(color4);
        colorList.add(color5);
        colorList.add(color6);
        HorizontalBarChartManager barChartManager = new HorizontalBarChartManager(mProvincePieChart);
        barChartManager.setXValues(strings);
        barChartManager.setLegendNone();
        barChartManager.showHorizontalBarChart(data1, "", colorList);
    }

    @Override
    public void refreshAgeBarChartData(List<BarEntry> data1, String[] strings) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        List<Integer> colorList = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colorList.add(color1);
        colorList.add(color2);
        colorList.add(color3);
        BarChartManager barChartManager = new BarChartManager(mAgeBarChart);
        barChartManager.setXValues(strings);
        barChartManager.showBarChart(data1, "", colorList);
    }

    @Override
    public void refreshEducationBarChartData(List<BarEntry> data1, String[] strings) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        List<Integer> colorList = new ArrayList<>();
        int color1 = ContextCompat.getColor(this, android.R.color.holo_orange_dark);
        int color2 = ContextCompat.getColor(this, android.R.color.holo_purple);
        int color3 = ContextCompat.getColor(this, android.R.color.holo_green_dark);
        colorList.add(color1);
        colorList.add(color2);
        colorList.add(color3);
        BarChartManager barChartManager = new BarChartManager(mEducationPieChart);
        barChartManager.setXValues(strings);
        barChartManager.showBarChart(data1, "", colorList);
    }

    @Override
    public void refreshPeople(int people) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);

        // Concatenating with an empty string makes a String; passing the int directly would make
        // setText treat it as a resource id.
        mInNumTv.setText(people + "");
    }

    /**
     * Animates a PointF from (0, 0) to (man, woman) linearly, so both bars and counts grow
     * together and reach their final values at the same moment.
     */
    public void progressAnim(final int man, final int woman) {
        ValueAnimator animator = new ValueAnimator();
        // 两个PointF为设置动画的开始值与结束值
        animator.setObjectValues(new PointF(0, 0), new PointF(man, woman));
        // 匀速
        animator.setInterpolator(new LinearInterpolator());
        // Interpolates each coordinate between start and end; with man = 30 at fraction 0.5, x = 0
        // + 0.5 × 30 = 15.
        animator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                float x = startValue.x + fraction * (endValue.x - startValue.x);
                Log.e("x", x + "");
                float y = startValue.x + fraction * (endValue.y - startValue.y);
                Log.e("y", y + "");
                PointF pointF = new PointF(x, y);
                return pointF;
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example with man = 30, woman = 10 at the last frame: x = 30, manRate = 3000,
                // manPercent = 3000 / 40 = 75, so the bar progress is 75 and the text reads "75%".
                PointF pointF = (PointF) animation.getAnimatedValue();
                float manRate = pointF.x * 100;
                // If man and woman are both zero this is 0 / 0, which gives NaN in float
                // arithmetic; the int cast below turns NaN into 0.
                float manPercent = manRate / (man + woman);
                float womanRate = pointF.y * 100;
                float womanPercent = womanRate / (man + woman);
                // Adding 0.5 before the int cast rounds half up for non-negative values, e.g. 74.6
                // becomes 75 and 74.4 becomes 74.
                mManRatingBar.setProgress((int) (manPercent + 0.5));
                mManPercentTv.setText((int) (manPercent + 0.5) + "%");
                // The count is truncated to a whole number, so it climbs in steps while the
                // animation runs.
                mManNumTv.setText(String.format("男%s", (int) pointF.x));
                mWomanRatingBar.setProgress((int) (womanPercent + 0.5));
                mWomanPercentTv.setText((int) (womanPercent + 0.5) + "%");
                mWomanNumTv.setText(String.format("女%s", (int) pointF.y));
            }
        });
        // The animation runs for 1400 ms; updates arrive on each frame until then.
        animator.setDuration(1400);
        animator.start();

    }
}
