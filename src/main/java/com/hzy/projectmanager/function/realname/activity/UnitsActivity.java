/*
 * Shows a company's employing units as a bar chart of unit types above a list of units, and
 * switches to an empty-state layout on failure. initView binds the views, then creates the
 * presenter and starts both requests. The presenter reports back through
 * refreshPresentBarChartData, refreshUnitData or requestFailure. Either success shows the content
 * and hides the empty layout, while a failure does the opposite.
 */
package com.hzy.projectmanager.function.realname.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.hzy.library.SweetAlert.SweetAlertDialog;
import com.hzy.modulebase.bean.realname.UnitsInfoBean;
import com.hzy.modulebase.utils.DialogUtils;
import com.hzy.modulebase.utils.TUtils;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.contract.utils.BarChartManager;
import com.hzy.projectmanager.function.realname.adapter.UnitsRVAdapter;
import com.hzy.projectmanager.function.realname.contract.UnitsContract;
import com.hzy.projectmanager.function.realname.presenter.UnitsPresenter;
import com.hzy.projectmanager.mvp.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名:UnitsActivity
 * 描述:企业统计分析-用工单位（单位类型柱状图与单位列表）
 */
public class UnitsActivity extends BaseMvpActivity<UnitsPresenter> implements UnitsContract.View {

    private BarChart mBasicBarChart;
    private RecyclerView mRecyclerView;
    private NestedScrollView mNestedScrollView;
    private ImageView mEmptyImageView;
    private TextView mEmptyTv;
    private LinearLayout mEmptyLl;
    /**
     * Created on the first showLoading and reused afterwards.
     */
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.labourreal_activity_units;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.txt_units_title);
        mBackBtn.setVisibility(View.VISIBLE);

        mBasicBarChart = findViewById(R.id.basic_bar_chart);
        mRecyclerView = findViewById(R.id.recycler_view);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        mEmptyImageView = findViewById(R.id.empty_image_view);
        mEmptyTv = findViewById(R.id.empty_tv);
        mEmptyLl = findViewById(R.id.empty_ll);

        mPresenter = new UnitsPresenter();
        mPresenter.attachView(this);
        mPresenter.getTypeBarChartData();
        mPresenter.getRecordData();

        // Text the chart shows while it has no data to draw.
        mBasicBarChart.setNoDataText("暂无数据");
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtils.progressDialog(this, getString(R.string.prompt_webview_loading));
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Checks for both a dialog that was never created and one already dismissed, so each
        // callback can call this whether or not loading was shown.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) mLoadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void refreshPresentBarChartData(List<BarEntry> listDataOne, String[] typeArray) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        // Each success path closes the dialog, so it goes away when the first of the two responses
        // arrives.
        hideLoading();

        // Three fixed bar colors, resolved from platform color resources through this context.
        List<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(this, android.R.color.holo_orange_dark));
        colors.add(ContextCompat.getColor(this, android.R.color.holo_purple));
        colors.add(ContextCompat.getColor(this, android.R.color.holo_green_dark));

        // A new manager wraps the same chart on every call, and the labels and the -40 rotation
        // are set before showBarChart receives the entries.
        BarChartManager mBarChartManager = new BarChartManager(mBasicBarChart);
        mBarChartManager.setXValues(typeArray);
        mBarChartManager.setXAxisRotation(-40f);
        mBarChartManager.showBarChart(listDataOne, "", colors);
    }

    @Override
    public void refreshUnitData(List<UnitsInfoBean> resultList) {
        mNestedScrollView.setVisibility(View.VISIBLE);
        mEmptyLl.setVisibility(View.GONE);
        hideLoading();

        // A new layout manager and a new adapter are installed on every call, replacing any
        // earlier list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        UnitsRVAdapter adapter = new UnitsRVAdapter(R.layout.labourreal_item_contractor_units_list, resultList);
        mRecyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not scroll on its own and the NestedScrollView
        // moves it together with the chart; not taking focus keeps the scroll view from jumping to
        // the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void requestFailure(String message) {
        hideLoading();
        mNestedScrollView.setVisibility(View.GONE);
        mEmptyLl.setVisibility(View.VISIBLE);
        // The message goes both to a toast and to the empty-state text, shown next to the
        // exception image.
        TUtils.showShort(message);
        mEmptyTv.setText(message);
        mEmptyImageView.setImageResource(R.drawable.img_exception);
    }
}
