/*
 * Shows a TSP reading, its warn value, a count, a line chart of the TSP series and an alert list.
 * initView reads all of these from the EnvironmentBean of the hosting EnvironmentActivity, after a
 * RaiseDustPresenter is attached and asked for chart and alert data. The "look more" text opens
 * LookHistoryListActivity with type "7" and the activity's ids. Unlike the noise and PM screens,
 * the chart series carries a visible label and the adapter is kept in a field.
 */
package com.hzy.projectmanager.function.environment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.hzy.projectmanager.R;
import com.hzy.projectmanager.function.environment.activity.EnvironmentActivity;
import com.hzy.projectmanager.function.environment.activity.LookHistoryListActivity;
import com.hzy.projectmanager.function.environment.adapter.RaiseDustRlViewAdapter;
import com.hzy.projectmanager.function.environment.bean.EarlyWaringBean;
import com.hzy.projectmanager.smartsite.environment.bean.EnvironmentBean;
import com.hzy.projectmanager.smartsite.environment.bean.NoiseBean;
import com.hzy.projectmanager.smartsite.environment.bean.WindBean;
import com.hzy.projectmanager.function.environment.contract.RaiseDustContract;
import com.hzy.projectmanager.function.environment.presenter.RaiseDustPresenter;
import com.hzy.projectmanager.function.environment.view.LineChartManager;
import com.hzy.projectmanager.mvp.BaseMvpFragment;

import java.util.List;

/**
 * <p>
 * Description：扬尘监测
 */

public class RaiseDustFragment extends BaseMvpFragment<RaiseDustPresenter> implements RaiseDustContract.View {

    /**
     * Chart, drawn in cyan by onSuccessNumChartData.
     */
    @BindView(R.id.monitor_line_chart)
    LineChart mMonitorLineChart;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_shishi)
    TextView mTvShishi;
    @BindView(R.id.tv_value)
    TextView mTvValue;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_look_more)
    TextView mTvLookMore;

    /**
     * Set by onSuccessEarlyNumWaringData and replaced on each call. It stays null when the bean or
     * its real-time data is missing.
     */
    private RaiseDustRlViewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_raisedust;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new RaiseDustPresenter();
        mPresenter.attachView(this);

        mPresenter.getChartData();
        mPresenter.getEarlyWaringData();

        // Requires an EnvironmentActivity host. With no bean or no real-time data, the labels stay
        // as laid out and neither the chart nor the list is filled.
        EnvironmentBean resultBean = ((EnvironmentActivity) getActivity()).getResultBean();
        if (resultBean != null) {
            if (resultBean.getRealData() != null) {
                // e.g. a TSP of 120 shows "120 μg/m³" and a count of 4 shows "4 次".
                mTvShishi.setText(resultBean.getRealData().getTsp() + " μg/m³");
                mTvValue.setText(resultBean.getRealData().getTspWarn() + " μg/m³");
                mTvNum.setText(resultBean.getRealData().getTspCount() + " 次");

                onSuccessNumChartData(resultBean.getTsp());
                onSuccessEarlyNumWaringData(resultBean.getTspSosList());
            }
        }

        // The ids are read from the activity at tap time. The type string "7" separates this
        // history request from the noise ("3") and PM ("2") ones.
        mTvLookMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "7");
            bundle.putString("id", ((EnvironmentActivity) getActivity()).getmSunmId());
            bundle.putString("project_id", ((EnvironmentActivity) getActivity()).getmProjectId());
            readyGo(LookHistoryListActivity.class, bundle);
        });
    }

    @Override
    public void onSuccessChartData(List<WindBean> dataList) {

    }

    /**
     * Draws the series with the label "实时扬尘" in cyan on a new LineChartManager, then attaches the
     * dust marker.
     */
    public void onSuccessNumChartData(List<WindBean> dataList) {
        LineChartManager lineChartManager = new LineChartManager(mMonitorLineChart);
        //显示折线图表
        lineChartManager.showLineChart(dataList, "实时扬尘", ContextCompat.getColor(getActivity(), R.color.chart_cyan));
        lineChartManager.setRaiseDustMarkerView(getActivity());
    }

    @Override
    public void onSuccessEarlyWaringData(List<EarlyWaringBean> dataList) {

    }

    /**
     * Builds a vertical, non-reversed list over the NoiseBean rows and stores the adapter in
     * mAdapter.
     */
    public void onSuccessEarlyNumWaringData(List<NoiseBean> dataList) {
        //设置返回布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new RaiseDustRlViewAdapter(dataList);
        mRecyclerView.setAdapter(mAdapter);
        // Turning off nested scrolling and focus keeps the list from scrolling by itself or
        // grabbing focus within its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

}
